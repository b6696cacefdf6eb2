/*
 * Collects a feedback message and up to four images, then submits them through FeedbackPresenter
 * and shows the result. The picked images and a trailing "add image" placeholder sit in one list
 * that the grid adapter shares, while mMaxInsertNum counts the free slots; both add methods keep
 * the list and the count in step. Tapping a grid cell opens the system photo picker, capped at the
 * remaining slots. Submitting builds the request on an IO thread, Base64-encoding each
 * non-placeholder image, then hands it to the presenter on the main thread, and updateData shows
 * either a success dialog or the server's error text.
 */
package com.telririo.user.mvp.feedback;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.Base64Util;
import com.telririo.commonlibrary.utils.FileUtil;
import com.telririo.commonlibrary.utils.PictureSelectorUtil;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.user.R;
import com.telririo.user.UserApplication;
import com.telririo.user.adapter.ImgAdapter;
import com.telririo.user.bean.WorkSheetBean;
import com.telririo.user.bean.WorkSheetParams;
import com.telririo.user.dagger.feedback.DaggerFeedbackComponent;
import com.telririo.user.dagger.feedback.FeedbackModule;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Feedback form for one category: free text plus up to four images, sent as a work
 * sheet. The category label arrives in the "name" extra and serves as both the toolbar title and
 * the type_name sent to the server.
 */
public class FeedbackActivity extends BaseActivity<BaseBean, FeedbackPresenter> {

    private TextView mRightTv;
    private EditText mContentEt;
    private GridView mImgGv;

    /**
     * Free image slots, from 4 down to 0. The placeholder is in mImgUrl exactly when this is above
     * zero, which is how the add methods know where it sits.
     */
    private int mMaxInsertNum = 4;

    private ImgAdapter mAdapter;
    /**
     * Picked image URIs in display order, followed by the "ic_add_img" placeholder while slots
     * remain; the adapter is given this same list.
     */
    private List<Uri> mImgUrl = new ArrayList<>();

    public static void goToFeedback(Activity activity, String title) {
        Intent intent = new Intent(activity, FeedbackActivity.class);
        intent.putExtra("name", title);
        activity.startActivity(intent);
    }

    @Override
    protected void updateStatusBar() {
        StatusBarUtil.setStatusBarTextColor(this, true);
    }

