/*
 * Edits the user's profile: avatar, sex, signature and username. A UserInfoBean parcelable from
 * the launcher fills the views in initData. Save sends the chosen sex, plus the signature when it
 * is not locked, through profileSetting. An avatar change runs from camera or picker to crop to
 * upload, chained through the picker launcher and onActivityResult, with mPhotoUri and mCropUri
 * carrying the image between steps. Username edits go to EditNameEmailActivity or
 * ChangeUserNameActivity depending on isFirst, and both return the name shown in the label.
 * updateData tells avatar-upload replies apart from save replies.
 */
package com.telririo.user.mvp.edit;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.UserInfoBean;
import com.telririo.commonlibrary.dialog.BottomMenuDialog;
import com.telririo.commonlibrary.utils.FileUtil;
import com.telririo.commonlibrary.utils.PermissionUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.user.R;
import com.telririo.user.UserConstant;
import com.telririo.user.bean.AvatarUploadBean;
import com.telririo.user.bean.ProfileSettingParams;
import com.telririo.user.mvp.personal.BaseEditInfoActivity;
import com.telririo.user.mvp.personal.ChangeUserNameActivity;
import com.telririo.user.mvp.personal.ShowImageActivity;
import com.telririo.user.utils.HeadUtil;

import java.io.File;

/**
 * 编辑个人资料
 */
public class EditPersonalActivity extends BaseEditInfoActivity {

    private ImageView mHeadIv;
    private RadioGroup mSexRg;
    private RadioButton mSexManRb, mSexWomanRb, mSexSecrecyRb;
    private TextView mUserNameTv, mUserNameEditTv;
    private ImageView mSignatureLockIv;
    private EditText mSignatureEt;
    private TextView mSaveTv;

    /** 用户个人信息 **/
    private UserInfoBean mUserInfoBean;
    /**
     * mPhotoUri comes from opening the camera and is cropped when PHOTO_REQUEST_CODE returns.
     * mCropUri holds the crop output, which is read on CROP_REQUEST_CODE to locate the file to
     * upload. Both must keep their values between these separate callbacks.
     */
    private Uri mCropUri, mPhotoUri;
    /**
     * Built once on first use and reused afterwards.
     */
    private BottomMenuDialog mHeadDialog;

    /**
     * True when the username or email is empty, or the two are equal. It routes username edits to
     * the combined name/email screen and is cleared once that screen returns a non-empty name.
     */
    private boolean isFirst = false;
    /**
     * URL of the last avatar shown, used for the full-size view. It stays null if no avatar URL
     * was ever given.
     */
    private String mHeadUrl;

    /**
     * Started with startActivity, so the caller gets no result back.
     */
    public static void goToEditPersonal(UserInfoBean userInfo, Activity activity) {
        Intent intent = new Intent(activity, EditPersonalActivity.class);
        intent.putExtra("userInfoBean", userInfo);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_edit_personal;
    }

    @Override
    protected void initView() {
        initTitle();

        mHeadIv = (ImageView) findViewById(R.id.iv_head);
        mSexRg = (RadioGroup) findViewById(R.id.rg_sex);
        mSexManRb = (RadioButton) findViewById(R.id.rb_man);
        mSexWomanRb = (RadioButton) findViewById(R.id.rb_women);
        mSexSecrecyRb = (RadioButton) findViewById(R.id.rb_secrecy);
        mUserNameTv = (TextView) findViewById(R.id.tv_username_value);
        mUserNameEditTv = (TextView) findViewById(R.id.tv_username_edit);
        mSignatureEt = (EditText) findViewById(R.id.et_signature_value);
        mSignatureLockIv = (ImageView) findViewById(R.id.iv_signature_lock);
        mSaveTv = (TextView) findViewById(R.id.tv_save);

        initListener();
    }

    private void initTitle() {
        ToolBarOption option = new ToolBarOption();
        option.setTitleId(R.string.edit_personal_title);
        option.setNeedNavigation(true);
        setToolBar(option);
    }

