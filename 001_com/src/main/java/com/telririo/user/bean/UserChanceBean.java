/*
 * Holds the user's draw-chance reply: rsm gives the current chance count and a CheckinRuleBean
 * with the check-in rule numbers. Every number is a primitive int, so a key missing from the JSON
 * reads as 0 rather than null; only rsm and checkinRule can be null.
 */
package com.telririo.user.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

public class UserChanceBean extends BaseBean {

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {

        private int chance;//你最多可抽几次
        @SerializedName("checkin_rule")
        private CheckinRuleBean checkinRule;

        public int getChance() {
            return chance;
        }

        public void setChance(int chance) {
            this.chance = chance;
        }

        /**
         * Returns null when checkin_rule is absent, so read its numbers only after a null check.
         */
        public CheckinRuleBean getCheckinRule() {
            return checkinRule;
        }

        public void setCheckinRule(CheckinRuleBean checkinRule) {
            this.checkinRule = checkinRule;
        }
    }

    public static class CheckinRuleBean {
        @SerializedName("basic_chance")
        private int basicChance; //基础抽奖次数
        @SerializedName("series_day")
        private int seriesDay;  //连续签到天数
        @SerializedName("series_chance")
        private int seriesChance;//签到满天数后多抽几次
        @SerializedName("use_checkin_point")
        private int useCheckinPoint;//每次抽奖需要多少积分

        public int getBasicChance() {
            return basicChance;
        }

        public void setBasicChance(int basicChance) {
            this.basicChance = basicChance;
        }

        public int getSeriesDay() {
            return seriesDay;
        }

        public void setSeriesDay(int seriesDay) {
            this.seriesDay = seriesDay;
        }

        public int getSeriesChance() {
            return seriesChance;
        }

        public void setSeriesChance(int seriesChance) {
            this.seriesChance = seriesChance;
        }

        public int getUseCheckinPoint() {
            return useCheckinPoint;
        }

        public void setUseCheckinPoint(int useCheckinPoint) {
            this.useCheckinPoint = useCheckinPoint;
        }
    }
}
