/*
 * A scrolling form that collects a surname, an ethnic group (with a free-text entry when the
 * "other" option is picked), three province/city places and an agreement toggle. Tapping a field
 * opens a picker that is built on first use and then reused. One address picker serves all three
 * place fields, and mAddType records which field the next selection fills. Every edit, picker
 * choice or toggle reruns setConfirmEnable, which enables the confirm button only when all
 * required parts are filled. setGenome pre-fills the form from a genome record, getUserFillInfo
 * reads it back into a params object, and the host attaches the confirm action through
 * setConfirmClick.
 */
package com.telririo.ancestry.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.telririo.ancestry.R;
import com.telririo.ancestry.bean.UserFillInfoParams;
import com.telririo.commonlibrary.bean.GenomesBean;
import com.telririo.commonlibrary.bean.NationBean;
import com.telririo.commonlibrary.dialog.BottomTextDialog;
import com.telririo.commonlibrary.manager.AddressManager;
import com.telririo.commonlibrary.manager.NationManager;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.picker.OptionPicker;
import com.telririo.commonlibrary.view.picker.dataset.OptionDataSet;

import java.util.List;

/**
 * Describe:填写个人信息控件
 */
public class AddInfoView extends NestedScrollView implements TextWatcher {
  //姓氏
  private EditText mSurnameEt;
  /**
   * Holds the ethnic group chosen in mNationPicker; when the text equals NationManager.OTHER,
   * mNationOtherEt is shown and its text is reported instead.
   */
  private TextView mNationTv;
  //籍贯
  private TextView mNativeTv;
  //现居地
  private TextView mLiveTv;
  //出生地
  private TextView mBirthPlaceTv;
  //民族
  private EditText mNationOtherEt;
  //同意家族发展计划
  private TextView mTranceTv;
  //了解详情
  private TextView mTrancePlanTv;
  //确认
  private TextView mConfirmTv;

  //籍贯
  private String mNativeProvince;
  /**
   * Province and city are kept apart from the displayed text, which joins them with one space, so
   * they can preselect the picker and be passed separately by getUserFillInfo; they stay null
   * until a picker choice or setGenome sets them.
   */
  private String mNativeCity;
  // 现居地
  private String mLiveProvince;
  private String mLiveCity;
  //出生地
  private String mBirthProvince;
  private String mBirthCity;

  /**
   * The dialog and both pickers are created on first use and kept for later opens.
   */
  private BottomTextDialog mPlanDialog;
  private OptionPicker mNationPicker;
  private OptionPicker mAddressPicker;

  private final int NATION_TYPE = 1;
  private final int LIVE_TYPE = 2;
  private final int BIRTH_TYPE = 3;
  /**
   * Tells the shared address picker which place field it is serving; each click handler sets it
   * before calling showAddressPicker, and both the preselection and the selection callback read
   * it.
   */
  private int mAddType = NATION_TYPE;

  public AddInfoView(Context context) {
    this(context, null);
  }

  public AddInfoView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AddInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  private void initView(Context context) {
    // Inflating with this view as root attaches the layout, so the findViewById calls below must
    // come after it, and initListener must come after them.
    LayoutInflater.from(context).inflate(R.layout.view_add_info, this);
    setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    mSurnameEt = findViewById(R.id.et_surname);
    mNativeTv = findViewById(R.id.tv_native);
    mNationOtherEt = findViewById(R.id.et_other_nation);
    mLiveTv = findViewById(R.id.tv_live);
    mNationTv = findViewById(R.id.tv_nation);
    mTranceTv = findViewById(R.id.tv_trance);
    mTrancePlanTv = findViewById(R.id.tv_trance_plan);
    mConfirmTv = findViewById(R.id.tv_confirm);
    mBirthPlaceTv = findViewById(R.id.tv_birth_place_value);

    initListener();

  }

  private void initListener() {
    mNationTv.setOnClickListener(v -> {
      showNationPicker();
    });
    mNativeTv.setOnClickListener(v -> {
      mAddType = NATION_TYPE;
      showAddressPicker();
    });
    mLiveTv.setOnClickListener(v -> {
      mAddType = LIVE_TYPE;
      showAddressPicker();
    });

    mBirthPlaceTv.setOnClickListener(v -> {
      mAddType = BIRTH_TYPE;
      showAddressPicker();
    });
    mTranceTv.setOnClickListener(v -> {
      // The view's selected state works as the agreement checkbox; getUserFillInfo turns it into 1
      // or 0.
      mTranceTv.setSelected(!mTranceTv.isSelected());
      setConfirmEnable();
    });
    mTrancePlanTv.setOnClickListener(v -> {
      showPlanDialog();
    });

    // Both text fields share this view as TextWatcher, so any keystroke rechecks the confirm
    // button through afterTextChanged.
    mSurnameEt.addTextChangedListener(this);
    mNationOtherEt.addTextChangedListener(this);
  }

