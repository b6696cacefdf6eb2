/*
 * Generic RecyclerView adapter that places a data list between up to two reserved rows above it (a
 * pull-to-refresh header and a custom header container) and up to two below it (a custom footer
 * container and a load-more container). getAdjustedPosition first maps each adapter position onto
 * a fixed slot scheme: 0 is refresh, 1 is header, 2..size+1 are data, and size+2 and size+3 are
 * footer rows. getItemViewType, onBindViewHolder and the grid span lookup all read that scheme.
 * View holders are built by reflection from the subclass's generic holder argument, and subclasses
 * supply the row layout and fill rows in convert. The insert and remove helpers change data,
 * redraw with notifyDataSetChanged and update the load-more footer, while scrolling and end
 * detection only run after setLayoutManager has been called.
 */
package com.telririo.commonlibrary.baseadapter.adapter;

import android.animation.Animator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.telririo.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.telririo.commonlibrary.baseadapter.foot.PreLoadMoreListener;
import com.telririo.commonlibrary.baseadapter.refresh.RefreshHeaderLayout;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 通用RecyclerView Adapter封装，支持添加多种类布局，支持预加载，支持插入删除数据
 */
public abstract class BaseRecyclerAdapter<T, K extends BaseWrappedViewHolder> extends RecyclerView.Adapter<K> {


    /**
     * Backing list, kept as the same instance passed to the constructor. It is never null after
     * construction, and every row count and position is derived from its size.
     */
    public List<T> data;
    //初始化RecyclerView.LayoutManager
    public RecyclerView.LayoutManager layoutManager;
    /**
     * Captured from the parent of the first onCreateViewHolder call when that parent is a
     * RecyclerView; nothing else here sets it.
     */
    public RecyclerView recyclerView;
    //加载更多布局
    public FrameLayout loadMoreLayout;
    //下拉刷新布局
    public RefreshHeaderLayout refreshHeader;
    //头部布局
    public LinearLayout headerLayout;
    //尾部布局
    public LinearLayout footerLayout;

    /**
     * Created lazily in onCreateViewHolder from the parent's context, so createItemView cannot
     * inflate before a holder has been requested.
     */
    public LayoutInflater layoutInflater;
    /**
     * When true, a plain insert in insertItems scrolls to the first inserted row, at the insert
     * position plus the header count.
     */
    public boolean autoScroll = true;
    /**
     * Layout inflated for every view type that is not reserved; zero means none has been set.
     */
    public int layoutResId;
    /**
     * Consulted on every data-row bind to decide whether onPreLoadMore fires.
     */
    public PreLoadMoreListener preLoadMoreListener;
    public OnItemClickListener onItemClickListener;
    public int selectedPosition = -1;
    public int animationStart = 0;
    public int animationDuration = 300;
    /**
     * Shared by every animator returned from getItemAnimators, together with animationDuration in
     * milliseconds.
     */
    public LinearInterpolator interpolator = new LinearInterpolator();

    /**
     * Passes layoutResId 0, so the row layout must come from a getLayoutId override.
     */
    public BaseRecyclerAdapter(List data) {
        this(data, 0);
    }

    public BaseRecyclerAdapter() {
        this(null);
    }

    public BaseRecyclerAdapter(List data, int layoutResId) {
        // A null list becomes a new empty ArrayList. A non-null list is stored as is, so later
        // edits through this adapter show in the caller's list.
        this.data = data == null ? new ArrayList() : data;
        if (layoutResId != 0) {
            this.layoutResId = layoutResId;
        }
        // A non-zero getLayoutResId overrides the argument. This runs inside the constructor,
        // before a subclass's own fields are initialized, so an override should return a constant.
        if (getLayoutResId() != 0) {
            this.layoutResId = getLayoutResId();
        }
    }

    public int getLayoutResId() {
        return getLayoutId();
    }

    protected int getLayoutId() {
        return 0;
    }

    /**
     * Fills one data row; item is data.get(adjusted position - 2) and is never a header or footer
     * row.
     */
    protected abstract void convert(K holder, T item);

