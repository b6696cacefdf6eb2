/*
 * Screen for editing one genome record's personal details. The record arrives as a parcelable
 * extra, and initData copies it into the form and into a GenomesParams object that collects the
 * edits. Pickers for date, nation, address, marriage, education and income write their choices
 * straight into that params object. Typed fields are copied into it only when Save is tapped. Save
 * first validates the form, then posts the params through the API, and on success sets RESULT_OK,
 * posts EditGeneEvent and closes.
 */
package com.telririo.user.mvp.genedata;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.GenomesBean;
import com.telririo.commonlibrary.bean.NationBean;
import com.telririo.commonlibrary.bean.OptionDataBean;
import com.telririo.commonlibrary.event.EditGeneEvent;
import com.telririo.commonlibrary.manager.AddressManager;
import com.telririo.commonlibrary.manager.NationManager;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.slide.SwitchReportEvent;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DateUtil;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.commonlibrary.view.picker.BasePicker;
import com.telririo.commonlibrary.view.picker.OptionPicker;
import com.telririo.commonlibrary.view.picker.TimePicker;
import com.telririo.commonlibrary.view.picker.widget.PickerView;
import com.telririo.user.R;
import com.telririo.user.UserApplication;
import com.telririo.user.api.PersonalApible;
import com.telririo.user.bean.GenomesParams;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑基因个人信息
 */
public class EditGeneActivity extends BaseActivity {
  /**
   * Address targets for the shared address picker; a click listener stores one of these in
   * addressType before the picker opens.
   */
  public static final int NATIVE = 1;
  public static final int LIVE = 2;
  public static final int BIRTH = 3;

  private EditText mNameEt;
  private RadioGroup mSexRg;
  private RadioButton mSexManRb;
  private RadioButton mSexWomanRb;
  private TextView mBirthdayTv;
  private TextView mFamilyEt;
  private TextView mNationTv;
  private EditText mNationOtherEt;
  private TextView mHometownTv;
  private TextView mLiveTv;
  private TextView mBirthAddressTv;
  private TextView mHeightEt;
  private TextView mWeightEt;
  private TextView mMarriageTv;
  private TextView mEducationTv;
  private TextView mIncomeTv;

  private TimePicker mDatePicker;
  private OptionPicker mNationPicker;
  private OptionPicker mAddressPicker;
  private OptionPicker mMarriagePicker;
  private OptionPicker mEducationPicker;
  private OptionPicker mIncomePicker;
  /**
   * Which address row opened the picker, read both when preselecting and when the choice comes
   * back; any value other than NATIVE or LIVE is handled as the birth address.
   */
  private int addressType;

  /**
   * Request body built from mGenomeBean in initData; picker callbacks and setParam update it, and
   * it is what saveGenomes sends.
   */
  private GenomesParams mGenomesParams;
  /**
   * Record passed in by goToEditGene, kept unchanged so the save result can compare the old name
   * and unique id against the edits.
   */
  private GenomesBean.RsmBean mGenomeBean;
  /**
   * Value/label pairs for the three single-column pickers, filled from the parallel resource
   * arrays in initData.
   */
  private List<OptionDataBean> mMarriageList = new ArrayList<>();
  private List<OptionDataBean> mEducationList = new ArrayList<>();
  private List<OptionDataBean> mIncomeList = new ArrayList<>();

  /**
   * The extra key "genomeBean" must match the key read in initData, and the caller gets the result
   * through requestCode.
   */
  public static void goToEditGene(
      Activity activity, GenomesBean.RsmBean rsmBean, int requestCode) {
    Intent intent = new Intent(activity, EditGeneActivity.class);
    intent.putExtra("genomeBean", rsmBean);
    activity.startActivityForResult(intent, requestCode);
  }

  @Override
  protected void updateStatusBar() {
    StatusBarUtil.setStatusBarTextColor(this, true);
  }

  @Override
  protected boolean isNeedEmptyLayout() {
    return false;
  }

  @Override
  protected boolean isNeedHeadLayout() {
    return true;
  }

  @Override
  protected int getContentLayout() {
    return R.layout.activity_edit_gene;
  }

  @Override
  public void updateData(Object data) {}