    @Override
    protected boolean needStatusPadding() {
        // Status bar padding is added only on API 35 and later.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        mRootView.setBackgroundResource(com.telririo.commonlibrary.R.color.white);
        ToolBarOption option = new ToolBarOption();
        option.setNeedNavigation(true);
        option.setTitle(getIntent().getStringExtra("name"));
        option.setRightText(getString(com.telririo.commonlibrary.R.string.submit));
        option.setRightListener(v -> feedback());
        setToolBar(option);
        mRightTv = mHeaderLayout.getRightTv();
        mRightTv.setTextColor(getResources().getColorStateList(com.telririo.commonlibrary.R.color.select_color_blue_grey3_enable));
        // Submit stays disabled until there is non-blank text or at least one added image.
        mRightTv.setEnabled(false);
        mContentEt = findViewById(R.id.et_content);
        mImgGv = findViewById(R.id.gv_img);
        mContentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This only ever enables submit; nothing here disables it again, so clearing the
                // text afterwards leaves it enabled.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    mRightTv.setEnabled(true);
                }
            }
        });


    }

    @Override
    protected void initData() {
        DaggerFeedbackComponent.builder().feedbackModule(new FeedbackModule(this))
                .userComponent(UserApplication.getComponent()).build().inject(this);

        // Starts with the placeholder alone, so the grid shows a single add cell.
        mImgUrl = new ArrayList<>();
        Uri url = Uri.parse("ic_add_img");
        mImgUrl.add(url);
        mAdapter = new ImgAdapter(LayoutInflater.from(this), mImgUrl);
        // Each item-change callback from the adapter returns one slot to the free count.
        mAdapter.setOnItemChangeListener(() -> mMaxInsertNum += 1);
        mImgGv.setAdapter(mAdapter);
        mImgGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every cell, not only the placeholder, opens the picker.
                pickMultipleMedia.launch(new PickVisualMediaRequest.Builder()
                        .setMediaType((ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE))
                        .build());
            }
        });
    }

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * Activity Result API requires. The picker allows up to four images, and the result is then
     * trimmed to the free slots: with 2 slots left and 4 images picked, only the first 2 are
     * added.
     */
    private ActivityResultLauncher<PickVisualMediaRequest> pickMultipleMedia =
            registerForActivityResult(new ActivityResultContracts.PickMultipleVisualMedia(4), uris -> {
                if (!uris.isEmpty()) {
                    addImg_new(uris.stream().limit(mMaxInsertNum).collect(Collectors.toList()));
                }
            });

    /**
     * Puts the picked URIs where the placeholder was. With 4 free slots the list holds only the
     * placeholder at index 0; with 1 to 3 it is the last entry; at 0 there is none, so nothing is
     * removed. Example: starting from [add], picking 3 gives [u1, u2, u3, add] with 1 slot left;
     * picking 1 more removes add and leaves four images, 0 slots and no placeholder.
     */
    protected void addImg_new(List<Uri> uris) {
        if (AppUtil.isCollectionEmpty(uris)) {
            return;
        }
        if (mMaxInsertNum == 4) {
            mImgUrl.remove(0);
        } else if (mMaxInsertNum > 0) {
            mImgUrl.remove(mImgUrl.size() - 1);
        }
        mMaxInsertNum -= uris.size();
        for (Uri uri : uris) {
            mImgUrl.add(uri);
        }

        if (mMaxInsertNum != 0) {
            Uri url = Uri.parse("ic_add_img");
            mImgUrl.add(url);
        }

        mRightTv.setEnabled(true);
        // The adapter receives the new slot count along with the list before it redraws.
        mAdapter.setMaxInsertNum(mMaxInsertNum);

        mAdapter.setImgs(mImgUrl);
        mAdapter.notifyDataSetChanged();


        mRightTv.setEnabled(true);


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
    public void updateData(BaseBean bean) {
        // Only WorkSheetBean results are handled; success requires errno equal to BaseBean.SUCCESS
        // and a non-null rsm.
        if (bean instanceof WorkSheetBean) {
            WorkSheetBean workSheetBean = (WorkSheetBean) bean;
            if (workSheetBean.errno == BaseBean.SUCCESS && workSheetBean.getRsm() != null) {
                final StandardDialog dialog = new StandardDialog(this);
                // Back and outside touches cannot dismiss the dialog, so the only way out is
                // confirm, which also closes this screen.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.setConfirmMessage(getString(com.telririo.commonlibrary.R.string.confirm_ok)).setConfirmClickListener(v -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    finish();
                }).setMessage(getString(R.string.feedback_suc_tip)).hideCancelBtn().show();
            } else {
                // Any other outcome shows the server's err text as a warning toast.
                ToastUtils.showWarnToast(workSheetBean.err);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //图片、视频、音频选择结果回调
        List<LocalMedia> selectList;
        // Results for request code 188 are read with the PictureSelector library and passed to
        // addImg.
        switch (requestCode) {
            case 188:
                if (resultCode == RESULT_OK) {
                    selectList = PictureSelector.obtainMultipleResult(data);
                    addImg(selectList);
                }
                break;
        }
    }

    /**
     * Uses the same slot and placeholder bookkeeping as addImg_new, but for PictureSelector
     * results, turning each LocalMedia into a URI built from its file path.
     */
    private void addImg( List<LocalMedia> selectList) {
        if (AppUtil.isCollectionEmpty(selectList)) {
            return;
        }
        if (mMaxInsertNum == 4) {
            mImgUrl.remove(0);
        } else if (mMaxInsertNum > 0) {
            mImgUrl.remove(mImgUrl.size() - 1);
        }
        mMaxInsertNum -= selectList.size();
        for (LocalMedia media : selectList) {
            String path = PictureSelectorUtil.getPathByLocalMedia(media);
            mImgUrl.add(Uri.parse(path));
        }

        if (mMaxInsertNum != 0) {
            Uri url = Uri.parse("ic_add_img");
            mImgUrl.add(url);
        }

        mRightTv.setEnabled(true);
        mAdapter.setMaxInsertNum(mMaxInsertNum);

        mAdapter.setImgs(mImgUrl);
        mAdapter.notifyDataSetChanged();


        mRightTv.setEnabled(true);
    }

    /**
     * Runs getWorkSheetParams on an IO thread because it decodes and encodes every image, then
     * calls the presenter on the main thread. An exception while encoding ends in onError, so only
     * the failure toast appears and no request is sent.
     */
    private void feedback() {
        Observable.create((ObservableOnSubscribe<WorkSheetParams>) emitter -> {
            emitter.onNext(getWorkSheetParams());
            emitter.onComplete();

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {
                if (o instanceof WorkSheetParams) {
                    mPresenter.createWorkSheet((WorkSheetParams) o);
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.fail));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Placeholders are recognized by their path, because a URI parsed from "ic_add_img" has that
     * same text as its path.
     */
    private WorkSheetParams getWorkSheetParams() {
        WorkSheetParams params;
        List<String> imgs = new ArrayList<>();
        if (mImgUrl != null) {
            try {
                for (Uri img : mImgUrl) {
                    // The try wraps the whole loop, so the first exception stops encoding.
                    // It is rethrown, so nothing is sent and the failure toast is shown.
                    if (!TextUtils.equals(img.getPath(), "ic_add_img")) {
                        // Each image is loaded as a bitmap from its URI and sent as a Base64
                        // string.
                        imgs.add(Base64Util.bitmapToBase64(new WeakReference<>(FileUtil.getBitmap_uri(this, img)).get()));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                throw new RuntimeException(e);
            }
        }
        params = new WorkSheetParams();
        params.type_name = getIntent().getStringExtra("name");
        params.message = mContentEt.getText().toString().trim();
        // The device model and OS release are sent along with the message.
        params.mobile_model = Build.MODEL;
        params.mobile_sys_os = Build.VERSION.RELEASE;

        // With no images, image_list keeps its constructed value instead of being set to an empty
        // list.
        if (imgs.size() > 0) {
            params.image_list = imgs;
        }

        return params;
    }
}
