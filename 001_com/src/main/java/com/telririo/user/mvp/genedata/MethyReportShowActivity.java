/*
 * Shows the methylation report status for one barcode. While the report's PDF URL is missing, a
 * waiting panel with a countdown is shown; once it arrives, a result panel appears whose button
 * opens that PDF. The screen also offers a questionnaire entry and an embedded video. Each
 * onResume asks the presenter for questionnaire status and report info, and both replies arrive in
 * updateData, told apart by bean type. The countdown start is stored per barcode in
 * BarCodeUtil.timeMap, so reopening the screen resumes the same ten-minute window, and each time
 * the countdown ends the report is fetched again.
 */
package com.telririo.user.mvp.genedata;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.config.ConstantUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.user.R;
import com.telririo.user.UserApplication;
import com.telririo.user.bean.InspectBarCodeParams;
import com.telririo.user.bean.MetyReportInfoBean;
import com.telririo.user.bean.SurveyStatusBean;
import com.telririo.user.dagger.genedata.DaggerMethyGeneDataShowComponent;
import com.telririo.user.dagger.genedata.MethyGeneDataShowModule;
import com.telririo.user.utils.BarCodeUtil;
import com.telririo.user.widgets.TimerTextClock;

import java.util.Objects;

public class MethyReportShowActivity extends BaseActivity<BaseBean, MethyGeneDataPresenter> {

   private AppBarLayout mAppBarLayout;
   private TextView mExpandTitleTv;
   protected ImageView mTitleLeftIv;

   String name = "";
   String barcode = "";
   /**
    * Set from the survey status reply for this barcode, while pdf_url is set from a report reply
    * that carries one.
    */
   String jumpUrl = "";
   String pdf_url = "";

    /**
     * Parsed to an int on every resume for the questionnaire status request.
     */
    String survey_id = "681";
    //视频地址
    String video_url = "player.bilibili.com/player.html?isOutside=true&aid=114714398955377&bvid=BV1WBKAz1E7P&cid=30596006484&p=1";

    private TimerTextClock mTextView;

   /**
    * Captured in seconds when the activity is constructed; it becomes the window start only if the
    * barcode has no stored start yet, and is otherwise replaced from the map.
    */
   long nowTimeMillis = System.currentTimeMillis()/1000L;


   @Override
   protected int getContentLayout() {
      return R.layout.fragment_methy_report_show;
   }

   @Override
   protected void initView() {

      StatusBarUtil.setFullScreenStatusBarTextColor(this, false);


      mAppBarLayout = findViewById(R.id.app_bar_layout);
      mExpandTitleTv = findViewById(R.id.tv_expand_title);
      mTitleLeftIv = findViewById(R.id.iv_title_left);
      mTextView = findViewById(R.id.time_clock);


      TextView text_show_1 = findViewById(R.id.text_show_1);
      text_show_1.setText(Html.fromHtml("填写体验调查<br>可获最高 <font color=\"#4FB1F7\"><b>800元</b></font> 优惠券", Html.FROM_HTML_MODE_LEGACY));

      StatusBarUtil.setStatusPadding(mAppBarLayout);

      mTitleLeftIv.setOnClickListener(v -> finish()
      );

      findViewById(R.id.send_quest).setOnClickListener(v -> {
         StringBuilder url = new StringBuilder();
         // A jumpUrl that already contains the base URL or a scheme is used as is; anything else
         // is treated as a path and prefixed with ConstantUtil.BASE_URL.
         if (jumpUrl.contains(ConstantUtil.BASE_URL) || jumpUrl.contains("http://") || jumpUrl.contains("https://")) {
            url.append(jumpUrl);
         } else {
            url.append(ConstantUtil.BASE_URL)
                .append(jumpUrl);
         }
         IntentUtil.gotoRiskSurvey(this, url.toString(), "");
      });

      findViewById(R.id.jump_report).setOnClickListener(v -> {
         // pdf_url stays empty until a report reply carries one.
         IntentUtil.jumpExplorer(pdf_url, this);
      });

      // When the countdown ends, it restarts at 600 seconds and this barcode's stored start is
      // reset to now, keeping the map and the display in step. Once updateData has cleared
      // mTextView, the listener does nothing more.
      mTextView.setOnTimerEndListener(() -> {
         if (mTextView == null) {
            return;
         }
         mTextView.setTime(600);
         BarCodeUtil.timeMap.put(barcode,""+System.currentTimeMillis()/1000L);
         // 倒计时结束时重新获取报告
         getReport();
      });

      // The barcode is read here because the stored-start lookup below is keyed by it.
      if (!TextUtils.isEmpty(getIntent().getStringExtra("barcode"))) {
         barcode = getIntent().getStringExtra("barcode");
      }

      //判断一下是否之前获取到一个时间
      if(!BarCodeUtil.timeMap.containsKey(barcode)){
         // The first visit for this barcode records now as the window start, and later visits
         // reuse the stored start so the countdown carries on.
         BarCodeUtil.timeMap.put(barcode,""+nowTimeMillis);
      }else {
         nowTimeMillis = Long.parseLong(Objects.requireNonNull(BarCodeUtil.timeMap.get(barcode)));
      }

      // Remaining seconds equal start + 600 − now; for example, a start 240 s ago leaves 360 s,
      // while a start 700 s ago gives −100.
      long stamp = nowTimeMillis - System.currentTimeMillis()/1000L+10*60;

      // A negative remainder starts a fresh 600-second window from now; a remainder of exactly
      // zero is kept as is.
      if (stamp < 0) {
         BarCodeUtil.timeMap.put(barcode,""+System.currentTimeMillis()/1000L);
         stamp = 600;
      }
      mTextView.setTime(stamp);



      WebView webView = findViewById(R.id.play_video);
      // 获取 WebSettings 对象
      WebSettings webSettings = webView.getSettings();
      // 启用 JavaScript
      webSettings.setJavaScriptEnabled(true);
      // Setting a WebViewClient keeps page loads inside this WebView instead of handing them to an
      // external browser.
      webView.setWebViewClient(new WebViewClient()); //设置Web视图
      // The video is embedded as an iframe in generated HTML with a null base URL; JavaScript is
      // enabled above for the embedded player page.
      webView.loadDataWithBaseURL(null, "<html><body>" + "<iframe src='https://"+video_url+"'" + "width='100%' height='100%' scrolling='no' frameborder='0' allowfullscreen='true'" + "></iframe>" + "</body></html>", "text/html", "UTF-8", null);
   }


