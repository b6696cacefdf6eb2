/*
 * Edits one genome profile record passed in through the intent and saves it to the server.
 * initData copies the record into a GenomesParams and fills the form. Each picker writes its
 * choice into that params object and into the matching TextView at once, while the typed fields
 * (name, surname, height, weight, other nation) reach params only through fillParams when Save is
 * tapped. Save validates the form, builds a request map from params and posts it; on success the
 * activity sets RESULT_OK, posts an EditGeneEvent and finishes. The three address fields share one
 * picker, and addressType records which of them it is editing.
 */
package com.telririo.user.mvp.genedata;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.bean.GenomesBean;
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
import com.telririo.user.api.PersonalApible;
import com.telririo.user.bean.BoolResultBean;
import com.telririo.user.bean.GenomesParams;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class ImportEditGeneActivity extends BaseActivity {

  /**
   * Intent extra key: start writes the record under it and initData reads it back.
   */
  private static final String GENOME_BEAN = "genomeBean";
  public EditText nameInput;
  public RadioGroup sexGroup;
  public RadioButton manButton;
  public RadioButton womenButton;
  public TextView birthdayText;
  public TextView surnameText;
  public TextView nationText;
  public EditText otherNationInput;
  public TextView hometownText;
  public TextView liveAddressText;
  public TextView birthAddressText;
  public TextView heightText;
  public TextView weightText;
  public TextView marriageText;
  public TextView educationText;
  public TextView incomeText;

  /**
   * Set while an edit request is in flight, so submit sends nothing more until onNext or onError
   * clears it.
   */
  public boolean submitting;
  /**
   * True once a birthday exists, either from the record as a positive timestamp or from the
   * birthday picker; Save refuses to submit while it is false.
   */
  public boolean birthdaySet;
  /**
   * Selects the field the shared address picker edits: 1 is hometown, 2 is live address, and any
   * other value is birth address. Each address click listener sets it before showing the picker.
   */
  public int addressType;

  public OptionPicker addressPicker, nationPicker;
  public TimePicker birthdayPicker;
  public OptionPicker marriagePicker;
  public OptionPicker educationPicker;
  public OptionPicker incomePicker;
  /**
   * Options for the three single-column pickers, filled from string-array resources in initData;
   * they stay empty when no record was passed in.
   */
  public List<OptionDataBean> marriageOptions = new ArrayList<>();
  public List<OptionDataBean> educationOptions = new ArrayList<>();
  public List<OptionDataBean> incomeOptions = new ArrayList<>();

  /**
   * Values sent on save, built from genomeBean in initData; it is created even when the extra is
   * missing.
   */
  public GenomesParams params;
  public GenomesBean.RsmBean genomeBean;

  @Override
  public int getContentLayout() {
    return R.layout.activity_edit_gene;
  }

  @Override
  public void initView() {
    mHeaderLayout.setBackgroundResource(com.telririo.commonlibrary.R.color.white);
    ToolBarOption toolBarOption = new ToolBarOption();
    toolBarOption.setShowBack(true);
    toolBarOption.setTitle(getResources().getString(R.string.edit_gene_data));
    toolBarOption.setRightText(getResources().getString(com.telririo.commonlibrary.R.string.save));
    toolBarOption.setRightTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_blue));
    toolBarOption.setRightClickListener(v -> {
      // Checks run in a fixed order and stop at the first failure: sex and required fields, then
      // birthday, then the height format and the weight format. Only after all of them pass are
      // the typed fields copied into params and the request sent.
      String error = getValidationError();
      if (!TextUtils.isEmpty(error)) {
        ToastUtils.showThrottledErrToast(getResources().getString(com.telririo.commonlibrary.R.string.please_input, error));
        return;
      }
      if (!birthdaySet) {
        ToastUtils.showThrottledErrToast(getResources().getString(com.telririo.commonlibrary.R.string.please_input, getResources().getString(R.string.birthday)));
        return;
      }
      // Accepts digits with an optional dot and optional decimals, so "170", "170." and "170.5"
      // pass while ".5", "-1" and an empty string fail.
      if (!heightText.getText().toString().trim().matches("^[0-9]+\\.?[0-9]*$")) {
        ToastUtils.showThrottledErrToast(getResources().getString(R.string.height_error));
        return;
      }
      if (!weightText.getText().toString().trim().matches("^[0-9]+\\.?[0-9]*$")) {
        ToastUtils.showThrottledErrToast(getResources().getString(R.string.weight_error));
        return;
      }
      // fillParams must run before submit, because toRequestMap reads only params and never the
      // views.
      fillParams();
      submit();
    });
    setToolBar(toolBarOption);

    nameInput = findViewById(R.id.et_name);
    sexGroup = findViewById(R.id.rg_sex);
    manButton = findViewById(R.id.rb_man);
    womenButton = findViewById(R.id.rb_women);

    birthdayText = findViewById(R.id.tv_birthday);
    surnameText = findViewById(R.id.et_familyname);
    nationText = findViewById(R.id.tv_nation);
    otherNationInput = findViewById(R.id.et_other_nation);
    hometownText = findViewById(R.id.tv_hometown);
    liveAddressText = findViewById(R.id.tv_liveaddress);
    birthAddressText = findViewById(R.id.tv_birthaddress);
    heightText = findViewById(R.id.et_height);
    weightText = findViewById(R.id.et_weight);
    marriageText = findViewById(R.id.tv_marriage);
    educationText = findViewById(R.id.tv_education);
    incomeText = findViewById(R.id.tv_income);

    birthdayText.setOnClickListener(v -> showBirthdayPicker());
    nationText.setOnClickListener(v -> showNationPicker());
    // Setting addressType before showing the picker lets both its preselection and its callback
    // target the tapped field.
    hometownText.setOnClickListener(v -> {
      addressType = 1;
      showAddressPicker();
    });
    liveAddressText.setOnClickListener(v -> {
      addressType = 2;
      showAddressPicker();
    });
    birthAddressText.setOnClickListener(v -> {
      addressType = 3;
      showAddressPicker();
    });
    marriageText.setOnClickListener(v -> showMarriagePicker());
    educationText.setOnClickListener(v -> showEducationPicker());
    incomeText.setOnClickListener(v -> showIncomePicker());
  }

  @Override
  public boolean isNeedHeadLayout() {
    return true;
  }

  @Override
  public boolean isNeedEmptyLayout() {
    return false;
  }

  public boolean isCustomStatusBar() {
    return true;
  }

  public boolean isRegisterEventBus() {
    return false;
  }

  public void setStatusBar() {
    StatusBarUtil.setLightStatusBar(this, true);
  }

  @Override
  public void updateData(Object obj) {

  }

  @Override
  public void initData() {
    // getParcelableExtra returns null when the activity was started without the extra; the form is
    // then left blank and params is built from null.
    genomeBean = getIntent().getParcelableExtra(GENOME_BEAN);
    params = new GenomesParams(genomeBean);
    if (genomeBean != null) {
      nameInput.setText(genomeBean.getName());
      if (genomeBean.getSex() == 1) {
        manButton.setChecked(true);
      } else if (genomeBean.getSex() == 2) {
        womenButton.setChecked(true);
      }
      // The birthday is stored in seconds, so it is multiplied by 1000 before being formatted as a
      // millisecond time.
      birthdaySet = genomeBean.getBirthday() > 0;
      if (birthdaySet) {
        birthdayText.setText(DateUtil.format(genomeBean.getBirthday() * 1000L, "yyyy-MM-dd"));
      } else {
        birthdayText.setText(getResources().getString(com.telririo.commonlibrary.R.string.not_fill));
      }

      surnameText.setText(genomeBean.getSurname());
      String nation = genomeBean.getPopulation();
      // A nation is shown as-is when it is empty, when the nation list has not loaded, or when the
      // list contains it.
      List nations = NationManager.getInstance().getNationList();
      // A nation missing from the known list is shown as "other" with the free-text field filled in
      if (TextUtils.isEmpty(nation) || AppUtil.isEmpty(nations) || NationManager.getInstance().isContains(nation)) {
        nationText.setText(nation);
        otherNationInput.setVisibility(View.GONE);
      } else {
        nationText.setText(NationManager.OTHER);
        otherNationInput.setVisibility(View.VISIBLE);
        otherNationInput.setText(nation);
      }
      // Province and city are joined with a space and trimmed, so an empty part leaves no stray
      // space; province "A" with an empty city shows as "A".
      hometownText.setText((genomeBean.getNativeProvince() + " " + genomeBean.getNativeCity()).trim());
      liveAddressText.setText((genomeBean.getLiveProvince() + " " + genomeBean.getLiveCity()).trim());
      birthAddressText.setText((genomeBean.getBirthProvince() + " " + genomeBean.getBirthCity()).trim());
      // Zero values mean the field was never filled, so leave the input empty
      if (!TextUtils.equals(genomeBean.getWeightKg(), "0") && !TextUtils.equals(genomeBean.getWeightKg(), "0.00")) {
        weightText.setText(genomeBean.getWeightKg());
      }
      if (!TextUtils.equals(genomeBean.getHeightCm(), "0") && !TextUtils.equals(genomeBean.getHeightCm(), "0.00")) {
        heightText.setText(genomeBean.getHeightCm());
      }


      // Text and value arrays are paired by index. Each value becomes an option, and a record
      // value equal to value i shows text i; the loop reads texts at every value index, so the
      // text array needs at least as many entries.
      String[] marriageTexts = getResources().getStringArray(R.array.marriage_text);
      String[] marriageValues = getResources().getStringArray(R.array.marriage_value);
      for (int i = 0; i < marriageValues.length; i++) {
        if (TextUtils.equals(genomeBean.getMarriage(), marriageValues[i])) {
          marriageText.setText(marriageTexts[i]);
        }
        marriageOptions.add(new OptionDataBean(marriageValues[i], marriageTexts[i]));
      }

      String[] educationTexts = getResources().getStringArray(R.array.education_text);
      String[] educationValues = getResources().getStringArray(R.array.education_value);
      for (int i = 0; i < educationValues.length; i++) {
        if (TextUtils.equals(genomeBean.getEducation(), educationValues[i])) {
          educationText.setText(educationTexts[i]);
        }
        educationOptions.add(new OptionDataBean(educationValues[i], educationTexts[i]));
      }

      String[] incomeTexts = getResources().getStringArray(R.array.income_text);
      String[] incomeValues = getResources().getStringArray(R.array.income_value);
      for (int i = 0; i < incomeValues.length; i++) {
        if (TextUtils.equals(genomeBean.getYearIncome(), incomeValues[i])) {
          incomeText.setText(incomeTexts[i]);
        }
        incomeOptions.add(new OptionDataBean(incomeValues[i], incomeTexts[i]));
      }
      // Runs after the three loops: values that matched no known entry are shown raw and then
      // appended as options, so the pickers can still select them.
      fillMissingOptionTexts();
      addOptionIfMissing(marriageOptions, genomeBean.getMarriage());
      addOptionIfMissing(educationOptions, genomeBean.getEducation());
      addOptionIfMissing(incomeOptions, genomeBean.getYearIncome());
    }
  }

  /**
   * Fallback labels: if a loop found no match, the label is still empty and the raw record value
   * is shown, so a marriage value absent from marriage_value appears as itself. It reads
   * genomeBean, and initData calls it only when the record is not null.
   */
  public final void fillMissingOptionTexts() {
    if (TextUtils.isEmpty(marriageText.getText()) && !TextUtils.isEmpty(genomeBean.getMarriage())) {
      marriageText.setText(genomeBean.getMarriage());
    }
    if (TextUtils.isEmpty(educationText.getText()) && !TextUtils.isEmpty(genomeBean.getEducation())) {
      educationText.setText(genomeBean.getEducation());
    }
    if (TextUtils.isEmpty(incomeText.getText()) && !TextUtils.isEmpty(genomeBean.getYearIncome())) {
      incomeText.setText(genomeBean.getYearIncome());
    }
  }

  /**
   * Appends value as both value and label unless some option already has it as value or as label.
   * An empty value adds nothing, so each call adds at most one option.
   */
  public final void addOptionIfMissing(List<OptionDataBean> options, String value) {
    if (TextUtils.isEmpty(value)) {
      return;
    }
    for (OptionDataBean option : options) {
      if (TextUtils.equals(value, option.getValue()) || TextUtils.equals(value, option.getCharSequence())) {
        return;
      }
    }
    options.add(new OptionDataBean(value, value));
  }
  /**
   * Returns the display name of the first missing field, and the caller treats an empty result as
   * valid. Sex is checked first, then a visible but blank other-nation input, then the generic
   * check over the listed views.
   */
  private String getValidationError() {
    if (getSexValue() == 0) {
      return getResources().getString(com.telririo.commonlibrary.R.string.sex);
    }
    if (otherNationInput.getVisibility() == View.VISIBLE && TextUtils.isEmpty(otherNationInput.getText().toString().trim())) {
      return getResources().getString(com.telririo.commonlibrary.R.string.nation);
    }
    // The label ids and the views are paired by position, so a new field needs an id and a view at
    // the same place in both lists.
    return AppUtil.getEmptyFieldName(this,
        new int[]{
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
        nameInput,
        birthdayText,
        surnameText,
        nationText,
        hometownText,
        liveAddressText,
        birthAddressText,
        heightText,
        weightText);
  }

  /**
   * Maps the checked button to the record's sex code: 1 for man, 2 for woman, and 0 when neither
   * is checked, because getCheckedRadioButtonId then returns -1.
   */
  private int getSexValue() {
    int id = sexGroup.getCheckedRadioButtonId();
    if (id == R.id.rb_man) {
      return 1;
    } else if (id == R.id.rb_women) {
      return 2;
    }
    return 0;
  }

  /**
   * Copies only the typed fields, since picker fields were written into params when chosen.
   * Population is overwritten only while the other-nation input is showing, so the typed text
   * replaces the "other" entry the nation picker stored.
   */
  private void fillParams() {
    params.setName(nameInput.getText().toString().trim());
    params.setSex(getSexValue());
    params.setSurname(surnameText.getText().toString().trim());
    params.setWeightKg(weightText.getText().toString().trim());
    params.setHeightCm(heightText.getText().toString().trim());
    if (otherNationInput.getVisibility() == View.VISIBLE) {
      params.setPopulation(otherNationInput.getText().toString().trim());
    }
  }

  private void showBirthdayPicker() {
    if (birthdayPicker == null) {
      // Built once and reused. A picked date is stored in params and sets birthdaySet, which lets
      // Save pass the birthday check; the range runs from DateUtil.getStartTime() to the current
      // time.
      birthdayPicker = new TimePicker.Builder(this, 7, (picker, date) -> {
        birthdaySet = true;
        params.setDate(date);
        birthdayText.setText(
            DateUtil.format(date.getTime(), "yyyy-MM-dd"));
      }).setRangDate(DateUtil.getStartTime(), System.currentTimeMillis()).create();
    }

    Calendar calendar = Calendar.getInstance();
    // Calendar.set takes a zero-based month, and toRequestMap adds 1 to the same month when
    // sending, so params keeps it zero-based: a stored 0 selects January and is sent as "1".
    calendar.set(params.getBirthdayY(), params.getBirthdayM(), params.getBirthdayD());
    birthdayPicker.setSelectedDate(calendar.getTimeInMillis());
    birthdayPicker.show();
  }

  private void showMarriagePicker() {
    if (marriagePicker == null) {
      marriagePicker = new OptionPicker.Builder(this, 1,
          (picker, position, spinnerData) -> {
            // Params gets the option's value code while the view shows its label.
            params.setMarriage(spinnerData[0].getValue());
            marriageText.setText(spinnerData[0].getCharSequence());
          }).setInterceptor(view -> view.setVisibleItemCount(5)).create();
      marriagePicker.setData(marriageOptions);
    }

    // findOptionValue turns the stored string, which may be a value or a label, into the value the
    // picker selects by.
    marriagePicker.setSelectedWithValues(findOptionValue(marriageOptions, params.getMarriage()));
    marriagePicker.show();
  }

  private void showIncomePicker() {
    if (incomePicker == null) {
      incomePicker = new OptionPicker.Builder(this, 1,
          (picker, position, spinnerData) -> {
            params.setYearIncome(spinnerData[0].getValue());
            incomeText.setText(spinnerData[0].getCharSequence());
          }).setInterceptor(view -> view.setVisibleItemCount(5)).create();
      incomePicker.setData(incomeOptions);
    }
    incomePicker.setSelectedWithValues(findOptionValue(incomeOptions, params.getYearIncome()));
    incomePicker.show();
  }

  private void showEducationPicker() {
    if (educationPicker == null) {
      educationPicker = new OptionPicker.Builder(this, 1,
          (picker, position, spinnerData) -> {
            params.setEducation(spinnerData[0].getValue());
            educationText.setText(spinnerData[0].getCharSequence());
          }).setInterceptor(view -> view.setVisibleItemCount(5)).create();
      educationPicker.setData(educationOptions);
    }
    educationPicker.setSelectedWithValues(findOptionValue(educationOptions, params.getEducation()));
    educationPicker.show();
  }

  private void showNationPicker() {
    // The nation list is fetched on every show; if it is empty, an error toast appears and no
    // picker opens.
    List options = NationManager.getInstance().getNationList();
    if (AppUtil.isEmpty(options)) {
      ToastUtils.showThrottledErrToast(getResources().getString(com.telririo.commonlibrary.R.string.parse_json_error));
      return;
    }
    if (nationPicker == null) {
      nationPicker = new OptionPicker.Builder(this, 1,
          (picker, position, spinnerData) -> {
        // Population is stored by label. Choosing "other" reveals the free-text input and any
        // other choice hides it; once hidden, its text is skipped by validation and by fillParams.
        String selected = spinnerData[0].getCharSequence().toString();
        params.setPopulation(selected);
        nationText.setText(selected);
        otherNationInput.setVisibility(TextUtils.equals(selected, NationManager.OTHER) ? View.VISIBLE : View.GONE);
      }).setInterceptor(view -> view.setVisibleItemCount(5)).create();
    }
    String selected = nationText.getText().toString().trim();
    // Unlike the other pickers, this one gets its data on every show, and it preselects by the
    // displayed text rather than by params.
    nationPicker.setData(options);
    if (!TextUtils.isEmpty(selected)) {
      nationPicker.setSelectedWithValues(selected);
    }
    nationPicker.show();
  }

  private void showAddressPicker() {
    // Two-column province and city picker; its data is set once, when the picker is created.
    List options = (List) AddressManager.getInstance().getWeProvinceList();
    if (AppUtil.isEmpty(options)) {
      ToastUtils.showThrottledErrToast(getResources().getString(com.telririo.commonlibrary.R.string.parse_json_error));
      return;
    }
    if (addressPicker == null) {
      addressPicker = new OptionPicker.Builder(this, 2,
          (picker, position, spinnerData) -> {
        String province = spinnerData[0].getCharSequence().toString();
        String city = spinnerData[1].getCharSequence().toString();
        // The callback reads addressType when a selection is made, which is how one picker serves
        // all three address fields.
        if (addressType == 1) {
          params.setNativeProvince(province);
          params.setNativeCity(city);
          hometownText.setText(province + " " + city);
        } else if (addressType == 2) {
          params.setLiveProvince(province);
          params.setLiveCity(city);
          liveAddressText.setText(province + " " + city);
        } else {
          params.setBirthProvince(province);
          params.setBirthCity(city);
          birthAddressText.setText(province + " " + city);
        }
      })
          .setInterceptor(new BasePicker.Interceptor() {
            @Override
            public void intercept(PickerView view) {
              view.setVisibleItemCount(5);
            }
          })
          .create();
      addressPicker.setData(options);
    }

    // Preselects the stored province and city of the field being edited.
    if (addressType == 1) {
      addressPicker.setSelectedWithValues(params.getNativeProvince(), params.getNativeCity());
    } else if (addressType == 2) {
      addressPicker.setSelectedWithValues(params.getLiveProvince(), params.getLiveCity());
    } else {
      addressPicker.setSelectedWithValues(params.getBirthProvince(), params.getBirthCity());
    }
    addressPicker.show();
  }

  private void submit() {
    // A repeated tap while a request is pending only shows the loading view again.
    if (submitting) {
      showLoading("");
      return;
    }
    submitting = true;
    showLoading("");
    // The request runs on the io scheduler, is tied to the activity lifecycle through
    // bindToLifecycle, and delivers its result on the main thread.
    BaseApplication.getAppComponent().getRetrofit().create(PersonalApible.class)
        .editGenome(toRequestMap())
        .subscribeOn(Schedulers.io())
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<BoolResultBean>() {
          @Override
          public void onSubscribe(Disposable d) {
          }

          @Override
          public void onNext(BoolResultBean result) {
            submitting = false;
            // Failure is either an unsuccessful result or an rsm of FALSE; the server's error text
            // is shown and the activity stays open.
            if (!result.isSuccess() || Boolean.FALSE.equals(result.getRsm())) {
              showError(result.getErr(), null);
              return;
            }
            hideLoading();
            ToastUtils.showThrottledTextToast(getResources().getString(com.telririo.commonlibrary.R.string.save_success));
            setResult(Activity.RESULT_OK);
            // Only when the name changed is user data refreshed; if this record is the master
            // report, the refresh callback then posts a SwitchReportEvent carrying the master
            // report.
            if (genomeBean != null && !TextUtils.equals(genomeBean.getName(), params.getName())) {
              ReportManager.getInstance().refreshUserData(r -> {
                if (TextUtils.equals(genomeBean.getUniqueId(), ReportManager.getInstance().getMasterReportId())) {
                  EventBus.getDefault().post(new SwitchReportEvent(ReportManager.getInstance().getMasterReport()));
                }
              });
            }
            // Posted on every successful save, whether or not the name changed, just before the
            // activity finishes.
            EventBus.getDefault().post(new EditGeneEvent());
            ImportEditGeneActivity.this.finish();
          }

          @Override
          public void onError(Throwable e) {
            // Any transport error clears the flag so the user can retry, and shows a generic load
            // error.
            submitting = false;
            showError(BaseApplication.getInstance().getString(com.telririo.commonlibrary.R.string.load_error), null);
          }

          @Override
          public void onComplete() {
          }
        });
  }

  /**
   * Builds the request body from params alone. The month is sent one-based, so a stored month 4
   * goes out as "5"; height and weight go as Float, sex as its int code, and the birthday parts as
   * strings.
   */
  public final Map toRequestMap() {
    Map map = new ArrayMap();
    map.put("unique_id", params.getUniqueId());
    map.put("name", params.getName());
    map.put("sex", params.getSex());
    map.put("birthday_y", String.valueOf(params.getBirthdayY()));
    map.put("birthday_m", String.valueOf(params.getBirthdayM() + 1));
    map.put("birthday_d", String.valueOf(params.getBirthdayD()));
    map.put("surname", params.getSurname());
    map.put("population", params.getPopulation());
    map.put("native_province", params.getNativeProvince());
    map.put("native_city", params.getNativeCity());
    map.put("live_province", params.getLiveProvince());
    map.put("live_city", params.getLiveCity());
    map.put("birth_province", params.getBirthProvince());
    map.put("birth_city", params.getBirthCity());
    map.put("height_cm", parseFloatOrZero(params.getHeightCm()));
    map.put("weight_kg", parseFloatOrZero(params.getWeightKg()));
    map.put("marriage", params.getMarriage());
    map.put("education", params.getEducation());
    map.put("year_income", params.getYearIncome());
    return map;
  }

  /**
   * Returns 0 for any unparsable input, including null, since Float.valueOf throws and the catch
   * covers every Exception: "170.5" gives 170.5 and "abc" gives 0.0.
   */
  public final Float parseFloatOrZero(String value) {
    try {
      return Float.valueOf(value);
    } catch (Exception e) {
      return 0f;
    }
  }

  /**
   * Resolves a stored string to a picker value. An empty value gives "", an exact value match is
   * returned unchanged, a label match returns that option's value, and anything else is returned
   * as it is. With the option ("2", "Married"), both "2" and "Married" give "2".
   */
  public final String findOptionValue(List<OptionDataBean> options, String value) {
    if (TextUtils.isEmpty(value)) {
      return "";
    }
    for (OptionDataBean option : options) {
      if (TextUtils.equals(value, option.getValue())) {
        return value;
      }
    }
    for (OptionDataBean option : options) {
      if (TextUtils.equals(value, option.getCharSequence())) {
        return option.getValue();
      }
    }
    return value;
  }

  /**
   * Opens the editor for a result with the record as a Parcelable extra; the caller receives
   * RESULT_OK after a successful save.
   */
  public static void start(Activity context, GenomesBean.RsmBean genomeBean, int requestCode) {
    Intent starter = new Intent(context, ImportEditGeneActivity.class);
    starter.putExtra(GENOME_BEAN, genomeBean);
    context.startActivityForResult(starter, requestCode);
  }
}
