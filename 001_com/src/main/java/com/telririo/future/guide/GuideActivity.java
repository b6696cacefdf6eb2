/*
 * Runs the first-launch guide: five full-screen images in a ViewPager with a row of dots, plus a
 * non-cancelable permission explanation dialog shown at the end of initData. initData uses the
 * fields initView looks up, so initView must run first. Selecting the last page hides the dots,
 * asks for notification access and shows the start text; tapping it stores isLaunch as true, opens
 * MainActivity and finishes. Refusing the dialog finishes the activity, while agreeing hands off
 * to BaseApplication's SDK setup.
 */
package com.telririo.future.guide;

import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.heytap.msp.push.HeytapPushManager;
import com.vivo.push.PushClient;
import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.dialog.PermissionExplainDialog;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.PermissionUtil;
import com.telririo.commonlibrary.utils.SharedPreferencesUtil;
import com.telririo.commonlibrary.utils.SpannableStringUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.future.R;
import com.telririo.future.main.MainActivity;
import com.telririo.future.utils.OppoChannelUtils;

public class GuideActivity extends BaseActivity {
  private ViewPager mViewPager;
  private LinearLayout mIndicatorLl;
  private TextView mTextView;

  @Override
  public boolean isStatusBarTextDark() {
    return false;
  }

  @Override protected int getContentLayout() {
    return R.layout.activity_guide;
  }

  @Override protected void initView() {
    mViewPager = findViewById(R.id.viewpager_guide);
    mIndicatorLl = findViewById(R.id.ll_indicator);
    mTextView = findViewById(R.id.tv_start_telririo);
  }

