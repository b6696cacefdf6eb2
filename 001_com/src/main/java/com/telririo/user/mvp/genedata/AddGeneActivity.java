/*
 * Shows the ways to add gene data: binding a kit or importing files from several sources. On start
 * it asks the binding API for two products whose ids come from the global config: the regular
 * import product and the WGS import product. Each answer is checked for a running marketing
 * campaign, and that decides whether a discount marker appears. The isWGS flag travels with each
 * request into showPrice, so each result only affects its own discount view.
 */
package com.telririo.user.mvp.genedata;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.Group;

import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.bean.ProductInfoShellBean;
import com.telririo.commonlibrary.config.AppConfig;
import com.telririo.commonlibrary.config.AppConfigManager;
import com.telririo.commonlibrary.utils.DateUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.user.R;
import com.telririo.user.UserApplication;
import com.telririo.user.api.BindingApible;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 添加基因信息页面
 */
public class AddGeneActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Made visible only when the regular import product has a running campaign with at least one
     * rule. Nothing here hides it again.
     */
    private Group discountGroup;
    /**
     * The WGS counterpart of discountGroup, with the same one-way visibility rule.
     */
    private View wgsGenomeView;

    /**
     * Opens the screen with a plain intent and no extras, so the screen needs no input.
     */
    public static void goToAddGene(Context mContext) {
        Intent intent = new Intent(mContext, AddGeneActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_addgene;
    }

    @Override
    protected void initView() {
        ToolBarOption option = new ToolBarOption();
        option.setNeedNavigation(true);
        option.setTitle(getResources().getString(R.string.add_gene));
        setToolBar(option);
        findViewById(R.id.tv_bind_suite).setOnClickListener(this);
        findViewById(R.id.tv_import_23).setOnClickListener(this);
        findViewById(R.id.tv_import_ancestry).setOnClickListener(this);
        findViewById(R.id.tv_import_genome).setOnClickListener(this);
        findViewById(R.id.tv_import_other).setOnClickListener(this);

        // These references must be set here before initData's requests complete, since showPrice
        // uses them.
        discountGroup = findViewById(R.id.group_discount);
        wgsGenomeView = findViewById(R.id.tv_discount_import_genome);
    }

    @Override
    protected void initData() {
        // 界面初始化时，拿到全局配置，判断是否打折
        AppConfig appConfig = AppConfigManager.getInstance().getAppConfig();
        // The two requests run independently and may finish in either order. That is harmless
        // because each one touches a different view.
        reqProductInfo(appConfig.getGenomesImportProductId(), false);
        reqProductInfo(appConfig.getGenomesImportWgsProductId(), true);
    }

    @Override
    public void updateData(Object o) {

    }

    @Override
    public void onClick(View v) {
        // Only tv_bind_suite and tv_import_genome are handled on their own. tv_import_23,
        // tv_import_ancestry and tv_import_other all fall into the else branch and open the same
        // import screen.
        int id = v.getId();
        if (id == R.id.tv_bind_suite) {
            IntentUtil.gotoBindingActivity(this);
        } else if (id == R.id.tv_import_genome) {
            IntentUtil.gotoImportGenomeActivity(this);
        } else {
            IntentUtil.gotoImportActivity(this);
        }

    }

    /**
     * Reads the campaign end time with the pattern yyyy-MM-dd HH:mm:ss. If the time is missing, or
     * its millis are below System.currentTimeMillis(), the method leaves the views unchanged. An
     * empty rule list also shows nothing.
     */
    private void showPrice(ProductInfoShellBean.ProductInfoBean info, boolean isWGS) {
        // 未设置活动结束时间或已过期
        if (info.getMarketing_campaign_end_time() == null
                || DateUtil.getDateTime(info.getMarketing_campaign_end_time(), "yyyy-MM-dd HH:mm:ss")
                .getTime() < System.currentTimeMillis()) {
            return;
        }
        if (info.marketing_campaign_rule != null) {
            if (info.marketing_campaign_rule.size() > 0) {
                // Returns early so a WGS result never reveals the regular discount group.
                if (isWGS) {
                    wgsGenomeView.setVisibility(View.VISIBLE);
                    return;
                }
                discountGroup.setVisibility(View.VISIBLE);
            }
        }
    }

    private void reqProductInfo(String productId, final boolean isWGS) {
        // The network call runs on the io scheduler, and results are delivered on the main thread
        // because showPrice changes view visibility.
        UserApplication.getComponent().getRepositoryManager().getApi(BindingApible.class)
                .getProductInfo(productId)
                .subscribeOn(Schedulers.io())
                .compose(bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductInfoShellBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ProductInfoShellBean data) {
                        // A response without nested product info counts as a failure and shows the
                        // server's error text instead of the price.
                        if (data == null || data.getRsm() == null || data.getRsm().getProduct_info() == null) {
                            showError(data.err, null);
                            return;
                        }

                        AddGeneActivity.this.showPrice(data.getRsm().getProduct_info(), isWGS);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e != null) {
                            LogUtil.e(e);
                        }
                        // The same network message is shown whatever the error type. The throwable
                        // is only logged.
                        showError(BaseApplication.getInstance().getString(com.telririo.commonlibrary.R.string.check_network), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected boolean needStatusPadding() {
        return true;
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return true;
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return false;
    }
}
