/*
 * Holds typed references to the fifteen child views of the view_answer_header layout, so callers
 * can reach them without repeated id lookups. inflate adds the layout's views to a caller-supplied
 * parent and then hands that parent to bind. bind resolves each id in a fixed order and either
 * returns a fully populated instance or throws, so every public field is non-null once an instance
 * exists. The instance never changes after construction, and callers reach the container through
 * getRoot.
 */
package com.telririo.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.commonlibrary.view.ColorSpace;
import com.telririo.commonlibrary.view.ReportCaseView;
import com.telririo.community.R;
import com.telririo.community.widgets.NestedAncestryCaseView;

public final class ViewAnswerHeaderBinding implements ViewBinding {
  /**
   * The view the lookups ran against. After inflate this is the caller's parent, because inflate
   * binds the parent rather than any view it created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final ColorSpace line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioGroup rgPostState;

  @NonNull
  public final TextView tvAnswerCount;

  @NonNull
  public final TextView tvInsertAnswer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final NestedAncestryCaseView vAncestryCase;

  @NonNull
  public final ReportCaseView vReportCase;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ViewAnswerHeaderBinding(@NonNull View rootView, @NonNull View line1,
      @NonNull ColorSpace line2, @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull View line6, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rb3, @NonNull RadioGroup rgPostState, @NonNull TextView tvAnswerCount,
      @NonNull TextView tvInsertAnswer, @NonNull TextView tvName,
      @NonNull NestedAncestryCaseView vAncestryCase, @NonNull ReportCaseView vReportCase) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rgPostState = rgPostState;
    this.tvAnswerCount = tvAnswerCount;
    this.tvInsertAnswer = tvInsertAnswer;
    this.tvName = tvName;
    this.vAncestryCase = vAncestryCase;
    this.vReportCase = vReportCase;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument LayoutInflater.inflate attaches the new views to a non-null parent, so the
   * binding is built from parent and its root is parent itself. Calling this twice on one parent
   * adds a second copy of the views, and lookups from parent can then resolve to the earlier copy.
   */
  @NonNull
  public static ViewAnswerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The non-null annotation is not enforced at runtime, so this check makes a null parent fail
    // here, with the message parent, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_answer_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAnswerHeaderBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a lookup fails the code after the
    // block knows which view was missing.
    int id;
    // Each failed lookup breaks out of this labelled block. The block ends in a return, so the
    // lines after it run only on failure.
    missingId: {
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      // findChildViewById is generic, so assigning its result to ColorSpace inserts a cast. A view
      // with this id but of another type throws ClassCastException instead of reaching the
      // missing-id path.
      ColorSpace line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rg_post_state;
      RadioGroup rgPostState = ViewBindings.findChildViewById(rootView, id);
      if (rgPostState == null) {
        break missingId;
      }

      id = R.id.tv_answer_count;
      TextView tvAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCount == null) {
        break missingId;
      }

      id = R.id.tv_insert_answer;
      TextView tvInsertAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvInsertAnswer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_ancestry_case;
      NestedAncestryCaseView vAncestryCase = ViewBindings.findChildViewById(rootView, id);
      if (vAncestryCase == null) {
        break missingId;
      }

      id = R.id.v_report_case;
      ReportCaseView vReportCase = ViewBindings.findChildViewById(rootView, id);
      if (vReportCase == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views. The argument order must
      // match the constructor's parameter order.
      return new ViewAnswerHeaderBinding(rootView, line1, line2, line3, line4, line5, line6, rb1,
          rb2, rb3, rgPostState, tvAnswerCount, tvInsertAnswer, tvName, vAncestryCase, vReportCase);
    }
    // For example, if rb2 is the first view not found, id is R.id.rb2 here and the message ends
    // with its full resource name in package:id/rb2 form. The views after rb2 are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
