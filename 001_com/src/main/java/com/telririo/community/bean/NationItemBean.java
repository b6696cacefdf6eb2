/*
 * Pairs a nation name with a composition fraction and formats it as a percentage with two
 * decimals; for example, 0.1234 becomes 12.34%.
 */
package com.telririo.community.bean;

import java.text.DecimalFormat;

public class NationItemBean {

    public String nationName;
    public double composition;

    public NationItemBean(String nationName, double composition) {
        this.nationName = nationName;
        this.composition = composition;
    }

    public String getNationName() {
        return nationName;
    }

    public String getPercent() {
        return new DecimalFormat("0.00%").format(composition);
    }
}