  /**
   * 展示家族规划详情
   */
  private void showPlanDialog() {
    if (mPlanDialog == null) {
      mPlanDialog = new BottomTextDialog(getContext());
      mPlanDialog.setTitle(getContext().getString(R.string.about_trace_source_plan));
      mPlanDialog.setContent(getContext().getString(R.string.about_trace_plan_content));
    }
    mPlanDialog.show();
  }

  /**
   * 展示选择民族选择框
   */
  private void showNationPicker() {
    List<NationBean> nationList = NationManager.getInstance().getNationList();
    // If the nation list is empty, a warning toast is shown and no picker opens.
    if (AppUtil.isCollectionEmpty(nationList)) {
      ToastUtils.showWarnToast(getResources().getString(com.telririo.commonlibrary.R.string.parse_json_error));
      return;
    }

    if (mNationPicker == null) {
      mNationPicker = new OptionPicker.Builder(getContext(), 1,
          (picker, position, values) -> {
            String nation = values[0].getCharSequence().toString();
            mNationTv.setText(nation);
            mNationOtherEt.setVisibility(TextUtils.equals(nation, NationManager.OTHER) ? VISIBLE : GONE);
            setConfirmEnable();
          }).setInterceptor(view -> view.setVisibleItemCount(5)).create();
    }
    String nation = mNationTv.getText().toString().trim();
    // Data is set on every open, unlike the address picker, so a changed nation list is picked up
    // each time.
    mNationPicker.setDataWithValues(nationList);
    // Preselects the current choice; on first open the text is empty and the picker keeps its
    // default.
    if (!TextUtils.isEmpty(nation)) {
      mNationPicker.setSelectedWithValues(nation);
    }
    mNationPicker.show();
  }

