/*
 * Holds the shared editor for questions and answers. The content layout is a vertical run of
 * EditText blocks and DiscussImageView attachments, and the user builds a post by typing and
 * inserting pictures at the caret. initData injects the presenter, checks login and publish
 * rights, and derives the access key that each DiscussImageView created here receives. Picked
 * media come in either from the system photo picker (addImg_new) or from a PictureSelector result
 * (addImg), and both split the focused text block around the caret. onRemove reverses an
 * insertion, and getDetailAndIds flattens the layout into text with attachment markers plus a
 * comma-separated id list.
 */
package com.telririo.community.mvp.discuss;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.dialog.AtUserDialog;
import com.telririo.commonlibrary.dialog.DisableBackDialog;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.net.NetManager;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.CryptoUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.KeyboardUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.PictureSelectorUtil;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.community.CommunityApplication;
import com.telririo.community.dagger.discuss.DaggerDiscussComponent;
import com.telririo.community.dagger.discuss.DiscussModule;
import com.telririo.community.widgets.DiscussImageView;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 发起讨论和发起提问页面基类
 */

public abstract class BaseDiscussActivity extends BaseActivity<BaseBean, DiscussPresenter> implements View.OnClickListener, DiscussImageView.OnDiscussImgListener, TextWatcher {
    /*标签名*/
    public static final String START_TAG = "[attach]";
    /**
     * Together with START_TAG, wraps an attachment id in serialized content, so id 42 becomes
     * [attach]42[/attach]. BaseDraftActivity.setContent parses the same markers back into views.
     */
    public static final String END_TAG = "[/attach]";
    /**
     * String constants for the two kinds of post; mType is handed unchanged to every
     * DiscussImageView built in this class.
     */
    public static final String TYPE_QUESTION = "question";
    public static final String TYPE_ANSWER = "answer";

    /**
     * Container whose children are EditText blocks and DiscussImageView items in display order;
     * every method reads the post's order and content from it. Most methods return early when it
     * is null.
     */
    protected LinearLayout mContentLl;
    protected TextView mInsertImgTv;
    //匿名点击后弹出的dialog
    private StandardDialog mAnonymousDialog;
    //是否点击了匿名按钮
    protected boolean isAnonymous;
    /**
     * Header's right-hand action, assigned in setRightTextColor. It starts disabled, and onRemove
     * disables it again when the content shrinks to one blank text block.
     */
    protected TextView mRightTv;
    protected TextView mAnonymousTv;
    //附件上传使用的key
    protected String mAttachAccessKey;
    //上传成功后的附件ID，用逗号分割
    protected String mAttachIds;
    //编辑内容
    protected String mQuestionDetail;
    //最大可图片插入量
    protected int mMaxInsertNum = 9;
    //提问或回答
    protected String mType;

    @Override
    protected void updateStatusBar() {
        StatusBarUtil.setStatusBarTextColor(this, true);
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return true;
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return false;
    }

    @Override
    protected void initData() {
        // Injection runs before the login check, so the presenter is set up even when the activity
        // finishes right away.
        DaggerDiscussComponent.builder()
                .discussModule(new DiscussModule(this))
                .communityComponent(CommunityApplication.getComponent())
                .build().inject(this);

        // A logged-out user is sent to login and this screen closes before any key or listener is
        // set.
        if (!UserManager.getInstance().isLogin()) {
            IntentUtil.gotoLogin(this);
            finish();
            return;
        }
        // Without publish rights a dialog is shown and the rest of setup is skipped, so no access
        // key is derived and no click listeners are bound.
        if (!UserManager.getInstance().getUserInfo().isCanPublishQuestion()) {
            DisableBackDialog disableBackDialog = new DisableBackDialog(this, getString(R.string.can_not_publish_question));
            disableBackDialog.show();
            return;
        }

        //当前时间值，秒
        long timeS = System.currentTimeMillis() / 1000;
        // MD5 of the user name followed by the current epoch seconds; for example, name "user" at
        // second 1000 hashes "user1000". Each opening of the screen therefore gets its own key.
        mAttachAccessKey = CryptoUtil.md5(UserManager.getInstance().getUserInfo().getUserName() + timeS);

        // Any of these views may be null, so listeners are bound only to those that exist.
        if (mContentLl != null) {
            mContentLl.setOnClickListener(this);
        }

        if (mInsertImgTv != null) {
            mInsertImgTv.setOnClickListener(this);
        }

        if (mAnonymousTv != null) {
            mAnonymousTv.setOnClickListener(this);
        }
    }

