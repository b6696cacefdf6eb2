/*
 * Shows one genome profile, picked by the uniqueId in the launch intent, and lets the user edit
 * it, change its avatar, set relative and haplogroup privacy, and download data. initView wires
 * the toolbar, views and listeners, and initData sets up injection, fills the label maps and
 * starts the first load. Every presenter reply comes back through updateData, which branches on
 * the bean type and then refreshes the views or reverts a control. mGenomeBean holds the last
 * loaded profile and is read by several handlers. isOnlyChange stops the radio listener from
 * sending requests while the code itself sets the radio group. The camera avatar goes through
 * camera, crop and upload in onActivityResult, while the photo picker uploads without a crop.
 */
package com.telririo.user.mvp.genedata;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.Group;

import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.GenomesBean;
import com.telririo.commonlibrary.config.StateVariate;
import com.telririo.commonlibrary.dialog.BottomMenuDialog;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.download.bean.DownloadPdfBean;
import com.telririo.commonlibrary.event.HaplogroupChangedEvent;
import com.telririo.commonlibrary.manager.SexType;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DateUtil;
import com.telririo.commonlibrary.utils.FileUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.NetUtil;
import com.telririo.commonlibrary.utils.PermissionUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.GeneHeadImgView;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.user.R;
import com.telririo.user.UserApplication;
import com.telririo.user.bean.AvatarUploadBean;
import com.telririo.user.dagger.genedata.DaggerGeneDataComponent;
import com.telririo.user.dagger.genedata.GeneDataModule;
import com.telririo.user.mvp.personal.ShowImageActivity;
import com.telririo.user.utils.HeadUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class GeneDataActivity extends BaseActivity<BaseBean, GeneDataPresenter> {

    /**
     * Passed when EditGeneActivity is opened, so onActivityResult can reload the profile after the
     * editor returns RESULT_OK.
     */
    public static final int EDIT_REQUEST_CODE = 10001;

    /**
     * Request codes carried back in a CommonBean reply; updateData tests only for FLAG_RELATION
     * and treats any other code as a haplogroup-setting reply.
     */
    public static final int FLAG_HAPLOGROUP = 1;
    public static final int FLAG_RELATION = 2;
    public static final int FLAG_HAPLOGROUP_RG = 3;

    private GeneHeadImgView mGeneHeadImgView;
    private TextView mNameTv;
    private TextView mSexTv;
    private TextView mNumberTv;
    private TextView mBirthdayTv;
    private TextView mFamilyTv;
    private TextView mNationTv;
    private TextView mHometownTv;
    private TextView mLiveTv;
    private TextView mBirthAddressTv;
    private TextView mHeightTv;
    private TextView mWeightTv;
    private TextView mMarriageTv;
    private TextView mEducationTv;
    private TextView mIncomeTv;
    private LinearLayout mDownloadLl;
    private Group mDownloadGroup;
    private Switch mRelationSwitch;
    private Switch mHaplogroupSwitch;
    private RadioGroup mShowNameInfoRg;

    /**
     * Null until the first GenomesBean with a non-null rsm arrives; the edit action checks for
     * that before opening the editor.
     */
    private GenomesBean.RsmBean mGenomeBean;

    /**
     * Created on first use by showDownloadDialog and reused afterwards.
     */
    private StandardDialog mDownloadDialog;

    /**
     * Built on first use and cached, so its menu entries are fixed when it is built; it is cleared
     * after an avatar upload so the next open builds it again for the new avatar.
     */
    private BottomMenuDialog mHeadDialog;

    /**
     * Map server value codes to display text; initData fills them from paired string arrays and
     * setMapData reads them.
     */
    private HashMap<String, String> mMarriageMap = new HashMap<>();
    private HashMap<String, String> mEducationMap = new HashMap<>();
    private HashMap<String, String> mIncomeMap = new HashMap<>();

    private String mUniqueId;

    /**
     * Camera output URI, which is handed to the crop step when the camera returns.
     */
    private Uri mPhotoUri;
    /**
     * Crop output URI, which is read when the crop activity returns.
     */
    private Uri mCropUri;
    /**
     * True while code sets the radio group, so its checked-change listener returns without sending
     * a request.
     */
    private boolean isOnlyChange = false;

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the activity is started; the callback gets null when the user picks nothing.
     */
    private final ActivityResultLauncher<PickVisualMediaRequest> pickMultipleMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(),
            uri -> {
                if (uri != null) {
                    addImg_new(uri);
                }
            });

    /**
     * Starts the screen without a request code; initData reads the uniqueId extra back.
     */
    public static void goToGeneData(Context context, String uniqueId) {
        Intent intent = new Intent(context, GeneDataActivity.class);
        intent.putExtra("uniqueId", uniqueId);
        context.startActivity(intent);
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return true;
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return true;
    }

    @Override
    protected boolean needStatusPadding() {
        return true;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_gene_data;
    }

    @Override
    protected void initView() {
        mRootView.setBackgroundResource(com.telririo.commonlibrary.R.color.white);
        ToolBarOption toolBarOption = new ToolBarOption();
        toolBarOption.setNeedNavigation(true);
        toolBarOption.setTitle(getResources().getString(R.string.gene_data));
        toolBarOption.setRightText(getResources().getString(R.string.edit_gene_data));
        toolBarOption.setRightTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_blue));
        // Opens the editor only once a profile is loaded; EDIT_REQUEST_CODE lets a successful edit
        // trigger a reload with progress.
        toolBarOption.setRightListener(v -> {
            if (mGenomeBean == null) {
                ToastUtils.showWarnToast(getResources().getString(com.telririo.commonlibrary.R.string.please_get_data));
            } else {
                EditGeneActivity.goToEditGene(this, mGenomeBean, EDIT_REQUEST_CODE);
            }
        });
        setToolBar(toolBarOption);
        mNameTv = findViewById(R.id.tv_name);
        mNumberTv = findViewById(R.id.tv_number);
        mSexTv = findViewById(R.id.tv_sex);
        mBirthdayTv = findViewById(R.id.tv_birthday);
        mFamilyTv = findViewById(R.id.tv_familyname);
        mNationTv = findViewById(R.id.tv_nation);
        mHometownTv = findViewById(R.id.tv_hometown);
        mLiveTv = findViewById(R.id.tv_liveaddress);
        mBirthAddressTv = findViewById(R.id.tv_birthaddress);
        mHeightTv = findViewById(R.id.tv_height);
        mWeightTv = findViewById(R.id.tv_weight);
        mMarriageTv = findViewById(R.id.tv_marriage);
        mEducationTv = findViewById(R.id.tv_education);
        mIncomeTv = findViewById(R.id.tv_income);
        mRelationSwitch = findViewById(R.id.switch_relation);
        mHaplogroupSwitch = findViewById(R.id.switch_show_haplogroup);
        mDownloadGroup = findViewById(R.id.group_download);
        mDownloadLl = findViewById(R.id.ll_download);
        mGeneHeadImgView = findViewById(R.id.v_head);
        mShowNameInfoRg = findViewById(R.id.rg_show_by_name);
        // check() calls from code also fire this listener, so the isOnlyChange guard skips them;
        // isRadio=true tells the presenter the radio group made the change.
        mShowNameInfoRg.setOnCheckedChangeListener((group, checkedId) -> {
            if (isOnlyChange) {
                return;
            }
            setHaplogroupInfoSwitch(mHaplogroupSwitch.isChecked(), mShowNameInfoRg.getCheckedRadioButtonId() == R.id.rb_anonymous, true);
        });

        mGeneHeadImgView.setOnClickListener(v -> {
            createBottomDialog();
        });

        // A click listener sees the switch already toggled, so isChecked() is the new state;
        // setChecked calls from code do not fire click listeners, so reverting a switch sends no
        // request.
        mHaplogroupSwitch.setOnClickListener(v -> {
            setHaplogroupInfoSwitch(mHaplogroupSwitch.isChecked(), mShowNameInfoRg.getCheckedRadioButtonId() == R.id.rb_anonymous, false);
        });

        // isChecked() is the requested new state; if the server rejects it, updateData flips the
        // switch back.
        mRelationSwitch.setOnClickListener(v -> {
            setRelationshipPrivacy(mUniqueId, mRelationSwitch.isChecked());
        });
    }

    @Override
    protected void initData() {
        // Runs before the request at the end of this method, which calls mPresenter.
        DaggerGeneDataComponent.builder()
                .geneDataModule(new GeneDataModule(this))
                .userComponent(UserApplication.getComponent())
                .build()
                .inject(this);

        mUniqueId = getIntent().getStringExtra("uniqueId");

        // Text and value arrays are paired by index, and the loop runs over the values, so value i
        // maps to text i; the text array must be at least as long as the value array.
        String[] marriageStrings = getResources().getStringArray(R.array.marriage_text);
        String[] marriageValues = getResources().getStringArray(R.array.marriage_value);
        for (int i = 0; i < marriageValues.length; i++) {
            mMarriageMap.put(marriageValues[i], marriageStrings[i]);
        }

        String[] educationStrings = getResources().getStringArray(R.array.education_text);
        String[] educationValues = getResources().getStringArray(R.array.education_value);
        for (int i = 0; i < educationValues.length; i++) {
            mEducationMap.put(educationValues[i], educationStrings[i]);
        }

        String[] incomeStrings = getResources().getStringArray(R.array.income_text);
        String[] incomeValues = getResources().getStringArray(R.array.income_value);
        for (int i = 0; i < incomeValues.length; i++) {
            mIncomeMap.put(incomeValues[i], incomeStrings[i]);
        }

        getRequestData(true);
    }

    @Override
    public void onRetryRequest() {
        getRequestData(true);
    }

    /**
     * 获取数据
     */
    public void getRequestData(boolean isShowProgress) {
        mPresenter.getRequestData(mUniqueId, isShowProgress);
    }

    /**
     * 修改单倍群设置
     */
    private void setHaplogroupInfoSwitch(boolean isShow, boolean isAnonymous, boolean isRadio) {
        mPresenter.setHaplogroupSwitch(mUniqueId, isShow, isAnonymous, isRadio);
    }

    private void createBottomDialog() {
        // With a head image the menu has three entries (big image, camera, album); without one it
        // has two. Texts and listeners are matched by index, so both arrays must keep the same
        // order.
        if (mHeadDialog == null) {

            View.OnClickListener checkHeadImgClick = v -> {
                mHeadDialog.dismiss();
                ShowImageActivity.goToShowImage(mGenomeBean.getGenomesAvatar(), this);
            };

            View.OnClickListener cameraClick = v -> {
                // The camera opens only after permission is granted; the URI it returns is stored
                // for the crop step in onActivityResult.
                PermissionUtil.launchCamera(new PermissionUtil.RequestPermissionCallBack() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        mHeadDialog.dismiss();
                        mPhotoUri = HeadUtil.openCamera(GeneDataActivity.this);
                    }

                    @Override
                    public void onRequestPermissionFailure() {
                        // When permission is refused, the dialog dismisses nothing and offers the
                        // settings screen instead.
                        PermissionUtil.showOpenPermissionSettingDialog(GeneDataActivity.this, getString(com.telririo.commonlibrary.R.string.permission_camera_avatar));
                    }
                }, this);
            };

            // The album entry uses the photo picker limited to images; the chosen URI goes
            // straight to addImg_new with no crop.
            View.OnClickListener picClick = v -> {
                mHeadDialog.dismiss();
                pickMultipleMedia
                        .launch(new PickVisualMediaRequest.Builder()
                                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                                .build());
            };

            mHeadDialog = new BottomMenuDialog(this)
                    .setTitle(getResources().getString(R.string.update_head_img))
                    .setMenu(mGeneHeadImgView.isHeadImg() ? new String[]{getResources().getString(R.string.show_big_head_img), getResources().getString(R.string.photo_upload), getResources().getString(R.string.select_from_album)} : new String[]{getResources().getString(R.string.photo_upload), getResources().getString(R.string.select_from_album)}, mGeneHeadImgView.isHeadImg() ? new View.OnClickListener[]{checkHeadImgClick, cameraClick, picClick} : new View.OnClickListener[]{cameraClick, picClick});
        }
        mHeadDialog.show();
    }

    private void setRelationshipPrivacy(String uniqueId, boolean isPublic) {
        mPresenter.setRelationshipPrivacy(uniqueId, isPublic);
    }

    @Override
    public void updateData(BaseBean bean) {

        if (bean instanceof DownloadPdfBean) {
            DownloadPdfBean downloadPdfBean = (DownloadPdfBean) bean;
            // With a URL, the user confirms first; the message differs on Wi-Fi, and confirming
            // opens the URL through IntentUtil.jumpExplorer. Without a URL, the server error is
            // shown in a dialog with one button.
            if (downloadPdfBean.getRsm() != null && !TextUtils.isEmpty(downloadPdfBean.getRsm().getUrl())) {
                String url = downloadPdfBean.getRsm().getUrl();
                StandardDialog standardDialog = new StandardDialog(GeneDataActivity.this);
                if (NetUtil.isWifiStatus(GeneDataActivity.this)) {
                    standardDialog.setMessage(getResources().getString(com.telririo.commonlibrary.R.string.download_pdf_wifi_tip));
                } else {
                    standardDialog.setMessage(getResources().getString(com.telririo.commonlibrary.R.string.download_pdf_no_wifi_tip));
                }
                standardDialog.setOnDialogBtnClickListener(new StandardDialog.OnDialogBtnClickListener() {
                    @Override
                    public void onCancel() {
                        if (standardDialog != null) {
                            standardDialog.dismiss();
                        }
                    }

                    @Override
                    public void onConfirm() {
                        if (standardDialog != null) {
                            standardDialog.dismiss();
                        }
                        IntentUtil.jumpExplorer(url, GeneDataActivity.this);
                    }
                });
                standardDialog.show();
            } else {
                StandardDialog standardDialog = new StandardDialog(this);
                standardDialog.hideCancelBtn();
                standardDialog.setMessage(downloadPdfBean.getErr());
                standardDialog.show();
            }
        } else if (bean instanceof CommonBean) {
            CommonBean commonBean = (CommonBean) bean;
            // A result other than 1 means the privacy change failed; the click had already toggled
            // the switch, so flipping it back restores the server state.
            if (commonBean.getRsm().getRequestCode() == FLAG_RELATION) {
                if (commonBean.getRsm().getResult() != 1) {
                    mRelationSwitch.setChecked(!mRelationSwitch.isChecked());
                    if (!TextUtils.isEmpty(commonBean.err)) {
                        showError(commonBean.err, null);
                    }
                }
            } else {
                // On success the event is posted only when the haplogroup is now shown; a quiet
                // reload then brings mGenomeBean up to date.
                if (commonBean.getRsm().getResult() == 1) {
                    if (mHaplogroupSwitch.isChecked()) {
                        EventBus.getDefault().post(new HaplogroupChangedEvent());
                    }

                    getRequestData(false);
                } else {
                    // The guard stays set across the restore so that calling check() does not send
                    // a new request.
                    isOnlyChange = true;
                    // 请求失败，在本地还原单选或开关状态
                    if (mGenomeBean.getHaplogroupIsAnonymous() == 1 && mShowNameInfoRg.getCheckedRadioButtonId() == R.id.rb_full_name) {
                        mShowNameInfoRg.check(R.id.rb_anonymous);
                    } else if (mGenomeBean.getHaplogroupIsAnonymous() == 0 && mShowNameInfoRg.getCheckedRadioButtonId() == R.id.rb_anonymous) {
                        mShowNameInfoRg.check(R.id.rb_full_name);
                    } else {
                        mHaplogroupSwitch.setChecked(!mHaplogroupSwitch.isChecked());
                    }
                    isOnlyChange = false;
                    if (!TextUtils.isEmpty(commonBean.err)) {
                        showError(commonBean.err, null);
                    }
                }
            }
        } else if (bean instanceof GenomesBean) {
            GenomesBean genomesBean = (GenomesBean) bean;
            // Only a reply with a profile replaces mGenomeBean; after the views are filled,
            // setShowData(true) is called.
            if (genomesBean.getRsm() != null) {
                mGenomeBean = genomesBean.getRsm();
                setGeneData(mGenomeBean);
                setShowData(true);
            }
        } else if (bean instanceof AvatarUploadBean) {
            AvatarUploadBean avatarUploadBean = (AvatarUploadBean) bean;
            AvatarUploadBean.RsmBean rsmBean = avatarUploadBean.getRsm();
            // Records the upload time in StateVariate and loads the new thumbnail without the
            // image cache.
            StateVariate.geneSignatureDate = System.currentTimeMillis();
            mGeneHeadImgView.setHeadImgDataWithoutCache(rsmBean.getThumb(), mGenomeBean.getName(), mUniqueId);
            // Drops the cached menu so the next open builds it again, now with the big-image
            // entry.
            mHeadDialog = null;
        }
    }

    /**
     * Fills the text fields through the three helpers, rebuilds the download rows, then syncs the
     * switches, the radio group and the avatar.
     */
    private void setGeneData(GenomesBean.RsmBean bean) {
        setData(mNameTv, bean.getName());
        if (TextUtils.isEmpty(bean.getSampleBarcode())) {
            mNumberTv.setVisibility(View.INVISIBLE);
        } else {
            mNumberTv.setVisibility(View.VISIBLE);
            setData(mNumberTv, getResources().getString(R.string.sample_barcode) + bean.getSampleBarcode());
        }
        // Birthday is in seconds; multiplying by 1000L gives milliseconds as a long, for example
        // 86400 becomes 86400000.
        setData(mBirthdayTv, DateUtil.getStrTime(bean.getBirthday() * 1000L, "yyyy-MM-dd"));
        setData(mSexTv, SexType.getSexText(this, bean.getSex()));
        setData(mFamilyTv, bean.getSurname());
        setData(mNationTv, bean.getPopulation());
        // Province and city are joined with no separator; the row counts as unfilled only when
        // both are empty.
        setData(mHometownTv, bean.getNativeProvince() + bean.getNativeCity());
        setData(mLiveTv, bean.getLiveProvince() + bean.getLiveCity());
        setData(mBirthAddressTv, bean.getBirthProvince() + bean.getBirthCity());
        setNumberData(mHeightTv, bean.getHeightCm(), " cm");
        setNumberData(mWeightTv, bean.getWeightKg(), " kg");
        setMapData(mMarriageTv, bean.getMarriage(), mMarriageMap);
        setMapData(mEducationTv, bean.getEducation(), mEducationMap);
        setMapData(mIncomeTv, bean.getYearIncome(), mIncomeMap);

        // Clearing first keeps a reload from duplicating rows, and initDownload reads the child
        // count to decide whether a row needs a top divider.
        mDownloadLl.removeAllViews();
        // Shared by the three data rows: a Boolean tag of true marks a locked row and ignores the
        // click, and an unlocked row shows a tip dialog instead of downloading.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getTag() instanceof Boolean && (boolean) v.getTag()) {
                    return;
                }
                showDownloadDialog();
            }
        };

        boolean lock = false;
        // A dataDownloadLocked value of 1 locks the three data rows; the PDF row is never locked
        // and calls downloadPdf.
        if (bean.getDataDownloadLocked() == 1) {
            lock = true;
        }
        initDownload(bean.getCoreDataShow(), getResources().getString(R.string.core_data_download), listener, lock);
        initDownload(bean.getExtendDataShow(), getResources().getString(R.string.extended_data_download), listener, lock);
        initDownload(bean.getSeqDataShow(), getResources().getString(R.string.seq_data_download), listener, lock);

        initDownload(bean.getPdfDataShow(), getResources().getString(R.string.pdf_report_download), v -> downloadPdf(), false);

        // The whole download section is hidden when no show flag equals 1.
        mDownloadGroup.setVisibility(mDownloadLl.getChildCount() == 0 ? View.GONE : View.VISIBLE);

        // The relatives switch is on when the privacy collection has entries.
        mRelationSwitch.setChecked(!AppUtil.isCollectionEmpty(bean.getDnaRelativesPrivacy()));
        // The radio is synced even when it is hidden, so it shows the server value as soon as the
        // switch turns on.
        isOnlyChange = true;
        if (bean.getHaplogroupSwitchIsShow() == 1) {
            mHaplogroupSwitch.setChecked(true);
            mShowNameInfoRg.setVisibility(View.VISIBLE);
            mShowNameInfoRg.check(bean.getHaplogroupIsAnonymous() == 0 ? R.id.rb_full_name : R.id.rb_anonymous);
        } else {
            mHaplogroupSwitch.setChecked(false);
            mShowNameInfoRg.setVisibility(View.GONE);
            mShowNameInfoRg.check(bean.getHaplogroupIsAnonymous() == 0 ? R.id.rb_full_name : R.id.rb_anonymous);
        }
        isOnlyChange = false;
        mGeneHeadImgView.setHeadImgData(bean.getGenomesAvatar(), bean.getName(), bean.getUniqueId());
    }

    /**
     * Empty text shows the not-filled label and marks the view selected; filled text clears the
     * selected state.
     */
    private void setData(TextView textView, String string) {
        if (TextUtils.isEmpty(string)) {
            textView.setText(getResources().getString(com.telririo.commonlibrary.R.string.not_fill));
            textView.setSelected(true);
        } else {
            textView.setText(string);
            textView.setSelected(false);
        }
    }

    private void setNumberData(TextView textView, String string, String unit) {
        // "0" and "0.00" count as unfilled. For example, "172" shows as "172 cm", while "0.00"
        // shows the not-filled label.
        if (TextUtils.isEmpty(string) || TextUtils.equals(string, "0") || TextUtils.equals(string, "0.00")) {
            textView.setText(getResources().getString(com.telririo.commonlibrary.R.string.not_fill));
            textView.setSelected(true);
        } else {
            textView.setText(string + unit);
            textView.setSelected(false);
        }
    }

    /**
     * A non-empty code is shown through its label from the given map.
     */
    private void setMapData(TextView textView, String text, Map<String, String> map) {
        if (TextUtils.isEmpty(text)) {
            textView.setText(getResources().getString(com.telririo.commonlibrary.R.string.not_fill));
            textView.setSelected(true);
        } else {
            textView.setText(map.get(text));
            textView.setSelected(false);
        }
    }

    /**
     * A single-button tip shown for unlocked data rows.
     */
    private void showDownloadDialog() {
        if (mDownloadDialog == null) {
            mDownloadDialog = new StandardDialog(this)
                    .setMessage(getResources().getString(R.string.download_tip))
                    .hideCancelBtn();
        }
        mDownloadDialog.show();
    }

    /**
     * A row is added only when flag is 1; its top divider is hidden for the first row. The lock
     * flag goes on the name view's tag, where the shared listener reads it.
     */
    private void initDownload(int flag, String text, View.OnClickListener listener,
                              boolean lock) {
        if (flag == 1) {
            View itemView = View.inflate(this, R.layout.item_genedata_download, null);
            View lineTopView = itemView.findViewById(R.id.line_top);
            TextView nameTv = itemView.findViewById(R.id.tv_name);
            ImageView lockIv = itemView.findViewById(R.id.iv_lock);
            lineTopView.setVisibility(mDownloadLl.getChildCount() == 0 ? View.GONE : View.VISIBLE);
            nameTv.setText(text);
            if (lock) {
                lockIv.setVisibility(View.VISIBLE);
                nameTv.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_grey_3));
            } else {
                lockIv.setVisibility(View.GONE);
                nameTv.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_text_black));
            }
            nameTv.setTag(lock);
            nameTv.setOnClickListener(listener);
            mDownloadLl.addView(itemView);
        }
    }

    private void downloadPdf() {
        // The reply comes back to updateData as a DownloadPdfBean.
        mPresenter.downloadPdf(mUniqueId);
    }

    /**
     * Builds a File from the path of the picked URI and passes it to the presenter together with
     * the URI itself.
     */
    protected void addImg_new(Uri uri) {
        String path = uri.getPath();
        File file = new File(path);
        mPresenter.uploadHeadImg_new(this,mUniqueId, file,uri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful edit reloads the profile with progress shown.
        if (requestCode == EDIT_REQUEST_CODE && resultCode == RESULT_OK) {
            getRequestData(true);
        } else if (requestCode == HeadUtil.PHOTO_REQUEST_CODE && resultCode == RESULT_OK) {
            // The camera photo is sent to crop, and the crop output URI is kept for the next
            // result.
            mCropUri = HeadUtil.crop(this, mPhotoUri);
        } else if (requestCode == HeadUtil.CROP_REQUEST_CODE && resultCode == RESULT_OK) {
            // The crop result is resolved to a file path and uploaded; if no crop URI was stored,
            // nothing is uploaded.
            if (mCropUri != null) {
                String cropImagePath = FileUtil.getPath(this, mCropUri);
                File imageFile = new File(cropImagePath);
                mPresenter.uploadHeadImg(this, mUniqueId, imageFile);
            }
        } else if (data != null && requestCode == HeadUtil.ALBUM_REQUEST_CODE && resultCode == RESULT_OK) {
            // An album result under the old request code is cropped the same way as a camera
            // photo.
            Uri selectedImagePath = data.getData();
            mCropUri = HeadUtil.crop(this, selectedImagePath);
        }
    }
}
