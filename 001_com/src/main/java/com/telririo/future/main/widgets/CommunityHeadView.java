/*
 * Header bar for the community feed, with avatar, search, a new-post button, a plate picker and a
 * radio group that filters posts. Every radio or plate change ends in
 * PlateSelectedListener.plateSelected with a category, a sort key and an essence flag; getSortKey
 * and getEssence derive the last two from the checked button. Plate choices come from mMenuBeans,
 * which setMenuExploreBean fills and prefixes with an all-discussion entry of category 0, and
 * mIndex points into that list. Avatar, post and search taps lead to login when the user manager
 * reports no user.
 */
package com.telririo.future.main.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.telririo.commonlibrary.bean.UserInfoBean;
import com.telririo.commonlibrary.dialog.BottomMenuDialog;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.community.bean.MenuExploreBean;
import com.telririo.community.mvp.discuss.StartDiscussActivity;
import com.telririo.future.main.R;
import com.telririo.report.mvp.search.SearchActivity;

import java.util.List;

public class CommunityHeadView extends ConstraintLayout implements View.OnClickListener {

  private ImageView mHeadIv;
  private RadioGroup mPostStateRg;
  private TextView mPlateTv;
  private BottomMenuDialog mDialog;
  private PlateSelectedListener mListener;
  private List<MenuExploreBean.MenuBean> mMenuBeans;
  /**
   * Index into mMenuBeans of the chosen plate; 0 is the all-discussion entry once menus are set.
   */
  private int mIndex;
  private RadioButton mRb, mRb1, mRb2;
  private View mVerifyIv;

  public CommunityHeadView(@NonNull Context context) {
    this(context, null);
  }

  public CommunityHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CommunityHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  private void initView(Context context) {
    setBackgroundColor(Color.WHITE);
    // Top padding equals the status bar height, which keeps the content below the status bar.
    this.setPadding(0, StatusBarUtil.getStatusBarHeight(context), 0, 0);

    View headView = LayoutInflater.from(context).inflate(R.layout.view_head_community, this);
    //找view
    mHeadIv = headView.findViewById(R.id.iv_head);
    mVerifyIv = headView.findViewById(R.id.iv_verify);
    mPostStateRg = headView.findViewById(R.id.rg_post_state);
    mRb1 = headView.findViewById(R.id.rb1);
    mRb2 = headView.findViewById(R.id.rb2);
    mRb = headView.findViewById(R.id.rb);
    mPlateTv = headView.findViewById(R.id.tv_plate);
    View mStartTv = headView.findViewById(R.id.tv_start);
    View mSearchEt = headView.findViewById(R.id.et_search);

    mHeadIv.setOnClickListener(this);
    mPlateTv.setOnClickListener(this);
    mSearchEt.setOnClickListener(this);
    mStartTv.setOnClickListener(this);

    // rb starts bold, which matches setRb's fallback for any id other than rb1 or rb2.
    mRb.getPaint().setFakeBoldText(true);
    mPostStateRg.setOnCheckedChangeListener((group, checkedId) -> {
      setRb(checkedId);
      if (mListener != null) {
        // Re-sends the current plate with the new filter. Without menus, or with mIndex past the
        // end, category 0 is sent.
        if (mMenuBeans != null && mMenuBeans.size() > mIndex) {
          MenuExploreBean.MenuBean menuBean = mMenuBeans.get(mIndex);
          setPlateTv(menuBean.getTitle());
          mListener.plateSelected(menuBean.getCategory(), getSortKey(), getEssence());
        } else {
          mListener.plateSelected(0, getSortKey(), getEssence());
        }
      }
    });
  }

  private void setRb(int checkedId) {
    mRb1.getPaint().setFakeBoldText(false);
    mRb2.getPaint().setFakeBoldText(false);
    mRb.getPaint().setFakeBoldText(false);
    // All three are cleared first, so exactly one button is bold; any id other than rb1 or rb2
    // bolds rb.
    if (checkedId == com.telririo.community.R.id.rb1) {
      mRb1.getPaint().setFakeBoldText(true);
    } else if (checkedId == com.telririo.community.R.id.rb2) {
      mRb2.getPaint().setFakeBoldText(true);
    } else {
      mRb.getPaint().setFakeBoldText(true);
    }
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();

    if (id == R.id.iv_head) {
      gotoPersonCenter();

    } else if (id == R.id.tv_start) {
      gotoPosting();

    } else if (id == R.id.tv_plate) {
      selectPlate();

    } else if (id == R.id.et_search) {
      gotoSearch();

    }
  }

  private void gotoSearch() {
    if (!UserManager.getInstance().isLogin()) {
      IntentUtil.gotoLogin(getContext());
    } else {
      SearchActivity.goToSearch(getContext(), 3);
    }
  }

