/*
 * Runs the search screen: a text field, a saved history list, and a ViewPager of five result tabs,
 * an all-channels summary followed by report, crowdsourcing, forum and lab. A search submitted
 * from the keyboard or from a tapped history entry goes through startSearch. startSearch moves the
 * term to the top of the history, hides the history area and the keyboard, and passes the term to
 * every tab fragment. History is read from SharedPreferences in initData, written back in onPause,
 * and removed when cleared; it is stored as a JSON list passed through CryptoUtil. initData relies
 * on the views and adapter that initView creates.
 */
package com.telririo.report.mvp.search;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.adapter.ViewPagerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.CryptoUtil;
import com.telririo.commonlibrary.utils.KeyboardUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.report.R;

import java.util.ArrayList;
import java.util.List;

/**
 *  search page  搜索页面
 */

public class SearchActivity extends BaseActivity {

    /**
     * Name of the request parameter that carries the channel. SearchAllFragment sends each of the
     * four values below under this name.
     */
    public static final String CHANNEL_KEY = "channel";
    public static final String CHANNEL_LAB = "lab";
    public static final String CHANNEL_FORUM = "forum";
    public static final String CHANNEL_CROWDSOURCING = "crowdsourcing";
    public static final String CHANNEL_REPORT = "report";
    /**
     * Number of channel tabs, not counting the all tab. As the offscreen page limit it keeps all
     * five pages alive, and SearchAllFragment waits for this many successful results before hiding
     * its loader.
     */
    public static final int CHANNEL_COUNT = 4;

    private EditText mSearchEt;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private ViewPagerAdapter mViewPagerAdapter;
    private List<BaseSearchFragment> mList;
    private String[] mTitles;
    private ImageView mDeleteIv;
    private View mHistoryLayout;
    private Group mHistoryGroup;
    private RecyclerView mSearchHistoryRv;
    private TextView mCancelTv;
    private TextView mClearHistoryTv;

    private BaseRecyclerAdapter mHistoryAdapter;

    /**
     * Name of the preference file and of the key that hold the encoded history.
     */
    private static final String spf = "search";
    private static final String save_key = "search_history";

    /**
     * 打开搜索页并定位到指定标签页
     */
    public static void goToSearch(Context context, int tab) {
        // The index is read back in initData and passed to setCurrentItem. 0 is the all tab, and 1
        // to 4 follow the order in initViewPager.
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("tabIndex", tab);
        context.startActivity(intent);
    }

    @Override
    protected void updateStatusBar() {
        StatusBarUtil.setStatusBarTextColor(this, true);
    }

