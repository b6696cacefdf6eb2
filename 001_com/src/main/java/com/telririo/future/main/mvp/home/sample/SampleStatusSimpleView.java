/*
 * Shows a two-step sample progress panel: the first item tracks the sample's return shipment and
 * the second tracks testing. updateStatus resets both items to their defaults, then fills in
 * messages and action buttons from a progress bean according to its process status and express
 * status. The buttons open the express booking, express result, resample or refund screens, using
 * the barcode, orderId and expressList fields the caller sets beforehand. Express schedule rows
 * arrive later through setExpandExpressSchedule, and setShowExpressView turns the first item's
 * message into clickable text that shows, hides or requests those rows through the callback.
 */
package com.telririo.future.main.mvp.home.sample;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.telririo.commonlibrary.config.AppConfigManager;
import com.telririo.commonlibrary.config.ExpressConstant;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.span.TextClickSpan;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.FriendlyTime;
import com.telririo.future.main.R;
import com.telririo.user.bean.ExpressScheduleBean;
import com.telririo.user.bean.SampleInfoBean;
import com.telririo.user.bean.SampleProgressBean;
import com.telririo.user.mvp.express.ExpressActivity;
import com.telririo.user.mvp.express.ExpressResultActivity;

import java.util.ArrayList;
import java.util.List;

public class SampleStatusSimpleView extends LinearLayout {

    public SampleStatusItemView firstItemView;
    public SampleStatusItemView secondItemView;
    /**
     * Barcode and order id start empty rather than null, so the click handlers can pass them on
     * (and call replace on the barcode) even if the caller never sets them.
     */
    public String barcode = "";
    public String orderId = "";
    /**
     * Passed unchanged to the express booking screen when the user edits a return booking; empty
     * unless the caller replaces it.
     */
    public List expressList = new ArrayList();
    public SampleStatusView.SampleStatusViewCallback callback;
    /**
     * Survives updateStatus calls because resetStatus does not touch it, so once collapseMessage
     * runs, later refreshes keep the first item's back section hidden.
     */
    public boolean expanded = true;
    /**
     * Recomputed on every updateStatus and read by setExpandExpressSchedule, so updateStatus must
     * run before schedule data is applied.
     */
    public boolean jdlExpress;

    public SampleStatusSimpleView(Context context) {
        this(context, null);
    }

    public SampleStatusSimpleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SampleStatusSimpleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Sets the flag before hiding the section so the next updateStatus in the waiting state also
     * hides it.
     */
    public void collapseMessage() {
        expanded = false;
        firstItemView.hiddenBack();
    }

    /**
     * Chooses buttons by searching the server message for the localized button labels. Resend goes
     * to the second operate slot and refund to the third, so a message containing both labels
     * shows both buttons.
     */
    public final void bindResendRefundButtons(String msg, SampleStatusItemView itemView,
                                         final SampleProgressBean.RsmBean data) {
        String resend = getResources().getString(R.string.free_resampling);
        String refund = getResources().getString(R.string.apply_refund_title);
        boolean containsResend = msg.contains(resend);
        if (containsResend) {
            itemView.setOperate2(resend, view -> openResample(data));
            itemView.setOperate2Bg(com.telririo.commonlibrary.R.drawable.select_shape_btn_bg_main_style);
        }
        boolean containsRefund = msg.contains(refund);
        if (containsRefund) {
            itemView.setOperate3Bg(com.telririo.commonlibrary.R.drawable.select_shape_btn_bg_main_style);
            if (containsResend)
                itemView.setOperate3(refund, view -> openApplyRefund(data));
            else
                itemView.setOperate3(refund, view -> openApplyRefund(data));
        }
    }

    /**
     * Padding is 15 dp converted to pixels for the current screen density, applied on all four
     * sides.
     */
    public final void initView(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        int padding = DensityUtil.dip2px(context, 15);
        setPadding(padding, padding, padding, padding);
        // Inflates into this layout itself, so the two item views are children of this view and
        // can be found immediately.
        View view = LayoutInflater.from(context).inflate(R.layout.view_sample_status_simple, this);
        firstItemView = (SampleStatusItemView) view.findViewById(R.id.item1);
        secondItemView = (SampleStatusItemView) view.findViewById(R.id.item2);
        resetStatus();
    }

    /**
     * Puts the first item in progress and the second waiting, with a fixed waiting message, and
     * clears the jdl flag so no state from an earlier update leaks into the next one.
     */
    public final void resetStatus() {
        jdlExpress = false;
        firstItemView.initStatus(SampleStatusItemView.ItemStatus.PROCESSING, getContext().getString(com.telririo.commonlibrary.R.string.sample_status_1), false);
        secondItemView.initStatus(SampleStatusItemView.ItemStatus.WAITING, "等待样本检测", true);
        secondItemView.setMessage("如检测样品已完成回寄，请耐心等待检测结果。");
    }

