package com.telririo.ancestry.bean;

/**
 * Response of getEventListByUserProvince: history events of the user's province, in the shape of
 * searchEvent's answer. The payload sits under "rsm".
 */
public class UserProvinceEventList extends SearchEventBean {
}
