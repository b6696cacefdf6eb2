/*
 * Gson fills these fields from a case-detail response, renaming snake_case keys through
 * SerializedName. Wallet balance, points and reward costs arrive and stay as Strings, while
 * integralRate is an int, so any conversion between points and money is left to the caller. Only
 * details and voteStatus have setters, so they are the only parts a caller can change after
 * parsing.
 */
package com.telririo.unscramble.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

/**
 * The payload of a case's detail: the case, the user's vote, authorisation and balances, the
 * reward amounts and the neighbouring cases.
 */
public class UnscrambleBean extends BaseBean {

    private String id;
    private String title;
    private DetailBean details;
    @SerializedName("vote_status")
    private String voteStatus;
    @SerializedName("authorized_genotype")
    private String authorizedGenotype;
    @SerializedName("authorized_result")
    private String authorizedResult;
    /**
     * Stays false when the key is absent.
     */
    @SerializedName("is_locked")
    private boolean isLocked;
    @SerializedName("user_wallet_balance")
    private String userWalletBalance;
    @SerializedName("user_integral")
    private String userIntegral;
    /**
     * Stays 0 when the key is absent, so a caller that divides by it must guard against that case.
     */
    @SerializedName("integral_rate")
    private int integralRate;
    @SerializedName("reward_cost_list")
    private List<String> rewardCostList;
    @SerializedName("reward_info")
    private RewardInfoBean rewardInfo;
    /**
     * Null when the key is absent or null, and likewise for preItem.
     */
    @SerializedName("next_item")
    private PreLoadBean nextItem;
    @SerializedName("pre_item")
    private PreLoadBean preItem;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public DetailBean getDetails() {
        return details;
    }

    public void setDetails(DetailBean details) {
        this.details = details;
    }

    public String getVoteStatus() {
        return voteStatus;
    }

    public void setVoteStatus(String voteStatus) {
        this.voteStatus = voteStatus;
    }

    public String getAuthorizedGenotype() {
        return authorizedGenotype;
    }

    public String getAuthorizedResult() {
        return authorizedResult;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public String getUserWalletBalance() {
        return userWalletBalance;
    }

    public String getUserIntegral() {
        return userIntegral;
    }

    public int getIntegralRate() {
        return integralRate;
    }

    public List<String> getRewardCostList() {
        return rewardCostList;
    }

    public RewardInfoBean getRewardInfo() {
        return rewardInfo;
    }

    public PreLoadBean getNextItem() {
        return nextItem;
    }

    public PreLoadBean getPreItem() {
        return preItem;
    }

    /**
     * The reward the logged-in user gave to this case.
     */
    public static class RewardInfoBean {

        /**
         * Held as an int, while the other ids in this payload are Strings; it is 0 when absent.
         */
        private int uid;

        public int getUid() {
            return uid;
        }
    }

    /**
     * The previous or next case, for the pull to the neighbouring page.
     */
    public static class PreLoadBean {

        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
