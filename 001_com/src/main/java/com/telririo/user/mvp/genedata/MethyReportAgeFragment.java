/*
 * Shows the biological age from the methylation report and collects the user's birth date; when
 * given category items, it instead serves as the organ-age tab listing them. On the birthday
 * screen, initData injects the presenter and requests report info for barcode, and the age arrives
 * in updateData. The button opens a date picker, and a picked date goes to a confirm dialog whose
 * confirm submits barcode and birthday in seconds. A successful plain BaseBean reply then opens
 * MethyReportShowActivity with name and barcode. passVal must be called before initData, and
 * setCategoryData before initView, for the tab layout to be applied.
 */
package com.telririo.user.mvp.genedata;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telririo.commonlibrary.BaseFragment;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.utils.DateUtil;
import com.telririo.commonlibrary.view.picker.TimePicker;
import com.telririo.user.R;
import com.telririo.user.UserApplication;
import com.telririo.user.adapter.MethyAgeAdapter;
import com.telririo.user.bean.InspectBarCodeParams;
import com.telririo.user.bean.MethyBirthdayParams;
import com.telririo.user.bean.MetyReportInfoBean;
import com.telririo.user.dagger.genedata.DaggerMethyGeneDataComponent;
import com.telririo.user.dagger.genedata.MethyGeneDataModule;

import java.util.Calendar;
import java.util.List;

public class MethyReportAgeFragment extends BaseFragment<BaseBean, MethyGeneDataPresenter> {

   /**
    * Created on the first showDatePicker call and reused afterwards, so its range and initial date
    * are set only once.
    */
   TimePicker timePicker;
   /**
    * barcode and name come from passVal; if it was never called, the empty strings are what get
    * sent and forwarded.
    */
   String barcode = "";
   String name = "";

   private TextView age_text;
   StandardDialog dialog;

   /**
    * The organ-age items when this page is a tab of the methylation report; null on the birthday
    * screen.
    */
   List items;
   /**
    * Non-null only after initView has run in tab mode.
    */
   MethyAgeAdapter adapter;

   @Override
   protected int getContentLayout() {
      return R.layout.fragment_methy_report_age;
   }

   @Override
   protected void initView() {
      age_text = findViewById(R.id.age_text);

      TextView start_text = findViewById(R.id.text_show_1);
      start_text.setText(Html.fromHtml("因为我们希望您首先看到的是<b>纯粹的检测结果！</b>", Html.FROM_HTML_MODE_LEGACY));

      TextView show_text_2 = findViewById(R.id.text_show_2);
      show_text_2.setText(Html.fromHtml("您可能还记得，在您的样本绑定的时候，我们并没有让您填写您出生日期相关的信息。“生物学年龄”报告结果完全基于对您样本检测数据的科学分析得出，<b>不受您告诉过我们什么信息的影响</b>。这就像医生先做检查再看病历一样，更能体现检测的客观性和准确性，证明我们不是“猜”的。", Html.FROM_HTML_MODE_LEGACY));

      TextView show_text_3 = findViewById(R.id.text_show_3);
      show_text_3.setText(Html.fromHtml("•&nbsp&nbsp&nbsp&nbsp<b>您填写的日历年龄不会改变上面显示的生物学年龄结果。</b>", Html.FROM_HTML_MODE_LEGACY));

      TextView show_text_4 = findViewById(R.id.text_show_4);
      show_text_4.setText(Html.fromHtml("•&nbsp&nbsp&nbsp&nbsp<b>更精准地对比</b>：看看您的身体状态是领先于时间，还是已经需要引起警觉。</b>", Html.FROM_HTML_MODE_LEGACY));

      TextView show_text_5 = findViewById(R.id.text_show_5);
      show_text_5.setText(Html.fromHtml("•&nbsp&nbsp&nbsp&nbsp<b>出具更完整的报告</b>：为了生成完整的 35 项报告，我们需要知道您的日历年龄，以协助生成完整的检测和对比结果。", Html.FROM_HTML_MODE_LEGACY));

      TextView show_text_6 = findViewById(R.id.text_show_6);
      show_text_6.setText(Html.fromHtml("<b>请确保填写准确的出生日期！</b>", Html.FROM_HTML_MODE_LEGACY));

      findViewById(R.id.click_btn).setOnClickListener(view -> {
         showDatePicker();
      });

      // As a report tab the page shows only the organ-age list.
      if (items != null) {
         // Rather than using a separate layout, every sibling under the list's parent is hidden,
         // so anything else placed in that parent disappears in tab mode too.
         RecyclerView list = findViewById(R.id.rv_age_report);
         ViewGroup root = (ViewGroup) list.getParent();
         for (int i = 0; i < root.getChildCount(); i++) {
            root.getChildAt(i).setVisibility(root.getChildAt(i) == list ? View.VISIBLE : View.GONE);
         }
         adapter = new MethyAgeAdapter();
         list.setLayoutManager(new LinearLayoutManager(getContext()));
         list.setAdapter(adapter);
         adapter.setData(items);
      }
   }

