/*
 * Screen where the user writes a reply to a question or a comment on an article, with optional
 * images, anonymity and an attached gene report card. The two static launchers pack the target id
 * and flags into the Intent. initData reads them, builds the editor, and may open the image picker
 * or insert the report right away. Submitting takes two rounds through DiscussPresenter:
 * answerQuestion starts the captcha, then updateData receives the CAPTCHA_CODE bean and calls
 * saveAnswer with getAnswerParams. A second updateData with the saved result shows a toast, sets
 * RESULT_OK and finishes.
 */
package com.telririo.community.mvp.discuss;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.GeneDataBean;
import com.telririo.commonlibrary.config.CommentConstant;
import com.telririo.commonlibrary.mvp.comment.bean.SaveAnswerParams;
import com.telririo.commonlibrary.utils.KeyboardUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.AncestryCaseView;
import com.telririo.commonlibrary.view.ReportCaseView;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.community.R;
import com.telririo.community.util.CommunityUtil;

import java.util.List;

/**
 * 话题回复页面
 */
public class ReplyDiscussActivity extends BaseDiscussActivity {
    /**
     * Intent extra keys shared by the launchers and initData. EXTRA_KEY_REPORT carries the report
     * as a JSON string.
     */
    public static final String EXTRA_KEY_QUESTION_ID = "questionId";
    public static final String EXTRA_KEY_ARTICLE_ID = "articleId";
    public static final String EXTRA_KEY_CONTENT = "content";
    public static final String EXTRA_KEY_SELECT = "isSelect";
    public static final String EXTRA_KEY_COMMENT = "comment";
    public static final String EXTRA_KEY_REPORT = "geneData";
    public static final String EXTRA_KEY_INSERT_REPORT = "isInsertReport";
    public static final String EXTRA_KEY_HIDE = "isHideReport";
    private NestedScrollView mContentSv;
    private String mQuestionId;
    private String mArticleId;
    private boolean isComment;//是否是文章评论
    /**
     * Parsed from the EXTRA_KEY_REPORT JSON. It stays null when that extra is empty, which keeps
     * the insert button dimmed and makes insertReport only warn.
     */
    private GeneDataBean mGeneDataBean;
    private ReportCaseView mReportCaseView;
    private AncestryCaseView mAncestryCaseView;
    private TextView mInsertReportTv;
    private boolean isHideReport;

    /**
     * Launcher for question replies. The report JSON and isInsertReport let the reply open with a
     * report already attached, and the result comes back under REPLY_DISCUSS_REQUEST_CODE.
     */
    public static void goToReplyDiscussActivity(Activity activity, String questionId, String content, String reportStr, boolean isSelect, boolean isInsertReport) {
        Intent intent = new Intent(activity, ReplyDiscussActivity.class);
        intent.putExtra(EXTRA_KEY_QUESTION_ID, questionId);
        intent.putExtra(EXTRA_KEY_CONTENT, content);
        intent.putExtra(EXTRA_KEY_SELECT, isSelect);
        intent.putExtra(EXTRA_KEY_REPORT, reportStr);
        intent.putExtra(EXTRA_KEY_INSERT_REPORT, isInsertReport);
        activity.startActivityForResult(intent, CommentConstant.REPLY_DISCUSS_REQUEST_CODE);
    }

    /**
     * Launcher for articles. It always sets EXTRA_KEY_HIDE, so isNeedReport is false and no report
     * controls appear. The article id is read back only when isComment is true.
     */
    public static void goToReplyDiscussActivity(Activity activity, String articleId, String content, boolean isSelect, boolean isComment) {
        Intent intent = new Intent(activity, ReplyDiscussActivity.class);
        intent.putExtra(EXTRA_KEY_ARTICLE_ID, articleId);
        intent.putExtra(EXTRA_KEY_CONTENT, content);
        intent.putExtra(EXTRA_KEY_SELECT, isSelect);
        intent.putExtra(EXTRA_KEY_COMMENT, isComment);
        intent.putExtra(EXTRA_KEY_HIDE, true);
        activity.startActivityForResult(intent, CommentConstant.REPLY_DISCUSS_REQUEST_CODE);
    }

    @Override
    protected boolean needStatusPadding() {
        // Status bar padding is requested only from VANILLA_ICE_CREAM onward.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_reply_discuss;
    }

