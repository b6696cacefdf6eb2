/*
 * Runs the event search screen. The user types a keyword and presses the keyboard's search action,
 * and startSearch sends it to StoryApible.searchEvent. HTML tags are stripped from the result
 * titles on an I/O thread, and the rows are then shown in a list that highlights the keyword.
 * Tapping a row opens that event. The last submitted keyword, mKey, is shared by three parts:
 * startSearch sets it, the adapter's convert reads it for highlighting, and onRetryRequest sends
 * it again. An empty result shows the layout's own empty view, whose button leads to contributing
 * events.
 */
package com.telririo.ancestry.mvp.history;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telririo.ancestry.AncestryApplication;
import com.telririo.ancestry.R;
import com.telririo.ancestry.api.StoryApible;
import com.telririo.ancestry.bean.SearchEventBean;
import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.baseadapter.itemdecoration.RecyclerItemDecoration;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.FilterHtmlUtil;
import com.telririo.commonlibrary.utils.KeyboardUtil;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.commonlibrary.utils.StringUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class SearchHistoryActivity extends BaseActivity {

    private EditText mSearchEt;
    private ImageView mDeleteIv;
    private TextView mCancelTv;
    private RecyclerView mRecyclerView;
    private BaseRecyclerAdapter mAdapter;
    /**
     * Last keyword sent to the server. It is written only in startSearch, before the request, so
     * list rows and retries always use the key of the latest search.
     */
    private String mKey;
    /**
     * Colour passed to the title matcher. It is read in initView before initAdapter, so it is set
     * before any row is bound.
     */
    private int mKeyColor;

    public static void gotoSearchEvent(Context context) {
        Intent intent = new Intent(context, SearchHistoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return false;
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        // The base empty layout is turned off because the screen supplies its own empty_layout
        // from activity_search_history, assigned in initView.
        return false;
    }

    @Override
    protected void updateStatusBar() {
        StatusBarUtil.setStatusBarTextColor(this, true);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_search_history;
    }

    @Override
    protected void initView() {
        mRootView.setBackgroundResource(com.telririo.commonlibrary.R.color.white);
        mSearchEt = findViewById(R.id.et_search_content);
        mDeleteIv = findViewById(R.id.iv_search_delete);
        mCancelTv = findViewById(R.id.tv_cancel);
        mRecyclerView = findViewById(R.id.rv_event);
        mEmptyLayout = findViewById(R.id.empty_layout);
        // The list is registered as the empty layout's content, so empty, error and list states
        // switch within this one container.
        mEmptyLayout.setContentView(mRecyclerView);
        // The empty-state button opens the history editor so the user can contribute events when a
        // search finds nothing.
        mEmptyLayout.setEmptyClick(getString(R.string.contribute_my_events), v -> {
            EditHistoryActivity.goToEditHistory(this);
        });

        mKeyColor = getResources().getColor(com.telririo.commonlibrary.R.color.theme_red);
        initAdapter();
        initListener();
    }

    private void initAdapter() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseRecyclerAdapter<SearchEventBean.ListBean, BaseWrappedViewHolder>() {
            @Override
            protected int getLayoutId() {
                return R.layout.item_search_event;
            }

            @Override
            protected void convert(final BaseWrappedViewHolder holder, final SearchEventBean.ListBean bean) {
                // The title is wrapped in hashes, so "Migration" becomes "#Migration#". The
                // wrapped text goes with the stored key and key colour to
                // StringUtil.matcherSearchTitle.
                String title = "#" + bean.getTitle() + "#";
                holder.setText(R.id.tv_title, StringUtil.matcherSearchTitle(SearchHistoryActivity.this.mKeyColor, title, SearchHistoryActivity.this.mKey));
                holder.setText(R.id.tv_count, SearchHistoryActivity.this.getString(R.string.count_of_event, String.valueOf(bean.getStoryCount())));
                // The id and title are passed on. The title has already had its HTML tags removed
                // in startSearch's doOnNext.
                holder.setOnItemClickListener(v -> {
                    HistoryEventActivity.gotoHistoryEventActivity(holder.getContext(), bean.getId(), bean.getTitle());
                });
            }
        };
        mRecyclerView.addItemDecoration(new RecyclerItemDecoration(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                // The clear icon shows only while the field holds at least one character. Clearing
                // the field through the icon hides it again.
                mDeleteIv.setVisibility(content.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        mSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed. Other editor actions return false so their
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = mSearchEt.getText().toString().trim();
                    // The key is trimmed first, so input made only of spaces trims to "" and
                    // starts no search. The keyboard stays open in that case.
                    if (!TextUtils.isEmpty(key)) {
                        KeyboardUtil.hideSoftInput(SearchHistoryActivity.this, mSearchEt);
                        startSearch(key);
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });

        mDeleteIv.setOnClickListener(v -> {
            mSearchEt.setText("");
            // The text and the shown rows are both cleared. No request is made.
            mAdapter.clear();
        });
        mCancelTv.setOnClickListener(v -> {
            KeyboardUtil.hideSoftInput(this, mSearchEt);
            finish();
        });
    }

    private void startSearch(String key) {
        // A loading state is shown before the request. It is replaced by hideLoading, the empty
        // view or an error view in the observer below.
        this.showLoading("");
        // The key is stored before the result arrives, so rows bound from this response are
        // matched against the same key.
        mKey = key;
        AncestryApplication.getComponent().getManager().getApi(StoryApible.class)
                .searchEvent(key)
                .subscribeOn(Schedulers.io())
                .compose(bindLife())
                .observeOn(Schedulers.io())
                .doOnNext(new Consumer<SearchEventBean>() {
                    @Override
                    public void accept(SearchEventBean bean) throws Exception {
                        // A null rsm or an empty list skips the loop. The same case reaches the
                        // empty branch in onNext.
                        if (bean.getRsm() != null && !AppUtil.isCollectionEmpty(bean.getRsm().getList())) {
                            for (SearchEventBean.ListBean listBean : bean.getRsm().getList()) {
                                listBean.setTitle(FilterHtmlUtil.delAllTag(listBean.getTitle()));
                            }
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SearchEventBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SearchEventBean bean) {
                        // Three outcomes are handled. A success with rows hides loading and
                        // replaces the list. A success without rows shows the empty view. Any
                        // other errno shows the server's err text.
                        if (bean.getErrno() == BaseBean.SUCCESS) {
                            if (bean.getRsm() != null && !AppUtil.isCollectionEmpty(bean.getRsm().getList())) {
                                hideLoading();
                                mAdapter.refreshData(bean.getRsm().getList());
                            } else {
                                showEmptyView("");
                            }
                        } else {
                            showError(bean.getErr(), null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing failures show the generic load_error string, not a
                        // server message.
                        showError(BaseApplication.getInstance().getString(com.telririo.commonlibrary.R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void initData() {
        // The keyboard opens on the search field as soon as data setup runs, so the user can type
        // right away.
        KeyboardUtil.showSoftInput(this, mSearchEt);
    }


    @Override
    public void onRetryRequest() {
        // Retry repeats the search with the stored key.
        startSearch(mKey);
    }

    @Override
    public void updateData(Object obj) {

    }
}