   /**
    * Makes this page the organ-age tab. Before initView the items are only stored and initView
    * binds them.
    */
   public void setCategoryData(List items) {
      this.items = items;
      // On the birthday screen the list is never set up, so items given after initView are only
      // stored and shown nowhere.
      if (adapter != null) {
         adapter.setData(items);
      }
   }


   public void showDatePicker() {
      if (timePicker == null) {
         // The listener converts the picked Date to Unix seconds for the server and builds a
         // display title with an unpadded, 1-based month, for example 5 March 2000 becomes
         // 2000-3-5. The range passed ends at the current time.
         timePicker = new TimePicker.Builder(getContext(), 7,
                                             (picker, date) -> {
                                                //出生时间
                                                long birthday = date.getTime() / 1000L;
                                                Calendar calendar = Calendar.getInstance();
                                                calendar.setTime(date);
                                                showBirAlert(
                                                    calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1)
                                                        + "-" + calendar.get(Calendar.DAY_OF_MONTH), birthday);
                                             })
             .setRangDate(DateUtil.getBirthStartTime(), System.currentTimeMillis())
             .create();
         Calendar calendar = Calendar.getInstance();
         // Calendar months are zero-based, hence 1 - 1 for January; the initial selection is 1
         // January 1970, keeping the current time of day.
         calendar.set(1970, 1 - 1, 1);
         long time = calendar.getTimeInMillis();
         timePicker.setSelectedDate(time);
      }
      timePicker.show();
   }

   /**
    * 出生日期确认弹出框
    */
   private void showBirAlert(String title, long birthday) {
      // The dialog and its cancel action are set up once; cancel reopens the picker so the date
      // can be changed.
      if (dialog == null) {
         dialog = new StandardDialog(getContext());
         dialog.setNormalStyle();
         dialog.setCancelMessage("修改");
         dialog.setConfirmMessage("确定");
         dialog.setCancelClickListener(v -> {
            showDatePicker();
         });
      }
      // 每次更新，使提交的是当前选择的日期
      dialog.setConfirmClickListener(v -> {
         MethyBirthdayParams params = new MethyBirthdayParams();
         params.barcode = barcode;
         params.birthday = birthday;
         // In tab mode initData returns before injection, so mPresenter can be null here and the
         // submit is then dropped.
         if (mPresenter != null) {
            mPresenter.setMethyBirthday(true, params);
         }

      });
      dialog.setMessage("出生日期将用于报告结果计算，请填写准确的出生日期。确认出生日期：" + title + " 无误？");
      dialog.show();
   }

   @Override
   protected void initData() {
      // A report tab gets its items from the report and asks for nothing.
      if (items != null) {
         return;
      }
      // The module receives this fragment as the view, so presenter callbacks arrive in updateData
      // here.
      DaggerMethyGeneDataComponent
          .builder()
          .methyGeneDataModule(new MethyGeneDataModule(this))
          .userComponent(UserApplication.getComponent())
          .build()
          .inject(this);

      InspectBarCodeParams params = new InspectBarCodeParams();
      params.barcode = barcode;

      if (mPresenter != null) {
         mPresenter.getMetyReportInfo(true, params);
      }
   }


   public void passVal(String barcode, String name) {
      this.barcode = barcode;
      this.name = name;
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
   public void updateData(BaseBean data) {
      // MetyReportInfoBean is checked first because it is itself a BaseBean. Any other bean is
      // taken as the birthday reply, and only errno SUCCESS moves on to the show activity.
      if (data instanceof MetyReportInfoBean) {
         MetyReportInfoBean bean = (MetyReportInfoBean) data;
         if (bean.getRsm() != null) {
            age_text.setText(bean.getRsm().getBiological_age() + "岁");
         }
      } else if (data instanceof BaseBean) {
         if (data.getErrno() == BaseBean.SUCCESS) {
            Intent intent = new Intent(getContext(), MethyReportShowActivity.class);
            intent.putExtra("name", name);
            intent.putExtra("barcode", barcode);
            startActivity(intent);
         }
      }

   }
}
