/*
 * Shows a menu of four feedback categories and a customer service entry. Each category opens
 * FeedbackActivity with its own label string, which that screen uses as both title and category;
 * the service text and the service icon both open the same service screen.
 */
package com.telririo.user.mvp.feedback;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.utils.ServiceUtil;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.user.R;

public class UserFeedbackActivity extends BaseActivity implements View.OnClickListener {
    public static void gotoUserFeedback(Context context) {
        Intent intent = new Intent(context, UserFeedbackActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_user_feedback;
    }

    @Override
    protected void initView() {
        ToolBarOption option = new ToolBarOption();
        option.setNeedNavigation(true);
        option.setTitle(getString(R.string.user_feedback));
        setToolBar(option);
        findViewById(R.id.tv_use_question).setOnClickListener(this);
        findViewById(R.id.tv_functional_suggestion).setOnClickListener(this);
        findViewById(R.id.tv_content_suggestion).setOnClickListener(this);
        findViewById(R.id.tv_other).setOnClickListener(this);
        setServiceText();
    }

    private void setServiceText() {
        TextView serviceContactTv = (TextView) findViewById(R.id.tv_service_contact);
        // The string must be at least four characters long, since a shorter one would give setSpan
        // a negative start.
        String result=getString(R.string.service_contact);
        SpannableString spannableString = new SpannableString(result);
        // highlight the last four characters as the service link
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(com.telririo.commonlibrary.R.color.theme_blue)),result.length()-4,result.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        serviceContactTv.setText(spannableString);
        // The text and the icon pass the same class name and title, so either one opens the
        // service screen in the same way.
        serviceContactTv.setOnClickListener(v ->
                ServiceUtil.openServiceActivity(this, UserFeedbackActivity.class.getName(),
                        getString(R.string.user_feedback)));
        findViewById(R.id.iv_service).setOnClickListener(v ->
                ServiceUtil.openServiceActivity(this, UserFeedbackActivity.class.getName(),
                        getString(R.string.user_feedback)));
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return false;
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return true;
    }

    @Override
    protected boolean needStatusPadding() {
        // Unlike FeedbackActivity, status padding is applied on every API level.
        return true;
    }

    /**
     * This screen loads nothing, so updateData and initData are left empty.
     */
    @Override
    public void updateData(Object bean) {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        // Maps each category view to its label string; that localized text becomes both the
        // feedback screen's title and the category sent to the server.
        int id = v.getId();
        if (id == R.id.tv_use_question) {
            FeedbackActivity.goToFeedback(this, getString(R.string.use_question));
        } else if (id == R.id.tv_functional_suggestion) {
            FeedbackActivity.goToFeedback(this, getString(R.string.functional_suggestion));
        } else if (id == R.id.tv_content_suggestion) {
            FeedbackActivity.goToFeedback(this, getString(R.string.content_suggestion));
        } else if (id == R.id.tv_other) {
            FeedbackActivity.goToFeedback(this, getString(R.string.other));
        }
    }
}
