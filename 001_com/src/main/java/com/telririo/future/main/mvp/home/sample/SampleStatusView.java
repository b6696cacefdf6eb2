/*
 * Shows a sample's progress as six stacked status rows and rebuilds them from a SampleProgressBean
 * on every updateSampleStatus call. Each update first resets the rows. It then picks each row's
 * status, title, message and action buttons from the sample's process status, the express status
 * and the resend and refund flags. Courier tracking detail loads lazily: when row one has no
 * detail views yet, the view asks its SampleStatusViewCallback for them, and it shows them once
 * they are passed to setExpandExpressSchedule. The click handlers read the public barcode, orderId
 * and barcode_list fields when they run, so the host's latest values are the ones used.
 */
package com.telririo.future.main.mvp.home.sample;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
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
import com.telririo.user.bean.ExpressMessageBean;
import com.telririo.user.bean.ExpressScheduleBean;
import com.telririo.user.bean.SampleInfoBean;
import com.telririo.user.bean.SampleProgressBean;
import com.telririo.user.mvp.express.ExpressActivity;
import com.telririo.user.mvp.express.ExpressResultActivity;

import java.util.ArrayList;
import java.util.List;

public class SampleStatusView extends LinearLayout {

    /**
     * Rows in top-to-bottom order as found in view_sample_status; initStatus marks only the sixth
     * as the last item.
     */
    private SampleStatusItemView itemView1;
    private SampleStatusItemView itemView2;
    private SampleStatusItemView itemView3;
    private SampleStatusItemView itemView4;
    private SampleStatusItemView itemView5;
    private SampleStatusItemView itemView6;

    /**
     * Read inside the click lambdas when a button is tapped, not when it is set, so assigning
     * these after updateSampleStatus still affects the actions.
     */
    public String barcode = "";
    public String orderId = "";
    /**
     * Passed unchanged to ExpressActivity when the pending return booking is edited.
     */
    public List<ExpressMessageBean.BarcodeList> barcode_list = new ArrayList<>();

    /**
     * May be null; every call site checks before use, and without it the tracking detail is never
     * requested.
     */
    private SampleStatusViewCallback sampleStatusViewCallback;
    /**
     * Read only in the WAITING express branch to hide or show row one's back control; within this
     * class only showBack changes it.
     */
    public boolean hiddenBack = true;
    /**
     * True only while row one shows a WAITING booking whose courier name equals "jdl". It stops
     * setExpandExpressSchedule from replacing that message with the toggle link. initStatus clears
     * it on each update.
     */
    private boolean isJdWaiting;

    public SampleStatusView(Context context) {
        this(context, null);
    }

    public SampleStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so the rows exist before any public method can run.
     */
    public SampleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public void setSampleStatusViewCallback(SampleStatusViewCallback sampleStatusViewCallback) {
        this.sampleStatusViewCallback = sampleStatusViewCallback;
    }

    /**
     * Inflating with this as root attaches the layout to the view itself, so the six rows are
     * found from the returned view. The padding is 15dp on all sides, for example 30px at density
     * 2.0.
     */
    private void initViews(Context context) {
        setOrientation(VERTICAL);
        int pad = DensityUtil.dip2px(context, 15);
        setPadding(pad, pad, pad, pad);

        View view = LayoutInflater.from(context).inflate(R.layout.view_sample_status, this);

        itemView1 = (SampleStatusItemView) view.findViewById(R.id.item1);
        itemView2 = (SampleStatusItemView) view.findViewById(R.id.item2);
        itemView3 = (SampleStatusItemView) view.findViewById(R.id.item3);
        itemView4 = (SampleStatusItemView) view.findViewById(R.id.item4);
        itemView5 = (SampleStatusItemView) view.findViewById(R.id.item5);
        itemView6 = (SampleStatusItemView) view.findViewById(R.id.item6);

        initStatus();
    }

