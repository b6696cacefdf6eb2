/*
 * Extends BaseBean with a nested ExpressInfo holding an express order's image, tracking number,
 * order ID, status, message, barcode and courier name. ExpressInfo implements Parcelable so it can
 * be passed between Android components. writeToParcel writes the seven strings in one fixed order,
 * and both the Parcel constructor used by CREATOR and readFromParcel read them back in that same
 * order. Gson maps expressName from the key express_name.
 */
package com.telririo.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

public class ExpressInfoBean extends BaseBean {
    private ExpressInfo rsm;

    public ExpressInfo getRsm() {
        return rsm;
    }

    public void setRsm(ExpressInfo rsm) {
        this.rsm = rsm;
    }

    public static class ExpressInfo implements Parcelable{
        private String  img;
        private String  mail_no;        // 快递单号
        private String  order_id;       // 订单ID
        private String  status;         // 状态
        private String  msg;            // 详细信息描述
        private String barcode;

        @SerializedName("express_name")
        private String expressName; // 快递公司

        public String getBarcode() {
            return barcode;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getMail_no() {
            return mail_no;
        }

        public void setMail_no(String mail_no) {
            this.mail_no = mail_no;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getExpressName() {
            // Null becomes an empty string for callers, while the field itself, and anything
            // written to a parcel, still carries null.
            return expressName == null ? "" : expressName;
        }

        public void setExpressName(String expressName) {
            this.expressName = expressName;
        }

        @Override
        public int describeContents() {
            // None of the fields is a file descriptor, so no special-content flags apply and 0 is
            // returned.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order is the parcel layout. readFromParcel and the Parcel constructor read by
            // position, so adding, removing or reordering a field means changing all three in
            // step, or values land in the wrong fields.
            dest.writeString(this.img);
            dest.writeString(this.mail_no);
            dest.writeString(this.order_id);
            dest.writeString(this.status);
            dest.writeString(this.msg);
            dest.writeString(this.barcode);
            dest.writeString(this.expressName);
        }

        /**
         * Refills an existing instance from a parcel positioned at its data, overwriting all seven
         * fields in write order.
         */
        public void readFromParcel(Parcel source) {
            this.img = source.readString();
            this.mail_no = source.readString();
            this.order_id = source.readString();
            this.status = source.readString();
            this.msg = source.readString();
            this.barcode = source.readString();
            this.expressName = source.readString();
        }

        /**
         * Leaves every field null.
         */
        public ExpressInfo() {
        }

        protected ExpressInfo(Parcel in) {
            this.img = in.readString();
            this.mail_no = in.readString();
            this.order_id = in.readString();
            this.status = in.readString();
            this.msg = in.readString();
            this.barcode = in.readString();
            this.expressName = in.readString();
        }

        /**
         * Android rebuilds ExpressInfo from a parcel through this public static CREATOR; newArray
         * only allocates an array of the given size whose slots are all null.
         */
        public static final Creator<ExpressInfo> CREATOR = new Creator<ExpressInfo>() {
            @Override
            public ExpressInfo createFromParcel(Parcel source) {
                return new ExpressInfo(source);
            }

            @Override
            public ExpressInfo[] newArray(int size) {
                return new ExpressInfo[size];
            }
        };
    }
}
