/*
 * Shows the recipient instructions. Unless the configured default receive express is "jdl", it
 * also shows a section with a statement image loaded from the static URL, which a long press saves
 * to the gallery once storage permission is granted. Nothing is fetched through a presenter, so
 * initData and updateData are empty.
 */
package com.telririo.user.mvp.express;

import android.graphics.Bitmap;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.config.AppConfigManager;
import com.telririo.commonlibrary.utils.ImageUtils;
import com.telririo.commonlibrary.utils.PermissionUtil;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.user.R;

public class RecipientActivity extends BaseActivity {
    /**
     * Built once when the class is initialised, from the app config at that moment. Later config
     * changes do not alter it.
     */
    private static final String STATEMENT_URL = AppConfigManager.getInstance()
            .getAppConfig().getStaticUrl() + "/dist/img/sf/statement.jpg";
    /**
     * Assigned only in the non-"jdl" branch. The long-press handler that uses it exists only in
     * that branch too.
     */
    private ImageView mStatementImageView;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_recipient;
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
    protected boolean needStatusPadding(){
        return true;
    }

    @Override
    protected void initView() {
        ToolBarOption toolBarOption = new ToolBarOption();
        toolBarOption.setTitle(getString(R.string.express_other));
        toolBarOption.setNeedNavigation(true);
        setToolBar(toolBarOption);

        TextView tvRecipient = findViewById(R.id.tv_express_recipient);
        tvRecipient.setText(Html.fromHtml(getString(R.string.express_recipient)));

        View layoutSf = findViewById(R.id.layout_refuse_sf);
        View divide = findViewById(R.id.divide_refuse_sf);
        View line = findViewById(R.id.line_refuse_sf);

        // TextUtils.equals treats a null config value as unequal, so a missing value falls through
        // to the branch that shows the statement section.
        if (TextUtils.equals("jdl",
                AppConfigManager.getInstance().getAppConfig().getSampleReceiveDefaultExpress())) {
            layoutSf.setVisibility(View.GONE);
            divide.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            // With the section hidden, the root background is set to white.
            mRootView.setBackgroundResource(com.telririo.commonlibrary.R.color.white);
        } else {
            layoutSf.setVisibility(View.VISIBLE);
            divide.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);

            mStatementImageView = findViewById(R.id.statement_iv);
            mStatementImageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    saveStatementImage();
                    // Returning true consumes the long press, so no further click handling runs
                    // for it.
                    return true;
                }
            });
            // DiskCacheStrategy.DATA keeps the downloaded source bytes on disk, so a later visit
            // can decode the image again without the network.
            Glide.with(this)
                    .setDefaultRequestOptions(new RequestOptions().centerCrop().fitCenter())
                    .load(STATEMENT_URL)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                    .into(mStatementImageView);
        }
    }

    private void saveStatementImage() {
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermissionCallBack() {

            @Override
            public void onRequestPermissionSuccess() {
                // The drawing cache is enabled only long enough to copy what the view currently
                // shows. The saved image is therefore the displayed, scaled picture, not the
                // downloaded file.
                mStatementImageView.setDrawingCacheEnabled(true);
                Bitmap loadBitmap = Bitmap.createBitmap(mStatementImageView.getDrawingCache());
                mStatementImageView.setDrawingCacheEnabled(false);
                ImageUtils.saveBitmapToGallery(loadBitmap, "statement");
            }

            @Override
            public void onRequestPermissionFailure() {
                // On denial, a dialog points the user to the permission settings, using the
                // storage texts from the common library.
                PermissionUtil.showOpenPermissionSettingDialog(RecipientActivity.this,
                        getString(com.telririo.commonlibrary.R.string.permission_storage_save),
                        getString(com.telririo.commonlibrary.R.string.permission_storage_title));
            }
        }, this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void updateData(Object o) {

    }
}
