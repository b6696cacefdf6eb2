/*
 * Shows a confirmation screen for a courier pickup order that is built from intent extras, and
 * sends it when the user confirms. initView wires the toolbar, the two buttons and the tip text,
 * then hands the extras to makeView, which fills the sample list, the sender details and a
 * one-hour pickup window and keeps the order params. The confirm button gives those params to the
 * presenter as either a new submission or an edit. Responses come back through updateData, which
 * finishes the screen, opens the result screen or shows a dialog or toast depending on the
 * response type and its codes.
 */
package com.telririo.user.mvp.express;

import android.content.Intent;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.user.R;
import com.telririo.user.UserApplication;
import com.telririo.user.bean.ExpressEditResultBean;
import com.telririo.user.bean.ExpressInfoBean;
import com.telririo.user.bean.ExpressMessageBean;
import com.telririo.user.bean.ExpressOrderParams;
import com.telririo.user.dagger.express.DaggerExpressCheckComponent;
import com.telririo.user.dagger.express.ExpressCheckModule;
import com.telririo.user.event.ExpressCloseEvent;

import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class ExpressCheckActivity extends BaseActivity<BaseBean, ExpressPresenter> {


    @Override
    protected int getContentLayout() {
        return R.layout.activity_express_check;
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return false;
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return false;
    }

    /**
     * Set only in makeView. The confirm button reads its original order id to decide between
     * submitting and editing.
     */
    private ExpressOrderParams mParams;

    private TextView barcode_t;
    private TextView person_info_t;
    private TextView time_t;
    private TextView cancel_btn;
    private TextView sure_btn;
    /**
     * Stays an empty string unless a non-empty "barcode" extra arrives. It is forwarded unchanged
     * to ExpressResultActivity after a successful submission.
     */
    private String barcode = "";

    @Override
    protected void initView() {

        Toolbar toolbar = findViewById(R.id.appbar_layout_toolbar);
        StatusBarUtil.setStatusPadding(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());

        toolbar.setTitle(getString(R.string.express_title,
                getResources().getString(com.telririo.commonlibrary.R.string.sf_express)));

        // Adds the status bar height to the toolbar's own height, so a 56px toolbar under a 24px
        // status bar becomes 80px.
        ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
        layoutParams.height += StatusBarUtil.getStatusBarHeight(this);
        toolbar.setLayoutParams(layoutParams);

        barcode_t = findViewById(R.id.barcode_t);
        person_info_t = findViewById(R.id.person_info_t);
        time_t = findViewById(R.id.time_t);
        cancel_btn = findViewById(R.id.cancel_btn);
        sure_btn = findViewById(R.id.sure_btn);
        cancel_btn.setOnClickListener(v -> finish());
        sure_btn.setOnClickListener(v -> {
            if (mPresenter != null) {
                // An empty original order id means a new order and goes to submitExpress. Any
                // other value goes to editExpress. Nothing is sent while the presenter is null.
                if (mParams.getOriginal_order_id().isEmpty()) {
                    mPresenter.submitExpress(mParams);
                } else {
                    mPresenter.editExpress(mParams);
                }
            }
        });

        initAppbarTips();

        // The view is filled only when both extras are present. Any exception from reading them or
        // from makeView, such as a pickup time that fails to parse, is rethrown unchecked.
        try {
            ExpressOrderParams params = (ExpressOrderParams) getIntent().getSerializableExtra("param");
            List<ExpressMessageBean.BarcodeList> barcodes = (List<ExpressMessageBean.BarcodeList>) getIntent().getSerializableExtra("barcodeList");
            if (params != null && barcodes != null) {
                makeView(params, barcodes);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // This local shadows the field, so the field is assigned explicitly through this.
        String barcode = getIntent().getStringExtra("barcode");
        if (!TextUtils.isEmpty(barcode)) {
            this.barcode = barcode;
        }

    }

    /**
     * Builds one line per sample in the form name（样本编号：barcode）. For entries A/1 and B/2, the text
     * shows "A（样本编号：1）" and "B（样本编号：2）" on two lines, with no line break after the last one.
     */
    public void makeView(ExpressOrderParams p, List<ExpressMessageBean.BarcodeList> barcodeList) {
        mParams = p;
        StringBuilder content = new StringBuilder();
        for (ExpressMessageBean.BarcodeList barcodeList1 : barcodeList) {
            String line = String.format("%s（样本编号：%s）\n", barcodeList1.getName(), barcodeList1.getBarcode());
            content.append(line);
        }
        // drop the trailing line break
        int lastIndexOfN = content.length();
        // The line break is removed whenever there is at least one entry.
        if (barcodeList.size() >= 1) {
            if (lastIndexOfN >= 1) {
                content.delete(lastIndexOfN - 1, lastIndexOfN);
            }
        }
        barcode_t.setText(content.toString());
        // Joins name, mobile and region with full-width commas. Province, city, county and address
        // are concatenated with no separator between them.
        person_info_t.setText(String.format("%s，%s，%s%s%s%s", p.getDeliver_name(), p.getDeliver_mobile(), p.getDeliver_province(), p.getDeliver_city(), p.getDeliver_county(), p.getDeliver_address()));
        String deliverSendStartTime = p.getDeliver_send_start_time();
        // On API 26 and above, a start time in "yyyy-MM-dd HH:mm:ss" becomes a weekday name plus a
        // one-hour range, so a Monday at 14:30:00 shows as "星期一 14:30-15:30". Older devices show
        // the raw string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDateTime initialDateTime = LocalDateTime.parse(deliverSendStartTime, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.getDefault()));

            DayOfWeek dayOfWeek = initialDateTime.getDayOfWeek();

            String[] daysOfWeek = new String[]{"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
            // DayOfWeek values run from 1 for Monday to 7 for Sunday, so subtracting one indexes
            // this Monday-first array.
            String dayOfWeekName = daysOfWeek[dayOfWeek.getValue() - 1];

            // The end time can roll past midnight: a 23:30 start shows "23:30-00:30" under the
            // start day's weekday.
            LocalDateTime newDateTime = initialDateTime.plusHours(1);

            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault());

            String initialTime = initialDateTime.format(formatter);
            String newTime = newDateTime.format(formatter);

            deliverSendStartTime = dayOfWeekName + " " + initialTime + "-" + newTime;
        }

        time_t.setText(deliverSendStartTime);
    }

    /**
     * Makes the last four characters of the tip string a link that opens the return-instructions
     * dialog. The string must have at least four characters, or setSpan gets a negative start and
     * throws.
     */
    private void initAppbarTips() {
        TextView tipsView = findViewById(R.id.appbar_tips);
        SpannableString spannableString = new SpannableString(getString(R.string.express_tip));
        int spanForegroundLen = spannableString.length();
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                showPopTipDialog(getString(R.string.return_instructions), getString(R.string.send_rules_sf));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // super applies the default link styling before the colour is set to white. A
                // separate foreground colour span covers the same four characters.
                ds.setColor(getResources().getColor(com.telririo.commonlibrary.R.color.white));
            }
        };
        spannableString.setSpan(clickableSpan, spanForegroundLen - 4, spanForegroundLen, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getColor(com.telririo.commonlibrary.R.color.color_4FB1F7));
        spannableString.setSpan(colorSpan, spanForegroundLen - 4, spanForegroundLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipsView.setText(spannableString);
        // Without LinkMovementMethod, the ClickableSpan never receives taps.
        tipsView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initData() {
        // Builds the Dagger component from a module that wraps this activity plus the
        // application's user component, then injects this activity's dependencies.
        DaggerExpressCheckComponent.builder()
                .expressCheckModule(new ExpressCheckModule(this))
                .userComponent(UserApplication.getComponent())
                .build().inject(this);
    }


    @Override
    public void updateData(BaseBean data) {

        // Edit results and submission results share this callback, so the runtime type of the
        // response picks the branch.
        if (data instanceof ExpressEditResultBean) {
            ExpressEditResultBean bean = (ExpressEditResultBean) data;
            // Success posts a close event carrying a message and finishes the screen. Codes 2 and
            // 3 each open a fixed dialog that has only a confirm button. Any other code shows the
            // server's err text as a toast.
            if (bean.getErrno() == BaseBean.SUCCESS) {
                EventBus.getDefault().post(new ExpressCloseEvent("修改成功!"));
                finish();
            } else if (bean.getErrno() == 2) {
                new StandardDialog(this)
                        .setTitle("当前运单存在操作记录，无法进行取消/修改操作，可致电顺丰客服进行咨询")
                        .hideCancelBtn()
                        .setConfirmMessage("返回")
                        .setMessage("电话：95338\n服务时间：每天9:00-21:00")
                        .show();
            } else if (bean.getErrno() == 3) {
                new StandardDialog(this)
                        .setTitle("运单错误，请联系客服人员咨询情况")
                        .hideCancelBtn()
                        .setConfirmMessage("返回")
                        .setMessage("电话：95338\n服务时间：每天9:00-21:00")
                        .show();
            } else {
                ToastUtils.showWarnToast(bean.getErr());
            }
        } else if (data instanceof ExpressInfoBean) {
            ExpressInfoBean bean = (ExpressInfoBean) data;
            // A "refuse" status opens a dialog whose two buttons both only dismiss it, leaving
            // this screen open.
            if ("refuse".equals(bean.getRsm().getStatus())) {
                StandardDialog dialog = new StandardDialog(this);
                dialog.setMessage(getString(R.string.express_refuse_reason, "顺丰"));
                dialog.setConfirmMessage(getString(R.string.choose_another_courier));
                dialog.setCancelMessage(getString(R.string.reschedule));
                dialog.setOnDialogBtnClickListener(new StandardDialog.OnDialogBtnClickListener() {
                    @Override
                    public void onCancel() {
                        if (dialog != null) dialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        if (dialog != null) dialog.dismiss();
                    }
                });
                dialog.show();
            } else {
                // Posts the close event first, then opens the result screen with the barcode,
                // order id and addflag "1", and then finishes this screen.
                EventBus.getDefault().post(new ExpressCloseEvent(""));
                Intent intent = new Intent(this, ExpressResultActivity.class);
                intent.putExtra("barcode", barcode);
                intent.putExtra("order_id", bean.getRsm().getOrder_id());
                intent.putExtra("addflag", "1");
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When any screen started from here returns RESULT_OK, that result is passed on to this
        // screen's caller and this screen closes.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

}
