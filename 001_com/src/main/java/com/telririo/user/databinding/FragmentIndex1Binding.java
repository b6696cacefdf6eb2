/*
 * Looks up every child view that the fragment_index_1 layout must contain and holds them, with the
 * RelativeLayout root, in one immutable object. Callers either inflate the layout through inflate,
 * which then calls bind, or pass an already inflated root straight to bind. bind resolves the 28
 * ids one at a time and builds an instance only when every one is found, so each public field is
 * set once and is never null afterwards. If any id is absent, bind throws at the first gap and
 * names that id, and no partial object is returned.
 */
package com.telririo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telririo.user.R;

public final class FragmentIndex1Binding implements ViewBinding {
  /**
   * Kept private, with getRoot as its only accessor; it is typed RelativeLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addSelectTv;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final LinearLayout backV;

  @NonNull
  public final LinearLayout bindInfoTv;

  @NonNull
  public final LinearLayout bindScrollTv;

  @NonNull
  public final TextView bindingConfirmTv;

  @NonNull
  public final TextView birthdaySelectTv;

  @NonNull
  public final TextView birthdayTv;

  @NonNull
  public final TextView femaleTv;

  @NonNull
  public final EditText inputSuiteCodeEt;

  @NonNull
  public final TextView inputSuiteCodeTv;

  /**
   * Declared as plain View, so the layout may use any view class for input_suite_code_v and the
   * lookup still succeeds.
   */
  @NonNull
  public final View inputSuiteCodeV;

  @NonNull
  public final LinearLayout inputV1;

  @NonNull
  public final LinearLayout inputV2;

  @NonNull
  public final EditText inspectorEt;

  @NonNull
  public final EditText inspectorEtMethy;

  @NonNull
  public final TextView maleTv;

  /**
   * The binding only holds this list; setting an adapter or layout manager is done by the code
   * using the binding.
   */
  @NonNull
  public final RecyclerView methyNameList;

  @NonNull
  public final LinearLayout methyNameSel;

  @NonNull
  public final ImageView methyNameSelImg;

  @NonNull
  public final TextView scanTv;

  @NonNull
  public final ScrollView scrollV;

  @NonNull
  public final TextView sexTv;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final LinearLayout vBir3;

