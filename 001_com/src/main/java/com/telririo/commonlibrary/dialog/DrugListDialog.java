/*
 * Bottom-anchored dialog that lists the components of a scanned drug. The constructor pins the
 * window to the bottom at full width with a slide animation. initView wires the views and the
 * adapter, and setDrugData then fills the header and either the list or the empty state. Tapping a
 * row opens the report detail for that component's case id, then calls the optional listener so
 * the host can close itself.
 */
package com.telririo.commonlibrary.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.telririo.commonlibrary.BaseDialog;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.bean.ScanDrugBean;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.IntentUtil;

public class DrugListDialog extends BaseDialog {

    private RecyclerView mRecyclerView;
    private TextView mDrudIdTv;
    private TextView mDrugNameTv;

    private Group mDrugGroup;
    private Group mEmptyGroup;

    private BaseRecyclerAdapter mAdapter;

    /**
     * Optional; while it is null, row taps only open the report detail.
     */
    private GotoReportDetailListener mListener;

    public DrugListDialog(@NonNull Context context) {
        this(context, R.style.dialog_default_style);
    }

    public DrugListDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // The window is configured in the constructor, before the content is shown, so the bottom
        // gravity, MATCH_PARENT width and zero margin apply from the first display.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.horizontalMargin = 0;
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.BottomDialog);
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_drug);
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mDrudIdTv = (TextView) findViewById(R.id.tv_drug_id);
        mDrugNameTv = (TextView) findViewById(R.id.tv_drug_name);
        mDrugGroup = (Group) findViewById(R.id.group_drug);
        mEmptyGroup = (Group) findViewById(R.id.group_empty);

        initRecyclerView();
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new WrappedLinearLayoutManager(getContext()));

        mAdapter = new BaseRecyclerAdapter<ScanDrugBean.ComponentsBean, BaseWrappedViewHolder>() {
            @Override
            protected int getLayoutId() {
                return R.layout.item_drug;
            }

            @Override
            protected void convert(BaseWrappedViewHolder holder, ScanDrugBean.ComponentsBean componentsBean) {
                // Each row shows the component name and its result text.
                holder.setText(R.id.tv_drug_name, componentsBean.getName())
                        .setText(R.id.tv_add_or_replace, componentsBean.getResult());
                holder.itemView.setOnClickListener(v -> {
                    // Starts the report detail screen first, then notifies the listener; null is
                    // passed as the third argument.
                    IntentUtil.goToReportDetail(holder.getContext(), componentsBean.getCase_id(),null);
                    if (mListener != null) {
                        mListener.finish();
                    }
                });
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Needs initView to have run, because it writes to the views found there. A null rsm leaves
     * the dialog untouched.
     */
    public void setDrugData(ScanDrugBean scanDrugBean) {
        ScanDrugBean.RsmBean rsmBean = scanDrugBean.getRsm();
        if (rsmBean != null) {
            mDrugNameTv.setText(rsmBean.getDrug_name());
            mDrudIdTv.setText(rsmBean.getApproval_number());
            // A null or empty component collection shows the empty group. Otherwise the drug group
            // is shown and the components go to the adapter. Neither branch hides the other group.
            if (AppUtil.isCollectionEmpty(rsmBean.getComponents())) {
                mEmptyGroup.setVisibility(View.VISIBLE);
            } else {
                mDrugGroup.setVisibility(View.VISIBLE);
                // mAdapter stays null until initRecyclerView runs.
                if (mAdapter != null) {
                    mAdapter.addData(rsmBean.getComponents());
                }
            }
        }
    }

    public interface GotoReportDetailListener{
        void finish();
    }

    public void setListener(GotoReportDetailListener listener) {
        mListener = listener;
    }
}
