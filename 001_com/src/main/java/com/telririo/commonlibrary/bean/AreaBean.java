/*
 * Gson-mapped per-block row of the two-sided ancestry comparison, and the element type of
 * AncestryBean's area list. It holds the block name, race description, English name, and one
 * probability string for each side. The probabilities are text with a percent sign, as in the
 * sample, so arithmetic needs parsing first.
 */
package com.telririo.commonlibrary.bean;

import com.google.gson.annotations.SerializedName;

public class AreaBean {

    /**
     * block : Brunei
     * race_desc : 马来人
     * race_probality_self : 0.46%
     * race_en : Malay
     * race_probality_target : 0.02%
     */

    private String block;
    @SerializedName("race_desc")
    private String raceDesc;
    @SerializedName("race_en")
    private String raceEn;
    @SerializedName("race_probality_self")
    private String raceProbalitySelf;
    @SerializedName("race_probality_target")
    private String raceProbalityTarget;

    public String getBlock() {
        return block;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public String getRaceDesc() {
        return raceDesc;
    }

    public void setRaceDesc(String raceDesc) {
        this.raceDesc = raceDesc;
    }

    public String getRaceEn() {
        return raceEn;
    }

    public void setRaceEn(String raceEn) {
        this.raceEn = raceEn;
    }

    /**
     * The getters return raw fields, so absent keys come back null, unlike the empty-string
     * getters of AncestryBean.
     */
    public String getRaceProbalitySelf() {
        return raceProbalitySelf;
    }

    public void setRaceProbalitySelf(String raceProbalitySelf) {
        this.raceProbalitySelf = raceProbalitySelf;
    }

    public String getRaceProbalityTarget() {
        return raceProbalityTarget;
    }

    public void setRaceProbalityTarget(String raceProbalityTarget) {
        this.raceProbalityTarget = raceProbalityTarget;
    }
}