    //是否具有HeaderLayout
    public final boolean hasHeaderLayout() {
        // A container counts only when it is non-null and holds at least one child, so an empty
        // container takes no row in the count or the slot mapping.
        return headerLayout != null && headerLayout.getChildCount() > 0;
    }

    //是否具有FooterLayout
    public final boolean hasFooterLayout() {
        return footerLayout != null && footerLayout.getChildCount() > 0;
    }

    //是否加载更多
    public final boolean hasLoadMoreLayout() {
        return loadMoreLayout != null && loadMoreLayout.getChildCount() > 0;
    }

    //是否具有刷新头部
    public boolean hasRefreshHeader() {
        return refreshHeader != null && refreshHeader.getChildCount() > 0;
    }

    //是否可以自动滚动
    public boolean isAutoScroll() {
        return autoScroll;
    }

    /**
     * Reserved rows take the full width: full span in a staggered grid and all spans in a grid.
     */
    public boolean isSpecialViewType(int viewType) {
        return viewType == NORMAL_HEADER_TYPE ||
                viewType == NORMAL_FOOTER_TYPE ||
                viewType == LOAD_MORE_TYPE ||
                viewType == REFRESH_HEADER_TYPE ||
                viewType == ABOVE_HEADER_TYPE;
    }

    //到底部后更新footerLoadMore布局
    public final void updateLoadMoreEnd() {
        // Nothing is marked finished while the list is empty.
        if (data.size() == 0) return;

        if (hasLoadMoreLayout()
                && layoutManager != null) {
            int lastVisibleItemPosition;
            // GridLayoutManager extends LinearLayoutManager and takes this branch. Any other
            // manager is cast to StaggeredGridLayoutManager, which throws for other types, and
            // only the first span's last visible position is used.
            if (layoutManager instanceof LinearLayoutManager) {
                lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();

            } else {
                int[] positions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
                lastVisibleItemPosition = positions[0];
            }

            final int visibleItemCount = layoutManager.getChildCount();
            // totalCount is the adapter position of the first row after the data, which is the
            // footer or load-more row.
            int totalCount = getHeaderCount() + getData().size();

            // Example: one header and 10 items give totalCount 11. If position 11 is the last
            // visible row and 8 children are laid out, 11 > 7 holds and the footer is set to
            // THE_END.
            if (lastVisibleItemPosition != -1 && (lastVisibleItemPosition == totalCount)) {
                if (totalCount > visibleItemCount - 1) {
                    if (loadMoreLayout.getChildAt(0) instanceof LoadMoreFooterView) {
                        ((LoadMoreFooterView) loadMoreLayout.getChildAt(0)).setStatus(LoadMoreFooterView.Status.THE_END);  // 加载更多
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int adjPosition = getAdjustedPosition(position);
        // Only data slots (adjusted 2..size+1) are bound; reserved rows keep their preset
        // container views and never reach convert.
        if (1 < adjPosition && adjPosition < data.size() + 2) {
            // Any animators are restarted on every bind, including rebinds after
            // notifyDataSetChanged.
            Animator[] animators = getItemAnimators(holder);
            if (null != animators) {
                for (Animator anim : animators) {
                    anim.setInterpolator(interpolator);
                    anim.setDuration(animationDuration).start();
                }
            }
            convert(holder, data.get(adjPosition - 2));

            //预加载的监听
            if (null != preLoadMoreListener && preLoadMoreListener.hasMore()
                    && data.size() - adjPosition - 2 == preLoadMoreListener.getItemOffset()
                    && !preLoadMoreListener.isLoadingMore()) {
                // Fires only when size - adjPosition - 2 equals getItemOffset(). Example: with
                // 20 items and 5, it fires on adjusted position 13, data index 11.
                preLoadMoreListener.onPreLoadMore();
            }
        }
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater and the RecyclerView reference are both taken from the first parent seen.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        if (parent instanceof RecyclerView && this.recyclerView == null) {
            this.recyclerView = (RecyclerView) parent;
        }
        return createViewHolder(createItemView(parent, viewType));
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        // Reserved rows get full span when the holder's params come from a
        // StaggeredGridLayoutManager; other params are left untouched.
        int itemType = getItemViewType(holder.getAdapterPosition());
        if (isSpecialViewType(itemType)) {
            ViewGroup.LayoutParams param = holder.contentView.getLayoutParams();
            if (param instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) param).setFullSpan(true);
            }
        }
    }

    @Override
    public void onViewRecycled(K holder) {
        super.onViewRecycled(holder);
        holder.recycle();
    }

    public void setData(List newData) {
        // When newData is the backing list itself, it is copied first, because data.clear() would
        // otherwise also empty the source.
        if (newData == data) {
            newData = new ArrayList(newData);
        }
        data.clear();
        // A null or empty list only clears and redraws. Otherwise the items go through addAll and
        // the view scrolls back to the top.
        if (newData == null || newData.size() == 0) {
            notifyDataSetChanged();
            return;
        }
        addAll(newData);
        if (null != layoutManager) {
            layoutManager.scrollToPosition(0);
        }
    }

    public void refreshData(List<T> newData) {
        setData(newData);
    }

    public void removeData(int position) {
        removeItem(position);
    }

    public void removeData(T item) {
        removeItem(item);
    }

    public void removeData(List<T> items) {
        removeItems(items);
    }

    /**
     * 移除单个item
     */
    public T removeItem(int position) {
        // Out-of-range positions, including -1 from a failed indexOf, return null and cause no
        // redraw.
        if (position >= 0 && position < data.size()) {
            T item = data.remove(position);
            notifyDataSetChanged();
            return item;
        }
        return null;
    }

    public T removeItem(T item) {
        // Looked up with equals; an absent item gives index -1 and so null.
        return removeItem(data.indexOf(item));
    }

    /**
     * 移除多个子条目
     */
    public void removeItems(List<T> items) {
        // removeAll drops every stored element equal to any element of items, not only the first
        // match.
        data.removeAll(items);
        notifyDataSetChanged();
    }

    public void setAutoScroll(boolean autoScroll) {
        this.autoScroll = autoScroll;
    }

    public void setCanScrollToBottom(boolean canScrollToBottom) {
        setAutoScroll(canScrollToBottom);
    }

    public boolean isCanScrollToBottom() {
        return isAutoScroll();
    }

    /**
     * These plain setters do not notify. Call notifyDataSetChanged, or use the *Container
     * variants, so getItemCount picks up the change.
     */
    public void setFooterLayout(LinearLayout footerLayout) {
        this.footerLayout = footerLayout;
    }

    public void setHeaderLayout(LinearLayout headerLayout) {
        this.headerLayout = headerLayout;
    }

    /**
     * Replaces the header container and redraws, since a non-empty container shifts every data
     * row down by one.
     */
    public void setHeaderContainer(LinearLayout headerLayout) {
        setHeaderLayout(headerLayout);
        notifyDataSetChanged();
    }

    /**
     * A non-empty footer container adds a row at slot size+2 and moves the load-more row to
     * size+3.
     */
    public void setFooterContainer(LinearLayout footerLayout) {
        setFooterLayout(footerLayout);
        notifyDataSetChanged();
    }

    public void setLoadMoreLayout(FrameLayout loadMoreLayout) {
        this.loadMoreLayout = loadMoreLayout;
    }

    //未到底部时隐藏加载更多布局
    public void updateLoadMoreView() {
        // Only a LoadMoreFooterView as the first child is handled. THE_END is kept and any other
        // status becomes GONE.
        if (null != loadMoreLayout && loadMoreLayout.getChildAt(0) instanceof LoadMoreFooterView) {
            LoadMoreFooterView footerView = (LoadMoreFooterView) loadMoreLayout.getChildAt(0);
            if (footerView.getStatus() != LoadMoreFooterView.Status.THE_END) {
                footerView.setStatus(LoadMoreFooterView.Status.GONE);
            }
        }
    }

    //点击事件
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    //加载更多的监听注册
    public void setPreLoadMoreListener(PreLoadMoreListener preLoadMoreListener) {
        this.preLoadMoreListener = preLoadMoreListener;
    }

    public void setRefreshHeader(RefreshHeaderLayout refreshHeader) {
        this.refreshHeader = refreshHeader;
    }

    /**
     * 清空原数据
     */
    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * 插入单个子条目
     */
    public void insertItem(int index, T item) {
        // A null item adds nothing and only rechecks the end-of-list footer.
        if (null != item) {
            // contains and indexOf use equals, so an equal item replaces the stored one in place
            // and only its row, shifted by the header count, is redrawn. data.add throws
            // IndexOutOfBoundsException for an index outside 0..size.
            if (!data.contains(item)) {
                data.add(index, item);
                notifyDataSetChanged();
            } else {
                int indexOf = data.indexOf(item);
                data.set(indexOf, item);
                notifyItemChanged(indexOf + getHeaderCount());
            }
            updateLoadMoreView();
        } else {
            updateLoadMoreEnd();
        }
    }

    /**
     * 插入多个子条目数据
     */
    public void insertItems(int position, List<T> items) {
        // Empty input or a position outside 0..size only rechecks the end-of-list footer.
        if (items == null || items.size() == 0 || position < 0 || position > data.size()) {
            updateLoadMoreEnd();
            return;
        }

        List<T> sameItemList = new ArrayList<>();
        List<T> copyDataList = new ArrayList<>(data);
        // Each incoming item is compared with a snapshot of data; an item equal to several stored
        // ones is collected once per match.
        for (T item : items) {
            for (T item1 : copyDataList) {
                if (item.equals(item1)) {
                    sameItemList.add(item);
                }
            }
        }

        // Matched items replace their stored equals in place and are removed from the caller's own
        // items list. The rest is then inserted by a recursive call, which stops at the guard once
        // nothing remains. Example: data [A,B], items [B,C], position 2 gives data[1]=B and items
        // [C], then the recursion produces [A,B,C].
        if (sameItemList.size() > 0) {
            for (T item : sameItemList) {
                int indexOf = data.indexOf(item);
                data.set(indexOf, item);
                items.remove(item);
            }

            notifyDataSetChanged();
            insertItems(position, items);
        } else {
            data.addAll(position, items);
            notifyDataSetChanged();
            updateLoadMoreEnd();

            if (layoutManager != null) {
                if (isAutoScroll()) {
                    // Converts the data index to an adapter position by adding the header count.
                    layoutManager.scrollToPosition(position + getHeaderCount());
                }
            }
        }

        // Runs after both branches, including after a recursive call has already run it.
        updateLoadMoreView();
    }

    /**
     * 添加单个子条目
     */
    public void addItem(T item) {
        // Appends through insertItem, so an item equal to a stored one replaces it instead of
        // being added.
        insertItem(data.size(), item);
    }

    public void addData(T item) {
        addItem(item);
    }

    public void addData(int index, T item) {
        insertItem(index, item);
    }

    public void addData(List<T> items) {
        addAll(items);
    }

    public void addData(int position, List<T> items) {
        insertItems(position, items);
    }

    /**
     * 外部获取data数据
     */
    public List<T> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        // Example: 5 items with a refresh header, a header container and a load-more container
        // give 8 rows.
        return data.size() + getHeaderCount() + getFooterCount();
    }

    /**
     * 返回多种类型View位置
     */
    @Override
    public int getItemViewType(int position) {
        int adjPosition = getAdjustedPosition(position);
        int size = data.size();

        if (adjPosition == 0) //下拉刷新
            return REFRESH_HEADER_TYPE;
        if (adjPosition == 1) //自定义header
            return NORMAL_HEADER_TYPE;
        if (1 < adjPosition && adjPosition < size + 2) //数据
            return getItemType(adjPosition - 2);
        // With no footer container, slot size+2 holds load-more. With both, the footer is at
        // size+2 and load-more at size+3. When neither exists, getItemCount never reaches these
        // slots.
        if (adjPosition == size + 2) { //自定义footer
            if (hasFooterLayout()) {
                return NORMAL_FOOTER_TYPE;
            } else {
                return LOAD_MORE_TYPE;
            }
        }
        if (adjPosition == size + 3) //加载更多
            return LOAD_MORE_TYPE;

        // Returned for any position past the reserved slots.
        return -1;
    }

    /**
     * 获取不同的item
     */
    public int getItemType(int position) {
        // Subclasses override this per data index; their values must not equal the reserved type
        // constants.
        return getDefaultItemViewType(position);
    }

    protected int getDefaultItemViewType(int position) {
        return 0;
    }

    /**
     * 添加多条子条目数据
     */
    public void addAll(List<T> items) {
        // Shares insertItems' duplicate replacement and auto-scroll.
        insertItems(data.size(), items);
    }

    /**
     * 设置LayoutManager
     */
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        // Must be set for scrolling in setData and insertItems and for updateLoadMoreEnd, which
        // skip that work while it is null. onAttachedToRecyclerView does not set it.
        this.layoutManager = layoutManager;
    }

