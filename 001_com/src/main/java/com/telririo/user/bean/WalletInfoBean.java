/*
 * Holds a wallet response parsed by Gson: the top-level bean inherits from BaseBean and carries
 * one RsmBean with withdrawal limits, fee and balance, while BankCardsBean describes a single card
 * record by id, bank code, name and number. The @SerializedName annotations map the snake_case
 * JSON keys onto the Java field names, and every String getter returns an empty string in place of
 * null, so callers can use the value without a null check.
 */
package com.telririo.user.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

public class WalletInfoBean extends BaseBean {


    /**
     * Left null when the JSON has no rsm key; getRsm returns it as is, so callers must check for
     * null before reading limits or balance.
     */
    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {

        /**
         * Int fields default to 0 when their key is missing, so a zero limit reads the same as an
         * absent one.
         */
        @SerializedName("withdrawal_amount_today_maximum")
        private int todayMaximum;

        @SerializedName("withdrawal_amount_maxmum")
        private int onceMaximum;

        /**
         * Kept as the string received; getBalance turns null into an empty string, which callers
         * must handle before parsing it as a number.
         */
        private String balance;

        @SerializedName("withdrawal_amount_minimum")
        private int withdrawalAmountMinimum;

        @SerializedName("withdrawal_fee")
        private int withdrawalFee;

        public int getTodayMaximum() {
            return todayMaximum;
        }

        public void setTodayMaximum(int todayMaximum) {
            this.todayMaximum = todayMaximum;
        }

        public int getOnceMaximum() {
            return onceMaximum;
        }

        public void setOnceMaximum(int onceMaximum) {
            this.onceMaximum = onceMaximum;
        }

        public String getBalance() {
            return balance == null ? "" : balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }


        public int getWithdrawalAmountMinimum() {
            return withdrawalAmountMinimum;
        }

        public void setWithdrawalAmountMinimum(int withdrawalAmountMinimum) {
            this.withdrawalAmountMinimum = withdrawalAmountMinimum;
        }


        public int getWithdrawalFee() {
            return withdrawalFee;
        }

        public void setWithdrawalFee(int withdrawalFee) {
            this.withdrawalFee = withdrawalFee;
        }
    }


    public static class BankCardsBean {

        @SerializedName("bank_card_id")
        private String bankCardId;

        @SerializedName("open_bank_code")
        private String openBankCode;

        @SerializedName("card_name")
        private String cardName;

        @SerializedName("card_number")
        private String cardNumber;

        public String getBankCardId() {
            return bankCardId == null ? "" : bankCardId;
        }

        public void setBankCardId(String bankCardId) {
            this.bankCardId = bankCardId;
        }

        public String getOpenBankCode() {
            return openBankCode == null ? "" : openBankCode;
        }

        public void setOpenBankCode(String openBankCode) {
            this.openBankCode = openBankCode;
        }

        public String getCardName() {
            return cardName == null ? "" : cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public String getCardNumber() {
            return cardNumber == null ? "" : cardNumber;
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
        }
    }

}
