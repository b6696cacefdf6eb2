/*
 * Binds the activity_recipient layout to typed fields. The inflate methods build the view tree and
 * pass its root to bind. bind finds each required child by id, wraps two of them in their own
 * nested bindings, and then calls the private constructor. If any child is absent, bind throws
 * rather than returning a partly filled object.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.databinding.CommonDivideBinding;
import com.telririo.user.R;

public final class ActivityRecipientBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * This field holds the nested binding built over the divide_refuse_sf child, not the bare view.
   */
  @NonNull
  public final CommonDivideBinding divideRefuseSf;

  @NonNull
  public final ViewRecipientShunfengBinding layoutRefuseSf;

  @NonNull
  public final View lineRefuseSf;

  @NonNull
  public final TextView tvExpressRecipient;

  private ActivityRecipientBinding(@NonNull ScrollView rootView,
      @NonNull CommonDivideBinding divideRefuseSf,
      @NonNull ViewRecipientShunfengBinding layoutRefuseSf, @NonNull View lineRefuseSf,
      @NonNull TextView tvExpressRecipient) {
    this.rootView = rootView;
    this.divideRefuseSf = divideRefuseSf;
    this.layoutRefuseSf = layoutRefuseSf;
    this.lineRefuseSf = lineRefuseSf;
    this.tvExpressRecipient = tvExpressRecipient;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens in the next step, so bind always gets the new root itself.
    View root = inflater.inflate(R.layout.activity_recipient, parent, false);
    // If this is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipientBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned before its lookup. A break therefore leaves id on the first child that
    // was not found, and the later lookups are skipped.
    missingId: {
      id = R.id.divide_refuse_sf;
      View divideRefuseSf = ViewBindings.findChildViewById(rootView, id);
      if (divideRefuseSf == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any failure inside it surfaces
      // before later ids are checked.
      CommonDivideBinding binding_divideRefuseSf = CommonDivideBinding.bind(divideRefuseSf);

      id = R.id.layout_refuse_sf;
      View layoutRefuseSf = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefuseSf == null) {
        break missingId;
      }
      ViewRecipientShunfengBinding binding_layoutRefuseSf = ViewRecipientShunfengBinding.bind(layoutRefuseSf);

      id = R.id.line_refuse_sf;
      View lineRefuseSf = ViewBindings.findChildViewById(rootView, id);
      if (lineRefuseSf == null) {
        break missingId;
      }

      id = R.id.tv_express_recipient;
      TextView tvExpressRecipient = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressRecipient == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so a layout whose root is any other type fails here even
      // after every lookup has succeeded.
      return new ActivityRecipientBinding((ScrollView) rootView, binding_divideRefuseSf,
          binding_layoutRefuseSf, lineRefuseSf, tvExpressRecipient);
    }
    // This line is reached only through a break. The stored id is turned back into a name of the
    // form package:id/line_refuse_sf for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
