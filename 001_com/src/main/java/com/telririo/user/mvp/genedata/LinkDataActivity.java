/*
 * Displays one linked person's profile, received as JSON in the launching intent, and lets the
 * user edit it or replace its avatar. bindPerson stores the person in the shared person and linkId
 * fields, sets up the toolbar and fills each text field, showing a placeholder for empty values.
 * Tapping the avatar opens a cached bottom menu. The album entry uploads the picked image at once
 * through uploadAvatarWithUri. The camera entry goes through onActivityResult, which chains
 * capture, crop and uploadAvatar using the photoUri and avatarUri fields. An accepted edit from
 * EditLinkActivity rebinds the returned person and closes the screen.
 */
package com.telririo.user.mvp.genedata;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.gson.Gson;
import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.config.ConstantUtil;
import com.telririo.commonlibrary.config.StateVariate;
import com.telririo.commonlibrary.dialog.BottomMenuDialog;
import com.telririo.commonlibrary.manager.SexType;
import com.telririo.commonlibrary.net.NetManager;
import com.telririo.commonlibrary.net.download.FileInfo;
import com.telririo.commonlibrary.net.upload.UpLoadListener;
import com.telririo.commonlibrary.utils.DateUtil;
import com.telririo.commonlibrary.utils.FileUtil;
import com.telririo.commonlibrary.utils.PermissionUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.GeneHeadImgView;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.user.R;
import com.telririo.user.bean.AvatarUploadBean;
import com.telririo.user.bean.LinkDataListBean;
import com.telririo.user.mvp.personal.ShowImageActivity;
import com.telririo.user.utils.HeadUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LinkDataActivity extends BaseActivity {
    public TextView nameView;
    public TextView sexView;
    public TextView birthdayView;
    public TextView familyNameView;
    public TextView nationView;
    public TextView hometownView;
    public TextView birthAddressView;
    public GeneHeadImgView headImgView;
    /**
     * photoUri holds the capture target returned by HeadUtil.openCamera, and avatarUri holds the
     * crop output from HeadUtil.crop. Each is read back in a later onActivityResult call, so both
     * must keep their values between the two requests.
     */
    public Uri photoUri, avatarUri;
    /**
     * Link id of the bound person. It is sent as the link_id form part of both avatar uploads and
     * passed as the id string to the head image view.
     */
    public int linkId;
    /**
     * Built on the first avatar tap and reused after that. A successful upload sets it back to
     * null, so the next tap builds it again.
     */
    public BottomMenuDialog menuDialog;

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity is started. A null uri means the picker was closed without a choice, so
     * nothing is uploaded.
     */
    public final ActivityResultLauncher<PickVisualMediaRequest> pickMediaLauncher =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
                if (uri != null) {
                    handlePickedImage(uri);
                }
            });

    public LinkDataListBean.LinkPerson person;

    /**
     * Serializes the person with Gson under the link_person_json extra, the same key that initData
     * and onActivityResult read back.
     */
    public static void start(Context context, LinkDataListBean.LinkPerson person) {
        Intent intent = new Intent(context, LinkDataActivity.class);
        intent.putExtra("link_person_json", new Gson().toJson(person));
        context.startActivity(intent);
    }

    /**
     * Empty or null values show the shared not_fill string and mark the view selected. A real
     * value clears the selected state, which matters when bindPerson runs again on a view that
     * last held the placeholder.
     */
    private void setTextOrPlaceholder(TextView tv, String value){
        if (TextUtils.isEmpty(value)) {
            tv.setText(getResources().getString(com.telririo.commonlibrary.R.string.not_fill));
            tv.setSelected(true);
        } else {
            tv.setText(value);
            tv.setSelected(false);
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_link_data;
    }

    public boolean useStatusBarColor() {
        return true;
    }

    public boolean showBackButton() {
        return true;
    }

    @Override
    public boolean isNeedHeadLayout() {
        return true;
    }

    @Override
    public boolean isNeedEmptyLayout() {
        return false;
    }

    @Override
    public void initView() {
        mRootView.setBackgroundResource(com.telririo.commonlibrary.R.color.white);
        nameView = findViewById(R.id.tv_name);
        sexView = findViewById(R.id.tv_sex);
        birthdayView = findViewById(R.id.tv_birthday);
        familyNameView = findViewById(R.id.tv_familyname);
        nationView = findViewById(R.id.tv_nation);
        hometownView = findViewById(R.id.tv_hometown);
        birthAddressView = findViewById(R.id.tv_birthaddress);
        headImgView = findViewById(R.id.v_head);
        headImgView.setOnClickListener(v -> {
            showAvatarMenu();
        });
    }

    @Override
    public void initData() {
        // With no JSON extra nothing is bound and hideLoading is not called, so the fields keep
        // their layout defaults and the person field stays null.
        String json = getIntent().getStringExtra("link_person_json");
        LinkDataListBean.LinkPerson person = null;
        if (!TextUtils.isEmpty(json)) {
            person = new Gson().fromJson(json, LinkDataListBean.LinkPerson.class);
            bindPerson(person);
            hideLoading();
        }
    }

    /**
     * Must run after initView, because it writes into the view fields that initView looks up. It
     * can run again from onActivityResult, and each run replaces the toolbar option and every
     * shown value.
     */
    public final void bindPerson(LinkDataListBean.LinkPerson person) {
        this.person = person;
        linkId = person.getLink_id();
        ToolBarOption option = new ToolBarOption();
        option.setRightTextVisible(true);
        option.setTitle("数据链-" + person.getName());
        option.setRightText(getResources().getString(R.string.edit_gene_data));
        option.setRightTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_blue));
        option.setRightClickListener(v -> {
            // The guard reads the field at click time rather than the argument, so the edit screen
            // receives the most recently bound person.
            if (this.person == null) {
                ToastUtils.showThrottledErrToast(getResources().getString(com.telririo.commonlibrary.R.string.please_get_data));
                return;
            }
            Intent intent = new Intent(this, EditLinkActivity.class);
            intent.putExtra("link_person_json", new Gson().toJson(this.person));
            // Request code 10001 is matched in onActivityResult, where an OK result carrying JSON
            // rebinds the screen.
            startActivityForResult(intent, 10001);
        });
        setToolBar(option);

        setTextOrPlaceholder(familyNameView, person.getSurname());
        setTextOrPlaceholder(nameView, person.getName());
        // The birthday is treated as seconds and scaled to milliseconds for DateUtil; for example,
        // 86400 becomes 86400000 before it is formatted as yyyy-MM-dd.
        String birthDate = DateUtil.formatDate(person.getBirthday() * 1000L, "yyyy-MM-dd");
        setTextOrPlaceholder(birthdayView, birthDate);
        setTextOrPlaceholder(sexView, SexType.getSexText(this, person.getSex()));
        setTextOrPlaceholder(nationView,person.getEthnicity());
        // Null parts become empty strings before they are joined. Province "X" with a null city
        // gives "X", and two nulls give "", which setTextOrPlaceholder shows as the placeholder.
        String nativePlace = (person.getNative_province()!=null?person.getNative_province():"")+ (person.getNative_city()!=null?(person.getNative_city()):"");
        setTextOrPlaceholder(hometownView,nativePlace);
        // Same null-to-empty joining as the hometown, applied to the birth province and city.
        String birthAddress = (person.getBirth_province()!=null?person.getBirth_province():"")+ (person.getBirth_city()!=null?(person.getBirth_city()):"");
        setTextOrPlaceholder(birthAddressView,birthAddress);
        // The upload callbacks later replace this image through setHeadImgDataWithoutCache.
        headImgView.setHeadImgData(person.getAvatar(), person.getName(), String.valueOf(linkId));
    }


    /**
     * The dialog and its listeners are created only once. Later taps just show the cached
     * instance, so the menu entries reflect the avatar state at creation time until menuDialog is
     * cleared.
     */
    private void showAvatarMenu() {
        if(menuDialog == null) {
            View.OnClickListener view = v -> {
                menuDialog.dismiss();
                ShowImageActivity.goToShowImage(person.getAvatar(), this);
            };
            View.OnClickListener capture = v -> {
                // The menu is dismissed only after camera permission is granted. On refusal it
                // stays open and a permission explanation dialog is shown instead. The uri from
                // openCamera is kept for the PHOTO_REQUEST_CODE result.
                PermissionUtil.requestCameraPermission(new PermissionUtil.RequestPermissionCallBack() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        menuDialog.dismiss();
                        photoUri = HeadUtil.openCamera(LinkDataActivity.this);
                    }

                    @Override
                    public void onRequestPermissionFailure() {
                        PermissionUtil.showPermissionDialog(LinkDataActivity.this, getString(com.telririo.commonlibrary.R.string.permission_camera_avatar));
                    }
                }, this);
            };
            View.OnClickListener album = v -> {
                menuDialog.dismiss();
                // Limits the picker to images. The result arrives in pickMediaLauncher's callback,
                // not in onActivityResult.
                PickVisualMediaRequest request = new PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                        .build();
                pickMediaLauncher.launch(request);
            };

            // With no avatar, the view-large entry is dropped and the listener array shrinks with
            // it, so titles and handlers stay matched by index.
            boolean hasAvatar = person != null && person.getAvatar() != null && !person.getAvatar().isEmpty();
            menuDialog = new BottomMenuDialog(this)
                    .setTitle(getResources().getString(R.string.update_head_img))
                    .setMenu(hasAvatar ?
                                    new String[]{getResources().getString(R.string.show_big_head_img), getResources().getString(R.string.photo_upload), getResources().getString(R.string.select_from_album)} :
                                    new String[]{getResources().getString(R.string.photo_upload), getResources().getString(R.string.select_from_album)},
                            hasAvatar ? new View.OnClickListener[]{view, capture, album} : new View.OnClickListener[]{capture, album});
        }
        menuDialog.show();
    }

    /**
     * Builds a File from the uri path and passes the uri along too, so uploadAvatarWithUri
     * receives both.
     */
    public void handlePickedImage(Uri uri) {
        String avatarPath = uri.getPath();
        File file = new File(avatarPath);
        uploadAvatarWithUri(file, uri);
    }

    /**
     * Shows a loading indicator that onError, onStop, onCancel and onComplete all hide; onStart
     * and onUpdate do nothing. Success requires rsm.success to equal 1. Otherwise the server's err
     * text is shown, or the upload_fail string when that text is null or empty.
     */
    public final void uploadAvatarWithUri(File file, Uri uri) {
        showLoading("");
        String requestUrl = ConstantUtil.baseUrl + "apx/app/user/data_link/upload_avatar";
        Map<String, RequestBody> params = new HashMap<>();
        params.put("link_id", RequestBody.create(MediaType.parse("Application/json"), String.valueOf(linkId)));
        // upLoad_new also receives this activity and the uri along with the file, while
        // uploadAvatar calls upLoad with the file alone.
        NetManager.getInstance().upLoad_new(requestUrl, params, "aws_upload_file", file, this, uri, new UpLoadListener() {
            @Override
            public void onStart(FileInfo info) {

            }

            @Override
            public void onError(FileInfo info, String error) {
                hideLoading();
                ToastUtils.showThrottledErrToast(error);
            }

            @Override
            public void onStop(FileInfo info) {
                hideLoading();
                ToastUtils.showThrottledErrToast(getResources().getString(com.telririo.commonlibrary.R.string.stop_upload));
            }

            @Override
            public void onCancel(FileInfo info) {
                hideLoading();
                ToastUtils.showThrottledErrToast(getResources().getString(com.telririo.commonlibrary.R.string.cancel_upload));
            }

            @Override
            public void onComplete(FileInfo info) {
                hideLoading();
                try {
                    String avatarJson = info.getResponseBody().string();
                    AvatarUploadBean avatarUploadBean = new Gson().fromJson(avatarJson, AvatarUploadBean.class);
                    if (avatarUploadBean != null && avatarUploadBean.getRsm() != null && avatarUploadBean.getRsm().getSuccess() == 1) {
                        // Stamps the shared StateVariate.stateTimestamp with the current time on
                        // each successful upload.
                        StateVariate.stateTimestamp = System.currentTimeMillis();
                        // Posted with runOnUiThread so the view change runs on the main thread,
                        // whatever thread delivers the callback. Clearing menuDialog makes the
                        // next avatar tap rebuild the menu.
                        runOnUiThread(() -> {
                            headImgView.setHeadImgDataWithoutCache(avatarUploadBean.getRsm().getThumb(), person.getName(), String.valueOf(linkId));
                            menuDialog = null;
                        });
                        ToastUtils.showThrottledOkToast("图片上传成功");
                    } else {
                        String errMsg = avatarUploadBean != null ? avatarUploadBean.getErr() : null;
                        if (errMsg == null || errMsg.isEmpty()) {
                            errMsg = BaseApplication.getInstance().getAppContext().getString(com.telririo.commonlibrary.R.string.upload_fail);
                        }
                        ToastUtils.showThrottledErrToast(errMsg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showThrottledErrToast("图片上传失败");
                }
            }

            @Override
            public void onUpdate(FileInfo info) {

            }
        });
    }

    /**
     * Upload used after a camera or album crop. Unlike uploadAvatarWithUri, it shows no loading
     * indicator and gives no feedback on a non-success response or a parse failure; it only toasts
     * on error, stop or cancel.
     */
    public final void uploadAvatar(File file) {
        String requestUrl = ConstantUtil.baseUrl + "apx/app/user/data_link/upload_avatar";
        Map<String, RequestBody> params = new HashMap<>();
        params.put("link_id", RequestBody.create(MediaType.parse("Application/json"), String.valueOf(linkId)));
        NetManager.getInstance().upLoad(requestUrl, params, "aws_upload_file", file, new UpLoadListener() {
            @Override
            public void onStart(FileInfo info) {

            }

            @Override
            public void onError(FileInfo info, String error) {
                ToastUtils.showThrottledErrToast(error);
            }

            @Override
            public void onStop(FileInfo info) {
                ToastUtils.showThrottledErrToast(getResources().getString(com.telririo.commonlibrary.R.string.stop_upload));
            }

            @Override
            public void onCancel(FileInfo info) {
                ToastUtils.showThrottledErrToast(getResources().getString(com.telririo.commonlibrary.R.string.cancel_upload));
            }

            @Override
            public void onComplete(FileInfo info) {
                try {
                    String avatarJson = info.getResponseBody().string();
                    AvatarUploadBean avatarUploadBean = new Gson().fromJson(avatarJson, AvatarUploadBean.class);
                    if (avatarUploadBean != null && avatarUploadBean.getRsm() != null && avatarUploadBean.getRsm().getSuccess() == 1) {
                        StateVariate.stateTimestamp = System.currentTimeMillis();
                        runOnUiThread(() -> {
                            headImgView.setHeadImgDataWithoutCache(avatarUploadBean.getRsm().getThumb(), person.getName(), String.valueOf(linkId));
                            menuDialog = null;
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onUpdate(FileInfo info) {

            }
        });
    }

    @Override
    public void updateData(Object result) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An accepted edit rebinds with the returned person and then finishes the activity whether
        // or not JSON came back. The return keeps the avatar branches below from being checked.
        if (requestCode == 10001 && resultCode == RESULT_OK && data != null) {
            String json = data.getStringExtra("link_person_json");
            if (!TextUtils.isEmpty(json)) {
                LinkDataListBean.LinkPerson newPerson = new Gson().fromJson(json, LinkDataListBean.LinkPerson.class);
                bindPerson(newPerson);
            }
            finish();
            return;
        }
        // First camera step: crop the captured photoUri and keep the crop target in avatarUri.
        if (requestCode == HeadUtil.PHOTO_REQUEST_CODE && resultCode == RESULT_OK) {
            avatarUri = HeadUtil.crop(this, photoUri);
        } else if (requestCode == HeadUtil.CROP_REQUEST_CODE && resultCode == RESULT_OK) {
            if (avatarUri != null) {
                String avatarPath = FileUtil.getPath(this, avatarUri);
                uploadAvatar(new File(avatarPath));
            }
        } else if (data != null && requestCode == HeadUtil.ALBUM_REQUEST_CODE && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            avatarUri = HeadUtil.crop(this, uri);
        }
    }
}