    /**
     * 设置右上角文字颜色
     */
    protected void setRightTextColor() {
        // Relies on the header enabled by isNeedHeadLayout. The color state list gives enabled and
        // disabled looks, and the action starts disabled.
        mRightTv = mHeaderLayout.getRightTv();
        ColorStateList colorStateList = getResources().getColorStateList(R.color.select_color_blue_grey3_enable);
        mRightTv.setTextColor(colorStateList);
        mRightTv.setEnabled(false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Tapping empty space in the content area focuses the last child when it is a text block,
        // shows the keyboard and puts the caret at the end.
        if (mContentLl != null) {
            if (v == mContentLl) {
                int childCount = mContentLl.getChildCount();
                View view = mContentLl.getChildAt(childCount - 1);
                if (view instanceof EditText) {
                    EditText et = (EditText) view;
                    KeyboardUtil.showSoftInput(this, et);
                    String text = et.getText().toString();
                    if (!TextUtils.isEmpty(text)) {
                        et.setSelection(text.length());
                    }
                    KeyboardUtil.showSoftInput(this, view);
                }
            }
        }
        // The picker is not opened once no insert slots remain. The picker contract also caps a
        // single pick at nine items.
        if (id == R.id.tv_insert_img) {
            //插入图片
            if (mMaxInsertNum <= 0) {
                ToastUtils.showWarnToast(getString(com.telririo.community.R.string.picture_message_max_num, "9"));
                return;
            }
            pickMultipleMedia.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE)
                    .build());
        }