  private void selectPlate() {
    int length;
    String[] items;
    // Three cases: loaded menus give one row per title; no menus but a listener asks the listener
    // to load them and shows nothing; neither gives a single all-discussion row.
    if (mMenuBeans != null) {
      length = mMenuBeans.size();
      items = new String[length];
      for (int i = 0; i < mMenuBeans.size(); i++) {
        items[i] = mMenuBeans.get(i).getTitle();
      }
    } else if (mListener != null) {
      mListener.getMenuExplore();
      return;
    } else {
      items = new String[]{getContext().getString(R.string.all_discussion)};
      length = 1;
    }

    View.OnClickListener[] listeners = new View.OnClickListener[length];
    for (int i = 0; i < length; i++) {
      // Copied into a per-iteration local so each row's listener keeps its own index.
      int position = i;
      listeners[i] = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          selectedPlate(position);
        }
      };
    }

    // A new dialog is made on every open, and mDialog holds the latest one so selectedPlate can
    // dismiss it.
    mDialog = new BottomMenuDialog(getContext());
    mDialog.setTitle(getContext().getString(R.string.select_plate));
    mDialog.setMenu(items, listeners);
    mDialog.show();
  }

  private void gotoPosting() {
    if (UserManager.getInstance().getUserInfo() != null) {
      // The context must be an Activity, or this cast throws.
      StartDiscussActivity.goToStartDiscuss((Activity) getContext());
    } else {
      IntentUtil.gotoLogin(getContext());
    }

  }

  private void gotoPersonCenter() {
    UserInfoBean mUserInfoBean = UserManager.getInstance().getUserInfo();
    if (mUserInfoBean != null) {
      IntentUtil.gotoPersonCenter(getContext(), mUserInfoBean.getUid());
    } else {
      IntentUtil.gotoLogin(getContext());
    }
  }

  private void selectedPlate(int index) {
    if (mDialog != null) {
      mDialog.dismiss();
    }

    // Stored before notifying, so getTopicId then returns the new plate's category.
    mIndex = index;
    if (mListener != null) {
      if (mMenuBeans != null && mMenuBeans.size() > 0) {
        MenuExploreBean.MenuBean menuBean = mMenuBeans.get(index);
        setPlateTv(menuBean.getTitle());
        mListener.plateSelected(menuBean.getCategory(), getSortKey(), getEssence());
      } else {
        mListener.plateSelected(0, getSortKey(), getEssence());
      }
    }
  }

  /**
   * 获取排序方式
   *
   * @return 排序方式
   */
  private String getSortKey() {
    String sort;
    // rb1 sends no sort key, rb2 sorts by popularity, and any other button sorts by update time.
    // Together with getEssence, rb2 gives ("popular_value", 0) and rb1 gives (null, 1).
    if (mPostStateRg.getCheckedRadioButtonId() == R.id.rb1) {
      sort = null;
    } else if (mPostStateRg.getCheckedRadioButtonId() == R.id.rb2) {
      sort = "popular_value";
    } else {
      sort = "update_time";
    }
    return sort;
  }

  /**
   * 可选状态
   *
   * @return 1：精品， 0：全部
   */
  private int getEssence() {
    if (mPostStateRg.getCheckedRadioButtonId() == R.id.rb1) {
      return 1;
    } else {
      return 0;
    }
  }

  public void setHeadImg(String bean) {
    //设置头像
    if (TextUtils.isEmpty(bean)) {
      // An empty URL shows the default head and hides the verified badge.
      Glide.with(getContext()).load(com.telririo.commonlibrary.R.drawable.ic_default_head_50).into(mHeadIv);
      if (mVerifyIv.getVisibility() == VISIBLE) {
        mVerifyIv.setVisibility(GONE);
      }
      return;
    }

    UserInfoBean userInfoBean = UserManager.getInstance().getUserInfo();
    if (userInfoBean != null) {
      // The badge shows only when the verified string is non-empty.
      mVerifyIv.setVisibility(userInfoBean.getVerified().length() == 0 ? GONE : VISIBLE);
    }

    // Memory and disk caches are both skipped, so each call loads the image again.
    Glide.with(getContext()).load(bean).apply(new RequestOptions().centerCrop()).skipMemoryCache(
        true).diskCacheStrategy(DiskCacheStrategy.NONE).into(mHeadIv);
  }


  public void setPlateTv(String name) {
    mPlateTv.setText(name);
  }

  public void setPlateSelectedListener(@NonNull PlateSelectedListener listener) {
    mListener = listener;
  }

  public interface PlateSelectedListener {
    /**
     * 版块选择
     *
     * @param topicId 话题 id
     * @param sortKey 排序
     * @param type    1:精品，0：全部
     */
    void plateSelected(int topicId, String sortKey, int type);

    /**
     * Called from selectPlate when the picker is opened before any menus are set.
     */
    void getMenuExplore();
  }

  public int getTopicId() {
    // Returns 0 when menus are not loaded or mIndex is out of range.
    if (mMenuBeans != null && mMenuBeans.size() > mIndex) {
      return mMenuBeans.get(mIndex).getCategory();
    } else {
      return 0;
    }
  }

  public void setMenuExploreBean(List<MenuExploreBean.MenuBean> listBeans) {
    mMenuBeans = listBeans;
    if (mMenuBeans != null) {
      MenuExploreBean.MenuBean bean = new MenuExploreBean.MenuBean();
      bean.setCategory(0);
      bean.setTitle(getContext().getString(R.string.all_discussion));
      // Inserts into the caller's own list, so that list must accept add(). Example: [A(5), B(7)]
      // becomes [All(0), A(5), B(7)], and index 1 then means category 5. Each call inserts again,
      // and mIndex is not reset.
      mMenuBeans.add(0, bean);
      String title = mMenuBeans.get(0).getTitle();
      mPlateTv.setText(title);
    }
  }
}