    @Override
    protected void initView() {
        mType = "answer";
        mRootView.setBackgroundResource(com.telririo.commonlibrary.R.color.white);
        mContentSv = findViewById(R.id.sv_reply_content);
        mContentLl = findViewById(R.id.ll_reply_content);
        mInsertImgTv = findViewById(com.telririo.commonlibrary.R.id.tv_insert_img);
        mAnonymousTv = findViewById(com.telririo.commonlibrary.R.id.tv_anonymous);
        mReportCaseView = findViewById(R.id.view_report_case);
        mReportCaseView.setDeleteListener();
        mAncestryCaseView = findViewById(R.id.view_ancestry_case);
        mInsertReportTv = findViewById(R.id.tv_insert_report);
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        mQuestionId = intent.getStringExtra(EXTRA_KEY_QUESTION_ID);
        String content = intent.getStringExtra(EXTRA_KEY_CONTENT);
        boolean isSelect = intent.getBooleanExtra(EXTRA_KEY_SELECT, false);
        // The article id is read only for comments. Otherwise mArticleId stays null and
        // getAnswerParams relies on mQuestionId.
        isComment = intent.getBooleanExtra(EXTRA_KEY_COMMENT, false);
        if (isComment) {
            mArticleId = intent.getStringExtra(EXTRA_KEY_ARTICLE_ID);
        }
        isHideReport = intent.getBooleanExtra(EXTRA_KEY_HIDE, false);
        // "anonymous" and "title" are read here, but neither launcher in this class sets them.
        // Without those extras, anonymity starts off and initTitle picks its default title.
        mAnonymousTv.setSelected(intent.getBooleanExtra("anonymous", false));
        initTitle(intent.getStringExtra("title"));
        initListener();
        // The text is set and the cursor moved to its end before the editor is added to the
        // container.
        EditText editText = getEditText();
        if (!TextUtils.isEmpty(content)) {
            editText.setText(content);
            editText.setSelection(content.length());
        }
        mContentLl.addView(editText);
        setHint();

        if (isSelect) {
            // Posting queues the click on the UI thread, so the image picker opens only after
            // initData has returned.
            mInsertImgTv.post(new Runnable() {
                @Override
                public void run() {
                    mInsertImgTv.performClick();
                }
            });
        }
        if (isNeedReport()) {
            mInsertReportTv.setVisibility(View.VISIBLE);
            // The button is dimmed but still clickable. Without a parsed report, insertReport only
            // shows a warning, and a valid report raises the button to full opacity.
            mInsertReportTv.setAlpha(0.5f);
            mInsertReportTv.setOnClickListener(v -> insertReport());

            String geneData = intent.getStringExtra(EXTRA_KEY_REPORT);
            if (!TextUtils.isEmpty(geneData)) {
                mGeneDataBean = new Gson().fromJson(geneData, new TypeToken<GeneDataBean>() {
                }.getType());
                if (mGeneDataBean != null) {
                    mInsertReportTv.setAlpha(1f);
                    // isInsertReport inserts the card right away, but only when the JSON parsed to
                    // a non-null bean.
                    if (intent.getBooleanExtra(EXTRA_KEY_INSERT_REPORT, false)) {
                        insertReport();
                    }
                }
            }
        }
    }

    private boolean isNeedReport() {
        // Report features appear only when the detail flag is not 1 and the launch did not ask to
        // hide them.
        return CommunityUtil.getDetailFlag() != 1 && !isHideReport;
    }

    private void initTitle(String title) {
        ToolBarOption option = new ToolBarOption();
        option.setLeftText(getResources().getString(com.telririo.commonlibrary.R.string.cancel));
        option.setLeftListener(v -> {
            finish();
            KeyboardUtil.hideSoftInput(this, getCurrentFocus());
        });
        // Title precedence is the explicit extra, then report mode, then article comment, then
        // plain reply. The right button reads comment or reply, depending only on isComment.
        if (title != null) {
            option.setTitle(title);
        } else if (isNeedReport()) {
            option.setTitle(getResources().getString(R.string.reply_discuss));
        } else if (isComment) {
            option.setTitle(getResources().getString(com.telririo.commonlibrary.R.string.comment_article));
        } else {
            option.setTitle(getResources().getString(com.telririo.commonlibrary.R.string.reply));
        }
        if (isComment) {
            option.setRightText(getResources().getString(com.telririo.commonlibrary.R.string.comment));
        } else {
            option.setRightText(getResources().getString(com.telririo.commonlibrary.R.string.reply));
        }
        // The right button only starts the captcha. The actual save happens later, in updateData.
        option.setRightListener(v -> answerQuestion());
        setToolBar(option);
        setRightTextColor();
    }

