/*
 * Measures how long groups of feed rows stay on screen and hands each report to a background
 * handler thread. A scroll listener calls startStatistics when the list goes idle, which snapshots
 * the visible rows into mBeanList. It calls endStatistics when scrolling resumes, which stamps the
 * duration and sends the batch. Adapter callbacks add single show events through onShow and flush
 * the pending batch on an item click. mBeanList, mStartTime and mCanStatistics are shared by these
 * paths, and each flush clears the list, so one snapshot is sent at most once.
 */
package com.telririo.future.main.util.statistics;

import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telririo.commonlibrary.db.entity.StatisticsBean;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.future.main.adapter.HomeInfoItemAdapter;
import com.telririo.future.main.bean.HomeInfoItemBean;

import java.util.ArrayList;

/**
 * Collects the feed items on screen when scrolling stops and reports them once scrolling starts
 * again. Reports go to a background handler as SAVE_INFO (batch shown), SAVE_SHOW_INFO (single
 * show) or CLICK_INFO (batch at click).
 */
public class ItemViewReporterImpl {
  private HomeInfoItemAdapter mAdapter;
  private LinearLayoutManager mLayoutManager;
  private Handler mHandler;
  private InfoHandlerThread mHandlerThread;
  /**
   * Set when a snapshot is taken; durations are the end time minus this, in milliseconds.
   */
  private long mStartTime;
  private int mFirstVisiblePos;
  private int mLastVisiblePos;
  /**
   * Minimum on-screen time in ms: a snapshot seen for less than 420 ms is discarded instead of
   * reported.
   */
  private int mIntervalTime = 420;
  private ArrayList<StatisticsBean> mBeanList;
  /**
   * mFirstPosition..mLastPosition is an inclusive window of ranks whose next onShow calls are
   * ignored; mLastPosition 0 means there is no window.
   */
  private int mLastPosition;
  private int mFirstPosition;
  private int mRepeatCount;
  /**
   * Makes startStatistics collect only once per idle period; endStatistics sets it back to true.
   */
  public boolean mCanStatistics = true;

