/*
 * Holds four TextViews of the header_story_list layout, btn_share_story, rb1, rb2 and
 * tv_select_group, in public fields. inflate adds the layout into a required parent and binds that
 * parent; bind finds each id in turn and throws on the first missing one, so every field of a
 * returned instance is set.
 */
package com.telririo.ancestry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.ancestry.R;

public final class HeaderStoryListBinding implements ViewBinding {
  /**
   * For instances from inflate, this is the caller's parent, not a layout root created here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnShareStory;

  @NonNull
  public final TextView rb1;

  @NonNull
  public final TextView rb2;

  @NonNull
  public final TextView tvSelectGroup;

  /**
   * Only bind calls this private constructor, after all four lookups succeed.
   */
  private HeaderStoryListBinding(@NonNull View rootView, @NonNull TextView btnShareStory,
      @NonNull TextView rb1, @NonNull TextView rb2, @NonNull TextView tvSelectGroup) {
    this.rootView = rootView;
    this.btnShareStory = btnShareStory;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.tvSelectGroup = tvSelectGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderStoryListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message parent, since the layout's views are added directly to it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.header_story_list, parent);
    return bind(parent);
  }

  @NonNull
  public static HeaderStoryListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.btn_share_story;
      TextView btnShareStory = ViewBindings.findChildViewById(rootView, id);
      if (btnShareStory == null) {
        break missingId;
      }

      id = R.id.rb1;
      TextView rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      TextView rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.tv_select_group;
      TextView tvSelectGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectGroup == null) {
        break missingId;
      }

      return new HeaderStoryListBinding(rootView, btnShareStory, rb1, rb2, tvSelectGroup);
    }
    // id names the lookup that broke out; if rb2 and tv_select_group are both missing, only rb2 is
    // reported because it is searched first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
