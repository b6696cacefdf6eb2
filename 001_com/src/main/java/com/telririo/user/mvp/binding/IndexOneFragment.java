/*
 * Binds a 14-character suite code to the tester's details. Code typed or scanned into the
 * suite-code field is regrouped as it changes into 2-4-4-4 characters joined by " - ". Once the
 * bare code reaches 14 characters the presenter checks it. A successful check starts a second
 * check, and that reply's detect type picks between a typed-name field and a list of linked names.
 * Gender, name or list choice, birthday and province/city collect in one BindBarCodeParams that
 * confirm sends through the presenter. A successful bind is posted on EventBus. mBarCodeInfo,
 * mInspectorEt, sel and nameList carry state between these steps.
 */
package com.telririo.user.mvp.binding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telririo.commonlibrary.BaseFragment;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.WeAreaBean;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.manager.AddressManager;
import com.telririo.commonlibrary.utils.DateUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.PermissionUtil;
import com.telririo.commonlibrary.utils.StringUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.picker.BasePicker;
import com.telririo.commonlibrary.view.picker.OptionPicker;
import com.telririo.commonlibrary.view.picker.TimePicker;
import com.telririo.commonlibrary.view.picker.dataset.OptionDataSet;
import com.telririo.commonlibrary.view.picker.widget.PickerView;
import com.telririo.user.R;
import com.telririo.user.UserApplication;
import com.telririo.user.bean.BindBarCodeParams;
import com.telririo.user.bean.BoolResultBean;
import com.telririo.user.bean.InspectBarCodeBean;
import com.telririo.user.bean.InspectBarCodeParams;
import com.telririo.user.bean.JJHBarcodeResultBean;
import com.telririo.user.dagger.binding.DaggerIndexOneComponent;
import com.telririo.user.dagger.binding.IndexOneModule;
import com.telririo.user.event.BindingMessage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IndexOneFragment extends BaseFragment<BaseBean, IndexOnePresenter> implements View
        .OnClickListener {
    /**
     * Request code for the scanner activity; onActivityResult only reads results that carry it.
     */
    public static final int REQUEST_CODE_SCAN = 10;
    private EditText mInputSuiteCodeEt;
    private EditText mInspectorEt;
    private TextView mMaleTv;
    private TextView mFemaleTv;
    private TextView mBirthdaySelectTv;
    private TextView mAddSelectTv;
    /**
     * -2 means no name source chosen yet, -1 means the typed-name row, and 0 or more is an index
     * into nameList; the adapter draws the check on the row whose position equals sel.
     */
    int sel = -2;
    private BaseRecyclerAdapter mSearchEventAdapter;
    ScrollView scroll_v;
    List<WeAreaBean> provinces;
    LinearLayout back_v;

    /**
     * Created once in initView and filled bit by bit by the gender, birthday and address pickers
     * and by handleBinding, then reused for every bind request.
     */
    private BindBarCodeParams mParams;
    /**
     * Last 14-character code sent for checking; the second check, the bind params and the posted
     * BindingMessage all reuse it.
     */
    private String mBarCodeInfo;

    /**
     * Tracks the current size so setTextSize runs only when the field turns empty or non-empty,
     * not on every keystroke.
     */
    private int mTextSize = 16;
    private RecyclerView recyclerView;
    /**
     * Set from the second check's detect type; it picks the validation path in handleBinding and
     * is copied into the BindingMessage.
     */
    private Boolean isMethy = false;

    public static IndexOneFragment getInstance() {
        return new IndexOneFragment();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_index_1;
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
    protected void initView() {
        if (mRoot == null) {
            return;
        }
        final View rootView = findViewById(R.id.back_v);
        // Watches layout passes to tell whether the soft keyboard is up, and shifts the form so
        // the name field stays visible above it.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                .OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                View bindInfo = mRoot.findViewById(R.id.bind_info_tv);
                // The shifting is skipped while the bind info section is gone.
                if(bindInfo.getVisibility()!=View.GONE) {
                    Rect r = new Rect();
                    //r will be populated with the coordinates of your view that area still
                    // visible.
                    rootView.getWindowVisibleDisplayFrame(r);

                    final int screenHeight = rootView.getRootView().getHeight();

                    //r.bottom is the position above soft keypad or device button.
                    //if keypad is shown, the r.bottom is smaller than that before.
                    int keypadHeight = screenHeight - r.bottom;
                    // The keyboard counts as open when it covers more than 15% of the root height;
                    // e.g. height 2000 and r.bottom 1300 give 700, which is above 300.
                    if (keypadHeight > screenHeight * 0.15) {
                        // 0.15 ratio is perhaps enough to determine keypad height.
                        // keyboard is opened
                        if (mInspectorEt.isFocused()) {
                            FrameLayout.LayoutParams layoutParams = (FrameLayout
                                    .LayoutParams) back_v.getLayoutParams();
                            //防止频繁变换
                            if (layoutParams.topMargin != -DensityUtil.dip2px(getContext(), 70)) {
                                scroll_v.fullScroll(View.FOCUS_DOWN);
                                layoutParams.topMargin = -DensityUtil.dip2px(getContext(), 70);
                                back_v.setLayoutParams(layoutParams);
                                // Focusing the name field also picks the typed-name row: sel -1,
                                // its icon checked, and the list redrawn so no list row stays
                                // checked.
                                sel = -1;
                                mRoot.findViewById(R.id.methy_name_sel_img).setBackgroundResource
                                        (R.drawable.bind_express_check);
                                mSearchEventAdapter.refreshData(nameList);
                                mInspectorEt.requestFocus();
                            }
                        }
                    } else {
                        if (mInspectorEt != null) {
                            FrameLayout.LayoutParams layoutParams = (FrameLayout
                                    .LayoutParams) back_v.getLayoutParams();
                            //防止频繁变换
                            if (layoutParams.topMargin < 0) {
                                mInspectorEt.clearFocus();
                                layoutParams.topMargin = DensityUtil.dip2px(getContext(), 10);
                                back_v.setLayoutParams(layoutParams);
                            }
                        }
                    }
                }
            }
        });

        mRoot.findViewById(R.id.scan_tv).setOnClickListener(v -> {
            // The scanner opens only after camera permission is granted; if it is refused, a
            // dialog points the user to the permission settings.
            PermissionUtil.launchCamera(new PermissionUtil.RequestPermissionCallBack() {
                @Override
                public void onRequestPermissionSuccess() {
                    startActivityForResult(new Intent(getContext(), ScanBindingActivity.class),
                            REQUEST_CODE_SCAN);
                }

                @Override
                public void onRequestPermissionFailure() {
                    PermissionUtil.showOpenPermissionSettingDialog(getActivity(), getString(com.telririo
                            .commonlibrary.R.string.start_camera_permission_to_scan));
                }
            }, getActivity());
        });
        mInputSuiteCodeEt = mRoot.findViewById(R.id.input_suite_code_et);
        mInputSuiteCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    // Empty text uses 16 and non-empty uses 24.
                    if (mTextSize == 24) {
                        mTextSize = 16;
                        mInputSuiteCodeEt.setTextSize(mTextSize);
                    }
                } else {
                    if (mTextSize == 16) {
                        mTextSize = 24;
                        mInputSuiteCodeEt.setTextSize(mTextSize);
                    }
                }
                // setText calls made inside handleString come back through this watcher, with
                // start 0 and before/count equal to the old and new lengths.
                handleString(start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mInputSuiteCodeEt.setOnEditorActionListener((v, actionId, event) -> {
            // Done, Go and Next all rerun the formatting and the 14-character check without
            // waiting for another edit.
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo
                    .IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_NEXT) {
                handleDone();
                return true;
            } else {
                return false;
            }
        });
        scroll_v = mRoot.findViewById(R.id.scroll_v);
        back_v = mRoot.findViewById(R.id.back_v);
        mMaleTv = mRoot.findViewById(R.id.male_tv);
        mFemaleTv = mRoot.findViewById(R.id.female_tv);
        mRoot.findViewById(R.id.binding_confirm_tv).setOnClickListener(this);
        mMaleTv.setOnClickListener(this);
        mFemaleTv.setOnClickListener(this);
        mMaleTv.setSelected(true);

        mBirthdaySelectTv = mRoot.findViewById(R.id.birthday_select_tv);
        mAddSelectTv = mRoot.findViewById(R.id.add_select_tv);
        mBirthdaySelectTv.setOnClickListener(this);
        mAddSelectTv.setOnClickListener(this);
        mParams = new BindBarCodeParams();
        mRoot.findViewById(R.id.methy_name_sel).setOnClickListener(this);

        TextView tipTv = mRoot.findViewById(R.id.tv_tips);
        tipTv.setOnClickListener(v -> {
            IntentUtil.goToShop(getContext());
        });
        int color = getResources().getColor(com.telririo.commonlibrary.R.color.theme_blue);
        tipTv.setText(StringUtil
                .setTextColor(getString(R.string.bind_bottom_tip), getString(com.telririo.commonlibrary
                        .R.string.buy_now_shop), color));
        recyclerView = mRoot.findViewById(R.id.methy_name_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mSearchEventAdapter = new BaseRecyclerAdapter<JJHBarcodeResultBean.Methy_link_list,
                BaseWrappedViewHolder>() {
            @Override
            protected int getLayoutId() {
                return R.layout.methy_name_item;
            }

            @Override
            protected void convert(BaseWrappedViewHolder holder, JJHBarcodeResultBean.Methy_link_list
                    methy_link_list) {
                holder.setText(R.id.methy_name, methy_link_list.getName());
                // Only the row whose adapter position equals sel shows the checked icon.
                holder.setImageResource(R.id.methy_sel, (sel == holder.getPosition()) ? R.drawable
                        .bind_express_check : R.drawable.bind_express_uncheck);
                holder.setOnItemClickListener(v -> {
                    // Picking a row unchecks the typed-name icon, stores the row's position in sel
                    // and redraws every row so only that one stays checked.
                    mRoot.findViewById(R.id.methy_name_sel_img).setBackgroundResource(R.drawable
                            .bind_express_uncheck);
                    sel = holder.getPosition();
                    mSearchEventAdapter.refreshData(nameList);
                });

            }
        };
        recyclerView.setAdapter(mSearchEventAdapter);
    }

    private void handleDone() {
        // start 0, before 0, count 1 sends any text longer than one character into the
        // middle-insert branch, so the whole string is regrouped and checked.
        handleString(0, 0, 1);
    }

    /**
     * Keeps the field in the form XX - XXXX - XXXX - XXXX (23 shown characters for 14 code
     * characters) and starts the barcode check once the bare code is 14 long.
     */
    private void handleString(int start, int before, int count) {
        String contentStr = mInputSuiteCodeEt.getText().toString();
        int length = contentStr.length();
        // before 是删除个数，count 是输入个数

        //如果从尾部输入或删除
        if (length - 1 == start) {
            //添加“-”分割符
            if (length == 2 || length == 9 || length == 16) {
                mInputSuiteCodeEt.setText(contentStr + " - ");
                mInputSuiteCodeEt.setSelection(length + 3);
            }
            //在最后一个字符前插入“-”分割符
            else if (length == 3 || length == 10 || length == 17) {
                // A character typed right after a full group with no separator gets one put before
                // it, e.g. "ABC" becomes "AB - C" with the cursor at 6.
                StringBuilder builder = new StringBuilder(contentStr);
                builder.insert(length - 1, " - ");
                mInputSuiteCodeEt.setText(builder);
                mInputSuiteCodeEt.setSelection(length + 3);
            }
        }
        //从中间输入或删除
        else {
            // Deleting the last character leaves start equal to the new length, not length - 1, so
            // deletions at the end land here too.
            if (before == 1) {
                //后次处理，“-”前面一个字符：*并删除
                if (contentStr.length() == 5 || contentStr.length() == 12 || contentStr.length() ==
                        19) {
                    // Deleting the first character of a group also drops the separator, e.g. "AB -
                    // C" minus "C" leaves "AB - " (length 5), which becomes "AB".
                    mInputSuiteCodeEt.setText(contentStr.substring(0, contentStr.length() - 3));
                    mInputSuiteCodeEt.setSelection(length - 3);
                }
                //后次处理，删除有效字符：*
                else if (contentStr.length() == 4 || contentStr.length() == 11 || contentStr
                        .length() == 18) {
                    // Deleting into a trailing separator removes what is left of it, e.g. "AB -"
                    // (length 4) becomes "AB".
                    mInputSuiteCodeEt.setText(contentStr.substring(0, contentStr.length() - 2));
                    mInputSuiteCodeEt.setSelection(length - 2);
                }
            } else if ((before == 0 && count > 0) || (before == count && before > 0)) {
                // Inserting or replacing in the middle strips every separator and rebuilds the
                // grouping from the bare code.
                String editString = contentStr.replace(" - ", "");
                int editLength = editString.length();
                // More than 14 bare characters cannot be a suite code, so the field is cleared
                // after the warning.
                if (editLength > 14) {
                    ToastUtils.showWarnToast(getString(R.string.suite_code_err));
                    mInputSuiteCodeEt.setText("");
                    return;
                } else {
                    StringBuilder builder = new StringBuilder(editString);
                    // Insert positions count separators already added: 2, then 9 (2 + 3 + 4), then
                    // 16. For example, 10 bare characters give "AB - CDEF - GHIJ".
                    if (editLength > 10) {
                        builder.insert(2, " - ");
                        builder.insert(9, " - ");
                        builder.insert(16, " - ");
                    } else if (editLength > 6) {
                        builder.insert(2, " - ");
                        builder.insert(9, " - ");
                    } else if (editLength > 2) {
                        builder.insert(2, " - ");
                    }
                    String bs = builder.toString();
                    // Only changed text is written back, since each setText calls this method
                    // again through the watcher; text that is already grouped stops the repeat.
                    if (!TextUtils.equals(contentStr, bs)) {
                        mInputSuiteCodeEt.setText(builder);
                        mInputSuiteCodeEt.setSelection(builder.length());
                    }
                }
            }

        }

        // The formatted length has to be at least 14 before the bare code can be. Spaces and
        // hyphens are then removed, and only exactly 14 characters start the check.
        if (length >= 14) {
            String inspectBarCode_contentStr = contentStr.replace(" ", "");
            inspectBarCode_contentStr = inspectBarCode_contentStr.replace("-", "");
            int inspectBarCodeLenght = inspectBarCode_contentStr.length();
            if (inspectBarCodeLenght == 14) {
                checkBarCodeInfo(inspectBarCode_contentStr);
            }
        }
    }


    @Override
    protected void initData() {
        // Injects mPresenter; every later presenter call relies on this running first.
        DaggerIndexOneComponent
                .builder()
                .indexOneModule(new IndexOneModule(this))
                .userComponent(UserApplication.getComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void updateView() {

    }

    private void checkBarCodeInfo(String info) {
        InspectBarCodeParams params = new InspectBarCodeParams();
        params.barcode = info;
        // Stored here so the second check and the bind request use the same code once the reply
        // arrives in updateData.
        mBarCodeInfo = info;
        mPresenter.checkBarcodeInfo(true, params);
    }

    private void checkBarCode_methy(String info) {
        InspectBarCodeParams params = new InspectBarCodeParams();
        params.barcode = info;
        // The reply arrives in updateData as a JJHBarcodeResultBean and sets up the name input
        // mode.
        mPresenter.checkBarCode_methy(true, params);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_SCAN) {
                if (data != null) {
                    String suiteCode = data.getStringExtra("result");
                    if (!TextUtils.isEmpty(suiteCode)) {
                        if (suiteCode.length() == 14) {
                            // Clearing first makes the next setText arrive as a pure insertion
                            // (before 0, count 14), which the middle-insert branch regroups before
                            // the 14-character check runs.
                            mInputSuiteCodeEt.setText("");
                            mInputSuiteCodeEt.setText(suiteCode);
                        } else {
                            mInputSuiteCodeEt.setText("");
                            ToastUtils.showWarnToast(getString(R.string.illegal_suite_code));
                        }
                    }
                }
            }
        }
    }

    /**
     * Offers a purchase path for the product behind a code that cannot be used. Touching outside
     * does not close the dialog, and confirm opens the product page with the id as a string.
     */
    private void showBarcodeTipDialog(String msg, int productId) {
        StandardDialog dialog = new StandardDialog(getContext());
        dialog.setMessage(msg);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setConfirmMessage(getString(com.telririo.commonlibrary.R.string.goto_buy));
        dialog.setConfirmClickListener(v -> {
            dialog.dismiss();
            IntentUtil.gotoProductInfo(getContext(), productId + "", "");
        });
        dialog.show();
    }

    @Override
    public void updateData(BaseBean bean) {
        if (bean instanceof InspectBarCodeBean) {
            InspectBarCodeBean inspectBean = (InspectBarCodeBean) bean;
            if (inspectBean.errno == BaseBean.SUCCESS) {
                // Result 1 moves on to the second check. Otherwise a dialog is shown when both a
                // product id and a message exist, the message alone is toasted when there is one,
                // and a default warning is used when there is none.
                if (inspectBean.getRsm().getResult() == 1) {
                    checkBarCode_methy(mBarCodeInfo);
                } else {
                    if (inspectBean.getRsm().getProductId() != 0 && !TextUtils.isEmpty
                            (inspectBean.getRsm().getMsg())) {
                        showBarcodeTipDialog(inspectBean.getRsm().getMsg(), inspectBean.getRsm()
                                .getProductId());
                    } else if (!TextUtils.isEmpty(inspectBean.getRsm().getMsg())) {
                        ToastUtils.showWarnToast(inspectBean.getRsm().getMsg());
                    } else {
                        ToastUtils.showWarnToast(getString(R.string.suite_code_unavailable));
                    }
                }
            } else {
                ToastUtils.showWarnToast(inspectBean.err);
            }
        } else if (bean instanceof JJHBarcodeResultBean) {
            JJHBarcodeResultBean barcodeResult = (JJHBarcodeResultBean) bean;
            if (barcodeResult.getErrno() == BaseBean.SUCCESS) {
                // Detect type 2 switches to the list mode: nameList is replaced by the server's
                // list, mInspectorEt points at the second input block, and the birthday row is
                // hidden. Any other type uses the first input block.
                if (barcodeResult.getRsm().getDetect_type() == 2) {
                    isMethy = true;
                    mSearchEventAdapter.refreshData(nameList = barcodeResult.getRsm()
                            .getMethy_link_list());
                    mInspectorEt = mRoot.findViewById(R.id.inspector_et_methy);
                    mRoot.findViewById(R.id.input_v_2).setVisibility(View.VISIBLE);
                    mRoot.findViewById(R.id.input_v_1).setVisibility(View.GONE);
                    makeNameEdit();
                    mRoot.findViewById(R.id.v_bir_3).setVisibility(View.GONE);
                    mRoot.findViewById(R.id.v_line_3).setVisibility(View.GONE);
                } else {
                    mInspectorEt = mRoot.findViewById(R.id.inspector_et);
                    mRoot.findViewById(R.id.input_v_2).setVisibility(View.GONE);
                    mRoot.findViewById(R.id.input_v_1).setVisibility(View.VISIBLE);
                    isMethy = false;
                    mRoot.findViewById(R.id.v_bir_3).setVisibility(View.VISIBLE);
                    mRoot.findViewById(R.id.v_line_3).setVisibility(View.VISIBLE);
                }

                // mInspectorEt is only assigned in this success branch, and both branches reveal
                // the bind section here.
                mRoot.findViewById(R.id.tv_tips).setVisibility(View.GONE);
                mRoot.findViewById(R.id.bind_info_tv).setVisibility(View.VISIBLE);


            } else {
                ToastUtils.showWarnToast(barcodeResult.getErr());
            }
        }
        else if (bean instanceof BoolResultBean) {
            BoolResultBean bindResult = (BoolResultBean) bean;
            if (bindResult.getErrno() == BaseBean.SUCCESS) {
                // A successful bind is passed on as an INDEX_ONE BindingMessage holding the code,
                // the bound name and the mode.
                if (bindResult.getRsm()) {
                    BindingMessage message = new BindingMessage();
                    message.pFlag = BindingMessage.INDEX_ONE;
                    message.pBarCode = mBarCodeInfo;
                    message.pName = mParams.getName();
                    message.isMethy = isMethy;
                    EventBus.getDefault().post(message);
                } else {
                    ToastUtils.showWarnToast(getString(R.string.bind_failed));
                }
            } else {
                ToastUtils.showWarnToast(bindResult.getErr());
            }
        }
    }

    private void makeNameEdit() {
        // Runs each time list mode is chosen, so the name field's IME action is set again each
        // time. Done, Go or Next clears focus and hides the keyboard; returning true consumes the
        // action.
        mInspectorEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo
                    .IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_NEXT) {
                mInspectorEt.clearFocus();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context
                        .INPUT_METHOD_SERVICE);

                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

                return true;
            } else {
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Gender is kept as the selected state of the two views. handleBinding reads it as 1 for
        // male and 2 for female, and the left icons are swapped to match.
        if (id == R.id.male_tv) {
            mMaleTv.setSelected(true);
            mFemaleTv.setSelected(false);

            Drawable d_male_selected = getResources().getDrawable(R.drawable
                    .bind_express_check);
            mMaleTv.setCompoundDrawablesWithIntrinsicBounds(d_male_selected, null, null,
                    null);

            Drawable d_female_unselected = getResources().getDrawable(R.drawable
                    .bind_express_uncheck);
            mFemaleTv.setCompoundDrawablesWithIntrinsicBounds(d_female_unselected, null, null,
                    null);
        } else if (id == R.id.female_tv) {
            mMaleTv.setSelected(false);
            mFemaleTv.setSelected(true);
            Drawable d_male_unselected = getResources().getDrawable(R.drawable
                    .bind_express_uncheck);
            mMaleTv.setCompoundDrawablesWithIntrinsicBounds(d_male_unselected, null, null,
                    null);

            Drawable d_female_selected = getResources().getDrawable(R.drawable
                    .bind_express_check);
            mFemaleTv.setCompoundDrawablesWithIntrinsicBounds(d_female_selected, null, null,
                    null);
        } else if (id == R.id.binding_confirm_tv) {
            handleBinding();
        } else if (id == R.id.add_select_tv) {
            showAddView();
        } else if (id == R.id.birthday_select_tv) {
            showTimeView();
        } else if (id == R.id.methy_name_sel) {
            // Picks the typed name instead of a list entry, then redraws the list so any checked
            // row is cleared.
            sel = -1;
            mRoot.findViewById(R.id.methy_name_sel_img).setBackgroundResource(R.drawable
                    .bind_express_check);
            mSearchEventAdapter.refreshData(nameList);
        }
    }

    private void handleBinding() {
        // The name is read from whichever field updateData last pointed mInspectorEt at.
        String inspectorName = mInspectorEt.getText().toString().trim();
        mParams.setBarcode(mBarCodeInfo);
        mParams.setSex((mMaleTv.isSelected() ? 1 : 2));
        if (isMethy) {
            // In list mode, -2 means neither the typed row nor a list row was picked.
            if (sel == -2) {
                ToastUtils.showWarnToast(getString(R.string.please_fill_tester_name));
                return;
            } else if (sel == -1) {
                // A typed name goes out as both link name and name, with link id 0 to mark it as
                // new.
                mParams.setMethy_link_name(inspectorName);
                mParams.setName(inspectorName);
                mParams.setMethy_link_id(0);
            } else {
                // A list entry sends its id and name, and the link name is set to null.
                JJHBarcodeResultBean.Methy_link_list linkPerson = nameList.get(sel);
                mParams.setMethy_link_name(null);
                mParams.setMethy_link_id(linkPerson.getId());
                mParams.setName(linkPerson.getName());
            }
            // Rejects a typed name that is empty, and also a list entry whose id is 0, since its
            // link name is null.
            if (mParams.getMethy_link_id() == 0 && TextUtils.isEmpty(mParams
                    .getMethy_link_name())) {
                ToastUtils.showWarnToast(getString(R.string.please_fill_tester_name));
                return;
            }
        } else {
            // In plain mode the typed name is the only required field.
            if (TextUtils.isEmpty(inspectorName)) {
                ToastUtils.showWarnToast(getString(R.string.please_fill_tester_name));
                return;
            }
            mParams.setName(inspectorName);
        }
        mPresenter.bindBarCode(true, mParams);
    }

    private void showTimeView() {
        // On selection, the shown text and the year, month and day params are set together.
        // Calendar months start at 0, hence the + 1; e.g. March gives MONTH 2 and sends "3".
        TimePicker timePicker = new TimePicker.Builder(getContext(), 7,
                new TimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(TimePicker skinDataPickerView,
                                             Date date) {
                        mBirthdaySelectTv.setText(getTime(date));
                        Calendar c = Calendar.getInstance();
                        c.setTime(date);
                        mParams.setBirthday_y(c.get(Calendar.YEAR) + "");
                        mParams.setBirthday_m((c.get(Calendar.MONTH) + 1) + "");
                        mParams.setBirthday_d(c.get(Calendar.DAY_OF_MONTH) + "");
                    }
                })
                .setRangDate(DateUtil.getBirthStartTime(), System.currentTimeMillis())
                .create();

        Calendar selectedDate = Calendar.getInstance();
        String time = mBirthdaySelectTv.getText().toString().trim();

        // With no birthday chosen yet, the picker opens on 1 January 1970 (month index 0).
        // Otherwise it opens on the shown date, which the trim above frees of the trailing space
        // getTime adds.
        if (TextUtils.isEmpty(time)) {
            selectedDate.set(1970, 0, 1);
        } else {
            Date date = DateUtil.getDateTime(time, "yyyy-MM-dd");
            selectedDate.setTime(date);
        }
        timePicker.setSelectedDate(selectedDate.getTimeInMillis());
        timePicker.show();
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        // The pattern ends in a space, so the shown birthday carries a trailing space.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd ");
        return format.format(date);
    }

    /**
     * The names currently shown in the list. updateData replaces it with the server's list, and
     * sel and handleBinding index into it.
     */
    List<JJHBarcodeResultBean.Methy_link_list> nameList = new ArrayList<>();

    private void showAddView() {
        // A null province list means the address data could not be loaded, so a warning is shown
        // instead of the picker.
        provinces = AddressManager.getInstance().getWeProvinceList();
        if (provinces != null) {
            OptionPicker optionPicker = new OptionPicker.Builder(getContext(), 2,
                    new OptionPicker.OnOptionSelectListener() {
                @Override
                public void onOptionSelect(OptionPicker pickerView, int[] indexList,
                                           OptionDataSet[] optionDataSet) {
                    // Province and city are taken from the first two selected levels and shown
                    // joined with no separator.
                    String province = optionDataSet[0].getCharSequence().toString();
                    String city = optionDataSet[1].getCharSequence().toString();
                    mAddSelectTv.setText(province + city);
                    mParams.setLive_province(province);
                    mParams.setLive_city(city);
                }
            })
                    .setInterceptor(new BasePicker.Interceptor() {
                        @Override
                        public void intercept(PickerView view) {
                            // Each wheel shows five rows.
                            view.setVisibleItemCount(5);
                        }
                    })
                    .create();
            optionPicker.setDataWithValues(provinces);
            optionPicker.show();
        } else {
            ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string
                    .address_data_parsing_exception));
        }
    }

}