    @Override
    protected boolean needStatusPadding() {
        return Build.VERSION.SDK_INT >= 35;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        mSearchEt = findViewById(R.id.et_search_content);
        mDeleteIv = findViewById(R.id.iv_search_delete);
        mCancelTv = findViewById(R.id.tv_cancel);
        mTabLayout = findViewById(R.id.tablayout_search);
        mViewPager = findViewById(R.id.viewpager_search);
        mHistoryLayout = findViewById(R.id.layout_search_history);
        mHistoryGroup = findViewById(R.id.group_search_history);
        mSearchHistoryRv = findViewById(R.id.rv_search_history);
        mClearHistoryTv = findViewById(R.id.tv_clear_history);

        mSearchEt.setFocusable(true);

        // Listeners are attached before the history adapter exists. This works because the clear
        // and delete handlers only read mHistoryAdapter when clicked, by which time
        // initHistoryAdapter has run.
        initListener();
        initHistoryAdapter();
        initViewPager();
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
                // The delete icon is visible only while the field holds text.
                if (content.length() > 0){
                    mDeleteIv.setVisibility(View.VISIBLE);
                }else {
                    mDeleteIv.setVisibility(View.GONE);
                }
            }
        });

        mSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action is consumed. An entry that is blank after trimming is
                // swallowed without searching, and other actions return false so the default
                // handling applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    String content = mSearchEt.getText().toString().trim();
                    if (!TextUtils.isEmpty(content)) {
                        startSearch(content);
                    }
                    return true;
                }
                return false;
            }
        });

        // Clearing the text shows the history again but does not search, so the tabs keep their
        // last results.
        mDeleteIv.setOnClickListener(view -> {
            mSearchEt.setText("");
            mHistoryLayout.setVisibility(View.VISIBLE);
            mHistoryGroup.setVisibility(View.VISIBLE);
        });

        mCancelTv.setOnClickListener(view -> {
            KeyboardUtil.hideSoftInput(this, mSearchEt);
            finish();
        });

        // Clears both the list on screen and the stored copy. An empty list saved later in onPause
        // would also delete the key.
        mClearHistoryTv.setOnClickListener(view -> {
            mHistoryAdapter.clear();
            mHistoryGroup.setVisibility(View.GONE);
            deleteHistoryList();
        });
    }

    private void initHistoryAdapter() {
        mSearchHistoryRv.setLayoutManager( new LinearLayoutManager(this));
        mHistoryAdapter = new BaseRecyclerAdapter<String, BaseWrappedViewHolder>() {
            @Override
            protected int getLayoutId() {
                return R.layout.item_search_history;
            }

            @Override
            protected void convert(BaseWrappedViewHolder holder, String value) {
                // The divider shows on every row except the last. With three entries, positions 0
                // and 1 show it and position 2 does not.
                holder.setVisible(R.id.line_history_item, holder.getAdapterPosition() <
                        mHistoryAdapter.getData().size() - 1);
                holder.setText(R.id.tv_history_key, value);
                // Tapping an entry fills the field, places the cursor at its end and searches,
                // which also moves the entry to the top of the history.
                holder.setOnClickListener(R.id.layout_history_item, v -> {
                    mSearchEt.setText(value);
                    mSearchEt.setSelection(value.length());
                    startSearch(value);
                });
                holder.setOnClickListener(R.id.iv_history_delete, v -> {
                    // When the last entry is removed, the group is hidden and the stored key is
                    // deleted at once.
                    mHistoryAdapter.removeData(value);
                    if (mHistoryAdapter.getData().isEmpty()) {
                        mHistoryGroup.setVisibility(View.GONE);
                        deleteHistoryList();
                    }
                });
            }
        };
        mSearchHistoryRv.setAdapter(mHistoryAdapter);
    }

    private void initViewPager() {
        // Titles are paired with fragments by position. The array order must match the five
        // fragments added below: all, report, crowdsourcing, forum, lab.
        mTitles = getResources().getStringArray(R.array.search_tab_array);
        mList = new ArrayList<>();
        SearchAllFragment fragment = (SearchAllFragment) SearchAllFragment.getInstance();
        // The all tab is given the pager so that its section headers can switch to pages 1 to 4.
        fragment.setViewPager(mViewPager);
        mList.add(fragment);
        mList.add(SearchTabFragment.getInstance(CHANNEL_REPORT));
        mList.add(SearchTabFragment.getInstance(CHANNEL_CROWDSOURCING));
        mList.add(SearchTabFragment.getInstance(CHANNEL_FORUM));
        mList.add(SearchTabFragment.getInstance(CHANNEL_LAB));
        mViewPager.setOffscreenPageLimit(CHANNEL_COUNT);
        mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        mViewPagerAdapter.setTitleAndFragments(mTitles, mList);
        mViewPager.setAdapter(mViewPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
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
    public void updateData(Object data) {

    }

    @Override
    protected void initData() {
        // readHistoryList returns null when nothing is stored, so this check must handle null as
        // well as an empty list.
        List<String> historyList = readHistoryList();
        if (AppUtil.isCollectionEmpty(historyList)) {
            mHistoryGroup.setVisibility(View.GONE);
        } else {
            mHistoryGroup.setVisibility(View.VISIBLE);
            mHistoryAdapter.addData(historyList);
        }

        // Opens the all tab when no index was passed.
        int tabIndex = getIntent().getIntExtra("tabIndex", 0);
        mViewPager.setCurrentItem(tabIndex);
    }

    private void startSearch(String content) {
        // Removing an existing copy before inserting at position 0 keeps entries unique. Searching
        // "a" with history [b, a] gives [a, b].
        if (mHistoryAdapter.getData().contains(content)) {
            mHistoryAdapter.removeData(content);
        }
        mHistoryAdapter.addData(0, content);

        mHistoryLayout.setVisibility(View.GONE);
        mHistoryGroup.setVisibility(View.GONE);
        KeyboardUtil.hideSoftInput(this, mSearchEt);

        // Every tab receives the term, not only the visible one, so switching tabs shows results
        // for the same query.
        for (BaseSearchFragment fragment : mList) {
            LogUtil.i("tag:" + content);
            fragment.search(content);
        }
    }

    @Override
    protected void onPause() {
        // Saved on each pause so the history survives leaving the screen. The null check covers a
        // pause before the adapter was created.
        if (mHistoryAdapter != null) {
            List<String> list = mHistoryAdapter.getData();
            saveHistoryList(list);
        }
        super.onPause();
    }

    public List<String> readHistoryList() {
        SharedPreferences sharedPreferences = BaseApplication.getInstance().getSharedPreferences(spf, Context.MODE_PRIVATE);
        // Null means nothing has been saved. A non-null value is decoded by CryptoUtil and then
        // parsed as a JSON list of strings.
        String encodeHistoryList = sharedPreferences.getString(save_key, null);
        if (encodeHistoryList != null) {
            String historyList = CryptoUtil.decodeString(encodeHistoryList);
            LogUtil.d("historyList decoded=" + historyList);
            // If decoding yields null, the method returns null, the same result as when nothing is
            // stored.
            if (historyList != null) {
                return new Gson().fromJson(historyList, new TypeToken<List<String>>() {
                }.getType());
            }
        }
        return null;
    }

    public void saveHistoryList(List<String> list) {
        // An empty or missing list removes the key instead of storing an empty array, so
        // readHistoryList later returns null.
        if (AppUtil.isCollectionEmpty(list)) {
            deleteHistoryList();
            return;
        }
        String historyList = new Gson().toJson(list);
        String encodeHistoryList = CryptoUtil.encodeString(historyList);
        LogUtil.d("historyList encoded=" + encodeHistoryList);
        SharedPreferences sharedPreferences = BaseApplication.getInstance().getSharedPreferences(spf, Context.MODE_PRIVATE);
        // apply writes in the background without blocking the pause.
        sharedPreferences.edit().putString(save_key, encodeHistoryList).apply();
    }

    public void deleteHistoryList() {
        SharedPreferences sharedPreferences = BaseApplication.getInstance().getSharedPreferences(spf, Context.MODE_PRIVATE);
        sharedPreferences.edit().remove(save_key).apply();
    }
}