    /**
     * Assumes data, its rsm bean and its sample info are non-null. Any process status other than
     * 1, -1 or 7 leaves the reset defaults in place.
     */
    public void updateStatus(SampleProgressBean data) {
        SampleProgressBean.RsmBean bean = data.getRsm();
        SampleInfoBean sampleInfoBean = bean.getSample_info();
        resetStatus();

        if (sampleInfoBean.getProcess_status() == 1) {
            SampleProgressBean.ExpressInfoBean expressInfoBean = bean.getExpress_info();
            // A received shipment keeps the default texts and adds no buttons.
            if (expressInfoBean.getExpressStatus() == SampleProgressBean.ExpressInfoBean.ExpressStatus.RECEIVED)
                return;

            firstItemView.setMessage(bean.getMessage());

            // With no shipment yet, the message shows the bind time formatted by FriendlyTime and
            // the display text of the app's default express, and the only button opens a new
            // return booking for the barcode.
            if (expressInfoBean.getExpressStatus() == SampleProgressBean.ExpressInfoBean.ExpressStatus.NONE) {
                String expressText = ExpressConstant.getExpressText(AppConfigManager.getInstance().getAppConfig().getSampleReceiveDefaultExpress());
                String msg = getContext().getString(R.string.sample_status_wait_none, FriendlyTime.format(sampleInfoBean.getBound_time()), expressText);
                firstItemView.setMessage(msg);

                firstItemView.setOperate1(getResources().getString(R.string.return_sample), view ->
                        ExpressActivity.gotoExpress((Activity) getContext(), barcode));
            } else if (expressInfoBean.getExpressStatus() == SampleProgressBean.ExpressInfoBean.ExpressStatus.WAITING) {
                // The same express name is used for the display text, the jdl check and the
                // edit-booking call below.
                String expressName = expressInfoBean.getExpressName();
                String mailNumber = ExpressConstant.getExpressText(expressName);
                String msg = mailNumber + getContext().getString(R.string.sample_status_wait_content);
                firstItemView.setMessage(msg);

                firstItemView.setOperate1(getResources().getString(R.string.show_express_internet), view ->
                        openExpressResult(barcode, orderId));
                // Both the edit and cancel actions are bound here; the question icon opens a
                // one-button notice dialog with the rules for cancelling or changing a return.
                firstItemView.setOperate2("修改回寄预约", view -> ExpressActivity.gotoExpress((Activity) getContext(), expressInfoBean, expressName, expressList, orderId, barcode));
                firstItemView.setOperate3("取消回寄", view -> openExpressResult(barcode, orderId));
                firstItemView.setOperateQuestion(v -> new StandardDialog(getContext())
                        .hideCancelBtn()
                        .setTitle("取消/修改回寄须知")
                        .setConfirmMessage(getResources().getString(com.telririo.commonlibrary.R.string.confirm))
                        .setMessage("1.取消或者修改回寄时，请确认当前操作的运单快递员未上门取件；\n" +
                                "2.若已经和顺丰官方客服或工作人员联系进行快件修改或取消操作，请不要在平台重复操作 ；\n" +
                                "3.如快件遇到其他问题，可致电顺丰客服进行咨询（电话400-832-2332，服务时间：工作日9:30-12:00/14:00-18:30）。")
                        .show());
                //default expand
                if (expanded == true)
                    firstItemView.showBack();
                else
                    firstItemView.hiddenBack();

                if (TextUtils.equals(expressName, "jdl")) {
                    jdlExpress = true;
                    // When no schedule rows are loaded yet the callback is asked for them with the
                    // mail number; otherwise the already loaded rows are just shown again.
                    if (firstItemView.getExpressMsgLlChildViewCount() == 0) {
                        if (callback != null)
                            this.callback.onShowExpressStatus(expressInfoBean.getExpress_mail_no());
                    } else
                        firstItemView.setExpressMsgLlVisible(true);

                    // For jdl shipments this replaces the edit-booking button bound above with a
                    // change-recipient-time button that opens the same booking screen with a
                    // different style.
                    if (bean.getIsChangeRecipientTime() == 1) {
                        firstItemView.setOperate2(getResources().getString(R.string.change_recipient_time), view -> ExpressActivity.gotoExpress((Activity) getContext(), expressInfoBean, expressName, expressList,
                                orderId, barcode));
                        firstItemView.setOperate2Bg(com.telririo.commonlibrary.R.drawable.select_shape_btn_bg_secondary_style);
                    }
                }


            }
        } else if ((sampleInfoBean.getProcess_status() == -1) || (sampleInfoBean.getProcess_status() == 7)) {
            // Statuses -1 and 7 both mark the return step done and testing failed; only the title
            // text differs.
            firstItemView.setStatus(SampleStatusItemView.ItemStatus.DONE);
            secondItemView.setStatus(SampleStatusItemView.ItemStatus.FAIL);
            if (sampleInfoBean.getProcess_status() == -1)
                secondItemView.setTitleName(getContext().getString(com.telririo.commonlibrary.R.string.sample_status_negative_1));
            else if (sampleInfoBean.getProcess_status() == 7)
                secondItemView.setTitleName(getContext().getString(com.telririo.commonlibrary.R.string.sample_status_7));

            // Resend and refund buttons are bound only when the bean flags at least one of them;
            // bindResendRefundButtons then picks buttons from the message text.
            if ((bean.getIs_resend() == 1) || (bean.getIs_refund() == 1)) {
                secondItemView.setMessage(bean.getMessage());
                bindResendRefundButtons(bean.getMessage(), secondItemView, bean);
            } else
                secondItemView.setMessage(bean.getMessage());
        }
    }