  @Override protected void initData() {
    // The page count 5 is written out again in the dot loop, the adapter and the page listener, so
    // adding a guide image means changing all of them together.
    int[] guideResIdArr = new int[] {
        R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3, R.drawable.guide_4,
        R.drawable.guide_5};

    // 创建底部指示位
    if (mIndicatorLl.getChildCount() > 0) {
      mIndicatorLl.removeAllViews();
    }

    int paddingPix = DensityUtil.dip2px(this, 3);
    for (int i = 0; i < 5; i++) {
      ImageView indicatorIV = new ImageView(this);
      // Only dot 0 starts selected because the pager opens on page 0 and the listener, added after
      // the adapter, is not told about that first page.
      indicatorIV.setImageResource(i == 0 ? com.telririo.commonlibrary.R.drawable.ic_indicator_select
          : com.telririo.commonlibrary.R.drawable.ic_indicator_white);
      indicatorIV.setPadding(paddingPix, 0, paddingPix, 0);
      mIndicatorLl.addView(indicatorIV);
    }

    // Keeps two pages on each side of the current one; on page 3 pages 1 to 4 stay and page 0 is
    // destroyed.
    mViewPager.setOffscreenPageLimit(2);
    mViewPager.setAdapter(new PagerAdapter() {
      // One cached ImageView per position; destroyItem only detaches a view, so a returning page
      // is re-added from here and Glide loads each image once.
      ImageView[] imageViews = new ImageView[5];

      @Override public int getCount() {
        return 5;
      }

      @NonNull @Override
      public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (imageViews[position] == null) {
          ImageView imageIv = new ImageView(GuideActivity.this);
          imageIv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
          imageIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
          Glide.with(GuideActivity.this)
              .load(guideResIdArr[position])
              .into(imageIv);
          imageViews[position] = imageIv;
          container.addView(imageIv);
          return imageIv;
        } else {
          container.addView(imageViews[position]);
        }
        return imageViews[position];
      }

      @Override public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view.equals(object);
      }

      @Override
      public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
      }
    });

    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int position, float positionOffset,
          int positionOffsetPixels) {
      }

      @Override public void onPageSelected(int position) {

        // Position 4 is the last page; swiping there from page 3 hides the dots and shows the
        // start text.
        if (position == 5 - 1) {
          //显示通知权限
          requestNotificationEnable();
          mIndicatorLl.setVisibility(View.GONE);
          if (mTextView.getVisibility() == View.GONE) {
            mTextView.setText(R.string.start_telririo);
            mTextView.setVisibility(View.VISIBLE);
            mTextView.setOnClickListener(v -> {
              // isLaunch is saved before leaving, and finish removes the guide so back from
              // MainActivity does not return to it.
              SharedPreferencesUtil.setParam(GuideActivity.this, "isLaunch",
                  true);
              Intent intent = new Intent(GuideActivity.this, MainActivity.class);
              startActivity(intent);
              finish();
            });
          }
        } else {
          mIndicatorLl.setVisibility(View.VISIBLE);
          // Leaving the last page hides the start text again, so it can only be tapped on page 4.
          if (mTextView.getVisibility() == View.VISIBLE) {
            mTextView.setVisibility(View.GONE);
          }
          // Marks only the dot at position as selected; on page 2, dot 2 gets ic_indicator_select
          // and the others ic_indicator_white.
          for (int i = 0; i < 5; i++) {
            View childAt = mIndicatorLl.getChildAt(i);
            if (childAt instanceof ImageView) {
              ((ImageView) childAt).setImageResource(i == position
                  ? com.telririo.commonlibrary.R.drawable.ic_indicator_select
                  : com.telririo.commonlibrary.R.drawable.ic_indicator_white);
            }
          }
        }
      }

      @Override public void onPageScrollStateChanged(int state) {
      }
    });

    showPermissionExplainDialog();
  }

  /**
   * Back presses are ignored, so the guide is left only through the start text or by refusing the
   * dialog.
   */
  @Override public void onBackPressed() {

  }

  @Override protected boolean isNeedHeadLayout() {
    return false;
  }

  @Override protected boolean isNeedEmptyLayout() {
    return false;
  }

  /**
   * 请求推送通知权限（android 13 起走系统权限）
   */
  private void requestNotificationEnable() {
    // From Android 13 notification access is a runtime permission asked through PermissionUtil; a
    // denial only shows a toast and the guide goes on.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      PermissionUtil.requestNotification(new PermissionUtil.RequestPermissionCallBack() {
            @Override public void onRequestPermissionSuccess() {

            }

            @Override public void onRequestPermissionFailure() {
              ToastUtils.showNormalToast(
                  getString(com.telririo.commonlibrary.R.string.permission_notification_deny));
            }
          }, this);
    } else {
      // Below Android 13 both push SDKs are asked to enable notifications, each in its own try so
      // an exception from HeytapPushManager does not skip PushClient; errors are only printed.
      try {
        //OPPO 请求打开通知权限
        HeytapPushManager.requestNotificationPermission();
        //channel
        if (HeytapPushManager.isSupportPush(this)) {
          OppoChannelUtils.createOppoChannel();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      try {//VIVO
        PushClient.getInstance(getApplicationContext()).turnOnPush(state -> {
        });
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * 权限说明文案（HTML）
   */
  private String getPermissionExplain() {
    StringBuilder content = new StringBuilder();
    // The text is HTML: each <br/> ends a line and a doubled one leaves a blank line, giving an
    // intro, a heading line, six permission lines and a closing paragraph.
    content.append(getString(R.string.permission_explain_start1))
        .append("<br/>")
        .append("<br/>")
        .append(getString(R.string.permission_explain_start2))
        .append("<br/>")
        .append(getString(R.string.permission_explain_permission1))
        .append("<br/>")
        .append(getString(R.string.permission_explain_permission2))
        .append("<br/>")
        .append(getString(R.string.permission_explain_permission3))
        .append("<br/>")
        .append(getString(R.string.permission_explain_permission4))
        .append("<br/>")
        .append(getString(R.string.permission_explain_permission5))
        .append("<br/>")
        .append(getString(R.string.permission_explain_permission6))
        .append("<br/>")
        .append("<br/>")
        .append(getString(R.string.permission_explain_end))
        .append("<br/>")
        .append("<br/>");
    return content.toString();
  }

  private void showPermissionExplainDialog() {
    PermissionExplainDialog dialog = new PermissionExplainDialog(this);
    dialog.setExplainMessage(
        SpannableStringUtil.getClickableHtml(Html.fromHtml(getPermissionExplain())));
    dialog.setOK(getString(com.telririo.commonlibrary.R.string.agree), (v) -> {
      dialog.dismiss();
      BaseApplication.getInstance().initSdkWithPrivacy(false);
    });
    dialog.setRefuse(getString(com.telririo.commonlibrary.R.string.refuse), (v) -> {
      dialog.dismiss();
      finish();
    });
    dialog.setTitle(getString(R.string.permission_explain_title));
    // With cancel and outside touch disabled, the dialog closes only through agree or refuse, so
    // in this class SDK setup runs only after agreeing.
    dialog.setCancelable(false);
    dialog.setCanceledOnTouchOutside(false);
    dialog.show();
  }

  @Override public void updateData(Object data) {

  }
}
