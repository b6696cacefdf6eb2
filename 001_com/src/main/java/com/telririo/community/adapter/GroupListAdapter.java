/*
 * Binds group rows in a list, each with an icon, a title, a formatted discussion and follower
 * count, and a follow toggle, and opens the group detail screen when a row is tapped. Tapping the
 * toggle sends a logged-out user to login. Otherwise focusTopic calls the group API on an IO
 * thread, then on the main thread flips the bean's focus flag, adjusts its follower count and
 * redraws the row. The bean holds this state, so later binds of the row show the new values.
 */
package com.telririo.community.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.community.CommunityApplication;
import com.telririo.community.R;
import com.telririo.community.api.GroupApible;
import com.telririo.community.bean.FocusResultBean;
import com.telririo.community.bean.GroupListBean;
import com.telririo.community.mvp.group.GroupDetailActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class GroupListAdapter extends BaseRecyclerAdapter<GroupListBean.GroupBean, BaseWrappedViewHolder> {

  @Override
  protected int getLayoutId() {
    return R.layout.item_group_list;
  }

  @Override
  protected void convert(BaseWrappedViewHolder holder, GroupListBean.GroupBean data) {

    Context context = holder.getContext();
    holder.setImageUrl(R.id.iv_group_icon, data.getTopicPic());
    holder.setText(R.id.tv_group_title, data.getTopicTitle());

    holder.setText(
        R.id.tv_count,
        context.getString(
            R.string.group_count, data.getDiscussCount(), data.getFocusCount()));

    TextView tvFocus = (TextView) holder.getView(R.id.tv_focus);
    // A hasFocus of 0 means not followed, and any other value shows the "followed" state. The
    // selected flag lets state-based drawables in the layout change the toggle's look.
    if (data.getHasFocus() == 0) {
      tvFocus.setSelected(false);
      tvFocus.setText(context.getString(com.telririo.commonlibrary.R.string.focus));
    } else {
      tvFocus.setSelected(true);
      tvFocus.setText(context.getString(R.string.followed));
    }
    tvFocus.setOnClickListener(
        v -> {
          if (!UserManager.getInstance().isLogin()) {
            IntentUtil.gotoLogin(holder.getContext());
            return;
          }
          // The position is read at tap time, not at bind time, because the holder may have been
          // rebound to another index since convert ran.
          focusTopic(holder.getAdapterPosition(), data);
        });

    holder.setOnClickListener(
        R.id.layout_item_group,
        v -> GroupDetailActivity.gotoGroupDetail(holder.getContext(), data.getTopicId()));
  }

  /**
   * Changes the bean in place and redraws only the row at position. The response type, not the
   * bean's current flag, decides which way the state moves.
   */
  private void focusTopic(int position, GroupListBean.GroupBean data) {
    CommunityApplication.getComponent()
        .getManager()
        .getApi(GroupApible.class)
        .focusTopic(data.getTopicId())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new Observer<FocusResultBean>() {

              @Override
              public void onSubscribe(Disposable d) {}

              @Override
              public void onNext(FocusResultBean bean) {
                if (bean.getRsm() != null) {
                  String type = bean.getRsm().getType();
                  int count = data.getFocusCount();
                  // Any type other than "add" counts as an unfollow. For example, with focusCount
                  // 10, "add" gives hasFocus 1 and count 11, and anything else gives hasFocus 0
                  // and count 9.
                  if (TextUtils.equals(type, "add")) {
                    data.setHasFocus(1);
                    count++;
                  } else {
                    data.setHasFocus(0);
                    count--;
                  }
                  data.setFocusCount(count);
                  notifyItemChanged(position);
                } else {
                  // With no rsm the bean is left unchanged and the response's err text is shown as
                  // a warning.
                  ToastUtils.showWarnToast(bean.getErr());
                }
              }

              @Override
              public void onError(Throwable e) {
                // Any error from the request shows a generic load-error message and leaves the row
                // as it was.
                ToastUtils.showWarnToast(
                    BaseApplication.getInstance()
                        .getString(com.telririo.commonlibrary.R.string.load_error));
              }

              @Override
              public void onComplete() {}
            });
  }
}