  /**
   * vLine1 to vLine3 are plain View references, so bind only requires that views with these ids
   * exist, whatever their class.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * Private, so bind is the only path that creates an instance, and it passes only views it has
   * already checked for null. Many parameters share a type, so a swapped argument would still
   * compile and bind the wrong view; the order must match the call in bind exactly.
   */
  private FragmentIndex1Binding(@NonNull RelativeLayout rootView, @NonNull TextView addSelectTv,
      @NonNull TextView addTv, @NonNull LinearLayout backV, @NonNull LinearLayout bindInfoTv,
      @NonNull LinearLayout bindScrollTv, @NonNull TextView bindingConfirmTv,
      @NonNull TextView birthdaySelectTv, @NonNull TextView birthdayTv, @NonNull TextView femaleTv,
      @NonNull EditText inputSuiteCodeEt, @NonNull TextView inputSuiteCodeTv,
      @NonNull View inputSuiteCodeV, @NonNull LinearLayout inputV1, @NonNull LinearLayout inputV2,
      @NonNull EditText inspectorEt, @NonNull EditText inspectorEtMethy, @NonNull TextView maleTv,
      @NonNull RecyclerView methyNameList, @NonNull LinearLayout methyNameSel,
      @NonNull ImageView methyNameSelImg, @NonNull TextView scanTv, @NonNull ScrollView scrollV,
      @NonNull TextView sexTv, @NonNull TextView tvTips, @NonNull LinearLayout vBir3,
      @NonNull View vLine1, @NonNull View vLine2, @NonNull View vLine3) {
    this.rootView = rootView;
    this.addSelectTv = addSelectTv;
    this.addTv = addTv;
    this.backV = backV;
    this.bindInfoTv = bindInfoTv;
    this.bindScrollTv = bindScrollTv;
    this.bindingConfirmTv = bindingConfirmTv;
    this.birthdaySelectTv = birthdaySelectTv;
    this.birthdayTv = birthdayTv;
    this.femaleTv = femaleTv;
    this.inputSuiteCodeEt = inputSuiteCodeEt;
    this.inputSuiteCodeTv = inputSuiteCodeTv;
    this.inputSuiteCodeV = inputSuiteCodeV;
    this.inputV1 = inputV1;
    this.inputV2 = inputV2;
    this.inspectorEt = inspectorEt;
    this.inspectorEtMethy = inspectorEtMethy;
    this.maleTv = maleTv;
    this.methyNameList = methyNameList;
    this.methyNameSel = methyNameSel;
    this.methyNameSelImg = methyNameSelImg;
    this.scanTv = scanTv;
    this.scrollV = scrollV;
    this.sexTv = sexTv;
    this.tvTips = tvTips;
    this.vBir3 = vBir3;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  /**
   * Returns the same root that was passed to bind, narrowed from the View that ViewBinding
   * declares to RelativeLayout.
   */
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout params declared on the root element have no parent to be built for,
   * and nothing is attached; the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static FragmentIndex1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is passed to the inflater only so the root gets layout params suited to it;
   * attaching is a separate step. When attachToParent is true, parent must be non-null, because
   * addView is then called on it.
   */
  @NonNull
  public static FragmentIndex1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root itself rather than
    // the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_index_1, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind throws, the root stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndex1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching, so when a lookup returns null and breaks
    // out of this labeled block, id still names the missing view. Lookups run in field order and
    // stop at the first miss; for example, if add_select_tv is present but add_tv is not, the
    // block exits at the add_tv check and the error names add_tv, even when later ids are also
    // missing.
    missingId: {
      id = R.id.add_select_tv;
      // The generic result is cast to the declared local type at this assignment, so a view with
      // this id but an incompatible class fails with ClassCastException, not with the missing-id
      // error.
      TextView addSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (addSelectTv == null) {
        break missingId;
      }

      id = R.id.add_tv;
      TextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.back_v;
      LinearLayout backV = ViewBindings.findChildViewById(rootView, id);
      if (backV == null) {
        break missingId;
      }

      id = R.id.bind_info_tv;
      LinearLayout bindInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (bindInfoTv == null) {
        break missingId;
      }

      id = R.id.bind_scroll_tv;
      LinearLayout bindScrollTv = ViewBindings.findChildViewById(rootView, id);
      if (bindScrollTv == null) {
        break missingId;
      }

      id = R.id.binding_confirm_tv;
      TextView bindingConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (bindingConfirmTv == null) {
        break missingId;
      }

      id = R.id.birthday_select_tv;
      TextView birthdaySelectTv = ViewBindings.findChildViewById(rootView, id);
      if (birthdaySelectTv == null) {
        break missingId;
      }

      id = R.id.birthday_tv;
      TextView birthdayTv = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTv == null) {
        break missingId;
      }

      id = R.id.female_tv;
      TextView femaleTv = ViewBindings.findChildViewById(rootView, id);
      if (femaleTv == null) {
        break missingId;
      }

      id = R.id.input_suite_code_et;
      EditText inputSuiteCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (inputSuiteCodeEt == null) {
        break missingId;
      }

      id = R.id.input_suite_code_tv;
      TextView inputSuiteCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (inputSuiteCodeTv == null) {
        break missingId;
      }

      id = R.id.input_suite_code_v;
      View inputSuiteCodeV = ViewBindings.findChildViewById(rootView, id);
      if (inputSuiteCodeV == null) {
        break missingId;
      }

      id = R.id.input_v_1;
      LinearLayout inputV1 = ViewBindings.findChildViewById(rootView, id);
      if (inputV1 == null) {
        break missingId;
      }

      id = R.id.input_v_2;
      LinearLayout inputV2 = ViewBindings.findChildViewById(rootView, id);
      if (inputV2 == null) {
        break missingId;
      }

      id = R.id.inspector_et;
      EditText inspectorEt = ViewBindings.findChildViewById(rootView, id);
      if (inspectorEt == null) {
        break missingId;
      }

      id = R.id.inspector_et_methy;
      EditText inspectorEtMethy = ViewBindings.findChildViewById(rootView, id);
      if (inspectorEtMethy == null) {
        break missingId;
      }

      id = R.id.male_tv;
      TextView maleTv = ViewBindings.findChildViewById(rootView, id);
      if (maleTv == null) {
        break missingId;
      }

      id = R.id.methy_name_list;
      RecyclerView methyNameList = ViewBindings.findChildViewById(rootView, id);
      if (methyNameList == null) {
        break missingId;
      }

      id = R.id.methy_name_sel;
      LinearLayout methyNameSel = ViewBindings.findChildViewById(rootView, id);
      if (methyNameSel == null) {
        break missingId;
      }

      id = R.id.methy_name_sel_img;
      ImageView methyNameSelImg = ViewBindings.findChildViewById(rootView, id);
      if (methyNameSelImg == null) {
        break missingId;
      }

      id = R.id.scan_tv;
      TextView scanTv = ViewBindings.findChildViewById(rootView, id);
      if (scanTv == null) {
        break missingId;
      }

      id = R.id.scroll_v;
      ScrollView scrollV = ViewBindings.findChildViewById(rootView, id);
      if (scrollV == null) {
        break missingId;
      }

      id = R.id.sex_tv;
      TextView sexTv = ViewBindings.findChildViewById(rootView, id);
      if (sexTv == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.v_bir_3;
      LinearLayout vBir3 = ViewBindings.findChildViewById(rootView, id);
      if (vBir3 == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line_3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      // Reached only after all 28 lookups succeed; if the layout root is not a RelativeLayout,
      // this cast throws ClassCastException.
      return new FragmentIndex1Binding((RelativeLayout) rootView, addSelectTv, addTv, backV,
          bindInfoTv, bindScrollTv, bindingConfirmTv, birthdaySelectTv, birthdayTv, femaleTv,
          inputSuiteCodeEt, inputSuiteCodeTv, inputSuiteCodeV, inputV1, inputV2, inspectorEt,
          inspectorEtMethy, maleTv, methyNameList, methyNameSel, methyNameSelImg, scanTv, scrollV,
          sexTv, tvTips, vBir3, vLine1, vLine2, vLine3);
    }
    // Reached only through a break, with id holding the first missing view; getResourceName turns
    // it into the full resource name, of the form package:id/entry, e.g. ending in id/add_tv for
    // the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, so the missing view can be matched to the layout
    // without resolving a numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
