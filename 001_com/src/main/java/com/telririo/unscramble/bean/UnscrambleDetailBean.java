/*
 * Gson response wrapper whose rsm payload is an UnscrambleBean; getRsm returns null when it is
 * absent. It also nests EarningsBean, a plain holder of a double balance and a boolean flags value
 * that Gson maps by field name.
 */
package com.telririo.unscramble.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

public class UnscrambleDetailBean extends BaseBean{


    private UnscrambleBean rsm;

    public UnscrambleBean getRsm() {
        return rsm;
    }

    public void setRsm(UnscrambleBean rsm) {
        this.rsm = rsm;
    }

    public static class EarningsBean {

        private double balance;
        private boolean flags;

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public boolean isFlags() {
            return flags;
        }

        public void setFlags(boolean flags) {
            this.flags = flags;
        }
    }
}
