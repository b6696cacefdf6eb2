/*
 * Gson-mapped response for the customer-service auth token, reached through
 * getRsm().getAuthToken(); the JSON key auth_token is bound to authToken by SerializedName.
 */
package com.telririo.commonlibrary.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

/**
 * 客服系统的用户认证 token
 */
public class AuthTokenBean extends BaseBean {
    private Rsm rsm;

    public Rsm getRsm() {
        return rsm;
    }

    public static class Rsm {
        @SerializedName("auth_token")
        private String authToken;

        public String getAuthToken() {
            return authToken;
        }
    }
}