    private void initListener() {
        mUserNameEditTv.setOnClickListener(view -> {
            // isFirst becomes true only after initData has loaded a non-null bean, so
            // mUserInfoBean is set on this path.
            if (isFirst) {
                EditNameEmailActivity.goToEditNameEmail(mUserInfoBean.getUserName(), mUserInfoBean.getEmail(), this);
                return;
            }

            // Passes the name currently displayed, which may already reflect an earlier edit on
            // this screen.
            ChangeUserNameActivity.gotoChangeUsername(EditPersonalActivity.this, mUserNameTv.getText().toString().trim());
        });

        mSaveTv.setOnClickListener(view -> {
            ProfileSettingParams params = new ProfileSettingParams();
            // getCurSex yields 0 when no option is checked.
            params.setSex(getCurSex());

            // The signature is set only while the lock icon is hidden, meaning the user has no
            // verified status. Otherwise the signature field of params is left unset.
            if (mSignatureLockIv.getVisibility() != View.VISIBLE) params.setSignature(mSignatureEt.getText().toString().trim());

            mPresenter.profileSetting(params);
        });

        mHeadIv.setOnClickListener(view -> {
            createBottomDialog();
            mHeadDialog.show();
        });
    }

    private void createBottomDialog() {
        if (mHeadDialog == null) {
            // The menu labels and listeners are matched by position: full-size view, camera, then
            // album.
            String[] menus = new String[]{getResources().getString(R.string.show_big_head_img), getResources().getString(R.string.photo_upload), getResources().getString(R.string.select_from_album)};
            View.OnClickListener[] listeners = new View.OnClickListener[]{view -> {
                mHeadDialog.dismiss();
                ShowImageActivity.goToShowImage(mHeadUrl, this);
            }, view -> PermissionUtil.launchCamera(new PermissionUtil.RequestPermissionCallBack() {
                @Override
                public void onRequestPermissionSuccess() {
                    mHeadDialog.dismiss();
                    mPhotoUri = HeadUtil.openCamera(EditPersonalActivity.this);
                }

                @Override
                public void onRequestPermissionFailure() {
                    PermissionUtil.showOpenPermissionSettingDialog(EditPersonalActivity.this, getResources().getString(com.telririo.commonlibrary.R.string.permission_camera_avatar));
                }
            }, EditPersonalActivity.this), view -> {
                mHeadDialog.dismiss();
                // PickVisualMedia returns one image despite the launcher's name. The result
                // arrives in the callback below.
                pickMultipleMedia.launch(new PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                        .build());
            }};

            mHeadDialog = new BottomMenuDialog(EditPersonalActivity.this).setTitle(getResources().getString(R.string.update_head_img)).setMenu(menus, listeners);
        }
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED. A null uri means the user cancelled, and nothing
     * happens.
     */
    private final ActivityResultLauncher<PickVisualMediaRequest> pickMultipleMedia =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
                if (uri != null) {
                    mCropUri = HeadUtil.crop(EditPersonalActivity.this, uri);
                }
            });

    @Override
    protected void initData() {
        super.initData();

        // Without the bean, the views keep their layout defaults and isFirst stays false.
        mUserInfoBean = getIntent().getParcelableExtra("userInfoBean");
        if (mUserInfoBean == null) return;

        showHead(mUserInfoBean.getAvatarUrl());
        setSex(mUserInfoBean.getSex());
        String userName = mUserInfoBean.getUserName();
        String email = mUserInfoBean.getEmail();
        mUserNameTv.setText(userName);
        isFirst = TextUtils.isEmpty(userName) || TextUtils.isEmpty(email) || TextUtils.equals(userName, email);
        mSignatureEt.setText(mUserInfoBean.getDescription());
        mSignatureEt.setSelection(mUserInfoBean.getDescription().length());
        // An empty verified value leaves the signature editable. A non-empty value locks it, greys
        // it out and keeps it out of the save request.
        if (TextUtils.isEmpty(mUserInfoBean.getVerified())) {
            mSignatureLockIv.setVisibility(View.GONE);
            mSignatureEt.setEnabled(true);
            mSignatureEt.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_text_black));
            return;
        }

        mSignatureLockIv.setVisibility(View.VISIBLE);
        mSignatureEt.setEnabled(false);
        mSignatureEt.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_grey_1));
    }

    /**
     * 显示头像
     */
    private void showHead(String headImg) {
        if (!TextUtils.isEmpty(headImg)) {
            mHeadUrl = headImg;
            // Loads a 150 px square image with disk caching disabled. The signature key is
            // UserConstant.mSignatureTime, so bumping that value makes Glide treat the image as
            // new. An empty URL keeps the current image and leaves mHeadUrl unchanged.
            int size = 150;
            RequestOptions options = new RequestOptions().placeholder(com.telririo.commonlibrary.R.drawable.ic_default_head_28).error(com.telririo.commonlibrary.R.drawable.ic_default_head_28).override(size, size)
                    .signature(new ObjectKey(UserConstant.mSignatureTime)).diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(this).load(headImg).apply(options).into(mHeadIv);
        }
    }

    private void setSex(int sex) {
        // Codes are 1 for man, 2 for woman and 3 for secrecy. Any other value leaves the group
        // unchecked. getCurSex must use the same mapping.
        switch (sex) {
            case 1:
                mSexManRb.setChecked(true);
                break;
            case 2:
                mSexWomanRb.setChecked(true);
                break;
            case 3:
                mSexSecrecyRb.setChecked(true);
                break;
            default:
                break;
        }
    }

    private int getCurSex() {
        // Inverse of setSex. It returns 0 when nothing is checked.
        int radioButtonId = mSexRg.getCheckedRadioButtonId();
        if (radioButtonId == R.id.rb_man) {
            return 1;
        }

        if (radioButtonId == R.id.rb_women) {
            return 2;
        }

        if (radioButtonId == R.id.rb_secrecy) {
            return 3;
        }

        return 0;
    }

    @Override
    public void updateData(BaseBean o) {
        // Avatar upload reply: the signature time is bumped before showHead, so Glide does not
        // reuse the image cached under the old key. The screen stays open. Every other reply is
        // taken as a successful save.
        if (o instanceof AvatarUploadBean) {
            String headUrl = ((AvatarUploadBean) o).getRsm().getThumb();
            UserConstant.mSignatureTime = System.currentTimeMillis();
            showHead(headUrl);
            return;
        }

        ToastUtils.showOkToast(getResources().getString(com.telririo.commonlibrary.R.string.save_success));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Camera step done: crop the photo just taken. The crop result comes back with
        // CROP_REQUEST_CODE.
        if (requestCode == HeadUtil.PHOTO_REQUEST_CODE && resultCode == RESULT_OK) {
            mCropUri = HeadUtil.crop(this, mPhotoUri);
            return;
        }

        // Crop done: mCropUri is resolved to a file path and uploaded. The reply reaches
        // updateData as an AvatarUploadBean.
        if (requestCode == HeadUtil.CROP_REQUEST_CODE && resultCode == RESULT_OK) {
            String head = FileUtil.getPath(this, mCropUri);
            File file = new File(head);
            mPresenter.uploadHeadImg_new(file, this, mCropUri);
            return;
        }

        // The remaining cases read data from the returned intent, so results without one are
        // ignored.
        if (intent != null) {
            // A non-empty name from EditNameEmailActivity means the name and email are now set, so
            // later edits go to ChangeUserNameActivity.
            if (requestCode == EDIT_INFO_REQUEST_CODE && resultCode == EDIT_SUCCESS_RESULT_CODE) {
                String username = intent.getStringExtra("username");
                if (!TextUtils.isEmpty(username)) {
                    isFirst = false;
                    mUserNameTv.setText(username);
                }
            }

            // Album results arriving with HeadUtil.ALBUM_REQUEST_CODE are cropped the same way as
            // picker results.
            if (requestCode == HeadUtil.ALBUM_REQUEST_CODE && resultCode == RESULT_OK) {
                mCropUri = HeadUtil.crop(this, intent.getData());
            }

            // A result from ChangeUserNameActivity updates only the label. isFirst is left as it
            // is.
            if (requestCode == ChangeUserNameActivity.CHANGE_USERNAME_CODE && resultCode == RESULT_OK) {
                String username = intent.getStringExtra("username");
                if (!TextUtils.isEmpty(username)) mUserNameTv.setText(username);
            }
        }

    }
}
