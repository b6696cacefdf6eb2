/*
 * Vertical container that stacks a header, the refreshable view wrapped in a FrameLayout, and a
 * footer, then hides header and footer with negative padding so that pulling reveals them by
 * scrolling the container itself. Touch interception decides per gesture whether a vertical drag
 * is a pull from the start or the end, gated by the mode and by the subclass's isReadyForPullStart
 * and isReadyForPullEnd; onTouchEvent then scrolls by half the finger distance and updates the
 * label. Release past the header or footer height enters the refreshing state, which blocks all
 * touch handling until onRefreshComplete scrolls back to zero. Scroll animations run through an
 * OverScroller polled in computeScroll.
 */
package com.telririo.commonlibrary.view.pulltorefresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.OverScroller;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telririo.commonlibrary.R;

/**
 * Pull-to-refresh container: a header above and a footer below the refreshable view. Pulling past
 * the header (or footer) height and releasing calls OnRefreshListener2.onPullDownToRefresh (or
 * onPullUpToRefresh); onRefreshComplete() hides it again.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * Divides finger travel to get the scroll distance: a 100 px pull scrolls the container 50 px.
     */
    private static final float FRICTION = 2.0f;

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        /**
         * Maps the ptrMode attribute integer: 0 is disabled, 2 is end only, 3 is both, and 1 or
         * any other value falls back to pulling from the start.
         */
        static Mode mapIntToValue(int modeInt) {
            switch (modeInt) {
                case 0x0:
                    return DISABLED;
                case 0x2:
                    return PULL_FROM_END;
                case 0x3:
                    return BOTH;
                default:
                    return PULL_FROM_START;
            }
        }

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T mRefreshableView;
    private final LoadingLayout mHeaderLayout;
    private final LoadingLayout mFooterLayout;
    private final OverScroller mScroller;
    private final int mTouchSlop;
    /**
     * Used when the XML gives no ptrMode.
     */
    private Mode mMode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> mOnRefreshListener2;
    /**
     * True from a release past the threshold until onRefreshComplete; while it is set, both touch
     * methods return false at once.
     */
    private boolean mRefreshing;
    private boolean mBeingDragged;
    /**
     * Direction of the current or last drag; read on release and in startRefreshing to pick the
     * header or the footer.
     */
    private boolean mPullingFromStart;
    /**
     * Y of the gesture's down point; pull distance is always measured from here, not from the
     * previous move.
     */
    private float mInitialY;
    private float mLastY;
    private float mInitialX;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mScroller = new OverScroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PullToRefresh);
        if (a.hasValue(R.styleable.PullToRefresh_ptrMode)) {
            mMode = Mode.mapIntToValue(a.getInteger(R.styleable.PullToRefresh_ptrMode, 0x1));
        }
        a.recycle();

        // This runs inside the superclass constructor, before any subclass field initialisers, so
        // implementations must not rely on subclass fields.
        mRefreshableView = createRefreshableView(context, attrs);
        mHeaderLayout = new LoadingLayout(context, true);
        mFooterLayout = new LoadingLayout(context, false);
        // Uses super.addView because this class's addView redirects children into the refreshable
        // view.
        super.addView(mHeaderLayout, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout wrapper = new FrameLayout(context);
        wrapper.addView(mRefreshableView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A height of 0 with weight 1 lets the wrapped content take all the space left between
        // header and footer.
        super.addView(wrapper, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        super.addView(mFooterLayout, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    /**
     * Children declared in XML go into the refreshable view when it is a ViewGroup.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // XML inflation routes declared children here; when the content view is not a ViewGroup,
        // any child is rejected.
        if (mRefreshableView instanceof ViewGroup) {
            ((ViewGroup) mRefreshableView).addView(child, index, params);
        } else {
            throw new UnsupportedOperationException("Refreshable View is not a ViewGroup so can't addView");
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // 头部与尾部放在可见区之外
        int headerHeight = mHeaderLayout.getMeasuredHeight();
        int footerHeight = mFooterLayout.getMeasuredHeight();
        // Negative top and bottom padding equal to the measured heights pushes the header and
        // footer just outside the visible area; the check avoids calling setPadding, and with it a
        // new layout request, when the padding is already right.
        if (getPaddingTop() != -headerHeight || getPaddingBottom() != -footerHeight) {
            setPadding(getPaddingLeft(), -headerHeight, getPaddingRight(), -footerHeight);
        }
    }

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final void setMode(Mode mode) {
        this.mMode = mode;
    }

    public final Mode getMode() {
        return mMode;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.mOnRefreshListener2 = listener;
    }

    public final boolean isRefreshing() {
        return mRefreshing;
    }

    /**
     * Returns a forwarding view onto the header, the footer, both or neither; passing false for
     * both gives a proxy whose setters do nothing.
     */
    public final ILoadingLayout getLoadingLayoutProxy(boolean includeStart, boolean includeEnd) {
        final LoadingLayout start = includeStart ? mHeaderLayout : null;
        final LoadingLayout end = includeEnd ? mFooterLayout : null;
        return new ILoadingLayout() {
            @Override
            public void setLastUpdatedLabel(CharSequence label) {
                if (start != null) start.setLastUpdatedLabel(label);
                if (end != null) end.setLastUpdatedLabel(label);
            }

            @Override
            public void setLoadingDrawable(Drawable drawable) {
                if (start != null) start.setLoadingDrawable(drawable);
                if (end != null) end.setLoadingDrawable(drawable);
            }

            @Override
            public void setPullLabel(CharSequence pullLabel) {
                if (start != null) start.setPullLabel(pullLabel);
                if (end != null) end.setPullLabel(pullLabel);
            }

            @Override
            public void setRefreshingLabel(CharSequence refreshingLabel) {
                if (start != null) start.setRefreshingLabel(refreshingLabel);
                if (end != null) end.setRefreshingLabel(refreshingLabel);
            }

            @Override
            public void setReleaseLabel(CharSequence releaseLabel) {
                if (start != null) start.setReleaseLabel(releaseLabel);
                if (end != null) end.setReleaseLabel(releaseLabel);
            }
        };
    }

    /**
     * Both layouts are reset because either may have been used; the container then animates back
     * to scroll 0, hiding them again.
     */
    public final void onRefreshComplete() {
        mRefreshing = false;
        mHeaderLayout.reset();
        mFooterLayout.reset();
        smoothScrollTo(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // During a refresh no gesture is intercepted, so the content scrolls normally until
        // onRefreshComplete.
        if (!isEnabled() || mMode == Mode.DISABLED || mRefreshing) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = mLastY = event.getY();
                mInitialX = event.getX();
                mBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Offsets are taken from the down point, not the last move, so the slop check uses
                // total travel.
                float dy = event.getY() - mInitialY;
                float dx = event.getX() - mInitialX;
                // Only a mostly vertical move beyond slop is considered: with a slop of 8, dy 30
                // and dx 10 qualify, while dy 30 and dx 40 do not.
                if (Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(dx)) {
                    // Downward motion pulls from the start only when the mode allows it and the
                    // content is at its top; upward motion likewise needs the end. If neither
                    // holds, mBeingDragged stays false and the events go to the child.
                    if (dy > 0 && mMode.permitsPullFromStart() && isReadyForPullStart()) {
                        mPullingFromStart = true;
                        mBeingDragged = true;
                    } else if (dy < 0 && mMode.permitsPullFromEnd() && isReadyForPullEnd()) {
                        mPullingFromStart = false;
                        mBeingDragged = true;
                    }
                    mLastY = event.getY();
                }
                break;
            default:
                break;
        }
        // Returning true takes the rest of the gesture from the child; it then arrives at
        // onTouchEvent.
        return mBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mMode == Mode.DISABLED || mRefreshing) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = mLastY = event.getY();
                mInitialX = event.getX();
                // Claiming the down event makes sure later moves reach this view when no child
                // consumed it.
                return true;
            case MotionEvent.ACTION_MOVE:
                // A move that arrives here without interception runs the same direction test, so a
                // drag started on empty space can still become a pull.
                if (!mBeingDragged) {
                    onInterceptTouchEvent(event);
                }
                if (mBeingDragged) {
                    mLastY = event.getY();
                    pullEvent();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mBeingDragged) {
                    mBeingDragged = false;
                    LoadingLayout layout = mPullingFromStart ? mHeaderLayout : mFooterLayout;
                    // A refresh starts only if the scroll reached the full height of the relevant
                    // layout, and a zero-height layout never triggers one; otherwise the container
                    // springs back.
                    if (Math.abs(getScrollY()) >= layout.getMeasuredHeight() && layout.getMeasuredHeight() > 0) {
                        startRefreshing();
                    } else {
                        smoothScrollTo(0);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Converts finger travel into a container scroll. A pull from the start clamps to values of
     * zero or below, scrolling up to reveal the header, and a pull from the end clamps to zero or
     * above. Example: down at 100 and the finger at 260 gives min(-160, 0) / 2 = -80; with an 80
     * px header that reaches the threshold and shows the release label. Moving back past the down
     * point clamps to 0 instead of showing the other layout.
     */
    private void pullEvent() {
        int value;
        LoadingLayout layout;
        if (mPullingFromStart) {
            value = Math.round(Math.min(mInitialY - mLastY, 0) / FRICTION);
            layout = mHeaderLayout;
        } else {
            value = Math.round(Math.max(mInitialY - mLastY, 0) / FRICTION);
            layout = mFooterLayout;
        }
        scrollTo(0, value);
        if (Math.abs(value) >= layout.getMeasuredHeight()) {
            layout.releaseToRefresh();
        } else {
            layout.pullToRefresh();
        }
    }

    /**
     * Holds the scroll at exactly the layout's height so it stays visible while loading, then
     * notifies the listener; a later onRefreshComplete animates back to 0.
     */
    private void startRefreshing() {
        mRefreshing = true;
        if (mPullingFromStart) {
            mHeaderLayout.refreshing();
            smoothScrollTo(-mHeaderLayout.getMeasuredHeight());
            if (mOnRefreshListener2 != null) {
                mOnRefreshListener2.onPullDownToRefresh(this);
            }
        } else {
            mFooterLayout.refreshing();
            smoothScrollTo(mFooterLayout.getMeasuredHeight());
            if (mOnRefreshListener2 != null) {
                mOnRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }

    /**
     * Animates from the current scroll to y over 200 ms; the invalidation makes computeScroll step
     * the animation on each frame.
     */
    private void smoothScrollTo(int y) {
        mScroller.startScroll(0, getScrollY(), 0, y - getScrollY(), 200);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // Keeps requesting frames until the scroller finishes, and the last step lands on the
        // target.
        if (mScroller.computeScrollOffset()) {
            scrollTo(0, mScroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    /**
     * 刷新头/尾：pull_to_refresh_header_vertical布局
     */
    static class LoadingLayout extends FrameLayout implements ILoadingLayout {

        private final TextView mHeaderText;
        private final TextView mSubHeaderText;
        private final ImageView mHeaderImage;
        private final ProgressBar mHeaderProgress;
        /**
         * Current labels; the setters replace them, and later state changes read these fields
         * rather than the string resources.
         */
        private CharSequence mPullLabel;
        private CharSequence mRefreshingLabel;
        private CharSequence mReleaseLabel;

        /**
         * Header and footer inflate the same layout, and the start flag only selects which set of
         * default label strings is used; the final reset puts the view in the idle pull state.
         */
        LoadingLayout(Context context, boolean start) {
            super(context);
            LayoutInflater.from(context).inflate(R.layout.pull_to_refresh_header_vertical, this);
            mHeaderText = findViewById(R.id.pull_to_refresh_text);
            mSubHeaderText = findViewById(R.id.pull_to_refresh_sub_text);
            mHeaderImage = findViewById(R.id.pull_to_refresh_image);
            mHeaderProgress = findViewById(R.id.pull_to_refresh_progress);
            mPullLabel = context.getString(start ? R.string.pull_to_refresh_pull_label : R.string.pull_to_refresh_from_bottom_pull_label);
            mRefreshingLabel = context.getString(start ? R.string.pull_to_refresh_refreshing_label : R.string.pull_to_refresh_from_bottom_refreshing_label);
            mReleaseLabel = context.getString(start ? R.string.pull_to_refresh_release_label : R.string.pull_to_refresh_from_bottom_release_label);
            reset();
        }

        /**
         * Idle state: pull text, icon shown, progress hidden. Used at construction and after each
         * refresh.
         */
        void reset() {
            setText(mPullLabel);
            mHeaderProgress.setVisibility(GONE);
            mHeaderImage.setVisibility(VISIBLE);
        }

        void pullToRefresh() {
            setText(mPullLabel);
        }

        void releaseToRefresh() {
            setText(mReleaseLabel);
        }

        void refreshing() {
            setText(mRefreshingLabel);
            mHeaderProgress.setVisibility(VISIBLE);
            // INVISIBLE rather than GONE keeps the icon's space in the layout while the progress
            // bar shows.
            mHeaderImage.setVisibility(INVISIBLE);
        }

        private void setText(CharSequence text) {
            // The text is skipped when the text view was not found in the inflated layout.
            if (mHeaderText != null) {
                mHeaderText.setText(text);
            }
        }

        @Override
        public void setLastUpdatedLabel(CharSequence label) {
            if (mSubHeaderText != null) {
                mSubHeaderText.setText(label);
                // A null or empty label hides the sub text line entirely.
                mSubHeaderText.setVisibility(TextUtils.isEmpty(label) ? GONE : VISIBLE);
            }
        }

        @Override
        public void setLoadingDrawable(Drawable drawable) {
            mHeaderImage.setImageDrawable(drawable);
        }

        @Override
        public void setPullLabel(CharSequence pullLabel) {
            mPullLabel = pullLabel;
            // When the progress bar is showing, the refreshing text must stay, so the new pull
            // label is only stored and appears on the next reset.
            if (!mHeaderProgress.isShown()) {
                setText(pullLabel);
            }
        }

        @Override
        public void setRefreshingLabel(CharSequence refreshingLabel) {
            // Only stored; it is shown at the next refreshing() call.
            mRefreshingLabel = refreshingLabel;
        }

        @Override
        public void setReleaseLabel(CharSequence releaseLabel) {
            // Only stored; it is shown when the next pull passes the threshold.
            mReleaseLabel = releaseLabel;
        }
    }
}
