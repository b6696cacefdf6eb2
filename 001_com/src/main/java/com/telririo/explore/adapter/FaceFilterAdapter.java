/*
 * Fills a two-level expandable list with ancestry nation groups and their nation entries, giving
 * each entry a range slider for a minimum and maximum composition percentage. Group and child
 * views are inflated once and then reused through holder objects kept in the view tags. Moving a
 * child's slider writes the new percentages back into the matching ConfigNationBean and refreshes
 * that row's range label. The list passed to the constructor is read and edited in place, so the
 * caller sees the user's chosen ranges in its own beans.
 */
package com.telririo.explore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telririo.commonlibrary.bean.AncestryNationBean;
import com.telririo.explore.R;
import com.telririo.explore.widgets.FaceFilterView;

import java.util.List;

public class FaceFilterAdapter extends BaseExpandableListAdapter {
    /**
     * Held by reference and never copied: getChildrenCount, getChild and the slider callback all
     * reach into this same list, so replacing or reordering it without refreshing the view would
     * point rows at the wrong beans.
     */
    private List<AncestryNationBean> mAncestryNationList;
    private Context mContext;

    public FaceFilterAdapter(Context context, List<AncestryNationBean> mAncestryNationList) {
        this.mContext = context;
        this.mAncestryNationList = mAncestryNationList;
    }

    @Override
    public int getGroupCount() {
        return mAncestryNationList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mAncestryNationList.get(groupPosition).getConfigNation().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mAncestryNationList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mAncestryNationList.get(groupPosition).getConfigNation().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_face_filter_group, parent, false);
            holder = new GroupHolder();
            holder.nationTv = convertView.findViewById(R.id.tv_nation_group);
            holder.arrowIv = convertView.findViewById(R.id.iv_arrow);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }

        AncestryNationBean nationBean = mAncestryNationList.get(groupPosition);
        holder.nationTv.setText(nationBean.getName());
        // The arrow is worked out again on every bind from isExpanded, so a reused group view
        // always shows this group's expanded state and never an old one.
        holder.arrowIv.setImageResource(isExpanded ? com.telririo.commonlibrary.R.drawable.ic_arrow_up_grey :
                com.telririo.commonlibrary.R.drawable.ic_arrow_down_grey);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition,
                             int childPosition,
                             boolean isLastChild,
                             View convertView,
                             ViewGroup parent) {
        ChildHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_face_filter_child, parent, false);
            holder = new ChildHolder();
            holder.nationTv = convertView.findViewById(R.id.tv_nation_child);
            holder.rangeTv = convertView.findViewById(R.id.tv_range);
            holder.filterView = convertView.findViewById(R.id.filter_view);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }

        AncestryNationBean.ConfigNationBean configNationBean =
                mAncestryNationList.get(groupPosition).getConfigNation().get(childPosition);
        holder.nationTv.setText(configNationBean.getName());
        holder.rangeTv.setText(configNationBean.getMinComposition() + "% ~ " + configNationBean.getMaxComposition() + "%");

        ChildHolder finalHolder = holder;
        // A new listener is set on every bind because the row view is reused, and the old listener
        // would still hold the group and child positions of whatever entry this row showed before.
        holder.filterView.setOnRangeChangeListener(new FaceFilterView.OnRangeChangeListener() {
            @Override
            public void onRangeChange(int startPercent, int endPercent) {
                // The bean is looked up again by the captured positions rather than reused from
                // the outer variable, and its min and max are overwritten, so the slider edits the
                // shared list directly.
                AncestryNationBean.ConfigNationBean child =
                        mAncestryNationList.get(groupPosition).getConfigNation().get(childPosition);
                finalHolder.rangeTv.setText(startPercent + "% ~ " + endPercent + "%");
                child.setMinComposition(startPercent);
                child.setMaxComposition(endPercent);
            }
        });

        // Called after the listener is set, so if setPercent reports a change, that change is sent
        // to this row's own entry.
        holder.filterView.setPercent(configNationBean.getMinComposition(), configNationBean.getMaxComposition());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // No child can be selected, so taps are left to the slider inside the row.
        return false;
    }

    static class GroupHolder {
        TextView nationTv;
        ImageView arrowIv;
    }

    static class ChildHolder {
        TextView nationTv;
        TextView rangeTv;
        FaceFilterView filterView;
    }
}
