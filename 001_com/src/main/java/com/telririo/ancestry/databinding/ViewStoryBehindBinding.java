/*
 * Gives typed handles to the story section: an empty-state divider view, a divider wrapped in
 * CommonDivideBinding, a RecyclerView and four text views. inflate adds the layout's views into a
 * required parent and binds that parent, making the caller's container the binding's root. bind
 * resolves seven children in a fixed order and throws with the name of the first one not found.
 */
package com.telririo.ancestry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.ancestry.R;
import com.telririo.commonlibrary.databinding.CommonDivideBinding;

public final class ViewStoryBehindBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Kept as a raw View, unlike divStory, because bind stores it without wrapping it in a binding.
   */
  @NonNull
  public final View divEmpty;

  /**
   * Built by CommonDivideBinding.bind from the child with id div_story.
   */
  @NonNull
  public final CommonDivideBinding divStory;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvShareStory;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final TextView tvStory;

  @NonNull
  public final TextView tvStoryEmpty;

  private ViewStoryBehindBinding(@NonNull View rootView, @NonNull View divEmpty,
      @NonNull CommonDivideBinding divStory, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvShareStory, @NonNull TextView tvShowMore, @NonNull TextView tvStory,
      @NonNull TextView tvStoryEmpty) {
    this.rootView = rootView;
    this.divEmpty = divEmpty;
    this.divStory = divStory;
    this.recyclerView = recyclerView;
    this.tvShareStory = tvShareStory;
    this.tvShowMore = tvShowMore;
    this.tvStory = tvStory;
    this.tvStoryEmpty = tvStoryEmpty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoryBehindBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit guard, because the NonNull annotation does not stop a null at run time, and inflate
    // would have nothing to attach into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches into parent, so parent, not a returned view, is passed to
    // bind.
    inflater.inflate(R.layout.view_story_behind, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewStoryBehindBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.div_empty;
      View divEmpty = ViewBindings.findChildViewById(rootView, id);
      if (divEmpty == null) {
        break missingId;
      }

      id = R.id.div_story;
      View divStory = ViewBindings.findChildViewById(rootView, id);
      if (divStory == null) {
        break missingId;
      }
      // Wrapped before the next lookups; if recycler_view or a later id is missing, this wrapped
      // divider is dropped along with the exception.
      CommonDivideBinding binding_divStory = CommonDivideBinding.bind(divStory);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_share_story;
      TextView tvShareStory = ViewBindings.findChildViewById(rootView, id);
      if (tvShareStory == null) {
        break missingId;
      }

      id = R.id.tv_show_more;
      TextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      id = R.id.tv_story;
      TextView tvStory = ViewBindings.findChildViewById(rootView, id);
      if (tvStory == null) {
        break missingId;
      }

      id = R.id.tv_story_empty;
      TextView tvStoryEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryEmpty == null) {
        break missingId;
      }

      return new ViewStoryBehindBinding(rootView, divEmpty, binding_divStory, recyclerView,
          tvShareStory, tvShowMore, tvStory, tvStoryEmpty);
    }
    // Example: with div_empty present and div_story absent, id still holds R.id.div_story, so the
    // message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
