/*
 * Bottom dialog that lists accounts and reports taps to an OnBankSelectListener. Each row shows
 * the user name and phone number. A row whose alipayId matches the stored selection gets the
 * selected icon, and the last row also shows an add-card entry. Setters return the dialog for
 * chaining and act on views created in the constructor.
 */
package com.telririo.user.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.utils.ViewUtil;
import com.telririo.user.bean.AlipayAccountInfoBean;
import com.telririo.user.mvp.wallet.addcard.AddBankCardActivity;

import java.util.List;

public class BankListDialog extends Dialog {

    private RecyclerView mRecyclerView;
    private TextView mTitleTv;
    private BaseRecyclerAdapter<AlipayAccountInfoBean.AlipayAccount, BaseWrappedViewHolder> mAdapter;
    private AlipayAccountInfoBean.AlipayAccount mSelectData;
    private OnBankSelectListener mListener;
    private final Activity mActivity;

    public BankListDialog(Context context) {
        this(context, R.style.dialog_default_style);
    }

    public BankListDialog(Context context, int themeResId) {
        super(context, themeResId);
        // The context must be an Activity; otherwise this cast throws.
        mActivity = (Activity) context;
        initView();
    }

    private void initView() {
        setContentView(R.layout.layout_dialog_list);
        mRecyclerView = findViewById(com.telririo.user.R.id.recycler_view);
        mTitleTv = findViewById(com.telririo.user.R.id.tv_title);

        // Tapping the root view or the close icon dismisses the dialog.
        findViewById(R.id.root_view).setOnClickListener(v -> dismiss());
        findViewById(com.telririo.user.R.id.iv_close).setOnClickListener(v -> dismiss());
        initAdapter();
        ViewUtil.initBottomWindow(this);
    }

    private void initAdapter() {
        mRecyclerView.setLayoutManager(new WrappedLinearLayoutManager(getContext()));
        mAdapter = new BaseRecyclerAdapter<AlipayAccountInfoBean.AlipayAccount, BaseWrappedViewHolder>() {

            @Override
            protected int getLayoutId() {
                return com.telririo.user.R.layout.item_bank_card;
            }

            @Override
            protected void convert(BaseWrappedViewHolder holder, AlipayAccountInfoBean.AlipayAccount data) {
                holder.setText(com.telririo.user.R.id.tv_card_name, data.getUserName());
                holder.setText(com.telririo.user.R.id.tv_card_number, data.getPhoneNumber());
                // Rows match the selection by alipayId, not by instance; a null selection leaves
                // every row unselected.
                if (mSelectData != null && TextUtils.equals(mSelectData.getAlipayId(), data.getAlipayId())) {
                    holder.setImageResource(com.telririo.user.R.id.iv_select, R.drawable.ic_single_selected);
                } else {
                    holder.setImageResource(com.telririo.user.R.id.iv_select, R.drawable.ic_single_unselected);
                }
                // Only the row at the last adapter position shows the add entry, so an empty list
                // shows none.
                holder.setVisible(com.telririo.user.R.id.tv_add_bank_card,
                        holder.getAdapterPosition() == getItemCount() - 1);
                // Delete is only reported; the dialog's list changes only when the caller passes
                // new data to setData.
                holder.getView(com.telririo.user.R.id.btn_delete).setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.onDelete(data);
                    }
                });
                holder.setOnItemChildClickListener(com.telririo.user.R.id.tv_add_bank_card);
                holder.setOnItemClickListener();
            }
        };

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.SimpleItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // Without a listener the tap neither records a selection nor reports one.
                if (mListener != null) {
                    mSelectData = mAdapter.getData().get(position);
                    mListener.onBankSelect(mSelectData);
                }
            }

            @Override
            public void onItemChildClick(int position, View v, int id) {
                // id is ignored because tv_add_bank_card is the only child id passed to
                // setOnItemChildClickListener; request code 101 comes back through the host
                // Activity.
                AddBankCardActivity.gotoAddBankCardActivity(mActivity, 101);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    public BankListDialog setTitle(String title) {
        mTitleTv.setText(title);
        return this;
    }

    public BankListDialog setData(List<AlipayAccountInfoBean.AlipayAccount> data) {
        mAdapter.refreshData(data);
        return this;
    }

    public BankListDialog setSelectData(AlipayAccountInfoBean.AlipayAccount data) {
        this.mSelectData = data;
        // This rebinds every row so the selection icons follow the new selection.
        mAdapter.notifyDataSetChanged();
        return this;
    }

    public BankListDialog setListener(OnBankSelectListener listener) {
        this.mListener = listener;
        return this;
    }

    public interface OnBankSelectListener {
        void onBankSelect(AlipayAccountInfoBean.AlipayAccount data);

        void onDelete(AlipayAccountInfoBean.AlipayAccount data);
    }
}
