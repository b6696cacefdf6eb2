package com.telririo.user.bean;

/**
 * @Description: 返利中心列表Item
 */

public class RebateItemBean {

    /**
     * Row model for the rebate list. Its fields are public and start at Java defaults.
     */
    public String title;        //名称
    public int buyCount;        //购买数量
    public String rebateMoneyPer;    //每份返利多少
    public String rebateMoneyTol;    //总共返利多少
    public int waiteCheckCount;   //待检测份数
    public int checkingCount;       //检测中份数
    public int checkedCount;        //检测完成份数
}