    /**
     * 清空所有数据
     */
    public void clearAllData() {
        data.clear();
        notifyDataSetChanged();
    }

    //创建新的Item的ViewHolder
    public K createViewHolder(View view) {
        // Walks from the runtime class up its superclasses until one has a generic superclass with
        // a holder argument. Example: MyAdapter extends BaseRecyclerAdapter<User, MyHolder> yields
        // MyHolder on the first step.
        Class adapterClass = getClass();
        Class viewHolderClass = null;
        while (viewHolderClass == null && adapterClass != null) {
            viewHolderClass = getViewHolderClass(adapterClass);
            adapterClass = adapterClass.getSuperclass();
        }
        K n = viewHolderClass != null ? instantiateViewHolder(viewHolderClass, view) : null;

        if (null != n) {
            n.setAdapter(this);
        }
        // Falls back to a plain BaseWrappedViewHolder, which does not get setAdapter.
        return n != null ? n : (K) new BaseWrappedViewHolder(view);
    }

    /**
     * 实例化 ViewHolder
     *
     * @return ViewHolder
     */
    public final K instantiateViewHolder(Class viewHolderClass, View view) {
        try {
            String s = Modifier.toString(viewHolderClass.getModifiers());
            // A name with "$" and no static modifier is treated as an inner class, whose
            // constructor takes the enclosing instance first. The lookup uses the adapter's
            // runtime class, so the inner class must be declared in that exact class. Other
            // classes need a constructor taking only a View.
            if (viewHolderClass.getName().contains("$") && !s.contains("static")) {
                Constructor constructor = viewHolderClass.getDeclaredConstructor(getClass(), View.class);
                return (K) constructor.newInstance(this, view);
            } else {
                Constructor constructor = viewHolderClass.getDeclaredConstructor(View.class);
                return (K) constructor.newInstance(view);
            }
        } catch (NoSuchMethodException e) {
            // Every reflection failure is printed and yields null, so createViewHolder uses its
            // fallback.
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * createItemView checks this first for every view type; a non-null result replaces both
     * reserved containers and inflated rows.
     */
    public View getCustomView(int viewType) {
        return null;
    }

    protected K createBaseViewHolder(View view) {
        return createViewHolder(view);
    }

    public T getData(int position) {
        return getItem(position);
    }

    public T getItem(int position) {
        // Returns null outside 0..size-1 instead of throwing.
        if (position < 0 || position > data.size() - 1) return null;
        return data.get(position);
    }

    /**
     * Interface definition for a callback to be invoked when an item in this
     * view has been clicked.
     */
    public interface OnItemClickListener {
        /**
         * callback method to be invoked when an item in this view has been
         * clicked
         */
        void onItemClick(int position, View childView);

        void onItemChildClick(int position, View childView, int type);

        default boolean onItemLongClick(int position, View childView) {
            return false;
        }

        default boolean onItemChildLongClick(int position, View childView, int type) {
            return false;
        }
    }

    /**
     * Reserved types sit at the extremes of the int range, away from the small values subclasses
     * return from getItemType.
     */
    private static final int REFRESH_HEADER_TYPE = Integer.MIN_VALUE;
    private static final int NORMAL_HEADER_TYPE = Integer.MIN_VALUE + 1;
    private static final int NORMAL_FOOTER_TYPE = Integer.MAX_VALUE - 1;
    private static final int LOAD_MORE_TYPE = Integer.MAX_VALUE;
    private static final int ABOVE_HEADER_TYPE = Integer.MIN_VALUE + 2;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Reads the adapter from the RecyclerView on each lookup and casts it to
                    // BaseRecyclerAdapter.
                    BaseRecyclerAdapter adapter = (BaseRecyclerAdapter) recyclerView.getAdapter();
                    int viewType = adapter.getItemViewType(position);
                    // Reserved rows get gridLayoutManager.getSpanCount() spans. Data rows go to the previous
                    // lookup with the position shifted by header count, or get 1 when there is
                    // none.
                    if (isSpecialViewType(viewType)) {
                        return gridLayoutManager.getSpanCount();
                    }
                    if (spanSizeLookup != null) {
                        return spanSizeLookup.getSpanSize(position - getHeaderCount());
                    }
                    return 1;
                }
            });
        }
    }

    // Class是否存在该泛型
    public final Class getViewHolderClass(Class adapterClass) {
        // Class最重要的特点：在程序运行状态时可以获得Java类的完整结构信息。 要进行反射操作就一定离不开Class
        // ParameterizedType(参数化类型) 属于Type类型的子类。它让我们可以使用强类型
        Type type = adapterClass.getGenericSuperclass();
        // 判断是不是参数化类型
        if (type instanceof ParameterizedType) {
            // 主要用于获得泛型类型参数的实际类型
            Type[] types = ((ParameterizedType) type).getActualTypeArguments();
            // 遍历出泛型的类型
            for (Type t : types) {
                // Arguments are checked in declaration order and the first raw Class that is a
                // BaseWrappedViewHolder subtype wins; parameterized arguments such as Holder<X>
                // are skipped.
                if (t instanceof Class) {
                    Class tempClass = (Class) t;
                    if (BaseWrappedViewHolder.class.isAssignableFrom(tempClass)) {
                        return tempClass;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Gives empty bodies for the two callbacks without defaults, so a subclass overrides only what
     * it uses.
     */
    public static abstract class SimpleItemClickListener implements OnItemClickListener {
        @Override
        public void onItemClick(int position, View childView) {

        }

        @Override
        public void onItemChildClick(int position, View childView, int type) {

        }
    }

    //创建ItemView
    public final View createItemView(ViewGroup parent, int type) {
        View customView = getCustomView(type);
        if (null != customView) {
            return customView;
        }
        // Reserved types return the preset container views themselves rather than inflating
        // anything.
        switch (type) {
            case REFRESH_HEADER_TYPE:
                return refreshHeader;
            case NORMAL_HEADER_TYPE:
                return headerLayout;
            case NORMAL_FOOTER_TYPE:
                return footerLayout;
            case LOAD_MORE_TYPE:
                return loadMoreLayout;
            default:
                // layoutResId must name a valid layout once a data row is created.
                return layoutInflater.inflate(layoutResId, parent, false);
        }
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    //根据上下拉刷新框的情况获取到子条目的开始位置
    public final int getAdjustedPosition(int index) {
        // Examples: header container only maps 0→1 and 1→2 (data[0]). Refresh header only maps 0→0
        // and 1→2. With both, positions are unchanged.
        if (!hasRefreshHeader() && !hasHeaderLayout()) {
            //没有上下拉刷新头
            //没有添加头
            return index + 2;
        } else if (!hasRefreshHeader()) {
            //没有上下拉刷新头
            return index + 1;
        }
        if (!hasHeaderLayout() && index >= 1) {
            //没有添加头
            return index + 1;
        }
        return index;
    }

    //获取具体的动画
    public Animator[] getItemAnimators(K holder) {
        // A hook: null means data rows bind without animation.
        return null;
    }

    /**
     * Ranges from 0 to 2, one for each non-empty container above the data.
     */
    public int getHeaderCount() {
        int count = 0;
        if (hasHeaderLayout()) {
            count++;
        }
        if (hasRefreshHeader()) {
            count++;
        }
        return count;
    }

    public int getItemUpCount() {
        return getHeaderCount();
    }

    /**
     * Ranges from 0 to 2, one for each non-empty container below the data.
     */
    public int getFooterCount() {
        int count = 0;
        if (hasFooterLayout()) {
            count++;
        }
        if (hasLoadMoreLayout()) {
            count++;
        }
        return count;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }
}
