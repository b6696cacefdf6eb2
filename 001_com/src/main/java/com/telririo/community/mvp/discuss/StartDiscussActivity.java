/*
 * Composes and publishes a discussion post with a subject, a body of text and images, a required
 * forum and group, an anonymous flag and at most one attached report or ancestry card. initData
 * fills the form from a text or image shared by another app, from several shared images, or from a
 * Gson draft in shared preferences, and then applies any group preset passed in the launch extras.
 * Every presenter reply arrives in updateData, which stores the forum menu, stores the gene data
 * for the chosen group, or finishes the publish flow. Publishing runs startDiscuss, then the
 * presenter's captcha step, and only then publishQuestion.
 */
package com.telririo.community.mvp.discuss;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.GeneDataBean;
import com.telririo.commonlibrary.bean.ReportResultBean;
import com.telririo.commonlibrary.config.CommentConstant;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.FileUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.SharedPreferencesUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.utils.ViewUtil;
import com.telririo.commonlibrary.view.AncestryCaseView;
import com.telririo.commonlibrary.view.ReportCaseView;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.commonlibrary.view.picker.OptionPicker;
import com.telririo.community.R;
import com.telririo.community.bean.MenuExploreBean;
import com.telririo.community.bean.StartDiscussParams;
import com.telririo.community.mvp.group.SearchGroupActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class StartDiscussActivity extends BaseDraftActivity {
    /**
     * Preference key and file that hold the Gson form of StartDiscussParams written by saveDraft
     * and read back in initData.
     */
    public static final String DRAFT_KEY = "start_discuss_draft";
    public static final String DRAFT_FILE_NAME = "discuss_draft";
    /**
     * Request code for SearchGroupActivity; onActivityResult matches on it to pick up the chosen
     * group.
     */
    public static final int SELECT_GROUP_REQUEST_CODE = 1000;

    private NestedScrollView mDiscussSv;
    private EditText mSubjectEt;
    private TextView mForumTv;
    private TextView mGroupTv;
    private ReportCaseView mReportCaseView;
    private AncestryCaseView mAncestryCaseView;
    private TextView mInsertReportTv;

    /**
     * -1 and the string "-1" mean no forum or no group is chosen yet; startDiscuss and the report
     * button both test for these values.
     */
    private int mForumId = -1;
    private String mGroupId = "-1";
    private List<MenuExploreBean.MenuBean> mMenuBeanList;
    private OptionPicker mMenuPicker;
    private GeneDataBean mGeneDataBean;
    /**
     * Comes from a restored draft; when set, the first gene data reply shows its card without a
     * tap.
     */
    private boolean isAppend;
    /**
     * Non-null only while a share from another app is waiting for login; onResume uses this to
     * rerun initData once.
     */
    private StandardDialog loginTipDialog;

    public static void goToStartDiscuss(Activity activity) {
        // A topic id of "0" tells initData not to preset a group.
        goToStartDiscuss(activity, "0", null);
    }

    public static void goToStartDiscuss(Activity activity, String topicId, String topicTitle) {
        Intent intent = new Intent(activity, StartDiscussActivity.class);
        intent.putExtra("topicId", topicId);
        intent.putExtra("topicTitle", topicTitle);
        activity.startActivityForResult(intent, CommentConstant.START_DISCUSS_REQUEST_CODE);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_start_disscuss;
    }

    @Override
    protected boolean needStatusPadding() {
        // Status padding applies only on API 35 and above.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only when the login dialog from initData was showing does a login since then trigger a
        // dismissal and a fresh load of the shared content.
        if (UserManager.getInstance().isLogin()) {
            if (loginTipDialog != null) {
                loginTipDialog.dismiss();
                loginTipDialog = null;

                initData();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The running instance is reused for the new intent, so every form field goes back to its
        // default before setIntent; initData then reads the new extras and not the old ones.
        mForumId = -1;
        mGroupId = "-1";
        mAttachIds = "";
        mGeneDataBean = null;
        // Nine matches the cap that initData places on images from a multi-image share.
        mMaxInsertNum = 9;

        mSubjectEt.setText("");
        mReportCaseView.setVisibility(View.GONE);
        mAncestryCaseView.setVisibility(View.GONE);
        mAnonymousTv.setSelected(false);
        mContentLl.removeAllViews();
        setSelectText(mForumTv, getString(R.string.select_forum));
        setSelectText(mGroupTv, getString(R.string.select_group));
        setIntent(intent);
        initData();
    }

    @Override
    protected void initView() {
        mType = "question";
        ToolBarOption toolBarOption = new ToolBarOption();
        toolBarOption.setLeftText(getResources().getString(com.telririo.commonlibrary.R.string.cancel));
        // The left toolbar text cancels the screen, and the right one starts the publish checks.
        toolBarOption.setLeftListener(v -> finishActivity());
        toolBarOption.setTitle(getResources().getString(com.telririo.commonlibrary.R.string.start_discuss));
        toolBarOption.setRightText(getResources().getString(com.telririo.commonlibrary.R.string.start));
        toolBarOption.setRightListener(v -> startDiscuss());
        setToolBar(toolBarOption);
        setRightTextColor();
        mDiscussSv = findViewById(R.id.sv_start_discuss);
        mContentLl = findViewById(R.id.ll_start_content);
        mSubjectEt = findViewById(R.id.et_discuss_subject);
        mForumTv = findViewById(R.id.tv_select_forum);
        mGroupTv = findViewById(R.id.tv_select_group);
        mInsertImgTv = findViewById(com.telririo.commonlibrary.R.id.tv_insert_img);
        mAnonymousTv = findViewById(com.telririo.commonlibrary.R.id.tv_anonymous);
        mReportCaseView = findViewById(R.id.view_report_case);
        mReportCaseView.setDeleteListener();
        mAncestryCaseView = findViewById(R.id.view_ancestry_case);
        mInsertReportTv = findViewById(R.id.tv_insert_report);
        // The insert report button is always shown here, but initData dims it until gene data for
        // a group arrives.
        mInsertReportTv.setVisibility(View.VISIBLE);
        initListener();
    }

    private void initListener() {
        mSubjectEt.addTextChangedListener(this);
        mForumTv.setOnClickListener(v -> {
            // If the forum list has not loaded yet, it is fetched on tap; otherwise the picker
            // opens at once from the cached list.
            if (AppUtil.isCollectionEmpty(mMenuBeanList)) {
                mPresenter.getMenuTab(true);
            } else {
                showMenuDialog();
            }
        });
        mGroupTv.setOnClickListener(v ->
                SearchGroupActivity.goToSearchGroup(this, SELECT_GROUP_REQUEST_CODE));
        mInsertReportTv.setOnClickListener(v -> {
            // A report can be inserted only after a group is chosen and its gene data has arrived,
            // and only if no card is shown yet.
            if (TextUtils.equals("-1", mGroupId)) {
                ToastUtils.showWarnToast(getResources().getString(R.string.group_empty_tip));
                return;
            }
            if (mGeneDataBean == null) {
                ToastUtils.showWarnToast(getString(R.string.insert_report_enable));
                return;
            }
            if (mReportCaseView.getVisibility() == View.VISIBLE
                || mAncestryCaseView.getVisibility() == View.VISIBLE) {
                // 图谱和报告二选一
                return;
            }
            showReportView();
        });
    }

    private void showReportView() {
        // A case id of "ANCESTRY" picks the ancestry card, but only when its result is a JSON
        // array; any other case id shows the health report card.
        if (TextUtils.equals("ANCESTRY", mGeneDataBean.getCaseId())) {
            // 图谱
            if (mGeneDataBean.getResult().isJsonArray()) {
                mAncestryCaseView.handleData(mGeneDataBean, true);
                mAncestryCaseView.setVisibility(View.VISIBLE);
            }
        } else {
            // 健康报告
            mReportCaseView.setData(mGeneDataBean);
            mReportCaseView.setVisibility(View.VISIBLE);
        }
        // Scrolls back to the top after the card is shown.
        mDiscussSv.smoothScrollTo(0, 0);
    }

    @Override
    protected String getHintText() {
        return getString(R.string.input_discuss_content);
    }

    @Override
    protected void initData() {
        // The button stays dimmed until a ReportResultBean reply with non-null data restores full
        // alpha.
        mInsertReportTv.setAlpha(0.5f);
        Intent intent = getIntent();
        // && binds tighter than ||, so loading goes on for any launch that is not a share, or for
        // a share made while logged in; a share without login only shows the login dialog.
        if (!Intent.ACTION_SEND.equals(intent.getAction()) && !Intent.ACTION_SEND_MULTIPLE.equals(intent.getAction())
            || UserManager.getInstance().isLogin()) {
            super.initData();
        } else {
            loginTipDialog = ViewUtil.getLoginTipDialog(this);
            loginTipDialog.show();
            return;
        }
        String topicId = intent.getStringExtra("topicId");
        String topicTitle = intent.getStringExtra("topicTitle");
        // 单个图片
        String imagePath = intent.getStringExtra("imagePath");

        String sourceTitle = intent.getStringExtra("sourceTitle");
        String sourceLink = intent.getStringExtra("sourceLink");

        List<LocalMedia> localMediaList = new ArrayList<>();

        // Title and link are merged: "T" and "L" give "T：L", a link alone gives "L", a title alone
        // stays "T", and neither gives "".
        if (!TextUtils.isEmpty(sourceTitle) && !TextUtils.isEmpty(sourceLink)) {
            sourceTitle += "：" + sourceLink;
        } else if (TextUtils.isEmpty(sourceTitle)) {
            sourceTitle = !TextUtils.isEmpty(sourceLink) ? sourceLink : "";
        }

        if (Intent.ACTION_SEND.equals(intent.getAction())) {
            // 外部APP打开来（单个图片或文字）
            clearDraft();
            String sendText = intent.getStringExtra(Intent.EXTRA_TEXT);
            if (TextUtils.isEmpty(sendText)) {
                if (intent.getType().startsWith("image")) {
                    Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);

                    String path = FileUtil.getPath(this, uri);
                    // Images inside this app's own data directory are dropped, so imagePath keeps
                    // any value passed in the extras.
                    if (!isAppPrivateFile(path)) {
                        imagePath = path;
                    }
                }
            } else {
                // 文字
                sourceTitle = sendText;
            }
        } else if (Intent.ACTION_SEND_MULTIPLE.equals(intent.getAction())) {
            // 外部APP打开来（多图片）
            clearDraft();
            if (intent.getType().startsWith("image")) {
                ArrayList<Uri> list = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
                for (Uri uri : list) {
                    String path = FileUtil.getPath(this, uri);
                    // Empty or private paths are skipped; collecting stops at 9 images, so with 12
                    // valid URIs only the first 9 are kept.
                    if (TextUtils.isEmpty(path) || isAppPrivateFile(path)) {
                        continue;
                    }
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(path);
                    localMediaList.add(localMedia);
                    if (localMediaList.size() == 9) {
                        break;
                    }
                }
            }
        } else {
            // 自己APP打开
            String draftJson = (String) SharedPreferencesUtil.getParam(this, DRAFT_KEY, "", DRAFT_FILE_NAME);
            if (!TextUtils.isEmpty(draftJson)) {
                StartDiscussParams params = new Gson().fromJson(draftJson, StartDiscussParams.class);
                // A restored draft sets the forum, group and anonymous state; titles saved with
                // their prefix are styled again by setSelectText.
                if (params != null) {
                    mAttachAccessKey = params.getAttachAccessKey();
                    mSubjectEt.setText(params.getQuestionContent());
                    mSubjectEt.setSelection(params.getQuestionContent().length());
                    mForumId = params.getCategoryId();
                    setSelectText(mForumTv, params.getCategoryTitle());
                    mGroupId = params.getTopics();
                    setSelectText(mGroupTv, params.getGroupTitle());
                    mAnonymousTv.setSelected(params.getAnonymous() == 1);
                    isAppend = params.getAppendGeneData() == 1;

                    mDraftContent = params.getQuestionDetail();
                    if (!TextUtils.isEmpty(mDraftContent)) {
                        // The merged source title is appended to the draft body on a new line, and
                        // the presenter is asked to check the draft's attachment access key.
                        mDraftContent += '\n' + sourceTitle;
                        mPresenter.attachIsVaild(mAttachAccessKey);
                    }
                }
            }
        }
        // Loads the forum menu in advance; the reply lands in updateData as a MenuExploreBean.
        mPresenter.getMenuTab(false);
        // 先初始化
        initContentLl();

        // A real topic preset from the launcher takes priority over a group restored from the
        // draft.
        if (!TextUtils.isEmpty(topicId) && !TextUtils.equals(topicId, "0") && !TextUtils.isEmpty(topicTitle)) {
            mGroupId = topicId;
            setSelectText(mGroupTv, getResources().getString(R.string.group_prefix) + topicTitle);
        }

        // Shared content is applied only when no draft body was restored; text takes priority over
        // a single image, and setContent then adds any imagePath extra itself.
        if (TextUtils.isEmpty(mDraftContent)) {
            if (!TextUtils.isEmpty(sourceTitle)) {
                mDraftContent += sourceTitle;
                setContent();
            } else if (!TextUtils.isEmpty(imagePath)) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(imagePath);
                localMediaList.add(localMedia);
            }

            if (!AppUtil.isCollectionEmpty(localMediaList)) {
                addImg(localMediaList);
            }
        }
        // Asks for the gene data of the chosen group; the reply comes back to updateData as a
        // ReportResultBean.
        if (!TextUtils.equals("-1", mGroupId)) {
            mPresenter.appendGeneData(mGroupId);
        }
    }

    /**
     * Compares canonical paths, so ".." parts and symlinks cannot hide a file inside the data
     * directory. For a data dir "/data/user/0/app", "/data/user/0/app/files/a.jpg" matches, but
     * "/data/user/0/app2/x.jpg" does not, because of the separator check.
     */
    private boolean isAppPrivateFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        try {
            String canonical = new File(path).getCanonicalPath();
            String dataDir = new File(getApplicationInfo().dataDir).getCanonicalPath();
            return canonical.equals(dataDir) || canonical.startsWith(dataDir + File.separator);
        } catch (IOException e) {
            // A path that cannot be resolved counts as private, so callers drop it.
            return true;
        }
    }

    @Override
    protected void setContent() {
        super.setContent();
        // 单个图片
        String imagePath = getIntent().getStringExtra("imagePath");
        if (!TextUtils.isEmpty(imagePath)) {
            // Moves the cursor to the end of the last text block before the image is added.
            if (mContentLl.getChildAt(mContentLl.getChildCount() - 1) instanceof EditText) {
                EditText etLast = (EditText) mContentLl.getChildAt(mContentLl.getChildCount() - 1);
                etLast.setSelection(etLast.getText().length());
            }

            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(imagePath);
            List<LocalMedia> localMediaList = new ArrayList<>();
            localMediaList.add(localMedia);
            addImg(localMediaList);
        }
    }

    @Override
    public void updateData(BaseBean baseBean) {
        super.updateData(baseBean);
        if (baseBean instanceof MenuExploreBean) {
            MenuExploreBean menuBean = (MenuExploreBean) baseBean;
            mMenuBeanList = menuBean.getRsm();
        }

        if (baseBean instanceof CommonBean) {
            // The request code tells the captcha step apart from the publish reply.
            int requestCode = ((CommonBean) baseBean).getRsm().getRequestCode();
            // A response with CAPTCHA_CODE sends the publish request with the current params.
            // Any other CommonBean is handled as a successful post.
            if (requestCode == DiscussPresenter.CAPTCHA_CODE) {
                mPresenter.publishQuestion(getParams(false));
            } else {
                ToastUtils.showOkToast(getResources().getString(R.string.start_discuss_success));
                // A post started from a share opens the main screen with argument 3, since there
                // is no in-app screen to return to.
                if (Intent.ACTION_SEND.equals(getIntent().getAction())) {
                    IntentUtil.gotoMainActivity(this, 3);
                }
                setResult(RESULT_OK);
                finish();
                // The draft is cleared only after a successful publish, so a failed attempt keeps
                // it.
                clearDraft();
            }
        }

        // An errno of -2 is ignored; any other report reply replaces the stored gene data, even
        // with null.
        if (baseBean instanceof ReportResultBean && baseBean.getErrno() != -2) {
            mGeneDataBean = ((ReportResultBean) baseBean).getRsm();
            if (mGeneDataBean != null) {
                mInsertReportTv.setAlpha(1f);
            }
            // Auto-display happens only for a draft that had a card attached and only while no
            // card is showing.
            if (isAppend && mAncestryCaseView.getVisibility() != View.VISIBLE
                && mReportCaseView.getVisibility() != View.VISIBLE) {
                showReportView();
            }
        }
    }

    private void startDiscuss() {
        String subject = mSubjectEt.getText().toString().trim();
        // The trimmed subject needs at least 5 characters, so "abcd" is rejected.
        if (subject.length() < 5) {
            ToastUtils.showWarnToast(getResources().getString(R.string.subject_too_short));
            return;
        }
        if (isContentEmpty()) {
            ToastUtils.showWarnToast(getString(R.string.input_discuss_content));
            return;
        }
        // When forum or group is missing, the missing label turns red, a toast says which one is
        // missing, and the view scrolls to the bottom.
        if (mForumId == -1 || TextUtils.equals(mGroupId, "-1")) {
            // 论坛和小组都必选
            mDiscussSv.fullScroll(View.FOCUS_DOWN);
            if (mForumId == -1 && TextUtils.equals(mGroupId, "-1")) {
                mForumTv.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_red_2));
                mGroupTv.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_red_2));
                ToastUtils.showWarnToast(getResources().getString(R.string.forum_group_empty_tip));
            } else if (mForumId == -1) {
                mForumTv.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_red_2));
                ToastUtils.showWarnToast(getResources().getString(R.string.forum_empty_tip));
            } else {
                mGroupTv.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_red_2));
                ToastUtils.showWarnToast(getResources().getString(R.string.group_empty_tip));
            }
            return;
        }
        // Publishing waits for the captcha result, which updateData receives as a CommonBean
        // carrying CAPTCHA_CODE.
        mPresenter.initCaptcha(this);
    }

    private StartDiscussParams getParams(boolean isSaveDraft) {
        StartDiscussParams params = new StartDiscussParams();
        // Fills mQuestionDetail and mAttachIds from the content area before they are copied below.
        getDetailAndIds(isSaveDraft);
        params.setAttachAccessKey(mAttachAccessKey);
        params.setAttachIds(mAttachIds);
        params.setCategoryId(mForumId);
        params.setTopics(String.valueOf(mGroupId));
        params.setQuestionContent(mSubjectEt.getText().toString().trim());
        params.setQuestionDetail(mQuestionDetail);
        params.setAnonymous(mAnonymousTv.isSelected() ? 1 : 0);
        // The flag is 1 when either card is visible, and a restored draft reads it back into
        // isAppend.
        params.setAppendGeneData(mReportCaseView.getVisibility() == View.VISIBLE
                                 || mAncestryCaseView.getVisibility() == View.VISIBLE
            ? 1
            : 0);
        // Label texts are stored only in drafts so that a restore can show them without fetching
        // again.
        if (isSaveDraft) {
            params.setCategoryTitle(mForumTv.getText().toString().trim());
            params.setGroupTitle(mGroupTv.getText().toString().trim());
        }
        return params;
    }

    @Override
    protected void saveDraft() {
        StartDiscussParams params = getParams(true);
        SharedPreferencesUtil.setParam(this, DRAFT_KEY, new Gson().toJson(params), DRAFT_FILE_NAME);
    }

    @Override
    protected void clearDraft() {
        SharedPreferencesUtil.clear(this, DRAFT_KEY, DRAFT_FILE_NAME);
    }

    @Override
    protected boolean isNeedDraft() {
        // A draft is worth keeping if either the body or the trimmed subject has text.
        return !isContentEmpty() || !TextUtils.isEmpty(mSubjectEt.getText().toString().trim());
    }

    private void setSelectText(TextView view, String text) {
        // Placeholder texts are shown plain and black; a chosen value is shown blue with its
        // prefix painted black.
        if (TextUtils.equals(text, getString(R.string.select_forum)) ||
            TextUtils.equals(text, getString(R.string.select_group))) {
            view.setText(text);
            view.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_text_black));
        } else {
            view.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_blue));
            // 设置前缀
            String prefix = "";
            if (view == mForumTv) {
                prefix = getResources().getString(R.string.forum_prefix);
            } else if (view == mGroupTv) {
                prefix = getResources().getString(R.string.group_prefix);
            }
            // The span covers prefix.length() characters, so the text is expected to begin with
            // that prefix; for any view other than the two labels the prefix is empty and the span
            // has zero length.
            SpannableString spannableString = new SpannableString(text);
            // 前缀修改颜色
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(com.telririo.commonlibrary.R.color.theme_text_black)),
                0, prefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setText(spannableString);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_GROUP_REQUEST_CODE && resultCode == RESULT_OK) {
            // A result without an id leaves the group as "-1", so the post still counts as having
            // no group.
            int id = data.getIntExtra("id", -1);
            String title = data.getStringExtra("title");
            mGroupId = Integer.toString(id);
            setSelectText(mGroupTv, getResources().getString(R.string.group_prefix) + title);
            mPresenter.appendGeneData(mGroupId);
            // Gene data belongs to the old group, so any shown card and the stored data are
            // cleared and auto-display is turned off, and a fresh request is sent for the new
            // group.
            mGeneDataBean = null;
            mInsertReportTv.setAlpha(0.5f);
            mReportCaseView.setVisibility(View.GONE);
            mAncestryCaseView.setVisibility(View.GONE);
            isAppend = false;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString().trim();
        // The right toolbar text is enabled only while the subject has non-blank text.
        mRightTv.setEnabled(!TextUtils.isEmpty(text));
    }

    private void showMenuDialog() {
        if (mMenuPicker == null) {
            // The picker is built once from the cached menu list; a choice stores that entry's
            // category as the forum id and shows its title with the forum prefix.
            mMenuPicker = new OptionPicker.Builder(this, 1, (picker, position, value) -> {
                int index = position[0];
                int group = mMenuBeanList.get(index).getCategory();
                mForumId = group;
                setSelectText(mForumTv, getResources().getString(R.string.forum_prefix) + mMenuBeanList.get(index).getTitle());
            }).create();
            mMenuPicker.setDataWithValues(mMenuBeanList);
        }
        // Preselects the current forum so the picker opens on it.
        if (mForumId != -1) {
            mMenuPicker.setSelectedWithValues(String.valueOf(mForumId));
        }
        mMenuPicker.show();
    }
}