        // Toggles the selection and stores the new state in isAnonymous through the assignment
        // inside the condition. The tip dialog appears only when switching on.
        if (id == R.id.tv_anonymous) {
            v.setSelected(!v.isSelected());
            if (isAnonymous = v.isSelected()) {
                //匿名按钮
                showAnonymousDialog();
            }
        }
    }

    /**
     * 获取content中所有EditText和图片标识
     *
     * @param forBBS true时直接拼接[attach]对应id[/attach]，false时先换行再拼接[attach]对应id[/attach]
     */
    protected void getDetailAndIds(boolean forBBS) {
        // Without a layout, the previous mAttachIds and mQuestionDetail are left unchanged.
        if (null == mContentLl) {
            return;
        }
        // id
        StringBuilder sbId = new StringBuilder();
        // 讨论和回答内容
        StringBuilder sbEt = new StringBuilder();
        int n = mContentLl.getChildCount();
        // Walks children in display order and joins consecutive text blocks with no separator.
        // Example with forBBS false and children "Hi", image 7, image 9: detail becomes
        // "Hi\n[attach]7[/attach]\n[attach]9[/attach]" and ids become "7,9".
        for (int i = 0; i < n; i++) {
            View view = mContentLl.getChildAt(i);
            if (view instanceof EditText) {
                String content = ((EditText) view).getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    continue;
                }
                sbEt.append(content);
            }

            if (view instanceof DiscussImageView) {
                int attachId = ((DiscussImageView) view).getAttachId();

                // Images whose attach id is -1 add nothing to either output.
                if (attachId != -1) {
                    if (sbId.length() > 0) {
                        sbId.append(",");
                    }
                    if (!forBBS) {
                        sbEt.append("\n");
                    }
                    sbEt.append(START_TAG).append(attachId).append(END_TAG);
                    sbId.append(attachId);
                }
            }
        }

        mAttachIds = sbId.toString();
        mQuestionDetail = sbEt.toString();
    }


    /**
     * Builds the dialog once, with only a confirm button, and reuses it on later toggles.
     */
    private void showAnonymousDialog() {
        if (null == mAnonymousDialog) {
            mAnonymousDialog = new StandardDialog(this);
            mAnonymousDialog.hideCancelBtn();
            mAnonymousDialog.setMessage(getString(R.string.anonymous_tip));
        }
        mAnonymousDialog.show();
    }

    /**
     * The activity's own TextWatcher callbacks do nothing; the '@' handling lives in the watcher
     * attached in getEditText.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result path for PictureSelector picks; the system photo picker instead reports through
        // pickMultipleMedia into addImg_new.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            addImg(selectList);
        }
    }

    /**
     * Uri counterpart of addImg, fed by the system photo picker. It does the same layout surgery,
     * but each image uploads through startUploadFile_new with the Uri passed along.
     */
    protected void addImg_new(List<Uri> selectList) {
        if (mContentLl == null || AppUtil.isCollectionEmpty(selectList)) {
            return;
        }

        // The slot count drops by the whole list size up front, before any entry's path is
        // checked.
        mMaxInsertNum -= selectList.size();

        int childCount = mContentLl.getChildCount();
        int index = childCount;
        // Insertion goes right after the focused text block. With nothing focused, index stays at
        // the child count, which means the end of the layout.
        for (int i = 0; i < childCount; i++) {
            View v = mContentLl.getChildAt(i);
            if (v instanceof EditText) {
                if (((EditText) v).isFocused()) {
                    //获取聚焦的EditText的位置
                    index = i + 1;
                    break;
                }
            }
        }

        String aimStr = "";
        String text1 = "";
        //插入位置，无聚焦的EditText时插入末尾
        int newIndex = index;

        // This is the focused block or, with nothing focused, the last child. On an empty layout
        // the index is -1, getChildAt returns null, and nothing is split.
        View v = mContentLl.getChildAt(newIndex - 1);
        if (v instanceof EditText) {
            EditText et = (EditText) v;
            if (TextUtils.isEmpty(et.getText().toString())) {
                //不是第一个位置时移除空的编辑框
                if (newIndex != 1) {
                    mContentLl.removeView(v);
                    newIndex = newIndex - 1;
                }
            } else {
                //内容非空，分别获取被点击EditText的两部分内容
                int start = et.getSelectionStart();
                int end = et.getSelectionEnd();
                String temp = et.getText().toString();
                text1 = temp.substring(0, start);
                aimStr = temp.substring(end);

                text1 = filterLine(text1);
                aimStr = filterLine(aimStr);

                et.setText(text1);
            }
        }

        DiscussImageView view;
        // Each image is added at the running index, so a multi-pick keeps its order.
        for (Uri uri : selectList) {
            String path = uri.getPath();
            if (path == null) {
                ToastUtils.showWarnToast(getString(R.string.load_img_fail));
                continue;
            }
            view = new DiscussImageView(this, mAttachAccessKey, mType);
            view.setOnDiscussImgListener(this);
            view.startUploadFile_new(new File(path), this, uri);
            mContentLl.addView(view, newIndex);
            newIndex = newIndex + 1;
        }
        // Adds a trailing block when text was carried over or when the images ended up last, so
        // typing can continue after them with the caret at its start.
        if (newIndex <= mContentLl.getChildCount()) {
            if (!TextUtils.isEmpty(aimStr) || newIndex == mContentLl.getChildCount()) {
                //若光标后有文字或插入位置在末尾，则生成下一个editText
                EditText et = getEditText();
                et.setText(aimStr);
                mContentLl.addView(et, newIndex);

                et.requestFocus();
                et.setSelection(0);
            }
        }
        setHint();
    }

    /**
     * Same steps as addImg_new for PictureSelector results, resolving a file path from each
     * LocalMedia and uploading with startUploadFile.
     */
    protected void addImg(List<LocalMedia> selectList) {
        if (mContentLl == null || AppUtil.isCollectionEmpty(selectList)) {
            return;
        }

        mMaxInsertNum -= selectList.size();

        int childCount = mContentLl.getChildCount();
        int index = childCount;
        for (int i = 0; i < childCount; i++) {
            View v = mContentLl.getChildAt(i);
            if (v instanceof EditText) {
                if (((EditText) v).isFocused()) {
                    //获取聚焦的EditText的位置
                    index = i + 1;
                    break;
                }
            }
        }

        String aimStr = "";
        String text1 = "";
        //插入位置，无聚焦的EditText时插入末尾
        int newIndex = index;

        View v = mContentLl.getChildAt(newIndex - 1);
        if (v instanceof EditText) {
            EditText et = (EditText) v;
            if (TextUtils.isEmpty(et.getText().toString())) {
                //不是第一个位置时移除空的编辑框
                if (newIndex != 1) {
                    mContentLl.removeView(v);
                    newIndex = newIndex - 1;
                }
            } else {
                //内容非空，分别获取被点击EditText的两部分内容
                int start = et.getSelectionStart();
                int end = et.getSelectionEnd();
                String temp = et.getText().toString();
                text1 = temp.substring(0, start);
                aimStr = temp.substring(end);

                text1 = filterLine(text1);
                aimStr = filterLine(aimStr);

                et.setText(text1);
            }
        }

        DiscussImageView view;
        for (LocalMedia media : selectList) {
            // Items whose path cannot be resolved get a warning toast and no view.
            String path = PictureSelectorUtil.getPathByLocalMedia(media);
            if (path == null) {
                ToastUtils.showWarnToast(getString(R.string.load_img_fail));
                continue;
            }
            view = new DiscussImageView(this, mAttachAccessKey, mType);
            view.setOnDiscussImgListener(this);
            view.startUploadFile(new File(path));
            mContentLl.addView(view, newIndex);
            newIndex = newIndex + 1;
        }
        if (newIndex <= mContentLl.getChildCount()) {
            if (!TextUtils.isEmpty(aimStr) || newIndex == mContentLl.getChildCount()) {
                //若光标后有文字或插入位置在末尾，则生成下一个editText
                EditText et = getEditText();
                et.setText(aimStr);
                mContentLl.addView(et, newIndex);

                et.requestFocus();
                et.setSelection(0);
            }
        }
        setHint();
    }

    /**
     * The hint shows only while the layout is a single text block; once anything else exists, the
     * first block's hint is cleared. mContentLl is dereferenced without a null check here.
     */
    protected void setHint() {
        if (mContentLl.getChildCount() > 0) {
            View firstView = mContentLl.getChildAt(0);
            if (firstView instanceof EditText) {
                EditText et = (EditText) firstView;
                if (mContentLl.getChildCount() == 1) {
                    et.setHint(getHintText());
                    et.setHintTextColor(getResources().getColor(R.color.theme_grey_3));
                } else {
                    et.setHint("");
                }
            }
        }
    }

    /**
     * Hint text for the empty editor, supplied by each subclass.
     */
    protected abstract String getHintText();

    /**
     * Builds a borderless text block with 16sp text, 10dp vertical padding and 6dp extra line
     * spacing.
     */
    protected EditText getEditText() {
        EditText editText = new EditText(this);
        editText.setBackground(null);
        editText.setTextSize(16);
        editText.setTextColor(getResources().getColor(R.color.theme_text_black));
        editText.setHintTextColor(getResources().getColor(R.color.theme_grey_3));
        editText.setPadding(0, DensityUtil.dip2px(this, 10), 0, DensityUtil.dip2px(this, 10));
        editText.setLineSpacing(DensityUtil.dip2px(this, 6), 1);

        // The mention watcher is attached 100 ms after creation, so text set right after this
        // returns (as setContent and addImg do) does not open the dialog.
        editText.postDelayed(() -> editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtil.w("s:" + s);
                if (count > 0) {
                    //创建监听，输入"@"展示at弹框
                    if (count - before == 1 && s.charAt(start + count - 1) == '@') {
                        final int pos = start + count;
                        AtUserDialog atUserDialog = new AtUserDialog(BaseDiscussActivity.this);
                        atUserDialog.setAtCallback((userName) -> {
                            // The chosen name and a space are inserted right after the typed '@',
                            // and the caret follows them.
                            editText.getText().insert(pos, userName + " ");
                            editText.setSelection(pos + userName.length() + 1);
                            return null;
                        });
                        // Once the dialog closes, the keyboard is brought back to this field after
                        // 150 ms.
                        atUserDialog.setOnDismissListener((dialog) -> {
                            editText.postDelayed(() -> KeyboardUtil.showSoftInput(BaseDiscussActivity.this, editText), 150);
                        });
                        atUserDialog.show();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        }), 100);

        return editText;
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Empty means no layout, no children, or one text block that is blank after trimming; a lone
     * image or any two children count as content.
     */
    protected boolean isContentEmpty() {
        if (mContentLl == null) return true;
        if (mContentLl.getChildCount() == 0) return true;
        else if (mContentLl.getChildCount() == 1) {
            if (mContentLl.getChildAt(0) instanceof EditText) {
                return TextUtils.isEmpty(((EditText) mContentLl.getChildAt(0)).getText().toString().trim());
            }
        }

        return false;
    }

    /**
     * Removes at most one leading and one trailing newline and maps null or empty to "", so
     * "\n\nab\n" becomes "\nab".
     */
    protected String filterLine(String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }

        if (s.startsWith("\n")) {
            s = s.substring(1);
        }

        if (s.endsWith("\n")) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

    /**
     * Called when a DiscussImageView removes itself. It frees an insert slot, asks the presenter
     * to drop the uploaded attachment by key, and merges the text blocks that become neighbours.
     */
    @Override
    public void onRemove(View v, String attachKey) {
        if (mContentLl != null) {
            // width holds the removed view's former index, so afterwards the children at width - 1
            // and width are the former upper and lower neighbours.
            int width = mContentLl.indexOfChild(v);
            if (width != -1) {
                mMaxInsertNum++;
                mContentLl.removeView(v);
            }
            if (!TextUtils.isEmpty(attachKey)) {
                mPresenter.removeAttach(attachKey);
            }
            // When both neighbours are text, the lower one is folded into the upper with a
            // newline, or simply removed if blank, and the caret sits at the join. For example,
            // "ab", image, "cd" becomes "ab\ncd" with the caret at 2.
            if (width != 0) {
                View view1 = mContentLl.getChildAt(width - 1);
                View view2 = mContentLl.getChildAt(width);
                if (view1 instanceof EditText && view2 instanceof EditText) {
                    EditText one = (EditText) view1;
                    EditText two = (EditText) view2;
                    String text1 = one.getText().toString();
                    String text2 = two.getText().toString();
                    if (!TextUtils.isEmpty(text2.trim())) {
                        one.setText(text1 + "\n" + text2);
                    }
                    one.setSelection(text1.length());
                    mContentLl.removeView(view2);
                }
            }
            setHint();
            // When only one blank text block remains, the header action is switched off.
            if (mContentLl != null && mRightTv != null) {
                if (mContentLl.getChildCount() == 1 && mContentLl.getChildAt(0) instanceof EditText) {
                    if (TextUtils.isEmpty(((EditText) mContentLl.getChildAt(0)).getText().toString().trim())) {
                        mRightTv.setEnabled(false);
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Network caches are cleared before the base teardown, and PictureSelector's image cache
        // directory after it.
        NetManager.getInstance().clearAllCache();
        super.onDestroy();
        PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofImage());
    }

    /**
     * Registered in a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires. The callback ignores an empty pick and trims the rest to the
     * remaining mMaxInsertNum slots.
     */
    private ActivityResultLauncher<PickVisualMediaRequest> pickMultipleMedia =
            registerForActivityResult(new ActivityResultContracts.PickMultipleVisualMedia(9), uris -> {
                if (!uris.isEmpty()) {
                    addImg_new(uris.stream().limit(mMaxInsertNum).collect(Collectors.toList()));
                }
            });
}
