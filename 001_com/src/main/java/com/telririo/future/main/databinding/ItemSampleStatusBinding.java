/*
 * Binds the item_sample_status layout's eleven named views to typed fields, including a
 * ConstraintLayout Barrier, three operate texts and a question image. inflate puts the layout's
 * content straight into the given parent and binds that parent, so the parent becomes the root and
 * getRoot returns a plain View. bind can also be called on any view that already contains these
 * children. It checks them in a fixed order and throws on the first one missing, so a returned
 * instance has all fields non-null.
 */
package com.telririo.future.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.future.main.R;

/**
 * Use this class to access your view bindings.
 *
 */
@SuppressWarnings("ALL")
public final class ItemSampleStatusBinding implements ViewBinding {
  /**
   * Holds the view bind was called with. After inflate this is the caller's parent, supplied by
   * the caller rather than created here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final LinearLayout llExpressMsg;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView tvOperate1;

  @NonNull
  public final TextView tvOperate2;

  @NonNull
  public final TextView tvOperate3;

  /**
   * Despite the tv prefix this field is an ImageView, and bind expects that type for the
   * tv_operate_question id.
   */
  @NonNull
  public final ImageView tvOperateQuestion;

  @NonNull
  public final TextView waitTimeTv;

  private ItemSampleStatusBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull ImageView divider, @NonNull LinearLayout llExpressMsg, @NonNull TextView messageTv,
      @NonNull TextView nameTv, @NonNull ImageView statusIv, @NonNull TextView tvOperate1,
      @NonNull TextView tvOperate2, @NonNull TextView tvOperate3,
      @NonNull ImageView tvOperateQuestion, @NonNull TextView waitTimeTv) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.divider = divider;
    this.llExpressMsg = llExpressMsg;
    this.messageTv = messageTv;
    this.nameTv = nameTv;
    this.statusIv = statusIv;
    this.tvOperate1 = tvOperate1;
    this.tvOperate2 = tvOperate2;
    this.tvOperate3 = tvOperate3;
    this.tvOperateQuestion = tvOperateQuestion;
    this.waitTimeTv = waitTimeTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSampleStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a message naming parent, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root and no attach flag attaches the content to parent. The
    // returned view is discarded, and parent is bound instead.
    inflater.inflate(R.layout.item_sample_status, parent);
    // Lookups start at parent, so after inflation parent must hold all eleven ids below it.
    return ItemSampleStatusBinding.bind(parent);
  }

  @NonNull
  public static ItemSampleStatusBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; leaves the block with the id of the first missing one.
    int id;
    // Example: with barrier, divider and ll_express_msg found but message_tv missing, id is
    // R.id.message_tv at the break and the seven remaining lookups are skipped.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll_express_msg;
      LinearLayout llExpressMsg = ViewBindings.findChildViewById(rootView, id);
      if (llExpressMsg == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.status_iv;
      ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.tv_operate1;
      TextView tvOperate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate1 == null) {
        break missingId;
      }

      id = R.id.tv_operate2;
      TextView tvOperate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate2 == null) {
        break missingId;
      }

      id = R.id.tv_operate3;
      TextView tvOperate3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate3 == null) {
        break missingId;
      }

      id = R.id.tv_operate_question;
      ImageView tvOperateQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvOperateQuestion == null) {
        break missingId;
      }

      id = R.id.wait_time_tv;
      TextView waitTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (waitTimeTv == null) {
        break missingId;
      }

      // No cast is needed because the root field is typed View, so any view that passes all eleven
      // lookups is accepted.
      return new ItemSampleStatusBinding(rootView, barrier, divider, llExpressMsg, messageTv, nameTv,
          statusIv, tvOperate1, tvOperate2, tvOperate3, tvOperateQuestion, waitTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