  /**
   * 显示地址选择器
   */
  private void showAddressPicker() {
    List<? extends OptionDataSet> provinceList = AddressManager.getInstance().getWeProvinceList();
    if (AppUtil.isCollectionEmpty(provinceList)) {
      ToastUtils.showWarnToast(getResources().getString(com.telririo.commonlibrary.R.string.parse_json_error));
      return;
    }
    if (mAddressPicker == null) {
      // Two columns, province then city; the callback chooses the field by mAddType at selection
      // time, so the same instance serves all three places.
      mAddressPicker = new OptionPicker.Builder(getContext(), 2, (picker, position, values) -> {
        String province = values[0].getCharSequence().toString();
        String city = values[1].getCharSequence().toString();
        if (mAddType == NATION_TYPE) {
          mNativeTv.setText(province + " " + city);
          mNativeProvince = province;
          mNativeCity = city;
        } else if (mAddType == LIVE_TYPE) {
          mLiveTv.setText(province + " " + city);
          mLiveProvince = province;
          mLiveCity = city;
        } else {
          mBirthPlaceTv.setText(province + " " + city);
          mBirthProvince = province;
          mBirthCity = city;
        }
        setConfirmEnable();
      }).setInterceptor(view -> view.setVisibleItemCount(5)).create();
      // Province data is set only once, when the picker is built.
      mAddressPicker.setDataWithValues(provinceList);
    }
    String province = "";
    String city = "";
    if (mAddType == NATION_TYPE) {
      province = mNativeProvince;
      city = mNativeCity;
    } else if (mAddType == LIVE_TYPE) {
      province = mLiveProvince;
      city = mLiveCity;
    } else {
      province = mBirthProvince;
      city = mBirthCity;
    }
    // Both parts must be present to preselect; TextUtils.isEmpty also treats the still-null fields
    // as empty.
    if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
      mAddressPicker.setSelectedWithValues(province, city);
    }
    mAddressPicker.show();
  }


  /**
   * Starts by disabling the button, then returns at the first missing requirement, so only a full
   * pass reaches the enabling lines; for example, with everything filled except the agreement
   * toggle, it stops at the isSelected check and the button stays disabled.
   */
  private void setConfirmEnable() {
    mConfirmTv.setEnabled(false);
    mConfirmTv.setBackgroundResource(com.telririo.commonlibrary.R.drawable.shape_disable_click_style);
    if (TextUtils.isEmpty(mSurnameEt.getText().toString().trim())) {
      return;
    }
    if (TextUtils.isEmpty(mNationTv.getText().toString())) {
      return;
    }
    if (TextUtils.isEmpty(mNativeTv.getText().toString())) {
      return;
    }
    if (TextUtils.isEmpty(mLiveTv.getText().toString())) {
      return;
    }
    if (TextUtils.isEmpty(mBirthPlaceTv.getText().toString())) {
      return;
    }
    if (!mTranceTv.isSelected()) {
      return;
    }
    // The free-text ethnic group is required only while it is visible, which happens only after
    // "other" was chosen.
    if (mNationOtherEt.getVisibility() == VISIBLE && TextUtils.isEmpty(mNationOtherEt.getText().toString().trim())) {
      return;
    }
    mConfirmTv.setEnabled(true);
    mConfirmTv.setBackgroundResource(com.telririo.commonlibrary.R.drawable.select_shape_btn_bg_main_style);
  }

  public void setConfirmClick(View.OnClickListener confirmClick) {
    // Skips the call when the button view is null.
    if (mConfirmTv != null) {
      mConfirmTv.setOnClickListener(confirmClick);
    }
  }

  /**
   * 设置填充的基因组数据
   */
  public void setGenome(GenomesBean.RsmBean rsmBean) {
    if (!TextUtils.isEmpty(rsmBean.getSurname())) {
      mSurnameEt.setText(rsmBean.getSurname());
      // Puts the cursor after the pre-filled surname.
      mSurnameEt.setSelection(rsmBean.getSurname().length());
    } else {
      mSurnameEt.setText("");
    }
    // A place is shown only when both province and city are present; otherwise its text is
    // cleared, which keeps the confirm button disabled until the user picks again.
    if (!TextUtils.isEmpty(rsmBean.getNativeProvince()) && !TextUtils.isEmpty(rsmBean.getNativeCity())) {
      mNativeProvince = rsmBean.getNativeProvince();
      mNativeCity = rsmBean.getNativeCity();
      mNativeTv.setText(mNativeProvince + " " + mNativeCity);
    } else {
      mNativeTv.setText("");
    }
    if (!TextUtils.isEmpty(rsmBean.getLiveProvince()) && !TextUtils.isEmpty(rsmBean.getLiveCity())) {
      mLiveProvince = rsmBean.getLiveProvince();
      mLiveCity = rsmBean.getLiveCity();
      mLiveTv.setText(rsmBean.getLiveProvince() + " " + rsmBean.getLiveCity());
    } else {
      mLiveTv.setText("");
    }

    if (!TextUtils.isEmpty(rsmBean.getBirthProvince()) && !TextUtils.isEmpty(rsmBean.getBirthCity())) {
      mBirthProvince = rsmBean.getBirthProvince();
      mBirthCity = rsmBean.getBirthCity();
      mBirthPlaceTv.setText(rsmBean.getBirthProvince() + " " + rsmBean.getBirthCity());
    } else {
      mBirthPlaceTv.setText("");
    }


    String nation = rsmBean.getPopulation();
    if (!TextUtils.isEmpty(nation)) {
      // A value is shown as is when the nation list is empty (nothing to check against) or
      // contains it; any other value is shown as OTHER, and the raw value goes into the free-text
      // field, so getUserFillInfo returns it unchanged.
      if (AppUtil.isCollectionEmpty(NationManager.getInstance().getNationList()) || NationManager.getInstance().isContains(nation)) {
        mNationTv.setText(nation);
        mNationOtherEt.setVisibility(GONE);
      } else {
        mNationTv.setText(NationManager.OTHER);
        mNationOtherEt.setVisibility(VISIBLE);
        mNationOtherEt.setText(nation);

      }
    } else {
      mNationTv.setText("");
    }
    // An agreement value of 1 selects the toggle; any other value clears it.
    mTranceTv.setSelected(rsmBean.getAgreement() == 1);

    // The setText calls on the text fields already trigger the watcher, but picker texts and the
    // toggle do not, so a final recheck is needed.
    setConfirmEnable();
  }

  /**
   * 获取填写的用户信息
   */
  public UserFillInfoParams getUserFillInfo() {
    UserFillInfoParams params = new UserFillInfoParams();
    params.setAgreement(mTranceTv.isSelected() ? 1 : 0);
    params.setSurname(mSurnameEt.getText().toString().trim());
    params.setNativeProvince(mNativeProvince);
    params.setNativeCity(mNativeCity);
    params.setLiveProvince(mLiveProvince);
    params.setLiveCity(mLiveCity);
    params.setBirthProvince(mBirthProvince);
    params.setBirthCity(mBirthCity);
    // Population comes from the free text when "other" is active, otherwise from the picked name;
    // places come from the stored parts, not from the joined display text.
    if (mNationOtherEt.getVisibility() == VISIBLE) {
      params.setPopulation(mNationOtherEt.getText().toString().trim());
    } else {
      params.setPopulation(mNationTv.getText().toString());
    }

    return params;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void afterTextChanged(Editable s) {
    // Runs after each change to either text field, keeping the button state in step with typing.
    setConfirmEnable();
  }
}
