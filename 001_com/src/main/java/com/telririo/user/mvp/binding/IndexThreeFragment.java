/*
 * Collects the tester's details for binding a barcode: sex, birthday, province and city, and name.
 * It fills one BindBarCodeParams as the user picks each value. The barcode and the
 * acceptance-testing flag come from the arguments set by getInstance, and the Dagger component
 * built in initData supplies the IndexThreePresenter. Tapping the confirm view checks the name and
 * hands the params to the presenter's bindBarCode. When updateData gets a CommonBean whose errno
 * is SUCCESS and whose result is 1, it posts a BindingMessage flagged INDEX_THREE, carrying the
 * name, on the EventBus; other outcomes show a warning toast.
 */
package com.telririo.user.mvp.binding;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telririo.commonlibrary.BaseFragment;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.WeAreaBean;
import com.telririo.commonlibrary.manager.AddressManager;
import com.telririo.commonlibrary.utils.DateUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.picker.BasePicker;
import com.telririo.commonlibrary.view.picker.OptionPicker;
import com.telririo.commonlibrary.view.picker.TimePicker;
import com.telririo.commonlibrary.view.picker.widget.PickerView;
import com.telririo.user.R;
import com.telririo.user.UserApplication;
import com.telririo.user.bean.BindBarCodeParams;
import com.telririo.user.dagger.binding.DaggerIndexThreeComponent;
import com.telririo.user.dagger.binding.IndexThreeModule;
import com.telririo.user.event.BindingMessage;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IndexThreeFragment extends BaseFragment<CommonBean, IndexThreePresenter> implements View.OnClickListener {

    /**
     * Argument keys written by getInstance and read back in handleBinding.
     */
    public static final String BAR_CODE = "barCode";
    public static final String ACCEPTANCE_TESTING = "acceptanceTesting";
    private TextView mMaleTv;
    private TextView mFemaleTv;
    private TextView mBirthdaySelectTv;
    private TextView mAddSelectTv;
    private EditText mInspectorEt;
    /**
     * Created in initView and filled step by step by the pickers and handleBinding, so values
     * picked earlier are kept until confirm, and a second confirm reuses the same object.
     */
    private BindBarCodeParams mParams;

    /**
     * Stores the barcode and acceptance-testing flag in the arguments Bundle, which handleBinding
     * reads at confirm time.
     */
    public static BaseFragment getInstance(String barCode, boolean acceptanceTesting) {
        Bundle args = new Bundle();
        args.putString(BAR_CODE, barCode);
        args.putBoolean(ACCEPTANCE_TESTING, acceptanceTesting);
        BaseFragment fragment = new IndexThreeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_index_3;
    }

    @Override
    protected void initView() {

        // Without the inflated root there are no views to bind, so setup is skipped.
        if (mRoot == null) {
            return;
        }

        mMaleTv = mRoot.findViewById(R.id.male_tv);
        mFemaleTv = mRoot.findViewById(R.id.female_tv);
        mRoot.findViewById(R.id.binding_confirm_tv).setOnClickListener(this);
        mMaleTv.setOnClickListener(this);
        mFemaleTv.setOnClickListener(this);
        // Male is selected from the start, so a user who never taps the sex options binds with sex
        // 1.
        mMaleTv.setSelected(true);
        mInspectorEt = mRoot.findViewById(R.id.inspector_et);

        mBirthdaySelectTv = mRoot.findViewById(R.id.birthday_select_tv);
        mAddSelectTv = mRoot.findViewById(R.id.add_select_tv);
        mBirthdaySelectTv.setOnClickListener(this);
        mAddSelectTv.setOnClickListener(this);


        mParams = new BindBarCodeParams();
    }

    @Override
    protected void initData() {
        // Injection through an IndexThreeModule built on this fragment, linked to the app's user
        // component, is what supplies the mPresenter that handleBinding calls.
        DaggerIndexThreeComponent
                .builder()
                .indexThreeModule(new IndexThreeModule(this))
                .userComponent(UserApplication.getComponent())
                .build()
                .inject(this);

    }

    @Override
    public void updateData(CommonBean data) {
        // There are two kinds of failure. A non-success errno shows the server's err text, while
        // success with any result other than 1 shows the generic bind_failed text.
        if (data.getErrno() == BaseBean.SUCCESS) {
            if (data.getRsm().getResult() == 1) {
                BindingMessage message = new BindingMessage();
                message.pFlag = BindingMessage.INDEX_THREE;
                // The name is read again from the field when the reply arrives, so the posted name
                // is whatever the field holds at that moment.
                message.pName = mInspectorEt.getText().toString().trim();
                EventBus.getDefault().post(message);
            } else {
                ToastUtils.showWarnToast(getString(R.string.bind_failed));
            }
        } else {
            ToastUtils.showWarnToast(data.getErr());
        }
    }

    @Override
    protected void updateView() {

    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return false;
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return false;
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.male_tv) {
            mMaleTv.setSelected(true);
            mFemaleTv.setSelected(false);
        } else if (id == R.id.female_tv) {
            mMaleTv.setSelected(false);
            mFemaleTv.setSelected(true);
        } else if (id == R.id.binding_confirm_tv) {
            handleBinding();
        } else if (id == R.id.add_select_tv) {
            showAddView();
        } else if (id == R.id.birthday_select_tv) {
            showTimeView();
        }
    }

    /**
     * Checks, completes and sends the params. Birthday and address are whatever the pickers stored
     * earlier and are not checked here.
     */
    private void handleBinding() {
        String inspector = mInspectorEt.getText().toString().trim();
        // Only the name is required, and the trim means a name made only of spaces counts as
        // empty.
        if (TextUtils.isEmpty(inspector)) {
            ToastUtils.showWarnToast(getString(R.string.please_fill_tester_name));
            return;
        }
        final Bundle arguments = getArguments();
        mParams.setBarcode(arguments.getString(BAR_CODE));
        // Sex is 1 when male is selected and 2 otherwise. research_project is 1 for acceptance
        // testing and -1 otherwise, so getInstance(code, false) leads to -1.
        mParams.setSex(mMaleTv.isSelected() ? 1 : 2);
        mParams.setResearch_project(arguments.getBoolean(ACCEPTANCE_TESTING, false) ? 1 : -1);
        mParams.setName(inspector);
        mPresenter.bindBarCode(true, mParams);

    }

    /**
     * Builds a birthday picker limited to the span from DateUtil.getBirthStartTime() to now. On
     * pick it shows the date and stores year, month and day as separate strings.
     */
    private void showTimeView() {
        final TimePicker picker = new TimePicker.Builder(this.getContext(), 7, (timePicker, time) -> {
            mBirthdaySelectTv.setText(getTime(time));
            Calendar c = Calendar.getInstance();
            c.setTime(time);
            mParams.setBirthday_y("" + c.get(Calendar.YEAR));
            // Calendar.MONTH is zero-based, so picking 5 March 1990 stores "1990", "3" and "5".
            mParams.setBirthday_m("" + (c.get(Calendar.MONTH) + 1));
            mParams.setBirthday_d("" + c.get(Calendar.DAY_OF_MONTH));
        })
                .setRangDate(DateUtil.getBirthStartTime(), System.currentTimeMillis())
                .create();
        Calendar calendar = Calendar.getInstance();
        // The trim drops the trailing space that getTime adds, so the shown text fits the
        // yyyy-MM-dd pattern when the picker reopens on the previous choice.
        String showText = mBirthdaySelectTv.getText().toString().trim();
        if (TextUtils.isEmpty(showText)) {
            // With no previous choice the picker opens on 1 January 1970, since month 0 is
            // January.
            calendar.set(1970, 0, 1);
        } else {
            calendar.setTime(DateUtil.getDateTime(showText, "yyyy-MM-dd"));
        }
        picker.setSelectedDate(calendar.getTimeInMillis());
        picker.show();
    }

    /**
     * Formats the date as yyyy-MM-dd followed by a space, for example "1990-03-05 ".
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd ");
        return format.format(date);
    }

    /**
     * Reloaded on each address tap; a null list is reported with the
     * address_data_parsing_exception toast and no picker opens.
     */
    List<WeAreaBean> provinces;

    private void showAddView() {
        provinces = AddressManager.getInstance().getWeProvinceList();
        if (provinces == null) {
            ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.address_data_parsing_exception));
        } else {
            // The callback reads two selected options, the first stored as province and the second
            // as city. They are shown joined with no separator, so options A and B display as AB.
            final OptionPicker picker = new OptionPicker.Builder(getContext(), 2, (optionPicker, selectedPositions, selectedOptions) -> {
                String area1 = selectedOptions[0].getCharSequence().toString();
                String area2 = selectedOptions[1].getCharSequence().toString();
                mAddSelectTv.setText(area1 + area2);
                mParams.setLive_province(area1);
                mParams.setLive_city(area2);
            })
                    .setInterceptor(new BasePicker.Interceptor() {
                        @Override
                        public void intercept(PickerView pickerView) {
                            // Each PickerView handed to the interceptor shows five rows.
                            pickerView.setVisibleItemCount(5);
                        }
                    })
                    .create();
            picker.setDataWithValues(provinces);
            picker.show();
        }
    }
}