    /**
     * Baseline restored at the start of every update: row one processing and rows two to six
     * waiting, each with its default title.
     */
    private void initStatus() {
        isJdWaiting = false;
        itemView1.initStatus(SampleStatusItemView.ItemStatus.PROCESSING, getContext().getString(com.telririo.commonlibrary.R.string.sample_status_1), false);
        itemView2.initStatus(SampleStatusItemView.ItemStatus.WAITING, getContext().getString(com.telririo.commonlibrary.R.string.sample_status_1_11), false);
        itemView3.initStatus(SampleStatusItemView.ItemStatus.WAITING, getContext().getString(com.telririo.commonlibrary.R.string.sample_status_2), false);
        itemView4.initStatus(SampleStatusItemView.ItemStatus.WAITING, getContext().getString(com.telririo.commonlibrary.R.string.sample_status_dna), false);
        itemView5.initStatus(SampleStatusItemView.ItemStatus.WAITING, getContext().getString(com.telririo.commonlibrary.R.string.sample_status_test), false);
        itemView6.initStatus(SampleStatusItemView.ItemStatus.WAITING, getContext().getString(com.telririo.commonlibrary.R.string.create_report), true);
    }

    /**
     * Needs non-null rsm and sample_info, and non-null express info when the process status is 1;
     * any of these missing throws NullPointerException.
     */
    public void updateSampleStatus(SampleProgressBean sampleProgressBean) {
        SampleProgressBean.RsmBean rsm = sampleProgressBean.getRsm();
        SampleInfoBean sampleInfo = rsm.getSample_info();
        initStatus();

        if (sampleInfo.getProcess_status() == 1) {
            SampleProgressBean.ExpressInfoBean expressInfoBean = rsm.getExpress_info();
            // Once the courier has received the sample, row one is done and row two becomes the
            // active row, carrying the wait time and message.
            if (expressInfoBean.getExpressStatus() == SampleProgressBean.ExpressInfoBean.ExpressStatus.RECEIVED) {
                itemView1.setStatus(SampleStatusItemView.ItemStatus.DONE);
                itemView2.setStatus(SampleStatusItemView.ItemStatus.PROCESSING);
                itemView2.setWaitTime(rsm.getMessage_wait_time());
                itemView2.setMessage(rsm.getMessage());
            } else {
                itemView1.setStatus(SampleStatusItemView.ItemStatus.PROCESSING);
                itemView1.setMessage(rsm.getMessage());
                // No booking yet: the message combines the friendly bound time with the default
                // courier text from app config, and the only action opens ExpressActivity with the
                // current barcode.
                if (expressInfoBean.getExpressStatus() == SampleProgressBean.ExpressInfoBean.ExpressStatus.NONE) {
                    String defaultExpress = ExpressConstant.getExpressText(AppConfigManager.getInstance().getAppConfig().getSampleReceiveDefaultExpress());
                    String s = getContext().getString(R.string.sample_status_wait_none, FriendlyTime.friendlyTime(sampleInfo.getBound_time()), defaultExpress);
                    itemView1.setMessage(s);
                    itemView1.setOperate1(getResources().getString(R.string.return_sample), v -> ExpressActivity.gotoExpress((Activity) getContext(), barcode));
                } else if (expressInfoBean.getExpressStatus() == SampleProgressBean.ExpressInfoBean.ExpressStatus.WAITING) {
                    // A booking is waiting for pickup. It gets three actions and a help dialog,
                    // and for the "jdl" courier the second action may be replaced below.
                    String expressName = expressInfoBean.getExpressName();
                    String s = ExpressConstant.getExpressText(expressName) + getContext().getString(R.string.sample_status_wait_content);
                    itemView1.setMessage(s);
                    itemView1.setOperate1(getResources().getString(R.string.show_express_internet), v -> goExpressResult(barcode, orderId));

                    itemView1.setOperate2("修改回寄预约", v ->
                            ExpressActivity.gotoExpress((Activity) getContext(), expressInfoBean, expressName, barcode_list, orderId, barcode));
                    itemView1.setOperate3("取消回寄", v -> goExpressResult(barcode, orderId));
                    // The dialog shows hard-coded text and only a confirm button.
                    itemView1.setOperateQuestion(v ->
                            new StandardDialog(getContext())
                                    .hideCancelBtn()
                                    .setTitle("取消/修改回寄须知")
                                    .setConfirmMessage(getResources().getString(com.telririo.commonlibrary.R.string.confirm))
                                    .setMessage("1.取消或者修改回寄时，请确认当前操作的运单快递员未上门取件；\n" +
                                            "2.若已经和顺丰官方客服或工作人员联系进行快件修改或取消操作，请不要在平台重复操作 ；\n" +
                                            "3.如快件遇到其他问题，可致电顺丰客服进行咨询（电话400-832-2332，服务时间：工作日9:30-12:00/14:00-18:30）。")
                                    .show()
                    );
                    // Uses the flag as it stands at update time, so call showBack before updating
                    // if the back control should appear.
                    if (hiddenBack) {
                        itemView1.hiddenBack();
                    } else {
                        itemView1.showBack();
                    }
                    // Tracking detail is requested only once, when row one holds no detail views.
                    // Later updates just make the loaded views visible again instead of calling
                    // the callback.
                    if (TextUtils.equals(expressName, "jdl")) {
                        isJdWaiting = true;
                        if (itemView1.getExpressMsgLlChildViewCount() == 0) {
                            if (sampleStatusViewCallback != null) {
                                sampleStatusViewCallback.onShowExpressStatus(expressInfoBean.getExpress_mail_no());
                            }
                        } else {
                            itemView1.setExpressMsgLlVisible(true);
                        }
                        // Overrides the second action set above, changing its label and
                        // background; the destination and arguments stay the same.
                        if (rsm.getIsChangeRecipientTime() == 1) {
                            itemView1.setOperate2(getResources().getString(R.string.change_recipient_time),
                                    v -> ExpressActivity.gotoExpress((Activity) getContext(), expressInfoBean, expressName,
                                            barcode_list, orderId, barcode));
                            itemView1.setOperate2Bg(com.telririo.commonlibrary.R.drawable.select_shape_btn_bg_secondary_style);
                        }
                    }
                } else if (expressInfoBean.getExpressStatus() == SampleProgressBean.ExpressInfoBean.ExpressStatus.SENDING) {
                    // While in transit, the message becomes the clickable expand/collapse link
                    // instead of the server message.
                    setShowExpressView(expressInfoBean.getExpress_mail_no());
                }
            }
        } else if (sampleInfo.getProcess_status() == 2) {
            // For status 2 rows one and two are done, and the extra process status decides whether
            // row three or row four is the active row.
            itemView1.setStatus(SampleStatusItemView.ItemStatus.DONE);
            itemView2.setStatus(SampleStatusItemView.ItemStatus.DONE);

            if (rsm.getExtra_process_status() == 1) {
                itemView3.setStatus(SampleStatusItemView.ItemStatus.DONE);

                // Row four takes the processing icon and a title with "..." appended, for example
                // the sample_status_2_1 text followed by "...".
                itemView4.setStatus(SampleStatusItemView.ItemStatus.PROCESSING);
                itemView4.setStatusIcon(com.telririo.commonlibrary.R.drawable.sample_process_3x);
                itemView4.setTitleName(getContext().getString(com.telririo.commonlibrary.R.string.sample_status_2_1) + "...");
                itemView4.setWaitTime(rsm.getMessage_wait_time());
                itemView4.setMessage(rsm.getMessage());
            } else {
                itemView3.setStatus(SampleStatusItemView.ItemStatus.PROCESSING);
                itemView3.setWaitTime(rsm.getMessage_wait_time());
                itemView3.setMessage(rsm.getMessage());
            }
        } else if (sampleInfo.getProcess_status() == 3) {
            // Rows one to four are done, and row four shows the sample_status_3 title with the
            // wait time and message.
            itemView1.setStatus(SampleStatusItemView.ItemStatus.DONE);
            itemView2.setStatus(SampleStatusItemView.ItemStatus.DONE);
            itemView3.setStatus(SampleStatusItemView.ItemStatus.DONE);
            itemView4.setStatus(SampleStatusItemView.ItemStatus.DONE);
            itemView4.setTitleName(getContext().getString(com.telririo.commonlibrary.R.string.sample_status_3));
            itemView4.setWaitTime(rsm.getMessage_wait_time());
            itemView4.setMessage(rsm.getMessage());
        } else if (sampleInfo.getProcess_status() == -1) {
            itemView1.setStatus(SampleStatusItemView.ItemStatus.DONE);
            itemView2.setStatus(SampleStatusItemView.ItemStatus.DONE);
            itemView3.setStatus(SampleStatusItemView.ItemStatus.DONE);

            // Row four fails with an empty wait time. Action buttons are added only when the
            // resend or refund flag is 1; otherwise only the message is shown.
            itemView4.setStatus(SampleStatusItemView.ItemStatus.FAIL);
            itemView4.setTitleName(getContext().getString(com.telririo.commonlibrary.R.string.sample_status_negative_1));
            itemView4.setWaitTime("");
            if (rsm.getIs_resend() == 1 || rsm.getIs_refund() == 1) {
                itemView4.setMessage(rsm.getMessage());
                checkResendAndRefund(rsm.getMessage(), itemView4, rsm);
            } else {
                itemView4.setMessage(rsm.getMessage());
            }
        } else {
            // Any status not matched above reaches this branch, including 4, 5 and 7 and any
            // unexpected value, and rows one to four are marked done.
            itemView1.setStatus(SampleStatusItemView.ItemStatus.DONE);
            itemView2.setStatus(SampleStatusItemView.ItemStatus.DONE);
            itemView3.setStatus(SampleStatusItemView.ItemStatus.DONE);
            itemView4.setStatus(SampleStatusItemView.ItemStatus.DONE);
            itemView4.setTitleName(getContext().getString(com.telririo.commonlibrary.R.string.sample_status_3));

            if (sampleInfo.getProcess_status() == 5) {
                itemView5.setStatus(SampleStatusItemView.ItemStatus.PROCESSING);
                itemView5.setTitleName(getContext().getString(com.telririo.commonlibrary.R.string.sample_status_5) + "...");
                itemView5.setStatusIcon(com.telririo.commonlibrary.R.drawable.sample_process_3x);
                itemView5.setWaitTime(rsm.getMessage_wait_time());
                itemView5.setMessage(rsm.getMessage());
            } else if (sampleInfo.getProcess_status() == 4) {
                // Status 4 puts row five in RETRY, with the same resend and refund handling as a
                // failure.
                itemView5.setStatus(SampleStatusItemView.ItemStatus.RETRY);
                itemView5.setTitleName(getContext().getString(com.telririo.commonlibrary.R.string.sample_status_4) + "...");
                itemView5.setWaitTime(rsm.getMessage_wait_time());
                itemView5.setMessage(rsm.getMessage());

                if (rsm.getIs_resend() == 1 || rsm.getIs_refund() == 1) {
                    itemView5.setMessage(rsm.getMessage());
                    checkResendAndRefund(rsm.getMessage(), itemView5, rsm);
                } else {
                    itemView5.setMessage(rsm.getMessage());
                }
            } else if (sampleInfo.getProcess_status() == 7) {
                // Status 7 fails row five and, unlike status 4, sets no wait time.
                itemView5.setStatus(SampleStatusItemView.ItemStatus.FAIL);
                itemView5.setTitleName(getContext().getString(com.telririo.commonlibrary.R.string.sample_status_7));

                if (rsm.getIs_resend() == 1 || rsm.getIs_refund() == 1) {
                    itemView5.setMessage(rsm.getMessage());
                    checkResendAndRefund(rsm.getMessage(), itemView5, rsm);
                } else {
                    itemView5.setMessage(rsm.getMessage());
                }
            } else {
                // Every remaining status, for example 6 or 0, marks both row five and the final
                // row done.
                itemView5.setStatus(SampleStatusItemView.ItemStatus.DONE);
                itemView5.setTitleName(getContext().getString(R.string.sample_status_test_success));
                itemView6.setStatus(SampleStatusItemView.ItemStatus.DONE);
            }
        }
        // Applied after the branches above, so it overrides them. With status 1 and RECEIVED, row
        // two ends up done instead of processing. Row one is hidden for every status, and row
        // three becomes done unless the status is 2 with an extra status other than 1, where it
        // stays processing with its own title and icon.
        if (rsm.isWGSUpgrade()) {
            itemView1.setVisibility(GONE);
            itemView2.setStatus(SampleStatusItemView.ItemStatus.DONE);
            itemView2.setTitleName(getContext().getString(com.telririo.commonlibrary.R.string.sample_status_8));

            itemView3.setTitleName(getContext().getString(com.telririo.commonlibrary.R.string.sample_quality));
            itemView3.setStatus(SampleStatusItemView.ItemStatus.DONE);

            if (sampleInfo.getProcess_status() == 2 && rsm.getExtra_process_status() != 1) {
                itemView3.setTitleName(getContext().getString(com.telririo.commonlibrary.R.string.sample_status_9));
                itemView3.setStatus(SampleStatusItemView.ItemStatus.PROCESSING);
                itemView3.setStatusIcon(com.telririo.commonlibrary.R.drawable.sample_process_3x);
            }
        }
    }

