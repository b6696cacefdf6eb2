/*
 * Supplies rows for an AdapterView from a list of picked image Uris. A Uri whose path is
 * "ic_add_img" is a placeholder drawn as the add button; every other Uri is decoded to a bitmap
 * and shown with a delete button. Deleting removes the Uri from the shared list, may append the
 * placeholder, invalidates the views and notifies the OnItemChangeListener.
 */
package com.telririo.user.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.telririo.commonlibrary.utils.FileUtil;
import com.telririo.user.R;

import java.util.List;

/**
 * @describe 图片选择适配器
 */
public class ImgAdapter extends BaseAdapter {

    class ViewHolder {
        ImageView iv;
        ImageView feedbackIv;
        ImageView deleteIv;
    }

    /**
     * The list is used directly, not copied, so deletions here change the caller's list.
     */
    private List<Uri> imgs;
    private LayoutInflater layoutInflater;
    private int mMaxInsertNum;

    public ImgAdapter(LayoutInflater layoutInflater, List<Uri> imgs) {
        this.layoutInflater = layoutInflater;
        this.imgs = imgs;
    }

    public void setImgs(List<Uri> imgs) {
        this.imgs = imgs;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, but getItem and getView assume the list is set.
        return (imgs == null) ? 0 : imgs.size();
    }

    @Override
    public Object getItem(int position) {
        return imgs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        Uri iosViewImg;

        if (convertView == null) {
            // Inflated with a null parent, so the layout root's own layout params are not applied.
            convertView = layoutInflater.inflate(R.layout.item_feedback_img, null);
            viewHolder = new ViewHolder();
            viewHolder.iv = convertView.findViewById(R.id.iv_add);
            viewHolder.feedbackIv = convertView.findViewById(R.id.iv_feedback);
            viewHolder.deleteIv = convertView.findViewById(R.id.iv_delete);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        iosViewImg = imgs.get(position);
        // Uri.parse("ic_add_img") has the path "ic_add_img", which is what this compares against.
        if (TextUtils.equals(iosViewImg.getPath(), "ic_add_img")) {
            viewHolder.iv.setImageResource(R.drawable.ic_add_img);
            viewHolder.iv.setVisibility(View.VISIBLE);
            viewHolder.deleteIv.setVisibility(View.GONE);
            viewHolder.feedbackIv.setVisibility(View.GONE);

            return convertView;
        } else {
            // The bitmap is decoded on the calling thread each time the row is bound.
            viewHolder.feedbackIv.setImageBitmap(FileUtil.getBitmap_uri(convertView.getContext(), iosViewImg));
            viewHolder.deleteIv.setOnClickListener(view -> deleteClick(position));
            viewHolder.feedbackIv.setVisibility(View.VISIBLE);
            viewHolder.deleteIv.setVisibility(View.VISIBLE);
            viewHolder.iv.setVisibility(View.GONE);
        }
        return convertView;
    }

    private void deleteClick(int index) {
        imgs.remove(index);
        // Example: setMaxInsertNum(0) stores 4, so the first delete appends the placeholder and
        // the count drops to 3; a later delete at 3 appends nothing.
        if (mMaxInsertNum == 4){
            Uri uri =  Uri.parse("ic_add_img");
            imgs.add(uri);
        }
        notifyDataSetInvalidated();
        if (mListener != null) {
            mListener.onChange();
        }
        mMaxInsertNum--;
    }

    public void setMaxInsertNum(int maxInsertNum) {
        // Stored as 4 minus the given number, so an argument of 1 becomes 3.
        mMaxInsertNum = 4 - maxInsertNum;
    }

    private OnItemChangeListener mListener;

    public void setOnItemChangeListener(OnItemChangeListener listener) {
        mListener = listener;
    }

    public interface OnItemChangeListener {
        void onChange();
    }
}
