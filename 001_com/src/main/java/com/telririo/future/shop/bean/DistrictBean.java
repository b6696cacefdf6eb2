/*
 * Plain name-and-code pair for a district, with public fields and a no-argument constructor for
 * reflective creation.
 */
package com.telririo.future.shop.bean;

public class DistrictBean {
    public String name;

    public String code;

    public DistrictBean() {}

    public DistrictBean(String name, String code) {
        this.name = name;
        this.code = code;
    }
}
