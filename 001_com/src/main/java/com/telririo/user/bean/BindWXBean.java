/*
 * Holds a response whose rsm part carries one nickname; the getters and setters only read and
 * write the fields, with no checks.
 */
package com.telririo.user.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

public class BindWXBean extends BaseBean {
    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {
        private String nickname;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
