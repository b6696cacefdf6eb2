/*
 * Lets the user edit the residence, height and weight of one linked sample, plus marriage,
 * education and income where shown, then posts the changes to the server. The item to edit arrives
 * as a JSON extra under one of three keys. initData parses it, fills the views and builds option
 * lists from paired text and value string arrays, while initView binds the views and wires the
 * toolbar save button and the pickers. Picker choices are kept in the shared genomesParams and
 * shown as labels in the text views. saveSample reads the view texts back, maps labels to option
 * values and sends them with the item's barcode, then finishes with RESULT_OK.
 */
package com.telririo.user.mvp.genedata;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.OptionDataBean;
import com.telririo.commonlibrary.manager.AddressManager;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.commonlibrary.view.picker.OptionPicker;
import com.telririo.user.R;
import com.telririo.user.api.PersonalApible;
import com.telririo.user.bean.GenomesParams;
import com.telririo.user.bean.LinkDataListBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditLinkSampleActivity extends BaseActivity  {

    /**
     * Assigned in initView but written by initData, so initData needs initView to have bound them
     * first or it fails on null views.
     */
    public EditText heightInput, weightInput;
    public TextView liveAddressView, marriageView, educationView, incomeView;
    /**
     * Raw lists of OptionDataBean value and label pairs built in initData; each serves as its
     * picker's data and as the table findOptionValue searches to turn a shown label back into a
     * value.
     */
    public List marriageOptions = new ArrayList(), educationOptions = new ArrayList(), incomeOptions = new ArrayList();
    /**
     * Created on first use by the show methods and then reused, so each picker's data is set only
     * once.
     */
    public OptionPicker educationPicker, incomePicker, marriagePicker;
    /**
     * Current selections used to preselect the pickers; each branch of initData replaces it, so
     * when several extras are present the last parsed one wins.
     */
    public GenomesParams genomesParams;
    public OptionPicker addressPicker;
    /**
     * Each is non-null only if its extra was present and parsed; saveSample takes the barcode from
     * focus first, then methy, then gene.
     */
    public LinkDataListBean.GeneDataItem geneDataItem;
    public LinkDataListBean.MethyDataItem methyDataItem;
    public LinkDataListBean.FocusDataItem focusDataItem;

    @Override
    public int getContentLayout() {
        return R.layout.activity_edit_link_sample;
    }

    @Override
    public void initData() {
        // Gene branch seeds genomesParams with all five stored choices and prefills height and
        // weight unless they are "0" or "0.00", which stand for not entered.
        String gene_item_json = getIntent().getStringExtra("gene_item_json");
        if(!TextUtils.isEmpty(gene_item_json)) {
            geneDataItem = new Gson().fromJson(gene_item_json, LinkDataListBean.GeneDataItem.class);
            // Returning here, as in the two branches below, also skips building the option lists
            // further down, so the pickers would get empty data.
            if(geneDataItem == null) {
                return;
            }
            genomesParams = new GenomesParams();

            genomesParams.setLiveProvince(geneDataItem.getLive_province());
            genomesParams.setLiveCity(geneDataItem.getLive_city());
            genomesParams.setMarriage(geneDataItem.getMarriage());
            genomesParams.setEducation(geneDataItem.getEducation());
            genomesParams.setYearIncome(geneDataItem.getYear_income());

            // Null parts become "" and trim removes the joining space, so province "A" with no
            // city shows "A", and both null give an empty label that the save check then rejects.
            liveAddressView.setText(((geneDataItem.getLive_province() != null ? geneDataItem.getLive_province() : "")
                    + " " + (geneDataItem.getLive_city() != null ? geneDataItem.getLive_city() : ""))
                    .trim());
            if(!TextUtils.equals(geneDataItem.getWeight_kg(), "0") && !TextUtils.equals(geneDataItem.getWeight_kg(), "0.00")) {
                weightInput.setText(geneDataItem.getWeight_kg());
            }
            if(!TextUtils.equals(geneDataItem.getHeight_cm(), "0") && !TextUtils.equals(geneDataItem.getHeight_cm(), "0.00")) {
                heightInput.setText(geneDataItem.getHeight_cm());
            }

        }


        String methy_item_json = getIntent().getStringExtra("methy_item_json");
        if(!TextUtils.isEmpty(methy_item_json)) {
            methyDataItem = new Gson().fromJson(methy_item_json, LinkDataListBean.MethyDataItem.class);
            if(methyDataItem == null) {
                return;
            }
            genomesParams = new GenomesParams();

            genomesParams.setLiveProvince(methyDataItem.getLive_province());
            genomesParams.setLiveCity(methyDataItem.getLive_city());

            liveAddressView.setText(((methyDataItem.getLive_province() != null ? methyDataItem.getLive_province() : "")
                    + " " + (methyDataItem.getLive_city() != null ? methyDataItem.getLive_city() : ""))
                    .trim());

            // methy items hide both edit groups and only set the address, so genomesParams holds
            // no marriage, education or income here.
            findViewById(R.id.group_sample_edit).setVisibility(View.GONE);
            findViewById(R.id.group_optional_sample_edit).setVisibility(View.GONE);
        }

        String focus_item_json = getIntent().getStringExtra("focus_item_json");
        if(!TextUtils.isEmpty(focus_item_json)) {
            focusDataItem = new Gson().fromJson(focus_item_json, LinkDataListBean.FocusDataItem.class);
            if(focusDataItem == null) {
                return;
            }
            genomesParams = new GenomesParams();

            genomesParams.setLiveProvince(focusDataItem.getLive_province());
            genomesParams.setLiveCity(focusDataItem.getLive_city());

            liveAddressView.setText(((focusDataItem.getLive_province() != null ? focusDataItem.getLive_province() : "")
                    + " " + (focusDataItem.getLive_city() != null ? focusDataItem.getLive_city() : ""))
                    .trim());

            // setTextIfValid applies the same empty and zero filter that the gene branch writes
            // out inline.
            setTextIfValid(focusDataItem.getHeight_cm(),heightInput);
            setTextIfValid(focusDataItem.getWeight_kg(),weightInput);

            // Focus items keep the main group but hide the optional one; saveSample also leaves
            // out the three option fields when focusDataItem is set.
            findViewById(R.id.group_optional_sample_edit).setVisibility(View.GONE);
        }


        // Text and value arrays are paired by index, so the text array needs at least as many
        // entries as the value array or the loop throws. Only a gene item preselects a label, by
        // matching its stored value: a marriage equal to marriageValue[1] shows marriageText[1].
        String[] marriageText = getResources().getStringArray(R.array.marriage_text);
        String[] marriageValue = getResources().getStringArray(R.array.marriage_value);
        for (int i = 0; i < marriageValue.length; i++) {
            if(geneDataItem != null) {
                if(TextUtils.equals(geneDataItem.getMarriage(), marriageValue[i])) {
                    marriageView.setText(marriageText[i]);
                }
            }
            marriageOptions.add(new OptionDataBean(marriageValue[i], marriageText[i]));
        }

        // Same paired-array scheme as marriage, here for the education labels.
        String[] educationText = getResources().getStringArray(R.array.education_text);
        String[] educationValue = getResources().getStringArray(R.array.education_value);
        for (int i = 0; i < educationValue.length; i++) {
            if(geneDataItem != null) {
                if(TextUtils.equals(geneDataItem.getEducation(), educationValue[i])) {
                    educationView.setText(educationText[i]);
                }
            }
            educationOptions.add(new OptionDataBean(educationValue[i], educationText[i]));
        }

        // Same paired-array scheme again, for yearly income.
        String[] incomeText = getResources().getStringArray(R.array.income_text);
        String[] incomeValue = getResources().getStringArray(R.array.income_value);
        for (int i = 0; i < incomeValue.length; i++) {
            if(geneDataItem != null) {
                if(TextUtils.equals(geneDataItem.getYear_income(), incomeValue[i])) {
                    incomeView.setText(incomeText[i]);
                }
            }
            incomeOptions.add(new OptionDataBean(incomeValue[i], incomeText[i]));
        }
    }

    /**
     * Ignores every event passed in.
     */
    @Override
    public void updateData(Object event) {

    }

    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void initView() {
        // Toolbar gets a back arrow and a blue save text whose handler validates before saving.
        mRootView.setBackgroundResource(com.telririo.commonlibrary.R.color.white);

        ToolBarOption toolBarOption = new ToolBarOption();
        toolBarOption.setNeedNavigate(true);
        toolBarOption.setTitle("编辑样本信息");
        toolBarOption.setRightText(getResources().getString(com.telririo.commonlibrary.R.string.save));
        toolBarOption.setRightTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_blue));
        // Checks run in order and stop at the first failure with a warning: the address must be
        // non-empty, and height and weight may be blank or must be digits with at most one dot
        // after at least one digit. For example "170.5" and "170." pass, while ".5", "1,70" and
        // "-3" fail.
        toolBarOption.setRightClickListener(v -> {
            if(TextUtils.isEmpty(liveAddressView.getText().toString().trim())) {
                ToastUtils.showWarning(getResources().getString(R.string.liveaddress_missing));
                return;
            }
            String height = heightInput.getText().toString().trim();
            if(!TextUtils.isEmpty(height) && !height.matches("^[0-9]+\\.?[0-9]*$")) {
                ToastUtils.showWarning(getResources().getString(R.string.height_error));
                return;
            }
            String weight = weightInput.getText().toString().trim();
            if(!TextUtils.isEmpty(weight) && !weight.matches("^[0-9]+\\.?[0-9]*$")) {
                ToastUtils.showWarning(getResources().getString(R.string.weight_error));
                return;
            }

            saveSample();
        });
        setToolBar(toolBarOption);

        TextView useTipView = findViewById(R.id.tv_use_tip);
        String tipText = getResources().getString(R.string.edit_gene_data_use_tip);
        // Only the first "*" in the tip is turned red; if there is no "*", this code does not set
        // the tip text at all.
        int startIndex = tipText.indexOf("*");
        if(startIndex >= 0){
            SpannableString spannableString = new SpannableString(tipText);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
            spannableString.setSpan(foregroundColorSpan, startIndex, startIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            useTipView.setText(spannableString);
        }


        // Bound after the toolbar is set up, which works because the save lambda reads these
        // fields only when clicked.
        liveAddressView = findViewById(R.id.tv_liveaddress);
        heightInput = findViewById(R.id.et_height);
        weightInput = findViewById(R.id.et_weight);
        marriageView = findViewById(R.id.tv_marriage);
        educationView = findViewById(R.id.tv_education);
        incomeView = findViewById(R.id.tv_income);

        liveAddressView.setOnClickListener(v -> showAddressPicker());
        marriageView.setOnClickListener(v -> showMarriagePicker());
        educationView.setOnClickListener(v -> showEducationPicker());
        incomeView.setOnClickListener(v -> showIncomePicker());
    }

    @Override
    public boolean isNeedHeadLayout() {
        return true;
    }

    @Override
    public boolean isNeedEmptyLayout() {
        return false;
    }

    public boolean shouldShowBackButton() {
        return true;
    }

    private void saveSample() {
        // Every path through the observer below calls hideLoading except onComplete, which always
        // follows onNext.
        showLoading("");
        Map<String, Object> params = new HashMap<>();
        String barcode = "";
        // Barcode priority is focus, then methy, then gene; with no item at all an empty barcode
        // is sent.
        if(focusDataItem != null) {
            barcode = focusDataItem.getBarcode();
        } else if(methyDataItem != null) {
            barcode = methyDataItem.getBarcode();
        } else if(geneDataItem != null) {
            barcode = geneDataItem.getBarcode();
        }

        params.put("barcode",barcode);
        // The label is split on single spaces, matching the "province city" form the picker
        // writes: "P C" gives live_province "P" and live_city "C", one word gives an empty city,
        // and words after the second are dropped.
        String[] address = liveAddressView.getText().toString().trim().split(" ");
        params.put("live_province", address.length > 0 ? address[0] : "");
        params.put("live_city", address.length > 1 ? address[1] : "");
        // Zero values are treated as not filled in
        String height = heightInput.getText().toString().trim();
        // The save check already limits input to digits and one dot, so the catch only drops the
        // key if parsing still fails.
        if(!TextUtils.isEmpty(height) && !height.equals("0") && !height.equals("0.00")) {
            try {
                params.put("height_cm", Double.parseDouble(height));
            } catch (Exception e) {
            }
        }
        String weight = weightInput.getText().toString().trim();
        if(!TextUtils.isEmpty(weight) && !weight.equals("0") && !weight.equals("0.00")) {
            try {
                params.put("weight_kg", Double.parseDouble(weight));
            } catch (Exception e) {
            }
        }

        // Option values come from the shown labels rather than from genomesParams; an unset or
        // unmatched label sends "".
        if(focusDataItem == null) {
            params.put("education", findOptionValue(educationOptions, educationView.getText().toString().trim()));
            params.put("marriage", findOptionValue(marriageOptions, marriageView.getText().toString().trim()));
            params.put("year_income", findOptionValue(incomeOptions, incomeView.getText().toString().trim()));
        }

        // The request runs on the IO scheduler, is tied to the activity lifecycle through
        // bindToLifecycle, and its result is handled on the main thread, where the views are
        // touched.
        BaseApplication.getAppComponent().getRetrofit().create(PersonalApible.class)
                .editLinkSample(params).subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        hideLoading();
                        if (baseBean.isSuccess()) {
                            ToastUtils.showSuccess(getResources().getString(com.telririo.commonlibrary.R.string.save_success));
                            // Only the address is copied back into geneDataItem, so the returned
                            // JSON carries the new province and city while its other fields keep
                            // the values that came in. Other item kinds return RESULT_OK with no
                            // data.
                            if(geneDataItem != null) {
                                String[] address = liveAddressView.getText().toString().trim().split(" ");
                                if(address.length > 0) {
                                    geneDataItem.setLive_province(address[0]);
                                }
                                if(address.length > 1) {
                                    geneDataItem.setLive_city(address[1]);
                                }
                                Intent intent = new Intent();
                                intent.putExtra("gene_item_json", new Gson().toJson(geneDataItem));
                                setResult(Activity.RESULT_OK, intent);
                            } else {
                                setResult(Activity.RESULT_OK);
                            }
                            finish();
                        } else {
                            // A rejected save keeps the screen open and shows the server's err
                            // text.
                            showError(baseBean.getErr(), null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse failure shows a generic load error and leaves the
                        // screen open so the user can retry.
                        hideLoading();
                        showError(BaseApplication.getInstance().getAppContext().getString(com.telririo.commonlibrary.R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void showAddressPicker() {
        // A missing or empty province list from AddressManager ends here with a parse error
        // warning.
        List addressList = (List) AddressManager.getInstance().getWeProvinceList();
        if (AppUtil.isEmpty(addressList)) {
            ToastUtils.showWarning(getResources().getString(com.telririo.commonlibrary.R.string.parse_json_error));
            return;
        }

        // Two-column picker built once; its callback stores the chosen province and city in
        // genomesParams and writes them joined by one space, the form saveSample splits.
        if (addressPicker == null) {
            addressPicker = new OptionPicker.Builder(this,
                    2, (picker, position, datas) -> {
                String province = datas[0].getCharSequence().toString();
                String city = datas[1].getCharSequence().toString();
                genomesParams.setLiveProvince(province);
                genomesParams.setLiveCity(city);
                liveAddressView.setText(province + " " + city);
            }).setInterceptor(picker -> picker.setVisibleItemCount(5)).create();
            addressPicker.setData(addressList);
        }
        // Preselects the current province and city so reopening starts at the previous choice.
        String[] items = new String[]{genomesParams.getLiveProvince(), genomesParams.getLiveCity()};
        addressPicker.setSelectedWithValues(items);
        addressPicker.show();
    }

    private void showEducationPicker() {
        // One-column picker built once over educationOptions; picking stores the option's value in
        // genomesParams and shows its label.
        if (educationPicker == null) {
            educationPicker = new OptionPicker.Builder(this,
                    1, (picker, position, datas) -> {
                genomesParams.setEducation(datas[0].getValue());
                educationView.setText(datas[0].getCharSequence());
            }).setInterceptor(picker -> picker.setVisibleItemCount(5)).create();
            educationPicker.setData(educationOptions);
        }

        // Preselects by the stored value, which stays null for methy and focus items until the
        // user picks one.
        educationPicker.setSelectedWithValues(genomesParams.getEducation());
        educationPicker.show();
    }

    private void showIncomePicker() {
        // Same lazy one-column picker as education, over incomeOptions and the year income value.
        if (incomePicker == null) {
            incomePicker = new OptionPicker.Builder(this,
                    1, (picker, position, datas) -> {
                genomesParams.setYearIncome(datas[0].getValue());
                incomeView.setText(datas[0].getCharSequence());
            }).setInterceptor(picker -> picker.setVisibleItemCount(5)).create();
            incomePicker.setData(incomeOptions);
        }

        incomePicker.setSelectedWithValues(genomesParams.getYearIncome());
        incomePicker.show();
    }

    private void showMarriagePicker() {
        // Same lazy one-column picker as education, over marriageOptions and the marriage value.
        if (marriagePicker == null) {
            marriagePicker = new OptionPicker.Builder(this,
                    1, (picker, position, datas) -> {
                genomesParams.setMarriage(datas[0].getValue());
                marriageView.setText(datas[0].getCharSequence());
            }).setInterceptor(picker -> picker.setVisibleItemCount(5)).create();
            marriagePicker.setData(marriageOptions);
        }

        marriagePicker.setSelectedWithValues(genomesParams.getMarriage());
        marriagePicker.show();
    }


    /**
     * Linear scan for the first option whose label equals text, returning its value, or "" when
     * none matches, as with an empty label. Every element must be an OptionDataBean or the cast
     * throws.
     */
    public final String findOptionValue(List optionList, String text) {
        for(Object item : optionList) {
            OptionDataBean optionDataBean = (OptionDataBean) item;
            if(TextUtils.equals(optionDataBean.getCharSequence().toString(), text)) {
                return optionDataBean.getValue();
            }
        }
        return "";
    }
    /**
     * Fills the field only with a non-empty value other than "0" and "0.00"; any other text, such
     * as "0.0", is shown as given.
     */
    public final void setTextIfValid(String text, EditText textView) {
        if(TextUtils.isEmpty(text)) {
            return;
        }
        if(TextUtils.equals(text, "0") || TextUtils.equals(text, "0.00")) {
            return;
        }
        textView.setText(text);
    }
}
