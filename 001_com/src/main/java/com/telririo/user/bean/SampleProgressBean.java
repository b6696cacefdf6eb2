/*
 * Models the sample-progress response that Gson fills from JSON: rsm holds one RsmBean, which
 * gathers the video, express, sample and order sections plus status flags and messages.
 * ExpressInfoBean, OrderInfoBean and BarcodeInfoBean also implement Parcelable, so they can travel
 * between Android components inside a Parcel; ExpressInfoBean nests its barcode list through
 * BarcodeInfoBean.CREATOR. Each Parcelable writes its fields in a fixed order and reads them back
 * in that same order, which is the contract any new field must keep. Many String getters turn null
 * into an empty string so views can show them directly.
 */
package com.telririo.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class SampleProgressBean extends BaseBean {
    /**
     * videos_info : {"id":"1","title":"生病检测开箱视频","url":"url","image":"image"}
     * express_info : {"express_status":10,"express_accept_time":"2017-05-27","express_name":"","deliver_name":"","deliver_mobile":"","deliver_province":"广东省","deliver_city":"深圳市","deliver_county":"南山区","deliver_send_time":"20个工作日内通过快递发到付款地址"}
     * sample_info : {"upload_state":{"display_text":"激活","value":1},"biological_source":{"display_text":"唾液","value":1},"data_detail":"4102","age":20,"sex":1}
     * order_info : {"product_id":2,"product_name":"健康版常规检测(男)","shipping_email":""}
     * message : 您的检测样本生产企业已经收到检测样本信息，开始进度检测
     * is_refund (int, optional): 退款情况(under_refund 待审核, finish 已退款, partially_refund 部分退款, refund_error 拒绝退款. no_refund 没有申请退款) ,
     * is_resend (int, optional): 是否点击了再寄一份样本按钮
     */

    private RsmBean rsm;

    /**
     * Returns null when the response lacks rsm, so every path into the sections below starts with
     * a null check here.
     */
    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {
        /**
         * Nested sections stay null when absent; the getters below return them unchanged.
         */
        private ProductVideoInfo videos_info;
        private ExpressInfoBean express_info;
        private SampleInfoBean sample_info;
        private OrderInfoBean order_info;
        private String message;
        private String message_wait_time;
        private int is_resend;
        private int is_refund;
        /**
         * Backs both isProduct_upgrade_sample and isWGSUpgrade.
         */
        private boolean product_upgrade_sample;
        private int extra_process_status;
        /**
         * The annotation maps is_change_recipient_time onto a camelCase field, and its accessors
         * keep that camelCase name.
         */
        @SerializedName("is_change_recipient_time")
        private int isChangeRecipientTime;

        public int getExtra_process_status() {
            return extra_process_status;
        }

        public void setExtra_process_status(int extra_process_status) {
            this.extra_process_status = extra_process_status;
        }

        public SampleInfoBean getSample_info() {
            return sample_info;
        }

        public void setSample_info(SampleInfoBean sample_info) {
            this.sample_info = sample_info;
        }

        public ExpressInfoBean getExpress_info() {
            return express_info;
        }

        public void setExpress_info(ExpressInfoBean express_info) {
            this.express_info = express_info;
        }

        public OrderInfoBean getOrder_info() {
            return order_info;
        }

        public void setOrder_info(OrderInfoBean order_info) {
            this.order_info = order_info;
        }

        public String getMessage_wait_time() {
            return message_wait_time;
        }

        public void setMessage_wait_time(String message_wait_time) {
            this.message_wait_time = message_wait_time;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getIs_resend() {
            return is_resend;
        }

        public void setIs_resend(int is_resend) {
            this.is_resend = is_resend;
        }

        public int getIs_refund() {
            return is_refund;
        }

        public void setIs_refund(int is_refund) {
            this.is_refund = is_refund;
        }

        public boolean isProduct_upgrade_sample() {
            return product_upgrade_sample;
        }

        public void setProduct_upgrade_sample(boolean product_upgrade_sample) {
            this.product_upgrade_sample = product_upgrade_sample;
        }

        /**
         * Delegates to isProduct_upgrade_sample, so both names always agree and changing the field
         * changes both.
         */
        public boolean isWGSUpgrade() {
            return isProduct_upgrade_sample();
        }

        public int getIsChangeRecipientTime() {
            return isChangeRecipientTime;
        }

        public void setIsChangeRecipientTime(int isChangeRecipientTime) {
            this.isChangeRecipientTime = isChangeRecipientTime;
        }

        public ProductVideoInfo getVideos_info() {
            return videos_info;
        }

        public void setVideos_info(ProductVideoInfo videos_info) {
            this.videos_info = videos_info;
        }
    }

    /**
     * Plain holder for the video section with no Parcel support, unlike the three beans below; its
     * getters may return null.
     */
    public static class ProductVideoInfo {
        private String id;
        private String title;
        private String url;
        private String image;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    /**
     * Carries the order's shipping details; Gson ignores JSON keys with no matching field here, so
     * only the nine fields below are kept. Seven getters return "" for null, while
     * getShipping_email and getShipping_mobile return the stored value, which may be null.
     */
    public static class OrderInfoBean implements Parcelable {
        /**
         * product_id : 2
         * product_name : 健康版常规检测(男)
         * shipping_email :
         */

        private String shipping_address;
        private String shipping_name;
        private String province;
        private String city;
        private String dist;
        private String shipping_email;
        private String message;
        private String shipping_mobile;
        private String order_id;

        public String getShipping_address() {
            return shipping_address == null ? "" : shipping_address;
        }

        public void setShipping_address(String shipping_address) {
            this.shipping_address = shipping_address;
        }

        public String getShipping_name() {
            return shipping_name == null ? "" : shipping_name;
        }

        public void setShipping_name(String shipping_name) {
            this.shipping_name = shipping_name;
        }

        public String getProvince() {
            return province == null ? "" : province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city == null ? "" : city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDist() {
            return dist == null ? "" : dist;
        }

        public void setDist(String dist) {
            this.dist = dist;
        }

        /**
         * Passes null through, unlike most getters in this class, so callers must handle it.
         */
        public String getShipping_email() {
            return shipping_email;
        }

        public void setShipping_email(String shipping_email) {
            this.shipping_email = shipping_email;
        }

        public String getMessage() {
            return message == null ? "" : message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * Also returns null as is when the mobile is absent.
         */
        public String getShipping_mobile() {
            return shipping_mobile;
        }

        public void setShipping_mobile(String shipping_mobile) {
            this.shipping_mobile = shipping_mobile;
        }

        public String getOrder_id() {
            return order_id == null ? "" : order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        @Override
        public int describeContents() {
            // Returns 0 because none of the fields hold a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the nine strings in declaration order; the Parcel constructor must read them
            // in exactly this order, since a Parcel stores no field names and a swapped pair would
            // land in the wrong fields. Null strings survive the round trip as null, so the ""
            // defaults in the getters still apply after unparceling.
            dest.writeString(this.shipping_address);
            dest.writeString(this.shipping_name);
            dest.writeString(this.province);
            dest.writeString(this.city);
            dest.writeString(this.dist);
            dest.writeString(this.shipping_email);
            dest.writeString(this.message);
            dest.writeString(this.shipping_mobile);
            dest.writeString(this.order_id);
        }

        /**
         * Keeps a no-argument constructor available, which declaring the Parcel constructor would
         * otherwise remove.
         */
        public OrderInfoBean() {
        }

        /**
         * Rebuilds the bean from a Parcel in the order writeToParcel used; it is protected, so
         * code outside this package or its subclasses reaches it through CREATOR.
         */
        protected OrderInfoBean(Parcel in) {
            this.shipping_address = in.readString();
            this.shipping_name = in.readString();
            this.province = in.readString();
            this.city = in.readString();
            this.dist = in.readString();
            this.shipping_email = in.readString();
            this.message = in.readString();
            this.shipping_mobile = in.readString();
            this.order_id = in.readString();
        }

        /**
         * Android looks up this static CREATOR field by name when reading an OrderInfoBean from a
         * Parcel; newArray only allocates an array of the given size filled with nulls.
         */
        public static final Creator<OrderInfoBean> CREATOR = new Creator<OrderInfoBean>() {
            @Override
            public OrderInfoBean createFromParcel(Parcel source) {
                return new OrderInfoBean(source);
            }

            @Override
            public OrderInfoBean[] newArray(int size) {
                return new OrderInfoBean[size];
            }
        };
    }

    /**
     * Barcode row nested in ExpressInfoBean's list; both getters turn null into an empty string.
     */
    public static class BarcodeInfoBean implements Parcelable {
        /**
         * barcode : 6921734924706
         * name : 冰柜
         */

        private String barcode;
        private String name;

        public String getBarcode() {
            return barcode == null ? "" : barcode;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is barcode then name; readFromParcel and the Parcel constructor both read
            // back in this order.
            dest.writeString(this.barcode);
            dest.writeString(this.name);
        }

        /**
         * Refills an existing instance from a Parcel instead of creating one, overwriting both
         * fields with the next two strings in it.
         */
        public void readFromParcel(Parcel source) {
            this.barcode = source.readString();
            this.name = source.readString();
        }

        public BarcodeInfoBean() {
        }

        protected BarcodeInfoBean(Parcel in) {
            this.barcode = in.readString();
            this.name = in.readString();
        }

        /**
         * Used by ExpressInfoBean's createTypedArrayList calls to rebuild each list entry.
         */
        public static final Creator<BarcodeInfoBean> CREATOR = new Creator<BarcodeInfoBean>() {
            @Override
            public BarcodeInfoBean createFromParcel(Parcel source) {
                return new BarcodeInfoBean(source);
            }

            @Override
            public BarcodeInfoBean[] newArray(int size) {
                return new BarcodeInfoBean[size];
            }
        };
    }

    /**
     * Express and delivery section; the status arrives as a raw int and is read through
     * getExpressStatus. The deliver and express-name getters default null to an empty string,
     * while getExpress_mail_no and getExpress_accept_time return the stored value as is.
     */
    public static class ExpressInfoBean implements Parcelable {
        /**
         * express_status : 10
         * express_accept_time : 2017-05-27
         * express_name :
         * deliver_name :
         * deliver_mobile :
         * deliver_province : 广东省
         * deliver_city : 深圳市
         * deliver_county : 南山区
         * deliver_send_time : 20个工作日内通过快递发到付款地址
         */

        private int express_status;
        private String express_mail_no;
        private String express_accept_time;
        @SerializedName("express_name")
        private String expressName;
        @SerializedName("deliver_name")
        private String deliverName;
        @SerializedName("deliver_mobile")
        private String deliverMobile;
        @SerializedName("deliver_province")
        private String deliverProvince;
        @SerializedName("deliver_city")
        private String deliverCity;
        @SerializedName("deliver_county")
        private String deliverCounty;
        @SerializedName("deliver_address")
        private String deliverAddress;
        @SerializedName("deliver_send_time")
        private String deliverSendTime;
        @SerializedName("barcode_info_list")
        private List<BarcodeInfoBean> barcodeInfoList;

        /**
         * Maps the raw code to the enum by fixed cases: 9 gives WAITING, 10 SENDING, 11 RECEIVED,
         * and anything else, including 0 when the key is missing, gives NONE. The switch does not
         * read ExpressStatus.value, so changing a constant's number there leaves this mapping
         * unchanged.
         */
        public ExpressStatus getExpressStatus() {
            switch (express_status) {
                case 9:
                    return ExpressInfoBean.ExpressStatus.WAITING;
                case 10:
                    return ExpressInfoBean.ExpressStatus.SENDING;
                case 11:
                    return ExpressInfoBean.ExpressStatus.RECEIVED;
                default:
                    return ExpressStatus.NONE;
            }
        }


        /**
         * Each constant records its server code in value; NONE carries -1 and is the result for
         * every code the switch does not match.
         */
        public enum ExpressStatus {
            WAITING(9),
            SENDING(10),
            RECEIVED(11),
            NONE(-1),
            ;

            ExpressStatus(int value) {
                this.value = value;
            }

            int value;
        }

        public int getExpress_status() {
            return express_status;
        }

        public void setExpress_status(int express_status) {
            this.express_status = express_status;
        }

        public String getExpress_mail_no() {
            return express_mail_no;
        }

        public void setExpress_mail_no(String express_mail_no) {
            this.express_mail_no = express_mail_no;
        }

        public String getExpress_accept_time() {
            return express_accept_time;
        }

        public void setExpress_accept_time(String express_accept_time) {
            this.express_accept_time = express_accept_time;
        }

        public String getExpressName() {
            return expressName == null ? "" : expressName;
        }

        public void setExpressName(String expressName) {
            this.expressName = expressName;
        }

        public String getDeliverName() {
            return deliverName == null ? "" : deliverName;
        }

        public void setDeliverName(String deliverName) {
            this.deliverName = deliverName;
        }

        public String getDeliverMobile() {
            return deliverMobile == null ? "" : deliverMobile;
        }

        public void setDeliverMobile(String deliverMobile) {
            this.deliverMobile = deliverMobile;
        }

        public String getDeliverProvince() {
            return deliverProvince == null ? "" : deliverProvince;
        }

        public void setDeliverProvince(String deliverProvince) {
            this.deliverProvince = deliverProvince;
        }

        public String getDeliverCity() {
            return deliverCity == null ? "" : deliverCity;
        }

        public void setDeliverCity(String deliverCity) {
            this.deliverCity = deliverCity;
        }

        public String getDeliverCounty() {
            return deliverCounty == null ? "" : deliverCounty;
        }

        public void setDeliverCounty(String deliverCounty) {
            this.deliverCounty = deliverCounty;
        }

        public String getDeliverAddress() {
            return deliverAddress == null ? "" : deliverAddress;
        }

        public void setDeliverAddress(String deliverAddress) {
            this.deliverAddress = deliverAddress;
        }

        public String getDeliverSendTime() {
            return deliverSendTime == null ? "" : deliverSendTime;
        }

        public void setDeliverSendTime(String deliverSendTime) {
            this.deliverSendTime = deliverSendTime;
        }

        /**
         * Returns a fresh empty ArrayList when no list was parsed, so callers can iterate without
         * a null check; adding to that empty list does not store it in the bean, so
         * setBarcodeInfoList is the way to attach rows.
         */
        public List<BarcodeInfoBean> getBarcodeInfoList() {
            return barcodeInfoList == null ? new ArrayList<BarcodeInfoBean>() : barcodeInfoList;
        }

        public void setBarcodeInfoList(List<BarcodeInfoBean> barcodeInfoList) {
            this.barcodeInfoList = barcodeInfoList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the int status, ten strings and then the typed barcode list, twelve entries
            // in all; readFromParcel and the Parcel constructor read them back in this same order.
            // writeTypedList records a null list as a marker, createTypedArrayList then yields
            // null, and getBarcodeInfoList turns that into an empty list.
            dest.writeInt(this.express_status);
            dest.writeString(this.express_mail_no);
            dest.writeString(this.express_accept_time);
            dest.writeString(this.expressName);
            dest.writeString(this.deliverName);
            dest.writeString(this.deliverMobile);
            dest.writeString(this.deliverProvince);
            dest.writeString(this.deliverCity);
            dest.writeString(this.deliverCounty);
            dest.writeString(this.deliverAddress);
            dest.writeString(this.deliverSendTime);
            dest.writeTypedList(this.barcodeInfoList);
        }

        /**
         * Overwrites this instance in the same order as writeToParcel; it repeats the Parcel
         * constructor's steps, so a new field must be added to writeToParcel, this method and the
         * constructor together.
         */
        public void readFromParcel(Parcel source) {
            this.express_status = source.readInt();
            this.express_mail_no = source.readString();
            this.express_accept_time = source.readString();
            this.expressName = source.readString();
            this.deliverName = source.readString();
            this.deliverMobile = source.readString();
            this.deliverProvince = source.readString();
            this.deliverCity = source.readString();
            this.deliverCounty = source.readString();
            this.deliverAddress = source.readString();
            this.deliverSendTime = source.readString();
            this.barcodeInfoList = source.createTypedArrayList(BarcodeInfoBean.CREATOR);
        }

        public ExpressInfoBean() {
        }

        /**
         * Used by CREATOR; barcode entries are rebuilt through BarcodeInfoBean.CREATOR, so that
         * class must stay Parcelable for this to compile.
         */
        protected ExpressInfoBean(Parcel in) {
            this.express_status = in.readInt();
            this.express_mail_no = in.readString();
            this.express_accept_time = in.readString();
            this.expressName = in.readString();
            this.deliverName = in.readString();
            this.deliverMobile = in.readString();
            this.deliverProvince = in.readString();
            this.deliverCity = in.readString();
            this.deliverCounty = in.readString();
            this.deliverAddress = in.readString();
            this.deliverSendTime = in.readString();
            this.barcodeInfoList = in.createTypedArrayList(BarcodeInfoBean.CREATOR);
        }

        /**
         * Lets Android recreate ExpressInfoBean objects, singly or in arrays, from a Parcel.
         */
        public static final Creator<ExpressInfoBean> CREATOR = new Creator<ExpressInfoBean>() {
            @Override
            public ExpressInfoBean createFromParcel(Parcel source) {
                return new ExpressInfoBean(source);
            }

            @Override
            public ExpressInfoBean[] newArray(int size) {
                return new ExpressInfoBean[size];
            }
        };
    }
}