    public void setExpandExpressSchedule(ExpressScheduleBean data) {
        // A null or empty schedule is ignored, leaving any earlier rows and message untouched.
        if (data.getRsm() == null || data.getRsm().isEmpty())
            return;

        firstItemView.setExpressMsg(data.getRsm());
        // For non-jdl shipments the message becomes the show/hide link; jdl shipments keep their
        // status message because their rows were requested directly from updateStatus.
        if (!jdlExpress) {
            setShowExpressView(null);
        }
    }

    public void setSampleStatusViewCallback(SampleStatusView.SampleStatusViewCallback callback) {
        this.callback = callback;
    }

    /**
     * Builds the toggle text from the current visibility of the rows and makes only the part after
     * the prefix string clickable: if the prefix is 4 characters and the whole text 6, the span
     * covers indexes 4 and 5. Each click rebuilds the text so the label matches the new state.
     */
    public void setShowExpressView(final String expressMailNo) {
        String showText = getContext().getString(R.string.sapmle_send_back);
        String wholeText = getContext().getString(firstItemView.getExpressMsgVisibleStatus() ?
                R.string.sample_send_back_close : R.string.sample_send_back_open);
        SpannableString spanText = new SpannableString(wholeText);
        spanText.setSpan(new TextClickSpan() {
            @Override
            public void onClick(View widget) {
                // Hides visible rows, shows loaded but hidden rows, and only when there are no
                // rows does it ask the callback for them.
                if (firstItemView.getExpressMsgVisibleStatus()) {
                    firstItemView.setExpressMsgLlVisible(false);
                    setShowExpressView(null);
                } else if (firstItemView.getExpressMsgLlChildViewCount() > 0) {
                    firstItemView.setExpressMsgLlVisible(true);
                    setShowExpressView(null);
                } else if (callback != null)
                    callback.onShowExpressStatus(expressMailNo);
            }
        }, showText.length(), wholeText.length(), 33);

        firstItemView.setMessage(spanText);
        // Without LinkMovementMethod the TextView would not route touches to the span, so the link
        // could not be clicked.
        firstItemView.getMsgTv().setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Dashes are removed from the barcode before sending, so "AB-12-34" becomes "AB1234"; the
     * order id is passed as given.
     */
    public final void openExpressResult(String barcode, String orderId) {
        Intent intent = new Intent(getContext(), ExpressResultActivity.class);
        intent.putExtra("barcode", barcode.replace("-", ""));
        intent.putExtra("order_id", orderId);
        getContext().startActivity(intent);
    }

    /**
     * Takes its barcode and order details from the progress bean, not from the barcode and orderId
     * fields, and needs the context to be an Activity.
     */
    public void openApplyRefund(final SampleProgressBean.RsmBean bean) {
        ApplyRefundActivity.goToResample(bean.getSample_info().getBarcode(), bean.getOrder_info(), (Activity) getContext());
    }

    /**
     * Like the refund path, the bean supplies the barcode and order info, and the context is cast
     * to Activity for the navigation call.
     */
    public void openResample(final SampleProgressBean.RsmBean bean) {
        ResampleActivity.goToResample(
                        bean.getSample_info().getBarcode(),
                        bean.getOrder_info(),
                        (Activity) getContext());
    }
}
