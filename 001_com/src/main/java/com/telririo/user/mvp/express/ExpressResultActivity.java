/*
 * Shows a return shipment looked up by sample barcode and, for a shipment in status 9 opened
 * without the add flag, lets the user cancel it. initData injects the presenter, reads order_id,
 * barcode and addflag from the launching intent, and requests the shipment by barcode. The
 * presenter answers through updateData with an ExpressMessageBean, whose fields fill the labels,
 * or with a BoolResultBean from cancelling. orderId and barcode stay in fields so that the copy,
 * cancel, resend and retry paths can reuse them. Two buttons are rewired once data arrives, so
 * what they do depends on the last response.
 */
package com.telririo.user.mvp.express;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.user.R;
import com.telririo.user.UserApplication;
import com.telririo.user.bean.BoolResultBean;
import com.telririo.user.bean.ExpressMessageBean;
import com.telririo.user.dagger.express.DaggerExpressResultComponent;
import com.telririo.user.dagger.express.ExpressResultModule;

import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public class ExpressResultActivity extends BaseActivity<BaseBean, ExpressResultPresenter> {

    private TextView copy_b,barcode_t,person_info_t,time_t,demo_report_btn,review_progress_btn;
    private ImageView top_img;
    /**
     * Starts empty but is overwritten by the order_id extra, which can be null. The copy button
     * and the cancel request both use it.
     */
    private String orderId ="";
    private View mOrderWithNumberLayout;
    private TextView mOrderNumTv;
    /**
     * Null when the intent has no barcode extra. In that case initData starts no lookup, but
     * onRetryRequest still passes the value on.
     */
    private String barcode = "";
    /**
     * Set to true when any non-null "addflag" string extra is present, whatever its value. For
     * status 9 it decides between the success image and the cancel controls.
     */
    private Boolean addflag = false;
    @Override
    protected int getContentLayout() {
        return R.layout.activity_express_result;
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return true;
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return true;
    }

    @Override
    protected boolean needStatusPadding(){
        return true;
    }

    @Override
    protected void initView() {
        ToolBarOption toolBarOption = new ToolBarOption();
        toolBarOption.setTitle("运单信息");
        toolBarOption.setNeedNavigation(true);
        setToolBar(toolBarOption);
        top_img = findViewById(R.id.top_img);
        copy_b = findViewById(R.id.copy_b);
        barcode_t = findViewById(R.id.barcode_t);
        person_info_t = findViewById(R.id.person_info_t);
        time_t = findViewById(R.id.time_t);
        mOrderWithNumberLayout = findViewById(R.id.order_num_layout);
        mOrderNumTv = findViewById(R.id.order_num_tv);
        demo_report_btn = findViewById(R.id.demo_report_btn);
        review_progress_btn = findViewById(R.id.review_progress_btn);

        TextView tvRecipient = findViewById(R.id.tv_express_recipient);
        tvRecipient.setText(Html.fromHtml(getString(R.string.express_recipient)));

        demo_report_btn.setOnClickListener(v->{
            IntentUtil.gotoSampleReport(this);
        });
        // Copies the intent's orderId as plain text. It does not copy the mail number shown in
        // mOrderNumTv.
        copy_b.setOnClickListener(v->{
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("标签", orderId);
            cmb.setPrimaryClip(clip);
            Toast.makeText(this,"已复制到剪贴板",Toast.LENGTH_SHORT).show();

        });
        // Hands RESULT_OK back to the caller and closes. For status 9 without addflag, updateData
        // replaces this listener with the cancel flow.
        review_progress_btn.setOnClickListener( v->{
            setResult(RESULT_OK);
            finish();
        });
    }

    @Override
    protected void initData() {
        // The component has to be built and injected here, because mPresenter stays unset until
        // inject runs and the lookup below uses it.
        DaggerExpressResultComponent
                .builder()
                .expressResultModule(new ExpressResultModule(this))
                .userComponent(UserApplication.getComponent())
                .build()
                .inject(this);
        Intent gotoIntent = getIntent();
        // Only the extra's presence is checked, so an empty string also sets the flag.
        if(gotoIntent.getStringExtra("addflag") != null){
            addflag = true;
        }
        orderId = gotoIntent.getStringExtra("order_id");
        barcode = gotoIntent.getStringExtra("barcode");
        // Without a barcode, no request is made and the screen keeps its layout defaults.
        if (barcode != null){
            mPresenter.get_express_info_by_barcode(barcode);
        }

    }

    /**
     * Branch order matters. Any BoolResultBean other than errno 2 or 3 is handled first, so a
     * successful cancel never reaches the success branch. The success branch only acts on
     * ExpressMessageBean. Errno 2 and 3 from either bean type get fixed dialogs, and every other
     * error shows err as a toast.
     */
    @Override
    public void updateData(BaseBean baseBean) {
        // This bean only comes from cancel_express. Errno 2 and 3 go on to their own dialogs
        // below; every other cancel result lands in one of these two dialogs.
        if (baseBean instanceof BoolResultBean && baseBean.errno != 2 && baseBean.errno != 3){
            if (baseBean.errno != BaseBean.SUCCESS){
                new StandardDialog(this)
                        .setTitle(baseBean.err)
                        .hideCancelBtn()
                        .setConfirmMessage("返回")
                        .setMessage("电话：400-000-0000\n" +
                                "服务时间：工作日 9:30-21:00\n" +
                                "节假日 9:30-12:00、14:00-18:30")
                        .show();
                return;
            }
            // A successful cancel offers two choices. Going back returns RESULT_OK and closes.
            // Resending opens ExpressActivity with the same barcode and then closes this screen.
            new StandardDialog(this)
                    .setCancelMessage("返回")
                    .setConfirmMessage("重新回寄样本")
                    .setCancelClickListener(v -> {
                        setResult(RESULT_OK);
                        finish();
                    })
                    .setConfirmClickListener(v -> {
                        ExpressActivity.gotoExpress(this, barcode);
                        finish();
                    })
                    .setMessage("取消回寄成功")
                    .show();
        }else if(baseBean.errno == BaseBean.SUCCESS){
            //正常的处理结果
            if (baseBean instanceof ExpressMessageBean){
                ExpressMessageBean bean = (ExpressMessageBean) baseBean;
                    // A null rsm leaves the whole screen unchanged.
                    if (bean.getRsm() != null) {
                        String orderNum = bean.getRsm().getMail_no();
                        handleOderNum(orderNum);
                        StringBuilder sb = new StringBuilder();
                        // Each sample becomes one line, "name（样本编号：code）", ending in a newline.
                        // Two samples therefore give two lines plus a trailing newline, which the
                        // trim below removes.
                        for (ExpressMessageBean.BarcodeList barcodeList : bean.getRsm().getBarcode_list()) {
                            sb.append(String.format("%s（样本编号：%s）\n", barcodeList.getName(), barcodeList.getBarcode()));
                        }
                        int len = sb.length();
                        // The final newline of the built text is dropped whenever there is at
                        // least one entry. The len >= 1 check keeps the delete range from going
                        // negative.
                        if (bean.getRsm().getBarcode_list().size() >= 1 && len >= 1) {
                            sb.delete(len - 1, len);
                        }
                        barcode_t.setText(sb.toString());
                        // The name, mobile and address are separated by Chinese commas. Province,
                        // city, county and street are joined with no separator.
                        person_info_t.setText(String.format("%s，%s，%s%s%s%s", bean.getRsm().getDeliver_name(), bean.getRsm().getDeliver_mobile(),
                                bean.getRsm().getDeliver_province(),bean.getRsm().getDeliver_city(),bean.getRsm().getDeliver_county(),bean.getRsm().getDeliver_address()));
                        String deliverSendTime = bean.getRsm().getDeliver_send_time();
                        // On API 26 and above, the "yyyy-MM-dd HH:mm:ss" string is rewritten as a
                        // weekday plus a one-hour window. For example, 14:30 on a Tuesday becomes
                        // "星期二 14:30-15:30". Older devices show the raw string.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            LocalDateTime localDateTime = LocalDateTime.parse(deliverSendTime, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.getDefault()));
                            DayOfWeek dayOfWeek = localDateTime.getDayOfWeek();
                            String[] weekNames = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
                            // DayOfWeek.getValue runs from 1 for Monday to 7 for Sunday, so
                            // subtracting 1 indexes the array from 星期一 to 星期日.
                            String dayName = weekNames[dayOfWeek.getValue() - 1];
                            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault());
                            String formattedStartTime = localDateTime.format(formatter);
                            // Only HH:mm is printed, so a 23:30 start gives an end of 00:30 with
                            // no day shown.
                            LocalDateTime endDateTime = localDateTime.plusHours(1);
                            String formattedEndTime = endDateTime.format(formatter);
                            deliverSendTime = dayName + " " + formattedStartTime + "-" + formattedEndTime;
                        }
                        time_t.setText(deliverSendTime);
                        // Only status 9 changes the image and the buttons. Any other status keeps
                        // the layout's defaults.
                        if (bean.getRsm().getExpress_status() == 9) {
                            if ( addflag){
                                top_img.setImageResource(com.telririo.commonlibrary.R.drawable.ic_correct_big);
                            }else{
                                top_img.setImageResource(R.drawable.sf_car);
                                demo_report_btn.setText("返回");
                                review_progress_btn.setText("取消回寄");
                                // Both buttons are rebound. The left one now just finishes without
                                // setting a result, and the right one asks for confirmation before
                                // cancelling.
                                demo_report_btn.setOnClickListener( v->{
                                    finish();
                                });
                                review_progress_btn.setOnClickListener(v->{
                                    StandardDialog standardDialog = new StandardDialog(this)
                                            .setTitle("请确认样本未被取件员取走；请再次确认是否取消回寄当前样本！")
                                            .setCancelMessage("关闭")
                                            .setConfirmMessage("确定取消回寄")
                                            .setMessage("注意：取消后下次可继续选择样本进行回寄，若因为上述人为操作不当或确认不清楚导致运单失效或取消错误的情况出现，需要您自行承担结果。");
                                    // The dialog is dismissed before the request so that the
                                    // loading indicator is visible. The reply comes back to
                                    // updateData as a BoolResultBean.
                                    standardDialog.setConfirmClickListener(v1 -> {
                                        standardDialog.dismiss();
                                        mPresenter.cancel_express(orderId);
                                    });
                                    standardDialog.show();
                                });
                            }

                        }
                    }
            }
        }else if(baseBean.errno == 2){
            new StandardDialog(this)
                .setTitle("当前运单存在操作记录，无法进行取消/修改操作，可致电顺丰客服进行咨询")
                .hideCancelBtn()
                .setConfirmMessage("返回")
                .setMessage("电话：95338\n" +
                        "服务时间：每天9:00-21:00")
                .show();
        }else if(baseBean.errno == 3){
            new StandardDialog(this)
                    .setTitle("运单错误，请联系客服人员咨询情况")
                    .hideCancelBtn()
                    .setConfirmMessage("返回")
                    .setMessage("电话：95338\n" +
                            "服务时间：每天9:00-21:00")
                    .show();
        }else {
            // Any errno other than SUCCESS, 2 or 3 on a non-BoolResultBean shows the server's err
            // text.
            ToastUtils.showWarnToast(baseBean.err);
        }
    }

    /**
     * Puts the mail number into its label and makes its row visible.
     */
    private void handleOderNum(String oderNum){
        mOrderNumTv.setText(oderNum);
        mOrderWithNumberLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Repeats the barcode lookup with the same stored barcode, even if it is null.
     */
    @Override
    public void onRetryRequest() {
        mPresenter.get_express_info_by_barcode(barcode);
    }
}
