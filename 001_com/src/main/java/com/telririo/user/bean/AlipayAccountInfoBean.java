/*
 * Gson response for the payout account list. Here rsm is a JSON array of accounts, each with an
 * id, a phone number and a holder name renamed from snake_case.
 */
package com.telririo.user.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

public class AlipayAccountInfoBean extends BaseBean {
    private List<AlipayAccount> rsm;

    public List<AlipayAccount> getRsm() {
        return rsm;
    }

    /**
     * Only rsm has a setter; the account entries cannot be changed after parsing.
     */
    public void setRsm(List<AlipayAccount> rsm) {
        this.rsm = rsm;
    }

    public static class AlipayAccount {
        @SerializedName("alipay_id")
        private String alipayId;
        @SerializedName("phone_number")
        private String phoneNumber;
        @SerializedName("user_name")
        private String userName;

        public String getAlipayId() {
            return alipayId;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getUserName() {
            return userName;
        }
    }
}
