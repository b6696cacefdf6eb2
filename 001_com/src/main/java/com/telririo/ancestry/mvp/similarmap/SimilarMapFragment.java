/*
 * Shows a user's ancestry-similarity map: a WebView renders a local HTML template filled with
 * province similarity data, above rows of tappable province, city and PCA buttons. Every presenter
 * response arrives through updateData, which dispatches on the bean type: map data builds the
 * views, ancestry data opens the detail popup, and PCA data opens the PCA dialog. Tap handlers
 * store the chosen province, city, scores and mode in fields before requesting ancestry data.
 * showSimilarDialog reads those fields when the answer comes back, so a selection must be recorded
 * before its request goes out. The map is requested on the first resume, on pull-to-refresh and on
 * retry.
 */
package com.telririo.ancestry.mvp.similarmap;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.telririo.ancestry.AncestryApplication;
import com.telririo.ancestry.R;
import com.telririo.ancestry.bean.PCADataBean;
import com.telririo.ancestry.bean.SimilarMapAncestryBean;
import com.telririo.ancestry.bean.SimilarMapBean;
import com.telririo.ancestry.dagger.similarmap.DaggerSimilarMapComponent;
import com.telririo.ancestry.dagger.similarmap.SimilarMapModule;
import com.telririo.commonlibrary.BaseFragment;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.manager.AddressManager;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.WebViewUtil;

import java.util.List;

/**
 * Acts as its own pull-to-refresh listener and receives every presenter result as a BaseBean
 * through updateData.
 */
public class SimilarMapFragment extends BaseFragment<BaseBean, SimilarMapPresenter> implements SwipeRefreshLayout.OnRefreshListener {

    private FlexboxLayout mProvinceLayout;
    private FlexboxLayout mCityLayout;
    private WebView mWebView;
    private View mLoadingView;
    private TextView mMyNativePlaceBtn;
    private TextView mMyLivingPlaceBtn;
    private SwipeRefreshLayout mRefreshLayout;
    /**
     * Latest map response, stored by updateData; loadHTML and every tap listener read it, so they
     * rely on a successful map load having happened first.
     */
    private SimilarMapBean mDataBean;
    private FlexboxLayout mPCALayout;
    /**
     * Runnables posted here run later on the main thread, after the new button text has had a
     * chance to be laid out, so the measured widths they check reflect that text.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Cached PCA response; null means the next PCA tap fetches it again, and refresh and retry
     * clear it so stale data is not reused.
     */
    private PCADataBean mPCADataBean;
    /**
     * Tag of the last tapped PCA button, passed to the PCA dialog as its index.
     */
    private int mCurIndex = 0;

    public static SimilarMapFragment getInstance() {
        return new SimilarMapFragment();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_similar_map;
    }

    @Override
    protected void initView() {
        mRefreshLayout = findViewById(R.id.refresh_layout);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeResources(com.telririo.commonlibrary.R.color.theme_blue);
        mCityLayout = findViewById(R.id.flexbox_city);
        mProvinceLayout = findViewById(R.id.flexbox_province);
        mMyNativePlaceBtn = findViewById(R.id.btn_native);
        // The place buttons stay INVISIBLE, keeping their space in the layout, until map data
        // fills in their text.
        mMyNativePlaceBtn.setVisibility(View.INVISIBLE);
        mMyLivingPlaceBtn = findViewById(R.id.btn_living);
        mMyLivingPlaceBtn.setVisibility(View.INVISIBLE);
        mWebView = findViewById(R.id.webview);
        WebViewUtil.setSetting(mWebView, getContext());
        WebSettings webSettings = mWebView.getSettings();
        //设置自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBlockNetworkLoads(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        mWebView.setWebViewClient(webViewClient);
        mLoadingView = findViewById(R.id.loading_view);
        mEmptyLayout = findViewById(R.id.empty_layout);
        mEmptyLayout.setLoadingHeight(DensityUtil.dip2px(getActivity(), 400));
        View temp = findViewById(R.id.content_layout);
        mEmptyLayout.setContentView(temp);
        mPCALayout = findViewById(R.id.flexbox_pca);
        // Only one PCA button is created; its integer tag 1 becomes mCurIndex when it is tapped.
        TextView pcaBtn = createBtn(getString(R.string.similar_pca_region));
        pcaBtn.setTag(1);
        pcaBtn.setOnClickListener(mPCAClickListener);
        mPCALayout.addView(pcaBtn);
    }