    private void initListener() {
        // A confirmed single tap anywhere in the scroll view is forwarded as a click on the
        // content container.
        GestureDetector detector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                mContentLl.performClick();
                return true;
            }
        });
        mContentSv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return detector.onTouchEvent(event);
            }
        });
    }

    private void insertReport() {
        if (mGeneDataBean == null) {
            ToastUtils.showWarnToast(getString(R.string.insert_report_enable));
            return;
        }
        // Runs only while neither card is shown, so a second tap does not replace or duplicate the
        // card.
        if (mReportCaseView.getVisibility() != View.VISIBLE
                && mAncestryCaseView.getVisibility() != View.VISIBLE) {
            // A case id of "ANCESTRY" uses the ancestry card, and only when the result JSON is an
            // array. A non-array result shows no card, but the scroll still happens. Any other
            // case id uses the report card.
            if (TextUtils.equals("ANCESTRY", mGeneDataBean.getCaseId())) {
                if (mGeneDataBean.getResult().isJsonArray()) {
                    mAncestryCaseView.handleData(mGeneDataBean, true);
                    mAncestryCaseView.setVisibility(View.VISIBLE);
                }
            } else {
                mReportCaseView.setData(mGeneDataBean);
                mReportCaseView.setVisibility(View.VISIBLE);
            }
            mContentSv.smoothScrollTo(0, 0);
        }
    }

    @Override
    protected String getHintText() {
        return getString(com.telririo.commonlibrary.R.string.input_reply_content);
    }

    @Override
    public void updateData(BaseBean baseBean) {
        // Only CommonBean results are handled. A rsm carrying CAPTCHA_CODE means the captcha
        // passed and triggers the save. Any other CommonBean is the saved answer, which the
        // presenter forwards only on success.
        if (baseBean instanceof CommonBean) {
            if (((CommonBean) baseBean).getRsm().getRequestCode() == DiscussPresenter.CAPTCHA_CODE) {
                mPresenter.saveAnswer(getAnswerParams());
                return;
            }
            // The toast text follows the same precedence as the title.
            if (isNeedReport()) {
                ToastUtils.showOkToast(getResources().getString(R.string.reply_discuss_success));
            } else if (isComment) {
                ToastUtils.showOkToast(getResources().getString(com.telririo.commonlibrary.R.string.comment_suc));
            } else {
                ToastUtils.showOkToast(getResources().getString(com.telririo.commonlibrary.R.string.reply_suc));
            }
            setResult(RESULT_OK);
            finish();
        }
    }

    private SaveAnswerParams getAnswerParams() {
        SaveAnswerParams params = new SaveAnswerParams();
        // Runs before mAttachAccessKey, mAttachIds and mQuestionDetail are read below.
        getDetailAndIds(false);
        // A question id takes precedence. Without one, the reply targets the article and is marked
        // with bbs type "wp_article".
        if (!TextUtils.isEmpty(mQuestionId)) {
            params.setQuestionId(mQuestionId);
        } else {
            params.setWpArticleId(mArticleId);
            params.setBbsType("wp_article");
        }
        params.setAutoFocus(1);
        params.setAttachAccessKey(mAttachAccessKey);
        params.setAttachIds(mAttachIds);
        params.setAnswerContent(mQuestionDetail);
        params.setAnonymous(mAnonymousTv.isSelected() ? 1 : 0);
        // appendGeneData is 1 when either report card is visible and 0 otherwise. Outside report
        // mode it is left unset.
        if (isNeedReport()) {
            params.setAppendGeneData(mReportCaseView.getVisibility() == View.VISIBLE
                    || mAncestryCaseView.getVisibility() == View.VISIBLE ? 1 : 0);
        }
        return params;
    }

    /**
     * 验证成功后回复问题
     */
    private void answerQuestion() {
        // Blank content stops here with a warning, before any captcha is shown.
        if (isContentEmpty()) {
            ToastUtils.showWarnToast(getString(R.string.input_discuss_reply));
            return;
        }
        mPresenter.initCaptcha(this);
    }

    @Override
    protected void addImg(List<LocalMedia> result) {
        // Adding an image enables the submit button even when there is no text.
        super.addImg(result);
        mRightTv.setEnabled(true);
    }

    @Override
    public EditText getEditText() {
        // Each editor returned here gets this activity as its text watcher, which is what drives
        // afterTextChanged.
        EditText editText = super.getEditText();
        editText.addTextChangedListener(this);
        return editText;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Non-blank text enables submit. Blank text disables it only when the container holds just
        // the single editor: with one image added there are two children, so the button stays
        // enabled.
        if (!TextUtils.isEmpty(s.toString().trim())) {
            mRightTv.setEnabled(true);
        } else {
            if (mContentLl != null && mRightTv != null
                    && mContentLl.getChildCount() == 1
                    && mContentLl.getChildAt(0) instanceof EditText) {
                mRightTv.setEnabled(false);
            }
        }
    }
}