   @Override
   protected void onResume() {
      super.onResume();
      if (mPresenter != null) {
         // Both requests run on every resume, so coming back from the questionnaire or the PDF
         // refreshes the status.
         mPresenter.getQuestionnaireData(true, Integer.parseInt(survey_id));
      }

      getReport();

   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
   }

   @Override
   protected void initData() {
      if (!TextUtils.isEmpty(getIntent().getStringExtra("name"))) {
         name = getIntent().getStringExtra("name");
         mExpandTitleTv.setText(name);
      }

      if (!TextUtils.isEmpty(getIntent().getStringExtra("barcode"))) {
         barcode = getIntent().getStringExtra("barcode");
      }

      DaggerMethyGeneDataShowComponent.builder()
          .methyGeneDataShowModule(new MethyGeneDataShowModule(this))
          .userComponent(UserApplication.getComponent())
          .build()
          .inject(this);

   }

   private void getReport() {
      // Called on resume and each time the countdown ends; before injection the presenter is null
      // and the request is skipped.
      if (mPresenter != null) {
         InspectBarCodeParams params = new InspectBarCodeParams();
         params.barcode = barcode;
         mPresenter.getMetyReportInfo(true, params);
      }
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
   public void updateData(BaseBean data) {
      // The loop looks for the entry whose unique id equals this barcode. Status 1 means the
      // questionnaire is done, which swaps its button for the finished state; any other status
      // keeps that entry's join URL for the button.
      if (data instanceof SurveyStatusBean) {
         for (SurveyStatusBean.RsmBean rsmBean : ((SurveyStatusBean) data).getRsm()) {
            //判断是否为当前条码
            if (barcode.equals(rsmBean.getUniqueId())) {
               //判断是否填写了问卷
               if (rsmBean.getStatus() == 1) {
                  findViewById(R.id.send_quest_over).setVisibility(View.VISIBLE);
                  findViewById(R.id.send_quest).setVisibility(View.GONE);
                  findViewById(R.id.text_show_1).setVisibility(View.GONE);
               } else {
                  jumpUrl = rsmBean.getJoinUrl();
               }
               return;
            }
         }
         // When no entry matches this barcode, the finished state is shown as well.
         findViewById(R.id.send_quest_over).setVisibility(View.VISIBLE);
         findViewById(R.id.send_quest).setVisibility(View.GONE);
         findViewById(R.id.text_show_1).setVisibility(View.GONE);

      }else if(data instanceof MetyReportInfoBean){
          MetyReportInfoBean rpBean = (MetyReportInfoBean) data;
          // The report counts as ready only when rsm carries a non-empty pdf_url. The wait panel
          // is then swapped for the result panel, and mTextView is dropped so the countdown
          // listener stops refetching.
          if (rpBean.getRsm()!=null&&!TextUtils.isEmpty(rpBean.getRsm().getPdf_url())){
              pdf_url = rpBean.getRsm().getPdf_url();

              findViewById(R.id.show_wait_v).setVisibility(View.GONE);
              findViewById(R.id.show_result_v).setVisibility(View.VISIBLE);
              mTextView = null;
          }
      }
   }
}