    private View.OnClickListener mPCAClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            mCurIndex = (int) view.getTag();
            // Without cached data the presenter is asked for it, and the answer returns through
            // updateData, which caches it and opens the dialog.
            if (mPCADataBean == null || mPCADataBean.getRsm() == null) {
                mPresenter.getPCAData();
            } else {
                showPCAView();
            }
        }
    };

    private void showPCAView() {
        PCAPopupDialog pcaPopupDialog = new PCAPopupDialog(getContext());
        pcaPopupDialog.setPCAData(mPCADataBean, mCurIndex);
        pcaPopupDialog.show();
    }

    @Override
    protected void initData() {
        // Injection supplies mPresenter, so it must run before onResume triggers the first
        // request.
        DaggerSimilarMapComponent
                .builder()
                .similarMapModule(new SimilarMapModule(this))
                .ancestryComponent(AncestryApplication.getComponent())
                .build()
                .inject(SimilarMapFragment.this);
        // Pull-to-refresh stays disabled until onPageFinished re-enables it, so a refresh cannot
        // start before the map page exists.
        mRefreshLayout.setEnabled(false);
        AddressManager.getInstance();
    }

    @Override
    protected void updateView() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume loads data; later resumes keep the views as they are.
        if (isFirstResume) {
            isFirstResume = false;
            mPresenter.getSimilarMapInfo();
        }
    }

    @Override
    public void updateData(BaseBean baseBean) {
        // The spinner is stopped for every response type, not just map data.
        mRefreshLayout.setRefreshing(false);
        if (baseBean instanceof SimilarMapBean) {
            //Webview Destroy后，不再执行下面的操作
            mDataBean = (SimilarMapBean) baseBean;
            if (mDataBean != null && mDataBean.getRsm() != null && mWebView != null) {
                updateViews(mDataBean);
                // Marking data as shown switches showLoading from the inline loading view to a
                // dialog over the content.
                setShowData(true);
            }
        } else if (baseBean instanceof SimilarMapAncestryBean) {
            SimilarMapAncestryBean dataBean = (SimilarMapAncestryBean) baseBean;
            showSimilarDialog(dataBean);
        } else if (baseBean instanceof PCADataBean) {
            mPCADataBean = (PCADataBean) baseBean;
            showPCAView();
        }
    }

    @Override
    public void onRefresh() {
        // Dropping the PCA cache makes the next PCA tap fetch fresh data after a refresh.
        mPCADataBean = null;
        mPresenter.getSimilarMapInfo();
    }

    private void updateViews(SimilarMapBean dataBean) {
        // loadHTML reads mDataBean rather than its argument; updateData stores the bean just
        // before this call.
        loadHTML();
        // Disabled again while the new page loads; onPageFinished turns it back on.
        mRefreshLayout.setEnabled(false);
        // maxWidth is the screen width minus 150dp in pixels; for example, at density 3 on a
        // 1080px screen the offset is 450px and maxWidth is 630px.
        int offset = DensityUtil.dip2px(getContext(), 150);
        int maxWidth = DensityUtil.getScreenWidth(getContext()) - offset;
        mMyNativePlaceBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mMyNativePlaceBtn.setText(dataBean.getRsm().getNative_province() + dataBean.getRsm().getNative_city());
        mMyNativePlaceBtn.setVisibility(View.VISIBLE);
        // If the text at 14sp is wider than maxWidth, it drops once to 12sp; there is no further
        // shrinking.
        mHandler.post(() -> {
            if (mMyNativePlaceBtn.getMeasuredWidth() > maxWidth) {
                mMyNativePlaceBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }
        });
        mMyNativePlaceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String myNative = mDataBean.getRsm().getNative_province();
                String myNativeCity = mDataBean.getRsm().getNative_city();
                // Both the province and the city must be keys in the detail JSON objects, because
                // their similarity values are read with getAsFloat; otherwise the error dialog is
                // shown.
                if (mDataBean.getRsm().getProvinceDetail().has(myNative)
                        && mDataBean.getRsm().getCityDetail().has(myNativeCity)) {
                    mPSimilar = mDataBean.getRsm().getProvinceDetail().get(myNative).getAsFloat();
                    mCSimilar = mDataBean.getRsm().getCityDetail().get(myNativeCity).getAsFloat();
                    mProvince = myNative;
                    mCity = myNativeCity;
                    // Province mode, so the popup will show both the province and the city score.
                    type = 0;
                    // The response comes back as a SimilarMapAncestryBean and reaches
                    // showSimilarDialog, which reads the fields set just above.
                    mPresenter.getProviceAncestry(myNative);
                } else {
                    showAlertDialog();
                }
            }
        });
        mMyLivingPlaceBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mMyLivingPlaceBtn.setText(dataBean.getRsm().getLive_province() + dataBean.getRsm().getLive_city());
        mMyLivingPlaceBtn.setVisibility(View.VISIBLE);
        mHandler.post(() -> {
            if (mMyLivingPlaceBtn.getMeasuredWidth() > maxWidth) {
                mMyLivingPlaceBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }
        });
        // Same flow as the native-place button, using the living province and city.
        mMyLivingPlaceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String myLiving = mDataBean.getRsm().getLive_province();
                String myLivingCity = mDataBean.getRsm().getLive_city();
                if (mDataBean.getRsm().getProvinceDetail().has(myLiving)
                        && mDataBean.getRsm().getCityDetail().has(myLivingCity)) {
                    mPSimilar = mDataBean.getRsm().getProvinceDetail().get(myLiving).getAsFloat();
                    mCSimilar = mDataBean.getRsm().getCityDetail().get(myLivingCity).getAsFloat();
                    mProvince = myLiving;
                    mCity = myLivingCity;
                    type = 0;
                    mPresenter.getProviceAncestry(myLiving);
                } else {
                    showAlertDialog();
                }
            }
        });
        // Each button row is rebuilt only when its list is non-empty; an empty or missing list
        // leaves the previous buttons in place.
        if (!AppUtil.isCollectionEmpty(dataBean.getRsm().getProvinceResultList())) {
            updateSimilarProvinces(dataBean.getRsm().getProvinceResultList());
        }
        if (!AppUtil.isCollectionEmpty(dataBean.getRsm().getCityResultList())) {
            updateSimilarCities(dataBean.getRsm().getCityResultList());
        }
    }

    /**
     * Selection mode read by showSimilarDialog: 0 means a province was chosen, 1 a city.
     */
    private int type = 0;//0省 1市

    private View.OnClickListener provinceListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String province = (String) view.getTag();
            // The presenter picks a city to pair with the tapped province; null means no pairing
            // exists, so the error dialog is shown.
            String similarCity = mPresenter.findSimilarCity(province, mDataBean);
            if (similarCity == null) {
                showAlertDialog();
                return;
            }
            if (mDataBean.getRsm().getProvinceDetail().has(province)
                    && mDataBean.getRsm().getCityDetail().has(similarCity)) {
                mPSimilar = mDataBean.getRsm().getProvinceDetail().get(province).getAsFloat();
                mCSimilar = mDataBean.getRsm().getCityDetail().get(similarCity).getAsFloat();
                mProvince = province;
                mCity = similarCity;
                type = 0;
                mPresenter.getProviceAncestry(province);
            } else {
                showAlertDialog();
            }
        }
    };

    /**
     * Set only in province mode; in city mode it keeps an older value, which the city popup does
     * not use.
     */
    private float mPSimilar;
    private float mCSimilar;
    private String mProvince;
    private String mCity;
    private View.OnClickListener cityListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String city = (String) view.getTag();
            // The province is looked up here only to reject unknown cities early;
            // showSimilarDialog looks it up again when the response arrives.
            String province = mPresenter.getProvince(city);
            if (province == null) {
                showAlertDialog();
                return;
            }
            // City mode needs only the city key, since no province score is shown.
            if (mDataBean.getRsm().getCityDetail().has(city)) {
                mCSimilar = mDataBean.getRsm().getCityDetail().get(city).getAsFloat();
                mProvince = province;
                mCity = city;
                type = 1;
                mPresenter.getCityAncetry(city);
            } else {
                showAlertDialog();
            }
        }
    };

    private void loadHTML() {
        //定义WebView使用的html的内容，此处从本地获取
        String htmlContent = WebViewUtil.getFileFromAssets("www/index.html");
        htmlContent = htmlContent.replace("--jsonContent--", mDataBean.getRsm().getProvinceDetail().toString().replace("<", "\\u003c"));
        // The template holds fixed sample place names; the first two are replaced by the native
        // province and city, the next two by the living ones, each HTML-encoded.
        htmlContent = htmlContent.replace("广东省", TextUtils.htmlEncode(mDataBean.getRsm().getNative_province()));
        htmlContent = htmlContent.replace("深圳市", TextUtils.htmlEncode(mDataBean.getRsm().getNative_city()));
        htmlContent = htmlContent.replace("湖北省", TextUtils.htmlEncode(mDataBean.getRsm().getLive_province()));
        htmlContent = htmlContent.replace("武汉市", TextUtils.htmlEncode(mDataBean.getRsm().getLive_city()));
        LogUtil.d("htmlContent=" + htmlContent);
        //设定加载的html内容，第二个参数html内容，第三个参数值为text/html，第四个参数指定编码方式为utf-8.
        mWebView.loadDataWithBaseURL("file:///android_asset/www/", htmlContent, "text/html", "utf-8", null);
    }

    private void showSimilarDialog(SimilarMapAncestryBean bean) {
        // A response without data shows the error dialog instead of an empty popup.
        if (bean.getRsm() == null) {
            showAlertDialog();
            return;
        }
        // Province mode keeps the city chosen at tap time. City mode looks up the
        // province. A failed lookup shows the error dialog instead of a partial popup.
        if (type != 0) {
            String province = mPresenter.getProvince(mCity);
            if (province == null) {
                showAlertDialog();
                return;
            }
            mProvince = province;
        }

        // A new popup is built for each response, filled in the mode recorded at tap time.
        SimilarMapPopupDialog popupDialog = new SimilarMapPopupDialog(getContext());
        if (type == 0) {
            popupDialog.setProvinceMessage(mProvince, mPSimilar, mCity, mCSimilar);
        } else {
            popupDialog.setCityMessage(mProvince, mCity, mCSimilar);
        }
        // The header map receives the chosen province and the full city detail JSON.
        popupDialog.setMapJsonData(mProvince, mDataBean.getRsm().getCityDetail().toString());
        popupDialog.setAncestryData(bean);
        popupDialog.show();
    }

    private void showAlertDialog() {
        StandardDialog dialog = new StandardDialog(getContext());
        dialog.setMessage(getString(R.string.similar_map_error_tip));
        dialog.hideCancelBtn();
        // The dialog has only a confirm button, which just closes it.
        dialog.setConfirmClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LogUtil.d("WebView onPageFinished");
            // Finishing the page ends loading and is the only place refresh is re-enabled after a
            // map load.
            hideLoading();
            mRefreshLayout.setEnabled(true);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            LogUtil.d("WebView onPageStarted");
        }
    };

    private void updateSimilarProvinces(List<String> provinces) {
        // Clearing first makes a refresh replace the buttons instead of appending to them.
        mProvinceLayout.removeAllViews();
        for (String province : provinces) {
            TextView btn = createBtn(province);
            // The tag carries the name, which provinceListener reads back as a String.
            btn.setTag(province);
            btn.setOnClickListener(provinceListener);
            mProvinceLayout.addView(btn);
        }
    }

    private void updateSimilarCities(List<String> cities) {
        mCityLayout.removeAllViews();
        for (String city : cities) {
            TextView btn = createBtn(city);
            btn.setTag(city);
            btn.setOnClickListener(cityListener);
            mCityLayout.addView(btn);
        }
    }

    private TextView createBtn(String text) {
        TextView btn = new TextView(getContext());
        // Buttons wrap their text in width and have a fixed 32dp height inside the flex row.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                DensityUtil.dip2px(getContext(), 32));
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(marginLayoutParams);
        btn.setLayoutParams(layoutParams);
        btn.setBackgroundResource(com.telririo.commonlibrary.R.drawable.selector_blue_border);
        // Marked selected so the selector background draws its selected state.
        btn.setSelected(true);
        btn.setGravity(Gravity.CENTER);
        btn.setTextSize(14);
        btn.setTextColor(getContext().getResources().getColor(com.telririo.commonlibrary.R.color.theme_blue));
        btn.setPadding(DensityUtil.dip2px(getContext(), 12), 0, DensityUtil.dip2px(getContext(), 12), 0);
        btn.setCompoundDrawablePadding(DensityUtil.dip2px(getContext(), 6));
        btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.telririo.commonlibrary.R.drawable.ic_arrow_right_blue, 0);
        btn.setText(text);
        return btn;
    }

    @Override
    public void showLoading(String msg) {
        // While the pull-to-refresh spinner is showing, no second indicator is added.
        if (mRefreshLayout.isRefreshing()) {
            return;
        }
        // Before any data has been shown, the inline loading view is used; afterwards a dialog
        // appears over the existing content.
        if (!isShowData()) {
            super.hideLoading();
            mLoadingView.setVisibility(View.VISIBLE);
        } else {
            showLoadDialog(msg);
        }
    }

    @Override
    public void hideLoading() {
        // Also clears the pull-to-refresh spinner.
        super.hideLoading();
        mLoadingView.setVisibility(View.GONE);
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return true;
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return false;
    }

    @Override
    public void onRetryRequest() {
        // Retry clears the PCA cache and resets the shown-data flag, so the inline loading view is
        // used again.
        mPCADataBean = null;
        if (mPresenter != null) {
            setShowData(false);
            mPresenter.getSimilarMapInfo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is detached and destroyed, and the field is nulled, so updateData skips map
        // responses that arrive afterwards.
        if (mWebView != null) {
            ViewParent parent = mWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWebView);
            }
            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearView();
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
        mRoot = null;
    }
}
