/*
 * Gson-mapped login response; the user's details come from getRsm().getUser_info(), whose
 * snake_case field name matches the JSON key without any SerializedName.
 */
package com.telririo.commonlibrary.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

/**
 * 登录结果：登录用户的信息（含 token）
 */
public class LoginBean extends BaseBean {
    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public static class RsmBean {
        private UserInfoBean user_info;

        public UserInfoBean getUser_info() {
            return user_info;
        }
    }
}
