/*
 * Collects a person's details and a choice of existing data samples, then hands them back to the
 * caller as an activity result. initView builds the toolbar and binds the form. initData then
 * creates the GenomesParams holder, sets a default birthday and builds one checkable card per
 * sample from the "person_list_json" extra. Picker callbacks write the chosen birthday, ethnicity
 * and addresses into genomesParams and the matching text views, while card taps keep
 * selectedBarcodes in step with the check boxes. The toolbar's confirm action checks sex, birthday
 * and name and requires at least one selected sample. It then packs everything into an Intent with
 * RESULT_OK and finishes.
 */
package com.telririo.user.mvp.genedata;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.manager.AddressManager;
import com.telririo.commonlibrary.manager.NationManager;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DateUtil;
import com.telririo.commonlibrary.utils.FocusReportNavigation;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.commonlibrary.view.picker.OptionPicker;
import com.telririo.commonlibrary.view.picker.TimePicker;
import com.telririo.commonlibrary.view.picker.dataset.OptionDataSet;
import com.telririo.user.R;
import com.telririo.user.bean.GenomesParams;
import com.telririo.user.bean.LinkDataListBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NewLinkActivity extends BaseActivity {

    // Section headers
    public TextView sectionTitle;

    // Basic info
    public EditText nameInput;
    public RadioGroup sexGroup;
    public RadioButton manRadio;
    public RadioButton womenRadio;
    public TextView birthdayView;

    // Optional info
    public EditText familyNameInput;
    public TextView nationView;
    public EditText otherNationInput;
    public TextView hometownView;
    public TextView birthAddressView;

    // Optional section toggle
    public Group optionalGroup;
    public ImageView optionalArrow;
    /**
     * Starts as true, so the first toggle hides the optional section and shows the down arrow.
     */
    public boolean optionalExpanded = true;

    // Data cards
    public LinearLayout dataCardContainer;

    /**
     * Tells the shared address picker which pair of fields to fill; any value other than
     * ADDRESS_TARGET_NATIVE is treated as the birth address.
     */
    private static final int ADDRESS_TARGET_NATIVE = 1;
    private static final int ADDRESS_TARGET_BIRTH = 3;

    // Pickers
    public OptionPicker nationPicker;
    public OptionPicker addressPicker;
    public TimePicker birthdayPicker;

    // Data
    public GenomesParams genomesParams;
    /**
     * Set by the hometown and birth address click listeners just before showAddressPicker. It is
     * read both when choosing the preselected values and inside the picker callback.
     */
    public int addressTarget;
    /**
     * Barcodes of the cards whose check box is ticked, kept free of duplicates by addDataCard; the
     * confirm action sends a copy of it.
     */
    public final List<String> selectedBarcodes = new ArrayList<>();

    public boolean needsLogin() {
        return true;
    }

    @Override
    public boolean isNeedHeadLayout() {
        return true;
    }

    @Override
    public boolean isNeedEmptyLayout() {
        return false;
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_new_link;
    }

    @Override
    public void updateData(Object object) {
    }

    @Override
    public void initData() {
        // Needs initView to have run first, since loadDataCards uses dataCardContainer and the
        // default birthday is written to birthdayView.
        genomesParams = new GenomesParams();
        loadDataCards();
        // Set default birthday
        Calendar calendar = Calendar.getInstance();
        // Calendar months start at 0, so 0 is January. The view text is set by hand to match,
        // because the date itself is only stored in genomesParams.
        calendar.set(1990, 0, 1);
        genomesParams.setDate(calendar.getTime());
        birthdayView.setText("1990-01-01");
    }

    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void initView() {
        mRootView.setBackgroundResource(com.telririo.commonlibrary.R.color.white);
        ToolBarOption toolBarOption = new ToolBarOption();
        toolBarOption.setShowBack(true);
        toolBarOption.setTitle("新建数据链");
        toolBarOption.setRightText(getResources().getString(com.telririo.commonlibrary.R.string.confirm));
        toolBarOption.setRightTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_blue));
        // Checks run in order and stop at the first failure. The form fields go through
        // validateInput, whose message is wrapped in the please_input string, and then the sample
        // selection is checked.
        toolBarOption.setRightClickListener(v -> {
            String error = validateInput();
            if (!TextUtils.isEmpty(error)) {
                ToastUtils.show(getResources().getString(com.telririo.commonlibrary.R.string.please_input, error));
                return;
            }
            if (selectedBarcodes.isEmpty()) {
                ToastUtils.show("请至少选择一项检测数据");
                return;
            }
            Intent data = new Intent();
            data.putExtra("name", nameInput.getText().toString().trim());
            data.putExtra("sex", getSexCode());
            Calendar calendar = Calendar.getInstance();
            // The birthday is rebuilt from the year, month and day in genomesParams rather than
            // from the view text. The month value is given to Calendar as is, and the time of day
            // comes from the current moment.
            calendar.set(genomesParams.getBirthdayY(), genomesParams.getBirthdayM(), genomesParams.getBirthdayD());
            // Dividing milliseconds by 1000 gives whole seconds as a long and drops the remainder;
            // for example, 1500 ms becomes 1.
            data.putExtra("birthday", calendar.getTimeInMillis() / 1000);
            data.putExtra("surname", familyNameInput.getText().toString().trim());
            String nation = nationView.getText().toString().trim();
            // The free-text box is visible only after the picker's OTHER entry was chosen, and
            // then its text is sent instead of the picker label.
            data.putExtra("ethnicity", otherNationInput.getVisibility() == View.VISIBLE
                    ? otherNationInput.getText().toString().trim() : nation);
            // Unset address parts are sent as empty strings, so the caller always gets a string
            // for each key.
            data.putExtra("native_province",
                    genomesParams.getNativeProvince() != null ? genomesParams.getNativeProvince() : "");
            data.putExtra("native_city",
                    genomesParams.getNativeCity() != null ? genomesParams.getNativeCity() : "");
            data.putExtra("birth_province",
                    genomesParams.getBirthProvince() != null ? genomesParams.getBirthProvince() : "");
            data.putExtra("birth_city",
                    genomesParams.getBirthCity() != null ? genomesParams.getBirthCity() : "");
            // A new list is put in the Intent, so it does not share the live selection list.
            data.putStringArrayListExtra("selected_barcodes", new ArrayList<>(selectedBarcodes));
            setResult(RESULT_OK, data);
            finish();
        });
        setToolBar(toolBarOption);

        // Section title: 基本信息（ * 必填）
        sectionTitle = findViewById(R.id.tv_section_title);
        // Only the asterisk is coloured red: the span covers index 0 to 1 of its own one-character
        // string before it is appended.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("基本信息（ ");
        SpannableString star = new SpannableString("*");
        star.setSpan(new ForegroundColorSpan(Color.RED), 0, 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(star);
        ssb.append(" 必填）");
        sectionTitle.setText(ssb);

        // Basic info
        nameInput = findViewById(R.id.et_name);
        sexGroup = findViewById(R.id.rg_sex);
        manRadio = findViewById(R.id.rb_man);
        womenRadio = findViewById(R.id.rb_women);
        birthdayView = findViewById(R.id.tv_birthday);

        // Optional info
        familyNameInput = findViewById(R.id.et_familyname);
        nationView = findViewById(R.id.tv_nation);
        otherNationInput = findViewById(R.id.et_other_nation);
        hometownView = findViewById(R.id.tv_hometown);
        birthAddressView = findViewById(R.id.tv_birthaddress);

        // Picker triggers
        birthdayView.setOnClickListener(v -> showBirthdayPicker());
        nationView.setOnClickListener(v -> showNationPicker());
        // Both address views open the same picker, so addressTarget must be set first; the
        // picker's callback and its preselection both read it.
        hometownView.setOnClickListener(v -> {
            addressTarget = ADDRESS_TARGET_NATIVE;
            showAddressPicker();
        });
        birthAddressView.setOnClickListener(v -> {
            addressTarget = ADDRESS_TARGET_BIRTH;
            showAddressPicker();
        });

        // Optional section collapse/expand
        optionalGroup = findViewById(R.id.group_optional);
        optionalArrow = findViewById(R.id.iv_optional_arrow);
        findViewById(R.id.tv_optional_title).setOnClickListener(v -> toggleOptionalSection());
        optionalArrow.setOnClickListener(v -> toggleOptionalSection());

        // Data cards
        dataCardContainer = findViewById(R.id.ll_data_cards);
    }

    /**
     * Flips the flag and sets the group's visibility and the arrow icon from it, so both follow
     * the flag after each call.
     */
    public final void toggleOptionalSection() {
        optionalExpanded = !optionalExpanded;
        optionalGroup.setVisibility(optionalExpanded ? View.VISIBLE : View.GONE);
        optionalArrow.setImageResource(optionalExpanded
                ? com.telririo.commonlibrary.R.drawable.ic_arrow_up_grey
                : com.telririo.commonlibrary.R.drawable.ic_arrow_down_grey);
    }

    /**
     * 动态加载检测数据卡片
     */
    public final void loadDataCards() {
        dataCardContainer.removeAllViews();
        selectedBarcodes.clear();

        String personListJson = getIntent().getStringExtra("person_list_json");
        if (TextUtils.isEmpty(personListJson)) {
            return;
        }

        try {
            Gson gson = new Gson();
            // The TypeToken carries the generic List element type, which a plain class literal
            // cannot express.
            List<LinkDataListBean.LinkPerson> persons = gson.fromJson(personListJson,
                    new TypeToken<List<LinkDataListBean.LinkPerson>>(){}.getType());

            for (LinkDataListBean.LinkPerson person : persons) {
                // Gene data items
                if (person.getGene_data_list() != null) {
                    for (LinkDataListBean.GeneDataItem item : person.getGene_data_list()) {
                        addDataCard(
                                person.getName() + "-" + item.getProduct_name(),
                                "样本编号：" + item.getBarcode(),
                                "采样日期：" + new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
                                        .format(new Date(item.getBound_time() * 1000L)),
                                item.getBarcode(),
                                getProcessIcon(item.getGene_format(), true, item.getProcess_status())
                        );
                    }
                }
                // Methy data items
                if (person.getMethy_data_list() != null) {
                    for (LinkDataListBean.MethyDataItem item : person.getMethy_data_list()) {
                        addDataCard(
                                person.getName() + "-" + item.getProduct_name(),
                                "样本编号：" + item.getBarcode(),
                                "采样日期：" + new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
                                        .format(new Date(item.getBound_time() * 1000L)),
                                item.getBarcode(),
                                getProcessIcon(null, false, item.getProcess_status())
                        );
                    }
                }
                // Focus data items
                if (person.getFocus_data_list() != null) {
                    for (LinkDataListBean.FocusDataItem item : person.getFocus_data_list()) {
                        addDataCard(
                                person.getName() + "-" + item.getProduct_name(),
                                "样本编号：" + item.getBarcode(),
                                "采样日期：" + new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
                                        .format(new Date(item.getBound_time() * 1000L)),
                                item.getBarcode(),
                                FocusReportNavigation.getFocusIcon(item.getProduct_name(), item.getProcess_status())
                        );
                    }
                }
            }
        } catch (Exception e) {
            // parsing error, leave cards empty
        }
    }

    /**
     * Inflates one card into dataCardContainer and wires its selection. The layout is inflated
     * with attachToRoot false, so it picks up the container's layout params, and is then added at
     * the end. A tap anywhere on the card flips the check box and mirrors the new state in
     * selectedBarcodes. Two cards with the same barcode share one entry, so unchecking either
     * removes it.
     */
    public final void addDataCard(String title, String barcodeText, String dateText,
                             String barcode, int iconRes) {
        View card = LayoutInflater.from(this).inflate(
                R.layout.item_link_data_card, dataCardContainer, false);
        TextView tvTitle = card.findViewById(R.id.tv_title);
        TextView tvBarcode = card.findViewById(R.id.tv_barcode);
        TextView tvDate = card.findViewById(R.id.tv_date);
        CheckBox cbSelect = card.findViewById(R.id.cb_select);
        ImageView ivIcon = card.findViewById(R.id.iv_chip);

        // The icon view may be absent from the layout, so it is only set when found.
        if (ivIcon != null) {
            ivIcon.setImageResource(iconRes);
        }

        tvTitle.setText(title);
        tvBarcode.setText(barcodeText);
        tvDate.setText(dateText);

        card.setOnClickListener(v -> {
            cbSelect.toggle();
            if (cbSelect.isChecked()) {
                if (!selectedBarcodes.contains(barcode)) {
                    selectedBarcodes.add(barcode);
                }
            } else {
                selectedBarcodes.remove(barcode);
            }
        });

        dataCardContainer.addView(card);
    }

    /**
     * 确定状态图标
     */
    private int getProcessIcon(String geneFormat, boolean isGene, int processStatus) {
        if (processStatus != 6) {
            return com.telririo.commonlibrary.R.drawable.icon_inprogress;
        }
        if (!isGene) {
            return com.telririo.commonlibrary.R.drawable.icon_methy;
        }
        // gene completed
        if ("telririo_wgs_1".equals(geneFormat)) {
            return com.telririo.commonlibrary.R.drawable.icon_wgs;
        }
        return com.telririo.commonlibrary.R.drawable.icon_chip;
    }

    /**
     * Returns the label of the first missing field: sex is checked first, then the birthday text,
     * then whatever AppUtil.checkEmpty returns for name and birthday. The caller treats empty or
     * null text as success.
     */
    private String validateInput() {
        if (getSexCode() == 0) {
            return getResources().getString(R.string.sex_missing);
        }
        if (TextUtils.isEmpty(birthdayView.getText().toString().trim())) {
            return getResources().getString(R.string.birthday_missing);
        }
        return AppUtil.checkEmpty(this,
                new int[]{R.string.name, R.string.birthday},
                nameInput, birthdayView);
    }

    /**
     * Maps the checked radio button to 1 for man and 2 for women; 0 means none is checked, and
     * validateInput then fails.
     */
    private int getSexCode() {
        int id = sexGroup.getCheckedRadioButtonId();
        if (id == R.id.rb_man) return 1;
        if (id == R.id.rb_women) return 2;
        return 0;
    }

    // ======================== Picker methods ========================

    private void showAddressPicker() {
        // The province list is used as picker data through a raw cast. An empty list shows a parse
        // error toast and opens nothing.
        List<OptionDataSet> options = (List) AddressManager.getInstance().getWeProvinceList();
        if (AppUtil.isEmpty(options)) {
            ToastUtils.show(getResources().getString(com.telririo.commonlibrary.R.string.parse_json_error));
            return;
        }
        // The picker is built and given its data only once; later calls reuse it and only change
        // the preselection.
        if (addressPicker == null) {
            addressPicker = new OptionPicker.Builder(this, 2,
                    (picker, positions, items) -> {
                        String province = items[0].getCharSequence().toString();
                        String city = items[1].getCharSequence().toString();
                        if (addressTarget == ADDRESS_TARGET_NATIVE) {
                            genomesParams.setNativeProvince(province);
                            genomesParams.setNativeCity(city);
                            hometownView.setText(province + " " + city);
                        } else {
                            genomesParams.setBirthProvince(province);
                            genomesParams.setBirthCity(city);
                            birthAddressView.setText(province + " " + city);
                        }
                    }).setInterceptor(view -> view.setVisibleItemCount(5)).create();
            addressPicker.setData(options);
        }
        // Preselects the pair already chosen for the current target, so reopening the picker for
        // the other address shows that address's values.
        String targetProvince = addressTarget == ADDRESS_TARGET_NATIVE
                ? genomesParams.getNativeProvince()
                : genomesParams.getBirthProvince();
        String targetCity = addressTarget == ADDRESS_TARGET_NATIVE
                ? genomesParams.getNativeCity()
                : genomesParams.getBirthCity();
        addressPicker.setSelectedWithValues(targetProvince, targetCity);
        addressPicker.show();
    }

    private void showBirthdayPicker() {
        // Built once with a range from DateUtil's minimum to the current time; the selection is
        // reset to the stored birthday on every open.
        if (birthdayPicker == null) {
            birthdayPicker = new TimePicker.Builder(this, 7,
                    (picker, date) -> {
                        // The picked date replaces the one in genomesParams, and the view shows it
                        // as yyyy-MM-dd.
                        genomesParams.setDate(date);
                        birthdayView.setText(DateUtil.formatTime(date.getTime(), "yyyy-MM-dd"));
                    }).setRangDate(DateUtil.getMinDateMillis(), System.currentTimeMillis()).create();
        }
        Calendar cal = Calendar.getInstance();
        cal.set(genomesParams.getBirthdayY(), genomesParams.getBirthdayM(), genomesParams.getBirthdayD());
        birthdayPicker.setSelectedDate(cal.getTimeInMillis());
        birthdayPicker.show();
    }

    private void showNationPicker() {
        // Unlike the address picker, the nation picker is given its list on every open.
        List<OptionDataSet> options = (List) NationManager.getInstance().getNationList();
        if (AppUtil.isEmpty(options)) {
            ToastUtils.show(getResources().getString(com.telririo.commonlibrary.R.string.parse_json_error));
            return;
        }
        if (nationPicker == null) {
            nationPicker = new OptionPicker.Builder(this, 1,
                    (picker, positions, items) -> {
                        String nation = items[0].getCharSequence().toString();
                        genomesParams.setPopulation(nation);
                        nationView.setText(nation);
                        // Choosing NationManager.OTHER shows the free-text box and any other
                        // choice hides it, which decides what the confirm action sends as
                        // ethnicity.
                        otherNationInput.setVisibility(TextUtils.equals(nation, NationManager.OTHER)
                                ? View.VISIBLE : View.GONE);
                    }).setInterceptor(view -> view.setVisibleItemCount(5)).create();
        }
        String current = nationView.getText().toString().trim();
        nationPicker.setData(options);
        // With no nation chosen yet, the picker keeps its default selection.
        if (!TextUtils.isEmpty(current)) {
            nationPicker.setSelectedWithValues(current);
        }
        nationPicker.show();
    }
}
