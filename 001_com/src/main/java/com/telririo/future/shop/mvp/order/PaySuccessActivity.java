/*
 * Screen shown after payment. It displays the order id from the launching intent, offers a way
 * back to the main screen, and lets the user start a subscribe-message authorization through
 * IntentUtil.sendSubscribeWxMessage. That flow is asynchronous: the result arrives as a
 * SubscribeWxEvent on EventBus, and a confirmed result is posted to the store API with its openid
 * and template id. The server's reply then comes back through updateData as a toast, which is why
 * the activity stays registered with EventBus for its whole lifetime.
 */
package com.telririo.future.shop.mvp.order;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.event.SubscribeWxEvent;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.future.shop.R;
import com.telririo.future.shop.ShopCartApplication;
import com.telririo.future.shop.api.CartInfoApible;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaySuccessActivity extends BaseActivity {
    @Override
    protected int getContentLayout() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate and unregistered in onDestroy, so SubscribeWxEvent is
        // delivered only while this activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy keeps events from arriving while the base class
        // tears the activity down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return false;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        TextView tvOrderNumber = findViewById(R.id.tv_order_id);
        // The order_id extra from the launching intent is inserted into the order_id format string
        // from resources.
        tvOrderNumber.setText(String.format(getString(R.string.order_id), intent.getStringExtra("order_id")));
        ToolBarOption option = new ToolBarOption();
        option.setTitle(getString(com.telririo.commonlibrary.R.string.pay_success));
        option.setNeedNavigation(true);
        setToolBar(option);
        findViewById(R.id.tv_return_shopping).setOnClickListener(view -> IntentUtil.gotoMainActivity(this));
        // The 2 passed here is the same value sent as scene in handleSendWxMsgSuc.
        findViewById(R.id.tv_add_wechat).setOnClickListener(view -> IntentUtil.sendSubscribeWxMessage(this, 2));
    }

    @Override
    protected void initData() {

    }

    @Override
    public void updateData(Object t) {
        // Only BaseBean replies are handled. errno 1 shows the success toast, and any other errno
        // shows the server's err text as a warning.
        if(t instanceof BaseBean) {
            BaseBean bean = (BaseBean) t;
            if(bean.errno == 1) {
                ToastUtils.showOkToast(getString(com.telririo.commonlibrary.R.string.message_send_success));
            } else {
                ToastUtils.showWarnToast(bean.err);
            }
        }
    }

    /**
     * Delivered on the main thread, so the toasts and the loading dialog below run on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeWxEventMessage(SubscribeWxEvent event) {
        // Only "confirm" continues to the server. "cancel" shows the cancel-authorization warning,
        // and any other authType shows the send-failed warning.
        switch (event.authType) {
            case "confirm":
                handleSendWxMsgSuc(event);
                break;
            case "cancel":
                ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.cancel_authorization));
                break;
            default:
                ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.message_send_fail));
        }
    }

    /**
     * Sends the event's openid and template_id with scene 2 to the store API. The loading dialog
     * opened here is hidden in onNext, before the reply is passed to updateData for the toast.
     */
    private void handleSendWxMsgSuc(SubscribeWxEvent event) {
        showLoadDialog(null);
        JsonObject param = new JsonObject();
        param.addProperty("openid", event.openId);
        param.addProperty("template_id", event.templateId);
        param.addProperty("scene", 2);
        ShopCartApplication.getComponent().getMainStoreManager().getApi(CartInfoApible.class).sendSubscribeMessage(param)
                .subscribeOn(Schedulers.io())
                .compose(bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        hideLoading();
                        updateData(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(BaseApplication.getInstance().getString(com.telririo.commonlibrary.R.string.load_error), null);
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
}
