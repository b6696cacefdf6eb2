/*
 * Runs a sample-tube binding flow in one fragment container and keeps a step indicator title in
 * sync with the fragment back stack. initData adds the first step. Later steps arrive as
 * BindingMessage events on the default EventBus; each event carries the barcode and name forward
 * and pushes the next fragment. Back presses and the title's back button pop one step, or close
 * the screen when nothing is stacked. Touches outside a focused text field hide the soft keyboard.
 */
package com.telririo.user.mvp.binding;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentTransaction;

import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.BaseFragment;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.user.R;
import com.telririo.user.event.BindingMessage;
import com.telririo.user.widgets.BindingFLowTitle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BindingActivity extends BaseActivity {

    private BindingFLowTitle mFLowTitle;
    private InputMethodManager mInputMethodManager;
    /**
     * Starts as the barcode from the launching intent and is replaced by the one carried in the
     * first-step event.
     */
    private String mBarCode;
    /**
     * Set only by the first-step event and reused when the second-step event builds the final
     * fragment, so it stays null if that event never arrived.
     */
    private String name;

    public static void gotoBindingActivity(Context context, String barCode, String type) {
        Intent intent = new Intent(context, BindingActivity.class);
        intent.putExtra("barcode", barCode);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void updateData(Object data) {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_binding;
    }

    @Override
    protected void initView() {
        mFLowTitle = mRootView.findViewById(R.id.title_bft);
        mFLowTitle.setOnBackClick(() -> popBackStack());
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Leaves mBarCode unchanged when the extra is absent.
        if (intent.getStringExtra("barcode") != null) {
            mBarCode = intent.getStringExtra("barcode");
        }
        // When the container already holds a fragment, for example after the activity is
        // recreated, no new first step is added and only the title is restored, so two stacked
        // entries give step 3.
        if (getSupportFragmentManager().findFragmentById(R.id.binding_fl) == null) {
            BaseFragment fragment = IndexOneFragment.getInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.binding_fl, fragment).commit();
        } else {
            setFLowTitle(getSupportFragmentManager().getBackStackEntryCount() + 1);
        }
        mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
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
    protected void updateStatusBar() {
        super.updateStatusBar();

        StatusBarUtil.setColor(this, getResources().getColor(com.telririo.commonlibrary.R.color.white), 0);
    }

    @Override
    protected boolean needStatusPadding() {
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with onStop, so step events are handled only while the activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMessageEvent(BindingMessage event) {
        if (event.pFlag == BindingMessage.INDEX_ONE) {
            mBarCode = event.pBarCode;
            name = event.pName;
            //绑定采样管
            BaseFragment fragment = IndexTwoFragment.getInstance(event.isMethy, mBarCode);
            addBackStack(fragment, "one");
            setFLowTitle(2);
        } else if (event.pFlag == BindingMessage.INDEX_TWO) {
            //完成采样管绑定
            BaseFragment fragment = IndexFourFragment.getInstance(name, mBarCode, event.isMethy);
            addBackStack(fragment, "four");
            setFLowTitle(3);
        }
    }

    /**
     * Replaces the current step and records the transaction so a back press restores the previous
     * one; pName is not used.
     */
    private void addBackStack(BaseFragment fragment, String pName) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.binding_fl, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Uses the count read before popping, which equals the step being returned to: with two
     * entries (step 3 showing) the title becomes 2, and with one it becomes 1.
     */
    public void popBackStack() {
        int count = getSupportFragmentManager().getBackStackEntryCount();
        if (count > 0) {
            getSupportFragmentManager().popBackStack();
            setFLowTitle(count);
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        popBackStack();
    }

    private void setFLowTitle(int step) {
        mFLowTitle.selectIndex(step);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN the keyboard is hidden first and the event then follows the normal
        // dispatch; other actions go to the window and fall back to onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                mInputMethodManager = (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                if (mInputMethodManager != null) {
                    mInputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * True only when the focused view is an EditText and the touch lies outside its window bounds.
     * Edges count as outside because the comparisons are strict. A null or non-text view gives
     * false, so getWindowToken is never called on null.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if ((v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !((event.getX() > left) && (event.getX() < right) && (event.getY() > top)
                    && (event.getY() < bottom));
        }
        return false;
    }

}
