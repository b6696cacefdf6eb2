/*
 * Holds a promo code and the upgrade package entries it applies to. With no @SerializedName, Gson
 * writes the field names promo_code and upgrade_package as the keys.
 */
package com.telririo.future.shop.bean;

import java.util.List;

public class ApplyPromoCodePrams {
    private String promo_code;
    private List<String> upgrade_package;

    /**
     * Keeps the caller's list reference, so later changes to that list show through.
     */
    public ApplyPromoCodePrams(String promo_code, List<String> upgrade_package) {
        this.promo_code = promo_code;
        this.upgrade_package = upgrade_package;
    }

    public String getPromo_code() {
        return promo_code;
    }

    public void setPromo_code(String promo_code) {
        this.promo_code = promo_code;
    }

    public List<String> getUpgrade_package() {
        return upgrade_package;
    }

    public void setUpgrade_package(List<String> upgrade_package) {
        this.upgrade_package = upgrade_package;
    }
}
