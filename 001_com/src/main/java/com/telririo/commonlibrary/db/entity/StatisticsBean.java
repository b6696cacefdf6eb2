/*
 * Holds one exposure record as public fields and carries it across Android Parcels. writeToParcel
 * writes every field, including the transient id, and the Parcel constructor reads the fields back
 * in the same order; Android reaches that constructor through CREATOR. The read and write
 * sequences must stay in step field by field, because inserting or reordering a field on one side
 * only shifts every later value into the wrong field.
 */
package com.telririo.commonlibrary.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 首页信息流的曝光记录，存于 STATISTICS_BEAN 表，批量上传。
 */
public class StatisticsBean implements Parcelable {
    /**
     * 表主键，只在本地使用，不随 JSON 上传。
     */
    public transient Long id;
    public String object_id;
    public String item_type;
    public String source;
    public int rank;
    public String uid;
    public String behavior_type;
    public String from;
    public String unique_id;
    /**
     * 曝光时长，单位ms
     */
    public long duration;
    /**
     * 记录时间戳，单位ms
     */
    public long timestamp;

    public StatisticsBean() {
    }

    /**
     * Sets every field, id included, and lists them in the same order the parcel uses.
     */
    public StatisticsBean(Long id, String object_id, String item_type, String source, int rank,
            String uid, String behavior_type, String from, String unique_id, long duration,
            long timestamp) {
        this.id = id;
        this.object_id = object_id;
        this.item_type = item_type;
        this.source = source;
        this.rank = rank;
        this.uid = uid;
        this.behavior_type = behavior_type;
        this.from = from;
        this.unique_id = unique_id;
        this.duration = duration;
        this.timestamp = timestamp;
    }

    protected StatisticsBean(Parcel in) {
        // readValue pairs with writeValue, which records a type tag, so a null id survives the
        // round trip; transient has no effect on parceling.
        id = (Long) in.readValue(Long.class.getClassLoader());
        object_id = in.readString();
        item_type = in.readString();
        source = in.readString();
        rank = in.readInt();
        uid = in.readString();
        behavior_type = in.readString();
        from = in.readString();
        unique_id = in.readString();
        duration = in.readLong();
        timestamp = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(object_id);
        dest.writeString(item_type);
        dest.writeString(source);
        dest.writeInt(rank);
        dest.writeString(uid);
        dest.writeString(behavior_type);
        dest.writeString(from);
        dest.writeString(unique_id);
        dest.writeLong(duration);
        dest.writeLong(timestamp);
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by the Parcelable contract; Android looks up this static field by name to rebuild
     * instances.
     */
    public static final Creator<StatisticsBean> CREATOR = new Creator<StatisticsBean>() {
        @Override
        public StatisticsBean createFromParcel(Parcel in) {
            return new StatisticsBean(in);
        }

        @Override
        public StatisticsBean[] newArray(int size) {
            return new StatisticsBean[size];
        }
    };
}
