/*
 * Binds the activity_help_detail layout: a ScrollView root holding a TextView at tv_question and a
 * WGWebView at webview_answer. inflate builds the tree, may attach it, and calls bind, which
 * requires both views and reports the first absent one by resource name.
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

import com.telririo.commonlibrary.view.WGWebView;
import com.telririo.user.R;

public final class ActivityHelpDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final WGWebView webviewAnswer;

  private ActivityHelpDetailBinding(@NonNull ScrollView rootView, @NonNull TextView tvQuestion,
      @NonNull WGWebView webviewAnswer) {
    this.rootView = rootView;
    this.tvQuestion = tvQuestion;
    this.webviewAnswer = webviewAnswer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns this layout's root rather than the parent; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_help_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // tv_question is checked first, so when both views are absent, the error names tv_question.
    missingId: {
      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.webview_answer;
      // The view at webview_answer must be a WGWebView or a subclass; a plain WebView there fails
      // the assignment cast with ClassCastException.
      WGWebView webviewAnswer = ViewBindings.findChildViewById(rootView, id);
      if (webviewAnswer == null) {
        break missingId;
      }

      // The root cast requires a ScrollView; the id checks above do not test the root's class.
      return new ActivityHelpDetailBinding((ScrollView) rootView, tvQuestion, webviewAnswer);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
