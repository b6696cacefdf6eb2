/*
 * Displays one family book with its claim status and lets the user claim or release it, or share
 * it as an image, through AncestryPresenter. The book arrives through setFamilyBookBean, which may
 * run before or after initView. setData checks each view for null, so whichever call comes later
 * draws the book. Button clicks call the presenter, and its responses return to updateData, which
 * tells claim results from share results by their class.
 */
package com.telririo.ancestry.mvp.ancestry;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.widget.TextView;

import com.telririo.ancestry.AncestryApplication;
import com.telririo.ancestry.R;
import com.telririo.ancestry.bean.ClaimFamilyBean;
import com.telririo.ancestry.bean.FamilyBookBean;
import com.telririo.ancestry.dagger.ancestrymain.DaggerFamilyBookComponent;
import com.telririo.ancestry.dagger.ancestrymain.FamilyBookModule;
import com.telririo.ancestry.widgets.FamilyBookView;
import com.telririo.commonlibrary.BaseFragment;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.ShareResultBean;
import com.telririo.commonlibrary.dialog.ShareDialog;
import com.telririo.commonlibrary.utils.ToastUtils;

public class FamilyBookFragment extends BaseFragment<BaseBean, AncestryPresenter> {

    /**
     * The book being shown; it stays null until setFamilyBookBean is called, and both click
     * handlers do nothing while it is null.
     */
    private FamilyBookBean.RsmBean mFamilyBookBean;

    private FamilyBookView mFamilyView;

    private TextView mShareTv;

    private TextView mStatusTv;
    private TextView mClaimTv;

    @Override
    public void updateData(BaseBean bean) {
        if (bean instanceof ClaimFamilyBean) {
            // The claim state is taken from the server's reply rather than toggled locally, and
            // then the status texts are redrawn.
            mFamilyBookBean.setIsClaim(((ClaimFamilyBean) bean).getRsm().getIsClaim());
            setData();
        }
        if (bean instanceof ShareResultBean) {
            ShareResultBean shareResultBean = (ShareResultBean) bean;

            // A reply without rsm, or with an empty image URL, shows a warning toast instead of
            // the share dialog.
            if (shareResultBean.getRsm() == null) {
                ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.get_share_img_fail));
                return;
            }
            String imageUrl = shareResultBean.getRsm().getImageUrl();
            if (TextUtils.isEmpty(imageUrl)) {
                ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.get_share_img_fail));
                return;
            }
            ShareDialog dialog = ShareDialog.getInstance(null, "", null, imageUrl, false);
            dialog.setCancelResId(com.telririo.commonlibrary.R.drawable.ic_close_18);
            dialog.show(getFragmentManager(), null);

        }
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_family_book;
    }

    @Override
    protected void updateView() {

    }

    @Override
    protected void initView() {
        mFamilyView = findViewById(R.id.family_view);
        mShareTv = findViewById(R.id.tv_share);
        mStatusTv = findViewById(R.id.tv_status);
        mClaimTv = findViewById(R.id.tv_claim);
        setData();

        mClaimTv.setOnClickListener(v -> {
            if (mFamilyBookBean == null || mPresenter == null) {
                return;
            }
            ArrayMap<String, Object> params = new ArrayMap<>();
            params.put("family_book_id", mFamilyBookBean.get_id());
            // isClaim == 1 means already claimed, so the button sends "unclaimed" to release the
            // book; any other value sends "claim".
            params.put("type", mFamilyBookBean.getIsClaim() == 1 ? "unclaimed" : "claim");
            mPresenter.claimFamilyBook(params);

        });

        mShareTv.setOnClickListener(v -> {
            if (mFamilyBookBean == null || mPresenter == null) {
                return;
            }
            mPresenter.getFamilyBookImageUrl(mFamilyBookBean.get_id());
        });
    }

    @Override
    protected void initData() {
        // Dagger injection sets mPresenter; the click handlers return early while it is still
        // null.
        DaggerFamilyBookComponent.builder().familyBookModule(new FamilyBookModule(this))
                .ancestryComponent(AncestryApplication.getComponent())
                .build()
                .inject(this);
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return false;
    }


    public void setFamilyBookBean(FamilyBookBean.RsmBean mFamilyBookBean) {
        this.mFamilyBookBean = mFamilyBookBean;
        setData();
    }

    private void setData() {
        if (mFamilyBookBean == null) {
            return;
        }
        if (mFamilyView != null) {
            mFamilyView.setFamilyBook(mFamilyBookBean);
        }
        // The status text needs both TextViews, which exist only after initView has found them.
        if (mStatusTv != null && mClaimTv != null) {
            setStatusText();
        }
    }

    private void setStatusText() {
        // A value of 1 shows the claimed status with a cancel button; any other value shows the
        // my_family_real status with a claim button.
        if (mFamilyBookBean.getIsClaim() == 1) {
            mStatusTv.setText(getString(R.string.claimed));
            mClaimTv.setText(getString(com.telririo.commonlibrary.R.string.cancel));
        } else {
            mStatusTv.setText(getString(R.string.my_family_real));
            mClaimTv.setText(getString(R.string.claim));
        }
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return false;
    }
}
