/*
 * Gson model for the response to binding a barcode. It maps the server's code and msg fields onto
 * BaseBean's error accessors and exposes the link_id found under data.
 */
package com.telririo.user.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

public class BindBarcodeResultBean extends BaseBean {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private DataBean data;
    /**
     * The error number is read from the JSON "code" key.
     */
    @Override
    public int getErrno() {
        return code;
    }

    /**
     * A non-empty msg takes priority; a null or empty msg falls back to BaseBean's own error text.
     */
    @Override
    public String getErr() {
        if (msg != null && !msg.isEmpty()) {
            return msg;
        }
        return super.getErr();
    }

    /**
     * Returns null when the response has no data object.
     */
    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int link_id;

        public int getLink_id() {
            return link_id;
        }
    }
}
