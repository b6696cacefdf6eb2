/*
 * Holds a single help entry, a question and its answer text; the entry has getters only, so its
 * fields are filled by reflection.
 */
package com.telririo.user.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

public class HelpDetailBean extends BaseBean {
    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {
        private String question;
        private String answer;

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
