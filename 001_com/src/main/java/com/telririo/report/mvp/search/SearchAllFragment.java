/*
 * Shows a short first page of results for one query from every channel at once, each channel in
 * its own SearchAllView section. search stores the key, shows the loader, disposes any requests
 * still running, resets successCount, and starts four requests, one per channel, each asking for
 * page 1 with five items. Items are stripped of HTML tags on an io thread, then handed on the main
 * thread to the section for their channel. The four requests share successCount, and the loader is
 * hidden once the count reaches CHANNEL_COUNT. Any failed request shows an error, and
 * onRetryRequest repeats the last query.
 */
package com.telririo.report.mvp.search;

import android.util.ArrayMap;

import androidx.viewpager.widget.ViewPager;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.report.R;
import com.telririo.report.ReportApplication;
import com.telririo.report.api.SearchApible;
import com.telririo.report.bean.SearchBean;
import com.telririo.report.util.ReportUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 *  search results of all channels  全部频道搜索结果页面
 */

public class SearchAllFragment extends BaseSearchFragment {

    /**
     * One section per channel. Tapping a section's header moves the pager to the matching tab.
     */
    private SearchAllView mReportView, mInterpretationView, mCommunityView, labView;
    private String mKey;
    /**
     * Number of channels that returned a usable result for the current query. search resets it to
     * 0 each time.
     */
    private int successCount = 0;
    /**
     * Holds the requests currently running so that a new search can dispose the previous query's
     * requests.
     */
    private final CompositeDisposable mSearchDisposables = new CompositeDisposable();
    /**
     * Set by SearchActivity and null until then, which is why each section click checks it.
     */
    private ViewPager mViewPager;

    public static BaseSearchFragment getInstance() {
        return new SearchAllFragment();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_search_all;
    }

    @Override
    protected void initView() {

        mReportView = (SearchAllView) findViewById(R.id.sav_report);
        mInterpretationView = (SearchAllView) findViewById(R.id.sav_interpretation);
        mCommunityView = (SearchAllView) findViewById(R.id.sav_community);
        labView = (SearchAllView) findViewById(R.id.sav_lab);

        // Page indexes 1 to 4 match the tab order built in SearchActivity.initViewPager: report,
        // crowdsourcing, forum, lab.
        mReportView.setView(SearchActivity.CHANNEL_REPORT, getResources().getString(R.string.report), view -> {
            if (mViewPager != null){
                mViewPager.setCurrentItem(1);
            }
        });
        mInterpretationView.setView(SearchActivity.CHANNEL_CROWDSOURCING, getResources().getString(com.telririo.commonlibrary.R.string.unscramble), view -> {
            if (mViewPager != null){
                mViewPager.setCurrentItem(2);
            }
        });
        mCommunityView.setView(SearchActivity.CHANNEL_FORUM, getResources().getString(R.string.community), view -> {
            if (mViewPager != null){
                mViewPager.setCurrentItem(3);
            }
        });
        labView.setView(SearchActivity.CHANNEL_LAB, getResources().getString(R.string.research), view -> {
            if (mViewPager != null){
                mViewPager.setCurrentItem(4);
            }
        });
    }

    @Override
    protected void initData() {

    }

    /** 在全部频道中搜索关键词 */
    @Override
    public void search(String content){
        this.mKey = content;
        showLoading("");
        // Disposing before the counter is reset keeps late results from the previous query from
        // counting toward this one.
        mSearchDisposables.clear();
        successCount = 0;
        // Call order does not affect display. Each response is routed by its own channelKey when
        // it arrives.
        getSearchObservable(SearchActivity.CHANNEL_REPORT);
        getSearchObservable(SearchActivity.CHANNEL_FORUM);
        getSearchObservable(SearchActivity.CHANNEL_CROWDSOURCING);
        getSearchObservable(SearchActivity.CHANNEL_LAB);
    }

    private void getSearchObservable(String channelKey) {
        LogUtil.i("key:" + channelKey);
        // q carries the current key. Page 1 with page_size 5 asks for only a short preview per
        // channel.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put(SearchActivity.CHANNEL_KEY, channelKey);
        map.put("q", mKey);
        map.put("page", 1);
        map.put("page_size", 5);
        ReportApplication.getComponent().getManager().getApi(SearchApible.class)
                .getSearchJson(map)
                .compose(bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(new Consumer<SearchBean>() {
                    @Override
                    public void accept(SearchBean searchBean) throws Exception {
                        // Tags are removed from the items in place while still off the main
                        // thread, so onNext only has to hand the data to a view.
                        if (searchBean.getRsm() != null && searchBean.getRsm().getResult() != null) {
                            List<SearchBean.ItemsBean> itemsBeanList = searchBean.getRsm().getResult().getItems();
                            if (!AppUtil.isCollectionEmpty(itemsBeanList)) {
                                ReportUtil.delListHTMLTag(itemsBeanList);
                            }
                        }

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SearchBean>() {

                    // Each request has its own flag. onComplete hides the loader only when this
                    // channel did not fail and all channels have returned a result.
                    private boolean isError;

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the request here lets search() dispose it if a newer query
                        // starts.
                        mSearchDisposables.add(d);
                        isError = false;
                    }

                    @Override
                    public void onNext(SearchBean searchBean) {
                        // A response without rsm or result counts as an error and shows the err
                        // text it carries.
                        if (searchBean.getRsm() != null && searchBean.getRsm().getResult() != null) {
                            List<SearchBean.ItemsBean> itemsBeanList = searchBean.getRsm().getResult().getItems();
                            // The counter rises before the result is routed. With four channels,
                            // for example, report, forum and lab done gives 3, and the
                            // crowdsourcing result makes 4 and hides the loader.
                            successCount++;
                            switch (channelKey) {
                                case SearchActivity.CHANNEL_LAB:
                                    labView.setData(mKey, itemsBeanList);
                                    break;
                                case SearchActivity.CHANNEL_FORUM:
                                    mCommunityView.setData(mKey, itemsBeanList);
                                    break;
                                case SearchActivity.CHANNEL_CROWDSOURCING:
                                    mInterpretationView.setData(mKey, itemsBeanList);
                                    break;
                                // Report results arrive through the default branch.
                                default:
                                    mReportView.setData(mKey, itemsBeanList);
                                    break;
                            }
                            if (successCount >= SearchActivity.CHANNEL_COUNT) {
                                hideLoading();
                            }
                        } else {
                            isError = true;
                            showError(searchBean.getErr(), null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error from the stream marks this request as failed and shows the
                        // generic load error.
                        isError = true;
                        showError(BaseApplication.getInstance().getString(com.telririo.commonlibrary.R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {
                        if (!isError && successCount >= SearchActivity.CHANNEL_COUNT) {
                            hideLoading();
                        }
                    }
                });
    }

    /**
     * A section click changes pages only after this has been called.
     */
    public void setViewPager(ViewPager viewPager){
        this.mViewPager = viewPager;

    }

    @Override
    public void onRetryRequest() {
        // Reruns the last key. search disposes the earlier requests and resets the counter first.
        search(mKey);
    }
}