  /**
   * Status bar padding is requested only on Android 15 (API 35) and newer.
   */
  @Override
  protected boolean needStatusPadding() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM;
  }

  @Override
  protected void initView() {
    mRootView.setBackgroundResource(com.telririo.commonlibrary.R.color.white);
    ToolBarOption option = new ToolBarOption();
    option.setNeedNavigation(true);
    option.setTitle(getResources().getString(R.string.edit_gene_data));
    option.setRightText(getResources().getString(com.telririo.commonlibrary.R.string.save));
    option.setRightTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_blue));
    // Save handler: nothing is sent until every check passes, and the first failing check shows
    // one warning toast.
    option.setRightListener(
        v -> {
          // checkEmpty returns the label of the first missing field, or an empty string when all
          // are filled. The height and weight patterns then accept digits with at most one dot,
          // e.g. "170", "170." and "170.5", but reject ".5", "-1" or "1,5".
          String checkEmpty = checkEmpty();
          if (!TextUtils.isEmpty(checkEmpty)) {
            ToastUtils.showWarnToast(
                getResources().getString(com.telririo.commonlibrary.R.string.please_input, checkEmpty));
          } else if (!mHeightEt.getText().toString().trim().matches("^[0-9]+\\.?[0-9]*$")) {
            ToastUtils.showWarnToast(getResources().getString(R.string.height_error));
          } else if (!mWeightEt.getText().toString().trim().matches("^[0-9]+\\.?[0-9]*$")) {
            ToastUtils.showWarnToast(getResources().getString(R.string.weight_error));
          } else {
            // setParam must run before the request so the typed text fields are copied into
            // mGenomesParams.
            setParam();
            getRequestData();
          }
        });
    setToolBar(option);

    mNameEt = findViewById(R.id.et_name);
    mSexRg = findViewById(R.id.rg_sex);
    mSexManRb = findViewById(R.id.rb_man);
    mSexWomanRb = findViewById(R.id.rb_women);
    mBirthdayTv = findViewById(R.id.tv_birthday);
    mFamilyEt = findViewById(R.id.et_familyname);
    mNationTv = findViewById(R.id.tv_nation);
    mNationOtherEt = findViewById(R.id.et_other_nation);
    mHometownTv = findViewById(R.id.tv_hometown);
    mLiveTv = findViewById(R.id.tv_liveaddress);
    mBirthAddressTv = findViewById(R.id.tv_birthaddress);
    mHeightEt = findViewById(R.id.et_height);
    mWeightEt = findViewById(R.id.et_weight);
    mMarriageTv = findViewById(R.id.tv_marriage);
    mEducationTv = findViewById(R.id.tv_education);
    mIncomeTv = findViewById(R.id.tv_income);

    // Picker rows only open dialogs; their callbacks write the chosen values into mGenomesParams.
    mBirthdayTv.setOnClickListener(v -> showDatePicker());
    mNationTv.setOnClickListener(v -> showNationPicker());
    // Each address row sets addressType first so the shared picker knows which province/city pair
    // to preselect and to fill.
    mHometownTv.setOnClickListener(
        v -> {
          addressType = NATIVE;
          showAddressPicker();
        });
    mLiveTv.setOnClickListener(
        v -> {
          addressType = LIVE;
          showAddressPicker();
        });
    mBirthAddressTv.setOnClickListener(
        v -> {
          addressType = BIRTH;
          showAddressPicker();
        });
    mMarriageTv.setOnClickListener(v -> showMarriagePicker());
    mEducationTv.setOnClickListener(v -> showEducationPicker());
    mIncomeTv.setOnClickListener(v -> showIncomePicker());
  }

  @Override
  protected void initData() {
    mGenomeBean = getIntent().getParcelableExtra("genomeBean");
    // The params object is built before the null check, so it exists even when no record was
    // passed.
    mGenomesParams = new GenomesParams(mGenomeBean);

    if (mGenomeBean != null) {
      mNameEt.setText(mGenomeBean.getName());
      // Sex codes 1 and 2 match getCurSex; any other value leaves both buttons unchecked, which
      // checkEmpty then reports as missing.
      if (mGenomeBean.getSex() == 1) {
        mSexManRb.setChecked(true);
      } else if (mGenomeBean.getSex() == 2) {
        mSexWomanRb.setChecked(true);
      }
      // The stored birthday is multiplied by 1000 to give the millisecond value getStrTime takes,
      // the same form the date picker passes it.
      mBirthdayTv.setText(
          DateUtil.getStrTime(mGenomeBean.getBirthday() * 1000L, "yyyy-MM-dd"));
      mFamilyEt.setText(mGenomeBean.getSurname());
      String population = mGenomeBean.getPopulation();
      List<NationBean> nationList = NationManager.getInstance().getNationList();
      // The population is shown as is when it is empty, when the nation list is not loaded, or
      // when the list contains it. Otherwise the row shows the OTHER entry and the free-text field
      // holds the custom value.
      if (TextUtils.isEmpty(population)
          || AppUtil.isCollectionEmpty(nationList)
          || NationManager.getInstance().isContains(population)) {
        mNationTv.setText(population);
        mNationOtherEt.setVisibility(View.GONE);
      } else {
        mNationTv.setText(NationManager.OTHER);
        mNationOtherEt.setVisibility(View.VISIBLE);
        mNationOtherEt.setText(population);
      }

      // Province and city are joined by a space and trimmed, so an empty city leaves no trailing
      // space in the label.
      mHometownTv.setText(
          (mGenomeBean.getNativeProvince() + " " + mGenomeBean.getNativeCity()).trim());
      mLiveTv.setText(
          (mGenomeBean.getLiveProvince() + " " + mGenomeBean.getLiveCity()).trim());
      mBirthAddressTv.setText(
          (mGenomeBean.getBirthProvince() + " " + mGenomeBean.getBirthCity()).trim());

      // "0" and "0.00" count as no value, so the field stays empty and checkEmpty asks the user to
      // enter it.
      if (!TextUtils.equals(mGenomeBean.getWeightKg(), "0")
          && !TextUtils.equals(mGenomeBean.getWeightKg(), "0.00")) {
        mWeightEt.setText(mGenomeBean.getWeightKg());
      }
      if (!TextUtils.equals(mGenomeBean.getHeightCm(), "0")
          && !TextUtils.equals(mGenomeBean.getHeightCm(), "0.00")) {
        mHeightEt.setText(mGenomeBean.getHeightCm());
      }
      // Each loop reads index i from both the text and the value array, so the two arrays must be
      // the same length. It restores the label matching the saved value and builds the option list
      // the picker shows.
      String[] mMarriageArray = getResources().getStringArray(R.array.marriage_text);
      String[] mMarriageValArray = getResources().getStringArray(R.array.marriage_value);
      for (int i = 0; i < mMarriageValArray.length; i++) {
        if (TextUtils.equals(mGenomeBean.getMarriage(), mMarriageValArray[i])) {
          mMarriageTv.setText(mMarriageArray[i]);
        }
        mMarriageList.add(new OptionDataBean(mMarriageValArray[i], mMarriageArray[i]));
      }

      String[] mEducationArray = getResources().getStringArray(R.array.education_text);
      String[] mEducationValArray = getResources().getStringArray(R.array.education_value);
      for (int i = 0; i < mEducationValArray.length; i++) {
        if (TextUtils.equals(mGenomeBean.getEducation(), mEducationValArray[i])) {
          mEducationTv.setText(mEducationArray[i]);
        }
        mEducationList.add(new OptionDataBean(mEducationValArray[i], mEducationArray[i]));
      }

      String[] mIncomeArray = getResources().getStringArray(R.array.income_text);
      String[] mIncomeValArray = getResources().getStringArray(R.array.income_value);
      for (int i = 0; i < mIncomeValArray.length; i++) {
        if (TextUtils.equals(mGenomeBean.getYearIncome(), mIncomeValArray[i])) {
          mIncomeTv.setText(mIncomeArray[i]);
        }
        mIncomeList.add(new OptionDataBean(mIncomeValArray[i], mIncomeArray[i]));
      }
    }
  }

  /**
   * Checks run in a fixed order, sex first, then the custom nation text, then the listed fields.
   * Only the first missing label is returned.
   */
  private String checkEmpty() {
    if (getCurSex() == 0) {
      return getResources().getString(com.telririo.commonlibrary.R.string.sex);
    }
    // The custom nation text is required only while its field is visible, meaning OTHER is
    // selected.
    if (mNationOtherEt.getVisibility() == View.VISIBLE
        && TextUtils.isEmpty(mNationOtherEt.getText().toString().trim())) {
      return getResources().getString(com.telririo.commonlibrary.R.string.nation);
    }
    // The label ids are listed in the same order as the views after them, so add a field to both
    // lists at the same position.
    return AppUtil.isTextEmpty(
        this,
        new int[] {
          R.string.name,
          R.string.birthday,
          com.telririo.commonlibrary.R.string.family_name,
          com.telririo.commonlibrary.R.string.nation,
          com.telririo.commonlibrary.R.string.hometown,
          com.telririo.commonlibrary.R.string.live_address,
          com.telririo.commonlibrary.R.string.birth_address,
          R.string.user_height,
          R.string.user_weight
        },
        mNameEt,
        mBirthdayTv,
        mFamilyEt,
        mNationTv,
        mHometownTv,
        mLiveTv,
        mBirthAddressTv,
        mHeightEt,
        mWeightEt);
  }

  /**
   * Copies only the typed fields; date, address, marriage, education, income and the picked nation
   * are already in the params from the picker callbacks.
   */
  private void setParam() {
    mGenomesParams.setName(mNameEt.getText().toString().trim());
    mGenomesParams.setSex(getCurSex());
    mGenomesParams.setSurname(mFamilyEt.getText().toString().trim());
    mGenomesParams.setWeightKg(mWeightEt.getText().toString().trim());
    mGenomesParams.setHeightCm(mHeightEt.getText().toString().trim());
    // When OTHER is selected, the nation picker has stored the OTHER label as the population; this
    // replaces it with the typed text.
    if (mNationOtherEt.getVisibility() == View.VISIBLE) {
      mGenomesParams.setPopulation(mNationOtherEt.getText().toString().trim());
    }
  }

  /**
   * Sends the params and handles the reply on the main thread; bindLife ties the subscription to
   * the activity's lifecycle.
   */
  private void getRequestData() {
    showLoading("");
    // The stored month is also passed to Calendar.set, which counts months from 0, so it is raised
    // by one only for the request. For example, June is held as 5 and sent as 6.
    mGenomesParams.setBirthdayM(mGenomesParams.getBirthdayM() + 1);
    UserApplication.getComponent()
        .getRepositoryManager()
        .getApi(PersonalApible.class)
        .saveGenomes(mGenomesParams)
        .subscribeOn(Schedulers.io())
        .compose(bindLife())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new Observer<CommonBean>() {
              @Override
              public void onSubscribe(Disposable d) {}

              @Override
              public void onNext(CommonBean result) {
                // Success requires a non-null rsm with result 1; any other reply takes the error
                // path with the server's message.
                if (result.getRsm() != null && result.getRsm().getResult() == 1) {
                  hideLoading();
                  ToastUtils.showNormalToast(
                      getResources().getString(com.telririo.commonlibrary.R.string.save_success));
                  setResult(RESULT_OK);
                  // A name change refreshes the cached user data. If this record is the master
                  // report, SwitchReportEvent then carries the refreshed master report.
                  if (!TextUtils.equals(
                      mGenomeBean.getName(), mGenomesParams.getName())) {
                    ReportManager.getInstance()
                        .refreshUserData(
                            success -> {
                              if (TextUtils.equals(
                                  mGenomeBean.getUniqueId(),
                                  ReportManager.getInstance().getMasterReportId())) {
                                EventBus.getDefault()
                                    .post(
                                        new SwitchReportEvent(
                                            ReportManager.getInstance()
                                                .getMasterReport()));
                              }
                            });
                  }
                  // Listeners are notified of the edit and the screen closes; the month is not
                  // restored here because the params are no longer used.
                  EventBus.getDefault().post(new EditGeneEvent());
                  finish();
                } else {
                  // Undoes the earlier +1 so a retry does not send the month twice raised, e.g. 6
                  // goes back to 5.
                  mGenomesParams.setBirthdayM(mGenomesParams.getBirthdayM() - 1);
                  showError(result.getErr(), null);
                }
              }

              @Override
              public void onError(Throwable e) {
                // Same month restore as a rejected reply, so a network failure also leaves the
                // params ready for another save.
                mGenomesParams.setBirthdayM(mGenomesParams.getBirthdayM() - 1);
                showError(
                    BaseApplication.getInstance()
                        .getString(com.telririo.commonlibrary.R.string.load_error),
                    null);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * The picker is built once and reused; each opening preselects the date currently in
   * mGenomesParams.
   */
  private void showDatePicker() {
    if (mDatePicker == null) {
      // The selectable range runs from DateUtil.getBirthStartTime() to the current moment, so a
      // future birthday cannot be picked. The callback stores the date in the params and shows it
      // as yyyy-MM-dd.
      mDatePicker =
          new TimePicker.Builder(this, 7, (picker, time) -> {
                mGenomesParams.setDate(time);
                String privateTime = DateUtil.getStrTime(time.getTime(), "yyyy-MM-dd");
                mBirthdayTv.setText(privateTime);
              })
              .setRangDate(DateUtil.getBirthStartTime(), System.currentTimeMillis())
              .create();
    }
    Calendar calendar = Calendar.getInstance();
    int year = mGenomesParams.getBirthdayY();
    int month = mGenomesParams.getBirthdayM();
    int day = mGenomesParams.getBirthdayD();
    // Year, month and day go to Calendar.set as stored, with the month already counted from 0.
    calendar.set(year, month, day);
    mDatePicker.setSelectedDate(calendar.getTimeInMillis());
    mDatePicker.show();
  }

  /** 民族弹窗选择 */
  private void showNationPicker() {
    // With no nation list loaded, only a warning toast is shown and no picker opens.
    List<NationBean> nationList = NationManager.getInstance().getNationList();
    if (AppUtil.isCollectionEmpty(nationList)) {
      ToastUtils.showWarnToast(
          getResources().getString(com.telririo.commonlibrary.R.string.parse_json_error));
      return;
    }

    if (mNationPicker == null) {
      mNationPicker =
          new OptionPicker.Builder(
                  this,
                  1,
                  (picker, isUserSelected, options) -> {
                    // The chosen label itself becomes the population, including the OTHER label,
                    // which setParam later replaces with the typed text.
                    String nation = options[0].getCharSequence().toString();
                    mGenomesParams.setPopulation(nation);
                    mNationTv.setText(nation);
                    // The free-text field shows only for OTHER, and its visibility drives both
                    // checkEmpty and setParam.
                    mNationOtherEt.setVisibility(
                        TextUtils.equals(nation, NationManager.OTHER)
                            ? View.VISIBLE
                            : View.GONE);
                  })
              .setInterceptor(view -> view.setVisibleItemCount(5))
              .create();
    }

    // Unlike the address picker, the data is reset on every opening, and the current row text,
    // possibly OTHER, is preselected when non-empty.
    String nation = mNationTv.getText().toString().trim();
    mNationPicker.setDataWithValues(nationList);
    if (!TextUtils.isEmpty(nation)) {
      mNationPicker.setSelectedWithValues(nation);
    }
    mNationPicker.show();
  }

  /** 地址的弹窗 */
  private void showAddressPicker() {
    // The province list is read before the picker exists, and an empty list stops here with a
    // warning toast.
    List weProvinceList = AddressManager.getInstance().getWeProvinceList();
    if (AppUtil.isCollectionEmpty(weProvinceList)) {
      ToastUtils.showWarnToast(
          getResources().getString(com.telririo.commonlibrary.R.string.parse_json_error));
      return;
    }
    if (mAddressPicker == null) {
      mAddressPicker =
          new OptionPicker.Builder(
                  this,
                  2,
                  (picker, isUserSelected, options) -> {
                    String province = options[0].getCharSequence().toString();
                    String city = options[1].getCharSequence().toString();

                    // The same picker serves three rows; addressType chooses which params pair and
                    // which label get the province and city.
                    if (addressType == NATIVE) {
                      mGenomesParams.setNativeProvince(province);
                      mGenomesParams.setNativeCity(city);
                      mHometownTv.setText(province + " " + city);
                    } else if (addressType == LIVE) {
                      mGenomesParams.setLiveProvince(province);
                      mGenomesParams.setLiveCity(city);
                      mLiveTv.setText(province + " " + city);
                    } else {
                      mGenomesParams.setBirthProvince(province);
                      mGenomesParams.setBirthCity(city);
                      mBirthAddressTv.setText(province + " " + city);
                    }
                  })
              .setInterceptor(
                  new BasePicker.Interceptor() {
                    @Override
                    public void intercept(PickerView view) {
                      view.setVisibleItemCount(5);
                    }
                  })
              .create();
      // Province data is set only when the picker is first created, so later openings reuse that
      // list.
      mAddressPicker.setDataWithValues(weProvinceList);
    }
    String province;
    String city;
    // Preselection reads the pair for the row that opened the picker, falling back to birth for
    // any other addressType.
    if (addressType == NATIVE) {
      province = mGenomesParams.getNativeProvince();
      city = mGenomesParams.getNativeCity();
    } else if (addressType == LIVE) {
      province = mGenomesParams.getLiveProvince();
      city = mGenomesParams.getLiveCity();
    } else {
      province = mGenomesParams.getBirthProvince();
      city = mGenomesParams.getBirthCity();
    }
    mAddressPicker.setSelectedWithValues(province, city);
    mAddressPicker.show();
  }

  /** 婚姻状况弹窗选择 */
  private void showMarriagePicker() {
    if (mMarriagePicker == null) {
      mMarriagePicker =
          new OptionPicker.Builder(
                  this,
                  1,
                  (picker, isUserSelected, options) -> {
                    // The params get the option's value code, while the row shows its text label.
                    mGenomesParams.setMarriage(options[0].getValue());
                    mMarriageTv.setText(options[0].getCharSequence());
                  })
              .setInterceptor(view -> view.setVisibleItemCount(5))
              .create();
      mMarriagePicker.setDataWithValues(mMarriageList);
    }

    // Preselection uses the stored value code, so it matches entries by value rather than by
    // label.
    mMarriagePicker.setSelectedWithValues(mGenomesParams.getMarriage());
    mMarriagePicker.show();
  }

  /** 教育程度弹窗选择 */
  private void showEducationPicker() {
    if (mEducationPicker == null) {
      mEducationPicker =
          new OptionPicker.Builder(
                  this,
                  1,
                  (picker, isUserSelected, options) -> {
                    mGenomesParams.setEducation(options[0].getValue());
                    mEducationTv.setText(options[0].getCharSequence());
                  })
              .setInterceptor(view -> view.setVisibleItemCount(5))
              .create();
      mEducationPicker.setDataWithValues(mEducationList);
    }

    // Education follows the marriage pattern: the list is set once, the value is stored, the label
    // is shown, and each opening preselects by value.
    mEducationPicker.setSelectedWithValues(mGenomesParams.getEducation());
    mEducationPicker.show();
  }

  /** 年收入弹窗选择 */
  private void showIncomePicker() {
    if (mIncomePicker == null) {
      mIncomePicker =
          new OptionPicker.Builder(
                  this,
                  1,
                  (picker, isUserSelected, options) -> {
                    // Income is stored as the option's value code, matching the income_value array
                    // used in initData.
                    mGenomesParams.setYearIncome(options[0].getValue());
                    mIncomeTv.setText(options[0].getCharSequence());
                  })
              .setInterceptor(view -> view.setVisibleItemCount(5))
              .create();
      mIncomePicker.setDataWithValues(mIncomeList);
    }

    mIncomePicker.setSelectedWithValues(mGenomesParams.getYearIncome());
    mIncomePicker.show();
  }

  /** 获取当前选中的性别 0未知 1男 2女 */
  private int getCurSex() {
    // Returns 0 when no button is checked, which checkEmpty treats as a missing sex.
    int checkedRadioButtonId = mSexRg.getCheckedRadioButtonId();
    if (checkedRadioButtonId == R.id.rb_man) {
      return 1;
    } else if (checkedRadioButtonId == R.id.rb_women) {
      return 2;
    } else {
      return 0;
    }
  }
}