  public ItemViewReporterImpl(RecyclerView mRecyclerView, HomeInfoItemAdapter adapter) {
    mAdapter = adapter;
    mBeanList = new ArrayList<>();
    // The adapter's layout manager must be a LinearLayoutManager, or this cast throws.
    mLayoutManager = (LinearLayoutManager) mAdapter.getLayoutManager();

    mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        //当停止滚动时开始统计
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          startStatistics();
        } else {
          // Dragging and settling both count as leaving the idle state, so the snapshot is flushed
          // on the first scroll after a stop.
          endStatistics();
        }
      }
    });

    mAdapter.setOnStatisticsClickListener(new HomeInfoItemAdapter.OnStatisticsClickListener() {
      @Override
      public void onClick() {
        onItemClick();
      }

      @Override
      public void onShow(String object_id, String item_type, String source, int rank) {

        // rank 小于 5 的不统计
        if (rank < 5) {
          return;
        }

        //当滑走再次回来显示时只记录第一次，重复的item就不保存了
        if (mLastPosition > 0 && rank >= mFirstPosition && rank <= mLastPosition) {
          // Example: after setRemoveRepeat(6, 9) the count is 4. The fourth show inside ranks 6..9
          // brings it to 0 and clears the window, so later shows there are reported again.
          mRepeatCount--;
          if (mRepeatCount == 0) {
            mFirstPosition = 0;
            mLastPosition = 0;
          }
          return;
        } else if (mLastVisiblePos <= 0) {
          return;
        }

        if (mHandler != null) {
          StatisticsBean bean = new StatisticsBean();
          bean.object_id = object_id;
          bean.item_type = item_type;
          bean.source = source;
          bean.rank = rank;
          bean.uid = UserManager.getInstance().getUserInfo() == null ? null
              : String.valueOf(UserManager.getInstance().getUserInfo().getUid());
          bean.behavior_type = "show";
          bean.from = "feed.recommend";

          Message message = Message.obtain();
          message.what = InfoHandler.SAVE_SHOW_INFO;
          message.getData().putParcelable("info", bean);
          mHandler.sendMessage(message);
        } else if (mHandlerThread != null && mHandlerThread.getLooper() != null) {
          mHandler = mHandlerThread.getThreadHandler();
        }
      }
    });


    // Runs after both listeners are set, so an onShow before this point finds neither handler nor
    // thread and is dropped.
    initThread();
  }

  private void initThread() {
    mHandlerThread = new InfoHandlerThread();
    mHandlerThread.start();
    // The looper may not be ready right after start(). In that case mHandler stays null, and each
    // send path fetches it later.
    if (mHandlerThread.getLooper() != null) {
      mHandler = mHandlerThread.getThreadHandler();
    }
    // Passes 2 * 60 * 1000 = 120000 ms to the thread.
    mHandlerThread.handleUpload(2 * 60 * 1000L);
  }


  public void startStatistics() {
    if (!mCanStatistics) {
      return;
    }
    // Cleared before the range check, so even an empty or invalid range blocks further collection
    // until endStatistics runs.
    mCanStatistics = false;
    mFirstVisiblePos = mLayoutManager.findFirstVisibleItemPosition();
    mLastVisiblePos = mLayoutManager.findLastVisibleItemPosition();

    // findLastVisibleItemPosition returns -1 (NO_POSITION) when nothing is laid out; a last
    // position of 0 is skipped as well.
    if (mFirstVisiblePos > mLastVisiblePos || mLastVisiblePos <= 0) {
      return;
    }
    mStartTime = System.currentTimeMillis();
    for (int i = mFirstVisiblePos; i <= mLastVisiblePos; i++) {
      HomeInfoItemBean data = mAdapter.getData(i);
      if (data == null) {
        continue;
      }
      StatisticsBean bean = new StatisticsBean();
      bean.object_id = data.getItemId();
      bean.item_type = data.itemType;
      bean.source = data.recommend_source;
      // The rank is the row's adapter position.
      bean.rank = i;
      mBeanList.add(bean);
    }
  }


  public void endStatistics() {
    mCanStatistics = true;
    if (mBeanList.size() == 0) {
      return;
    }
    long endTime = System.currentTimeMillis();
    // Example: a snapshot at 1000 ms and scrolling at 1300 ms gives 300 < 420, so the batch is
    // dropped.
    if (endTime - mStartTime < mIntervalTime) {
      mBeanList.clear();
      return;
    }
    String uid = UserManager.getInstance().getUserInfo() == null ? null
        : String.valueOf(UserManager.getInstance().getUserInfo().getUid());

    for (StatisticsBean bean : mBeanList) {
      // Every bean in one batch gets the same end time, duration and uid.
      bean.unique_id = ReportManager.getInstance().getMasterReportId();
      bean.duration = endTime - mStartTime;
      bean.timestamp = endTime;
      bean.from = "feed.recommend";
      bean.uid = uid;
      bean.behavior_type = "show";
    }

    if (mHandler != null) {
      Message message = Message.obtain();
      message.what = InfoHandler.SAVE_INFO;
      // A copy is sent, so the clear() below empties only the pending list and not the list inside
      // the message.
      message.getData().putParcelableArrayList("info", (ArrayList<? extends Parcelable>) mBeanList
          .clone());
      mHandler.sendMessage(message);
    } else if (mHandlerThread != null && mHandlerThread.getLooper() != null) {
      mHandler = mHandlerThread.getThreadHandler();
    }

    mBeanList.clear();
  }

  public void onItemClick() {
    long endTime = System.currentTimeMillis();
    // After a short stop the list is emptied. An empty CLICK_INFO message is still sent.
    if (endTime - mStartTime < mIntervalTime) {
      mBeanList.clear();
    }

    // This runs even when the list is empty. It does not reset mCanStatistics, so no new snapshot
    // is taken until scrolling starts again.
    ArrayList<StatisticsBean> copyList = (ArrayList<StatisticsBean>) mBeanList
        .clone();
    mBeanList.clear();

    String uid = UserManager.getInstance().getUserInfo() == null ? null
        : String.valueOf(UserManager.getInstance().getUserInfo().getUid());

    for (StatisticsBean bean : copyList) {
      bean.duration = endTime - mStartTime;
      bean.timestamp = endTime;
      bean.unique_id = ReportManager.getInstance().getMasterReportId();
      bean.from = "feed.recommend";
      bean.uid = uid;
      bean.behavior_type = "show";
    }

    if (mHandler != null) {
      Message message = new Message();
      message.what = InfoHandler.CLICK_INFO;
      message.getData().putParcelableArrayList("info", copyList);
      mHandler.sendMessage(message);
    } else if (mHandlerThread != null && mHandlerThread.getLooper() != null) {
      mHandler = mHandlerThread.getThreadHandler();
    }

  }

  /**
   * Asks the thread to quit after its queued messages are handled, then tells the handler to quit.
   */
  public void quitQueue() {
    if (mHandlerThread != null) {
      mHandlerThread.quitSafely();
    }
    // The handler is cast to InfoHandler, so getThreadHandler must return one.
    if (mHandler != null) {
      ((InfoHandler) mHandler).quitHandler();
    }
  }

  public void setRemoveRepeat(int firstPosition, int lastPosition) {
    mFirstPosition = firstPosition;
    mLastPosition = lastPosition;
    // Inclusive count: (6, 9) gives 4, the number of repeat shows absorbed before the window
    // clears.
    mRepeatCount = lastPosition - firstPosition + 1;
  }
}
