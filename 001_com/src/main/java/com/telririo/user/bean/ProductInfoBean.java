/*
 * Holds one product's details, filled by Gson from payload keys and made Parcelable so it can
 * travel through a Parcel, for example between Android components. The Parcel constructor and
 * writeToParcel must read and write the same fields in the same order with matching types, because
 * a Parcel carries no field names. Two getters derive values: isVirtualProduct combines
 * productTypeId with productType, and getCoverImg prefers listFeatureImg over coverImg.
 */
package com.telririo.user.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class ProductInfoBean implements Parcelable {


    private String id;
    private String title;
    private String description;
    /**
     * integral, stock, telririoUserOnly and addTime are strings here, whereas
     * ProductListBean.ProductBean declares the same keys as ints, so the two beans cannot share
     * parsing assumptions.
     */
    private String integral;
    private String stock;
    @SerializedName("note_required")
    private int noteRequired;
    @SerializedName("note_placeholder")
    private String notePlaceholder;
    @SerializedName("restriction_count")
    private int restrictionCount;
    @SerializedName("telririo_user_only")
    private String telririoUserOnly;
    @SerializedName("product_type")
    private String productType;
    @SerializedName("order_sort")
    private String orderSort;
    private String status;
    @SerializedName("add_time")
    private String addTime;
    /**
     * Unannotated camelCase fields such as myIntegral and coverImg read payload keys spelled
     * exactly that way, not in snake_case.
     */
    private int myIntegral;
    private String coverImg;
    /**
     * market_price and points_option keep snake_case field names, which are also their payload
     * keys.
     */
    private String market_price;
    private String points_option;
    @SerializedName("pay_option")
    private String payOption;
    @SerializedName("product_type_id")
    private int productTypeId;
    private String amount;
    @SerializedName("product_id")
    private int productId;
    @SerializedName("list_feature_img")
    private String listFeatureImg;

    /**
     * Reads fields in exactly the order writeToParcel writes them, using readInt for the five int
     * fields and readString for the rest. Adding, removing or reordering a field in one method but
     * not the other misaligns every later value.
     */
    protected ProductInfoBean(Parcel in) {
        id = in.readString();
        title = in.readString();
        description = in.readString();
        integral = in.readString();
        stock = in.readString();
        noteRequired = in.readInt();
        notePlaceholder = in.readString();
        restrictionCount = in.readInt();
        telririoUserOnly = in.readString();
        productType = in.readString();
        orderSort = in.readString();
        status = in.readString();
        addTime = in.readString();
        myIntegral = in.readInt();
        coverImg = in.readString();
        market_price = in.readString();
        points_option = in.readString();
        payOption = in.readString();
        productTypeId = in.readInt();
        amount = in.readString();
        productId = in.readInt();
        listFeatureImg = in.readString();
    }

    /**
     * Lets Android recreate instances from a Parcel and allocate typed arrays. The two methods do
     * nothing beyond calling the Parcel constructor or allocating the array.
     */
    public static final Creator<ProductInfoBean> CREATOR = new Creator<ProductInfoBean>() {
        @Override
        public ProductInfoBean createFromParcel(Parcel in) {
            return new ProductInfoBean(in);
        }

        @Override
        public ProductInfoBean[] newArray(int size) {
            return new ProductInfoBean[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.integral);
        dest.writeString(this.stock);
        dest.writeInt(this.noteRequired);
        dest.writeString(this.notePlaceholder);
        dest.writeInt(this.restrictionCount);
        dest.writeString(this.telririoUserOnly);
        dest.writeString(this.productType);
        dest.writeString(this.orderSort);
        dest.writeString(this.status);
        dest.writeString(this.addTime);
        dest.writeInt(this.myIntegral);
        dest.writeString(this.coverImg);
        dest.writeString(this.market_price);
        dest.writeString(this.points_option);
        dest.writeString(this.payOption);
        dest.writeInt(this.productTypeId);
        dest.writeString(this.amount);
        dest.writeInt(this.productId);
        dest.writeString(this.listFeatureImg);
    }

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String points_required) {
        this.integral = points_required;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String product_stock) {
        this.stock = product_stock;
    }

    public int getNoteRequired() {
        return noteRequired;
    }

    public void setNoteRequired(int noteRequired) {
        this.noteRequired = noteRequired;
    }

    public String getNotePlaceholder() {
        return notePlaceholder;
    }

    public void setNotePlaceholder(String notePlaceholder) {
        this.notePlaceholder = notePlaceholder;
    }

    public int getRestrictionCount() {
        return restrictionCount;
    }

    public void setRestrictionCount(int restrictionCount) {
        this.restrictionCount = restrictionCount;
    }

    public String getTelririoUserOnly() {
        return telririoUserOnly;
    }

    public void setTelririoUserOnly(String telririoUserOnly) {
        this.telririoUserOnly = telririoUserOnly;
    }

    public String getProductType() {
        return productType;
    }

    /**
     * True when productTypeId is 6 or productType equals "VIRTUAL" exactly; TextUtils.equals is
     * case-sensitive and null-safe. For example, id 6 with productType null gives true, while id 3
     * with "virtual" gives false.
     */
    public boolean isVirtualProduct() {
        return productTypeId == 6 || TextUtils.equals("VIRTUAL", productType);
    }

    public void setProductType(String product_type) {
        this.productType = product_type;
    }

    public String getOrderSort() {
        return orderSort;
    }

    public void setOrderSort(String orderSort) {
        this.orderSort = orderSort;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public int getMyIntegral() {
        return myIntegral;
    }

    public void setMyIntegral(int myIntegral) {
        this.myIntegral = myIntegral;
    }

    public String getCoverImg() {
        // Prefers listFeatureImg when it is non-null and non-empty; otherwise it returns coverImg,
        // which may be null. With listFeatureImg "a" and coverImg "b" it returns "a", and with
        // listFeatureImg "" it returns "b". Because of this, setCoverImg has no visible effect
        // while listFeatureImg is set.
        return (listFeatureImg!= null && !listFeatureImg.isEmpty()) ? listFeatureImg: coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getPoints_option() {
        return points_option;
    }

    public void setPoints_option(String points_option) {
        this.points_option = points_option;
    }

    public String getPayOption() {
        return payOption;
    }

    public void setPayOption(String payOption) {
        this.payOption = payOption;
    }

    public int getProductTypeId() {
        return productTypeId;
    }

    public void setProductTypeId(int productTypeId) {
        this.productTypeId = productTypeId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * productId is an int read from product_id and is separate from the String id field; the two
     * are stored and parceled independently.
     */
    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getListFeatureImg() {
        return listFeatureImg;
    }

    public void setListFeatureImg(String listFeatureImg) {
        this.listFeatureImg = listFeatureImg;
    }

}
