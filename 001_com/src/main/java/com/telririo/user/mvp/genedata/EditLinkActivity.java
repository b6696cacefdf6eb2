/*
 * Lets the user edit one linked person's profile (name, surname, sex, birthday, ethnicity,
 * hometown and birthplace) and save it to the server. initData parses the person passed as JSON in
 * the launching intent and fills the views. It also fills a GenomesParams, which then holds the
 * chosen birthday and the two province/city pairs shared by the pickers and the upload. Saving
 * runs validateInput, then collectFormData, then uploadLinkPerson, which posts the form through
 * the Retrofit editLinkData call. On success it copies the edited values back into the person,
 * returns that person as JSON in the activity result and finishes.
 */
package com.telririo.user.mvp.genedata;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.manager.AddressManager;
import com.telririo.commonlibrary.manager.NationManager;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DateUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.commonlibrary.view.picker.BasePicker;
import com.telririo.commonlibrary.view.picker.OptionPicker;
import com.telririo.commonlibrary.view.picker.TimePicker;
import com.telririo.commonlibrary.view.picker.widget.PickerView;
import com.telririo.user.R;
import com.telririo.user.api.PersonalApible;
import com.telririo.user.bean.GenomesParams;
import com.telririo.user.bean.LinkDataListBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditLinkActivity extends BaseActivity {
    public EditText nameEdit, surnameEdit, otherNationEdit;
    public RadioGroup sexGroup;
    public RadioButton manRadio, womanRadio;
    public TextView birthdayText, nationText, hometownText, birthAddressText;
    public OptionPicker nationPicker;
    public OptionPicker addressPicker;
    public TimePicker birthdayPicker;
    // 1为家乡,3为出生地
    public int addressMode;
    /**
     * Shared store for the birthday and address values: initData seeds it, the three picker
     * callbacks overwrite it, and uploadLinkPerson and the success handler read it.
     */
    public GenomesParams genomesParams;
    /**
     * Stays null when the intent carried no "link_person_json". In that case the upload sends an
     * empty avatar and the success path returns RESULT_OK without data.
     */
    public LinkDataListBean.LinkPerson linkPerson;
    /**
     * Keeps the int default 0 unless a person was passed in. It is sent as "link_id" with every
     * save.
     */
    public int linkId;

    @Override
    public int getContentLayout() {
        return R.layout.activity_edit_link_data;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        String linkPersonJson = intent.getStringExtra("link_person_json");
        genomesParams = new GenomesParams();
        // This whole block runs only when the caller passed a non-empty "link_person_json". It
        // also uses view fields that are assigned only in initView, so initView must already have
        // run.
        if (!TextUtils.isEmpty(linkPersonJson)) {
            linkPerson = new Gson().fromJson(linkPersonJson, LinkDataListBean.LinkPerson.class);
            linkId = linkPerson.getLink_id();
            nameEdit.setText(linkPerson.getName());
            int sex = linkPerson.getSex();
            if (sex == 1) {
                manRadio.setChecked(true);
            } else if (sex == 2) {
                womanRadio.setChecked(true);
            }
            long birthday = linkPerson.getBirthday();
            // A stored birthday of 0 is treated as unset and shown as 1990-01-01. Calendar months
            // are zero-based, so month 0 is January. Only the date fields are set, so the current
            // time of day is kept.
            if (birthday == 0) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(1990, 0, 1);
                genomesParams.setDate(calendar.getTime());
                birthdayText.setText("1990-01-01");
            } else {
                // The server value is in seconds and Date expects milliseconds. For example,
                // 631152000 becomes 631152000000 ms.
                Date birthdayDate = new Date(birthday * 1000);
                genomesParams.setDate(birthdayDate);
                birthdayText.setText(DateUtil.formatDate(birthday * 1000,
                    "yyyy-MM-dd"));
            }
            surnameEdit.setText(linkPerson.getSurname());

            String ethnicity = linkPerson.getEthnicity();
            List nationList = NationManager.getInstance().getNationList();
            // The stored text is shown unchanged when it is empty, when the nation list is empty,
            // or when it is one of the listed nations. Any other value is shown as
            // NationManager.OTHER, and the text itself goes into the now-visible free-text field.
            if (TextUtils.isEmpty(ethnicity) || AppUtil.isEmpty(nationList)
                || NationManager.getInstance().isContains(ethnicity)) {
                nationText.setText(ethnicity);
            } else {
                nationText.setText(NationManager.OTHER);
                otherNationEdit.setVisibility(View.VISIBLE);
                otherNationEdit.setText(ethnicity);
            }

            // Province and city are joined by a space, with nulls turned into "" and the result
            // trimmed. A null province with city "X" gives " X" and displays as "X".
            StringBuilder homeSb = new StringBuilder();
            homeSb.append(
                linkPerson.getNative_province() != null ? linkPerson.getNative_province() : "");
            homeSb.append(" ");
            homeSb.append(linkPerson.getNative_city() != null ? linkPerson.getNative_city() : "");
            String homeAddr = homeSb.toString().trim();
            hometownText.setText(homeAddr);

            StringBuilder bornSb = new StringBuilder();
            bornSb.append(
                linkPerson.getBirth_province() != null ? linkPerson.getBirth_province() : "");
            bornSb.append(" ");
            bornSb.append(linkPerson.getBirth_city() != null ? linkPerson.getBirth_city() : "");
            String birthAddr = bornSb.toString().trim();
            birthAddressText.setText(birthAddr);
            // The raw values, which may be null, are stored here. The upload later replaces null
            // with "".
            genomesParams.setNativeProvince(linkPerson.getNative_province());
            genomesParams.setNativeCity(linkPerson.getNative_city());
            genomesParams.setBirthProvince(linkPerson.getBirth_province());
            genomesParams.setBirthCity(linkPerson.getBirth_city());
        }
    }

    @Override
    public boolean isNeedHeadLayout() {
        return true;
    }

    @Override
    public boolean isNeedEmptyLayout() {
        return false;
    }

    public boolean isSwipeEnabled() {
        return true;
    }

    public boolean isBackEnabled() {
        return true;
    }

    @Override
    public void initView() {
        mRootView.setBackgroundResource(com.telririo.commonlibrary.R.color.white);
        ToolBarOption option = new ToolBarOption();
        option.setNeedNavigate(true);
        option.setTitle(getResources().getString(R.string.edit_gene_data));
        option.setRightText(getResources().getString(com.telririo.commonlibrary.R.string.save));
        option.setRightTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_blue));
        // validateInput returns "" when the form is complete. Otherwise its text is inserted into
        // the please_input message, and nothing is collected or uploaded.
        option.setRightClickListener(view -> {
            String notFullName = validateInput();
            if (!TextUtils.isEmpty(notFullName)) {
                ToastUtils.showThrottledErrToast(
                    getResources().getString(com.telririo.commonlibrary.R.string.please_input, notFullName));
                return;
            }
            collectFormData();
            uploadLinkPerson();
        });
        setToolBar(option);

        TextView tvUseTip = findViewById(R.id.tv_use_tip);
        String text = getResources().getString(R.string.edit_gene_data_use_tip);
        // Only the first "*" in the tip is coloured red. If the string has no "*", the tip keeps
        // the text the layout already gives it.
        int start = text.indexOf("*");
        if (start >= 0) {
            SpannableString spanText = new SpannableString(text);
            ForegroundColorSpan redSpan = new ForegroundColorSpan(
                getResources().getColor(com.telririo.commonlibrary.R.color.theme_red_2));
            spanText.setSpan(redSpan, start, start + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvUseTip.setText(spanText);
        }

        nameEdit = findViewById(R.id.et_name);
        sexGroup = findViewById(R.id.rg_sex);
        manRadio = findViewById(R.id.rb_man);
        womanRadio = findViewById(R.id.rb_women);
        birthdayText = findViewById(R.id.tv_birthday);
        surnameEdit = findViewById(R.id.et_familyname);
        nationText = findViewById(R.id.tv_nation);
        otherNationEdit = findViewById(R.id.et_other_nation);
        hometownText = findViewById(R.id.tv_hometown);
        birthAddressText = findViewById(R.id.tv_birthaddress);

        birthdayText.setOnClickListener(v -> {
            showBirthdayPicker();
        });
        nationText.setOnClickListener(v -> {
            showNationPicker();
        });
        hometownText.setOnClickListener(v -> {
            // addressMode must be set before the picker opens. The single shared address picker
            // reads it, both to preselect values and, in its callback, to choose which pair of
            // fields the selection updates.
            addressMode = 1;
            showAddressPicker();
        });
        birthAddressText.setOnClickListener(v -> {
            addressMode = 3;
            showAddressPicker();
        });
    }

    /**
     * Checks run in a fixed order (sex, then birthday text, then name), and the first missing
     * item's label is returned. A non-empty result from AppUtil.getEmptyInputName is returned as
     * it is.
     */
    private String validateInput() {
        if (getSelectedSex() == 0) {
            return getResources().getString(R.string.sex_missing);
        }
        String birth = birthdayText.getText().toString().trim();
        if (TextUtils.isEmpty(birth)) {
            return getResources().getString(R.string.birthday_missing);
        }
        String name = AppUtil.getEmptyInputName(this, new int[] { R.string.name }, nameEdit);
        if (!TextUtils.isEmpty(name)) {
            return name;
        }
        return "";
    }

    /**
     * @return 0=未选,1=男,2=女
     */
    private int getSelectedSex() {
        // Maps the checked radio button to the codes used in initData and the upload. With nothing
        // checked the id matches neither button, so the result is 0.
        int id = sexGroup.getCheckedRadioButtonId();
        if (id == R.id.rb_man) {
            return 1;
        } else if (id == R.id.rb_women) {
            return 2;
        }
        return 0;
    }

    private void collectFormData() {
        genomesParams.setName(nameEdit.getText().toString().trim());
        genomesParams.setSex(getSelectedSex());
        genomesParams.setSurname(surnameEdit.getText().toString().trim());
        // Population is overwritten from the free-text field only while that field is visible.
        // Otherwise it keeps whatever the nation picker last set.
        if (otherNationEdit.getVisibility() == View.VISIBLE) {
            genomesParams
                .setPopulation(otherNationEdit.getText().toString().trim());
        }
    }

    /**
     * 展示地址选择框
     */
    private void showAddressPicker() {
        // An empty province list shows a parse error and opens nothing.
        List addressList = (List) AddressManager.getInstance().getWeProvinceList();
        if (AppUtil.isEmpty(addressList)) {
            ToastUtils.showThrottledErrToast(
                getResources().getString(com.telririo.commonlibrary.R.string.parse_json_error));
            return;
        }

        // The picker is built once with two linked columns, province and city, and its data is set
        // only at creation. Later calls reuse it.
        if (addressPicker == null) {
            addressPicker = new OptionPicker.Builder(this, 2,
                (view, position, dataSets) -> {
                    // The callback checks addressMode when the user confirms. The picker can be
                    // shared between the hometown and birthplace rows because the row that opened
                    // it last sets that mode.
                    String p = dataSets[0].getCharSequence().toString();
                    String c = dataSets[1].getCharSequence().toString();
                    if (addressMode == 1) {
                        genomesParams.setNativeProvince(p);
                        genomesParams.setNativeCity(c);
                        String address = p + " " + c;
                        hometownText.setText(address);
                    } else {
                        genomesParams.setBirthProvince(p);
                        genomesParams.setBirthCity(c);
                        String address = p + " " + c;
                        birthAddressText.setText(address);
                    }
                }).setInterceptor(new BasePicker.Interceptor() {
                    @Override
                    public void intercept(PickerView view) {
                        view.setVisibleItemCount(5);
                    }
                }).create();
            addressPicker.setData(addressList);
        }
        // Preselects the province and city already saved for the current mode, so reopening a row
        // starts at its previous choice.
        String p;
        String c;
        if (addressMode == 1) {
            p = genomesParams.getNativeProvince();
            c = genomesParams.getNativeCity();
        } else {
            p = genomesParams.getBirthProvince();
            c = genomesParams.getBirthCity();
        }
        addressPicker.setSelectedWithValues(p, c);
        addressPicker.show();
    }

    /**
     * 展示生日选择框
     */
    private void showBirthdayPicker() {
        if (birthdayPicker == null) {
            // Built once. Selectable dates run from DateUtil.getMinTimeMillis() up to the moment
            // of creation. The callback stores the full Date and shows it as yyyy-MM-dd.
            birthdayPicker = new TimePicker.Builder(this, 7,
                (view, date) -> {
                    genomesParams.setDate(date);
                    birthdayText.setText(DateUtil.formatDate(date.getTime(),
                        "yyyy-MM-dd"));
                }).setRangDate(DateUtil.getMinTimeMillis(), System.currentTimeMillis())
                    .create();
        }
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the time fields, so the preselected value is local midnight of the stored
        // year, month and day.
        calendar.clear();
        int year = genomesParams.getBirthdayY();
        int month = genomesParams.getBirthdayM();
        int day = genomesParams.getBirthdayD();
        calendar.set(year, month, day);
        birthdayPicker.setSelectedDate(calendar.getTimeInMillis());
        birthdayPicker.show();
    }

    /**
     * 展示民族选择框
     */
    private void showNationPicker() {
        // Unlike the address picker, this one gets its data on every call, and it preselects
        // whatever nation text is currently shown.
        List nationList = NationManager.getInstance().getNationList();
        if (AppUtil.isEmpty(nationList)) {
            ToastUtils.showThrottledErrToast(
                getResources().getString(com.telririo.commonlibrary.R.string.parse_json_error));
            return;
        }

        if (nationPicker == null) {
            nationPicker = new OptionPicker.Builder(this, 1,
                (view, position, dataSets) -> {
                    String n = dataSets[0].getCharSequence().toString();
                    genomesParams.setPopulation(n);
                    nationText.setText(n);
                    // Choosing the OTHER entry reveals the free-text field. Any other choice hides
                    // it, so collectFormData and the upload then ignore that field's text.
                    if (TextUtils.equals(n, NationManager.OTHER)) {
                        otherNationEdit.setVisibility(View.VISIBLE);
                    } else {
                        otherNationEdit.setVisibility(View.GONE);
                    }
                }).setInterceptor(view -> view.setVisibleItemCount(5)).create();
        }
        String n = nationText.getText().toString().trim();
        nationPicker.setData(nationList);
        if (!TextUtils.isEmpty(n)) {
            nationPicker.setSelectedWithValues(n);
        }
        nationPicker.show();
    }

    /**
     * 上传联动人信息
     */
    private void uploadLinkPerson() {
        showLoading("");
        Map<String, Object> params = new HashMap<>(8);
        params.put("link_id", linkId);
        params.put("name", nameEdit.getText().toString().trim());
        params.put("sex", getSelectedSex());
        Calendar calendar = Calendar.getInstance();
        // The birthday is rebuilt as local midnight and sent as whole seconds, narrowed to int.
        // For example, a midnight at 631152000000 ms is sent as 631152000.
        calendar.clear();
        calendar.set(genomesParams.getBirthdayY(), genomesParams.getBirthdayM(),
            genomesParams.getBirthdayD());
        long dateTs = calendar.getTimeInMillis() / 1000;
        params.put("birthday", (int) dateTs);
        params.put("surname", surnameEdit.getText().toString().trim());
        String ethnicity = nationText.getText().toString().trim();
        // A visible free-text field means OTHER was chosen, so the typed ethnicity replaces the
        // label shown in nationText.
        if (otherNationEdit.getVisibility() == View.VISIBLE) {
            ethnicity = otherNationEdit.getText().toString().trim();
        }
        params.put("ethnicity", ethnicity);
        params.put("native_province",
            genomesParams.getNativeProvince() != null ? genomesParams.getNativeProvince() : "");
        params.put("native_city",
            genomesParams.getNativeCity() != null ? genomesParams.getNativeCity() : "");
        params.put("birth_province",
            genomesParams.getBirthProvince() != null ? genomesParams.getBirthProvince() : "");
        params.put("birth_city",
            genomesParams.getBirthCity() != null ? genomesParams.getBirthCity() : "");
        // The avatar is not editable here; it is passed back unchanged from the received person,
        // or as "".
        params.put("avatar", linkPerson != null && linkPerson.getAvatar() != null
            ? linkPerson.getAvatar() : "");
        // The request runs on the io scheduler and is bound to this activity's lifecycle, and
        // results are handled on the main thread.
        BaseApplication.getAppComponent().getRetrofit().create(PersonalApible.class)
            .editLinkData(params)
            .subscribeOn(Schedulers.io())
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<JsonObject>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(JsonObject jsonObject) {
                    hideLoading();
                    // Only an "errno" equal to 1 counts as success. Any other response, including
                    // one with no "errno", goes to the error branch.
                    if (jsonObject.has("errno") && jsonObject.get("errno").getAsInt() == 1) {
                        ToastUtils.showThrottledTextToast(
                            getResources().getString(com.telririo.commonlibrary.R.string.save_success));
                        // The received person is updated with the values just sent, using the same
                        // seconds-based birthday, so the caller gets an up-to-date copy under the
                        // same "link_person_json" key it passed in.
                        if (linkPerson != null) {
                            linkPerson.setName(nameEdit.getText().toString().trim());
                            linkPerson.setSex(getSelectedSex());
                            Calendar calendar = Calendar.getInstance();
                            calendar.clear();
                            calendar.set(genomesParams.getBirthdayY(),
                                genomesParams.getBirthdayM(), genomesParams.getBirthdayD());
                            long dateTs = calendar.getTimeInMillis() / 1000;
                            linkPerson.setBirthday(dateTs);
                            linkPerson.setSurname(surnameEdit.getText().toString().trim());
                            String ethnicity = nationText.getText().toString().trim();
                            if (otherNationEdit.getVisibility() == View.VISIBLE) {
                                ethnicity = otherNationEdit.getText().toString().trim();
                            }
                            linkPerson.setEthnicity(ethnicity);
                            linkPerson.setNative_province(genomesParams.getNativeProvince());
                            linkPerson.setNative_city(genomesParams.getNativeCity());
                            linkPerson.setBirth_province(genomesParams.getBirthProvince());
                            linkPerson.setBirth_city(genomesParams.getBirthCity());

                            Intent intent = new Intent();
                            intent.putExtra("link_person_json",
                                new Gson().toJson(linkPerson));
                            setResult(RESULT_OK, intent);
                        } else {
                            setResult(RESULT_OK);
                        }
                        finish();
                    } else {
                        String err = null;
                        // The server's "err" text is used only when present and not JSON null.
                        // Otherwise showError receives null.
                        if (jsonObject.has("err") && !jsonObject.get("err").isJsonNull()) {
                            err = jsonObject.get("err").getAsString();
                        }
                        showError(err, null);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Network or parsing failures hide the loading view and show the generic
                    // load_error text. The activity stays open so the user can retry.
                    hideLoading();
                    showError(BaseApplication.getInstance().getAppContext().getString(com.telririo.commonlibrary.R.string.load_error),
                        null);
                }

                @Override
                public void onComplete() {
                }
            });
    }

    /**
     * No events are handled; all state changes come from this screen's own views and pickers.
     */
    @Override
    public void updateData(Object event) {
    }
}
