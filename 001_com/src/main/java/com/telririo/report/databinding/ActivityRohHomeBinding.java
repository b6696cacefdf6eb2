/*
 * Binds the activity_roh_home layout to an object with typed references to its root LinearLayout
 * and twenty-four named descendants. These include three SeekBars with their TextViews, an
 * appcompat Toolbar, a NestedScrollView and two project view classes. inflate creates the root and
 * passes it to bind. bind checks the twenty-four IDs one after another and either passes all of
 * them to the private constructor or throws an exception naming the first one absent. All
 * references are final, so a built instance always points at the same views.
 */
package com.telririo.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.report.R;
import com.telririo.report.widgets.LineNewView;
import com.telririo.report.widgets.RohDetailView;

public final class ActivityRohHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed LinearLayout because bind casts the layout root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView analiseV;

  @NonNull
  public final LinearLayout fatherV;

  @NonNull
  public final TextView fenxiAction;

  @NonNull
  public final LinearLayout firstV;

  @NonNull
  public final ImageView ivTitleLeft;

  /**
   * Declared as plain View, so any view class under this ID satisfies the lookup and callers get
   * only View methods.
   */
  @NonNull
  public final View lineToolbar;

  /**
   * A project view class; the layout must declare lineview on a LineNewView or a subclass.
   */
  @NonNull
  public final LineNewView lineview;

  @NonNull
  public final LinearLayout motherV;

  @NonNull
  public final LinearLayout progressV;

  @NonNull
  public final TextView refBtn;

  /**
   * Also a project view class; a different class under roh_detail makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final RohDetailView rohDetail;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout secondV;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Matched by the ID seek_bar_2, while its label field seekBar2Text uses seekBar2_text; bind
   * depends on these exact IDs, so renaming either in the layout requires changing the lookups.
   */
  @NonNull
  public final SeekBar seekBar2;

  @NonNull
  public final TextView seekBar2Text;

  @NonNull
  public final SeekBar seekBar3;

  @NonNull
  public final TextView seekBar3Text;

  @NonNull
  public final TextView seekBarDownText;

  @NonNull
  public final TextView seekBarUpText;

  /**
   * The androidx.appcompat Toolbar, so a framework android.widget.Toolbar under this ID would fail
   * the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tuli;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Private, so instances come only from bind, after all twenty-four views passed the null check.
   */
  private ActivityRohHomeBinding(@NonNull LinearLayout rootView, @NonNull CardView analiseV,
      @NonNull LinearLayout fatherV, @NonNull TextView fenxiAction, @NonNull LinearLayout firstV,
      @NonNull ImageView ivTitleLeft, @NonNull View lineToolbar, @NonNull LineNewView lineview,
      @NonNull LinearLayout motherV, @NonNull LinearLayout progressV, @NonNull TextView refBtn,
      @NonNull RohDetailView rohDetail, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout secondV, @NonNull SeekBar seekBar, @NonNull SeekBar seekBar2,
      @NonNull TextView seekBar2Text, @NonNull SeekBar seekBar3, @NonNull TextView seekBar3Text,
      @NonNull TextView seekBarDownText, @NonNull TextView seekBarUpText, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView tuli, @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.analiseV = analiseV;
    this.fatherV = fatherV;
    this.fenxiAction = fenxiAction;
    this.firstV = firstV;
    this.ivTitleLeft = ivTitleLeft;
    this.lineToolbar = lineToolbar;
    this.lineview = lineview;
    this.motherV = motherV;
    this.progressV = progressV;
    this.refBtn = refBtn;
    this.rohDetail = rohDetail;
    this.scrollView = scrollView;
    this.secondV = secondV;
    this.seekBar = seekBar;
    this.seekBar2 = seekBar2;
    this.seekBar2Text = seekBar2Text;
    this.seekBar3 = seekBar3;
    this.seekBar3Text = seekBar3Text;
    this.seekBarDownText = seekBarDownText;
    this.seekBarUpText = seekBarUpText;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tuli = tuli;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRohHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a parent and the caller must attach
    // the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRohHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind always receives this layout's own LinearLayout
    // root; attachment is handled in the next step.
    View root = inflater.inflate(R.layout.activity_roh_home, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRohHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Checks run in the order the fields are declared; id is set before each lookup, so on a break
    // it names the first absent view in that order.
    missingId: {
      id = R.id.analise_v;
      CardView analiseV = ViewBindings.findChildViewById(rootView, id);
      if (analiseV == null) {
        break missingId;
      }

      id = R.id.father_v;
      LinearLayout fatherV = ViewBindings.findChildViewById(rootView, id);
      if (fatherV == null) {
        break missingId;
      }

      id = R.id.fenxi_action;
      TextView fenxiAction = ViewBindings.findChildViewById(rootView, id);
      if (fenxiAction == null) {
        break missingId;
      }

      id = R.id.first_v;
      LinearLayout firstV = ViewBindings.findChildViewById(rootView, id);
      if (firstV == null) {
        break missingId;
      }

      id = R.id.iv_title_left;
      ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.line_toolbar;
      // With the type View, this lookup cannot fail on class, only on absence.
      View lineToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lineToolbar == null) {
        break missingId;
      }

      id = R.id.lineview;
      LineNewView lineview = ViewBindings.findChildViewById(rootView, id);
      if (lineview == null) {
        break missingId;
      }

      id = R.id.mother_v;
      LinearLayout motherV = ViewBindings.findChildViewById(rootView, id);
      if (motherV == null) {
        break missingId;
      }

      id = R.id.progress_v;
      LinearLayout progressV = ViewBindings.findChildViewById(rootView, id);
      if (progressV == null) {
        break missingId;
      }

      id = R.id.ref_btn;
      TextView refBtn = ViewBindings.findChildViewById(rootView, id);
      if (refBtn == null) {
        break missingId;
      }

      id = R.id.roh_detail;
      RohDetailView rohDetail = ViewBindings.findChildViewById(rootView, id);
      if (rohDetail == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // R.id.scroll_view is also used by the guide-scan binding; there is no clash, because the
      // search stays inside this root.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.second_v;
      LinearLayout secondV = ViewBindings.findChildViewById(rootView, id);
      if (secondV == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seek_bar_2;
      SeekBar seekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar2 == null) {
        break missingId;
      }

      // This ID is written in camel case, unlike seek_bar_2 above; a lookup under any other
      // spelling would not find the view.
      id = R.id.seekBar2_text;
      TextView seekBar2Text = ViewBindings.findChildViewById(rootView, id);
      if (seekBar2Text == null) {
        break missingId;
      }

      id = R.id.seek_bar_3;
      SeekBar seekBar3 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar3 == null) {
        break missingId;
      }

      id = R.id.seekBar3_text;
      TextView seekBar3Text = ViewBindings.findChildViewById(rootView, id);
      if (seekBar3Text == null) {
        break missingId;
      }

      id = R.id.seek_bar_down_text;
      TextView seekBarDownText = ViewBindings.findChildViewById(rootView, id);
      if (seekBarDownText == null) {
        break missingId;
      }

      id = R.id.seek_bar_up_text;
      TextView seekBarUpText = ViewBindings.findChildViewById(rootView, id);
      if (seekBarUpText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The cast to the appcompat Toolbar happens here; a view of another class with this ID
      // throws ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tuli;
      TextView tuli = ViewBindings.findChildViewById(rootView, id);
      if (tuli == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed; the layout's root element must be a
      // LinearLayout.
      return new ActivityRohHomeBinding((LinearLayout) rootView, analiseV, fatherV, fenxiAction,
          firstV, ivTitleLeft, lineToolbar, lineview, motherV, progressV, refBtn, rohDetail,
          scrollView, secondV, seekBar, seekBar2, seekBar2Text, seekBar3, seekBar3Text,
          seekBarDownText, seekBarUpText, toolbar, toolbarTitle, tuli, tvTitleRight);
    }
    // Example: if the layout lacks tuli but has everything before it, the chain passes twenty-two
    // checks, id holds R.id.tuli, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