    /**
     * Stores the flag as well as showing the control, so later WAITING updates keep the back
     * control visible.
     */
    public void showBack() {
        hiddenBack = false;
        itemView1.showBack();
    }

    /**
     * The clickable span runs from index str1.length() to the end of str2. For a 4-char str1 and a
     * 10-char str2, chars 4 to 9 respond to clicks. str1 is used only for this offset, and str2
     * must be at least as long as str1 or setSpan throws.
     */
    public void setShowExpressView(String expressMailNo) {
        String str1 = getContext().getString(R.string.sapmle_send_back);
        String str2 = getContext().getString(itemView1.getExpressMsgVisibleStatus() ? R.string.sample_send_back_close : R.string.sample_send_back_open);
        SpannableString spannableString = new SpannableString(str2);
        // Three cases: open detail is collapsed; loaded but hidden detail is shown; with nothing
        // loaded, the callback is asked for the mail number captured here. The first two redraw
        // the link so its text matches the new visibility.
        spannableString.setSpan(new TextClickSpan() {
            @Override
            public void onClick(View widget) {
                if (itemView1.getExpressMsgVisibleStatus()) {
                    itemView1.setExpressMsgLlVisible(false);
                    setShowExpressView(null);
                } else if (itemView1.getExpressMsgLlChildViewCount() > 0) {
                    itemView1.setExpressMsgLlVisible(true);
                    setShowExpressView(null);
                } else {
                    if (sampleStatusViewCallback != null) {
                        sampleStatusViewCallback.onShowExpressStatus(expressMailNo);
                    }
                }
            }
        }, str1.length(), str2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        itemView1.setMessage(spannableString);
        // Without LinkMovementMethod the TextView would not deliver clicks to the span.
        itemView1.getMsgTv().setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * A null or empty schedule leaves row one unchanged. Otherwise the detail is filled first, so
     * the redraw below reads the updated visibility.
     */
    public void setExpandExpressSchedule(ExpressScheduleBean scheduleBean) {
        if (scheduleBean.getRsm() == null) return;
        if (scheduleBean.getRsm().isEmpty()) return;
        itemView1.setExpressMsg(scheduleBean.getRsm());

        // For a "jdl" booking the WAITING message and its actions stay in place; only the detail
        // views are filled.
        if (isJdWaiting) return;

        setShowExpressView(null);
    }

    /**
     * Buttons appear only when the message text contains the localized labels. With both labels,
     * resend takes the first action slot and refund the second. With only the refund label, refund
     * takes the first slot. With neither label, no action is added.
     */
    private void checkResendAndRefund(String message, SampleStatusItemView itemView, SampleProgressBean.RsmBean rsm) {
        String recheck = getResources().getString(R.string.free_resampling);
        String refund = getResources().getString(R.string.apply_refund_title);
        boolean hasReCheck = message.contains(recheck);
        if (hasReCheck) {
            itemView.setOperate1(recheck, v -> goToResend(rsm));
        }
        boolean hasRefund = message.contains(refund);
        if (hasRefund) {
            if (hasReCheck) {
                itemView.setOperate2(refund, v -> goToRefund(rsm));
            } else {
                itemView.setOperate1(refund, v -> goToRefund(rsm));
            }
        }
    }

    /**
     * Dashes are removed before sending, so "AB-12-3" becomes "AB123"; the order id is passed
     * unchanged.
     */
    private void goExpressResult(String barcode, String orderId) {
        Intent intent = new Intent(getContext(), ExpressResultActivity.class);
        intent.putExtra("barcode", barcode.replace("-", ""));
        intent.putExtra("order_id", orderId);
        getContext().startActivity(intent);
    }

    /**
     * Implemented by the host, which receives the mail number to fetch tracking for; a null value
     * is passed when the request comes from a redrawn link.
     */
    public interface SampleStatusViewCallback {
        void onShowExpressStatus(String expressMailNo);
    }

    /**
     * Reads the barcode from sample_info and passes order_info. The view's context must be an
     * Activity or the cast throws ClassCastException, and the same holds for the ExpressActivity
     * actions.
     */
    protected void goToResend(SampleProgressBean.RsmBean rsmBean) {
        ResampleActivity.goToResample(rsmBean.getSample_info().getBarcode(), rsmBean.getOrder_info(), (Activity) getContext());
    }

    /**
     * Opens the refund screen with the same barcode, order_info and Activity requirements as the
     * resend action.
     */
    protected void goToRefund(SampleProgressBean.RsmBean rsmBean) {
        ApplyRefundActivity.goToResample(rsmBean.getSample_info().getBarcode(), rsmBean.getOrder_info(), (Activity) getContext());
    }
}
