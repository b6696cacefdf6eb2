/*
 * Gson model of one family-ancestry response. Haplogroups land in a string-keyed map of
 * DetailBean.ParentBean, reusing that wrapper, and ancestry composition stays an unparsed
 * JsonElement. Gson fills the public fields directly; the accessors return them unchanged, null
 * included.
 */
package com.telririo.explore.bean;

import android.util.ArrayMap;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

public class FamilyAncestryBean {
    /**
     * Raw JsonElement, so any JSON shape is accepted here and the reader decides how to convert
     * it.
     */
    @SerializedName("ancestry_composition")
    public JsonElement ancestryComposition;
    @SerializedName("ancient_ancestry_neandertal")
    public NeandertalBean ancientAncestryNeandertal;
    /**
     * Keys come straight from the JSON object's keys; the map is null when haplogroup is absent.
     */
    public ArrayMap<String, DetailBean.ParentBean> haplogroup;

    public JsonElement getAncestryComposition() {
        return ancestryComposition;
    }

    public void setAncestryComposition(JsonElement ancestryComposition) {
        this.ancestryComposition = ancestryComposition;
    }

    public NeandertalBean getAncientAncestryNeandertal() {
        return ancientAncestryNeandertal;
    }

    public void setAncientAncestryNeandertal(NeandertalBean ancientAncestryNeandertal) {
        this.ancientAncestryNeandertal = ancientAncestryNeandertal;
    }

    public ArrayMap<String, DetailBean.ParentBean> getHaplogroup() {
        return haplogroup;
    }

    public void setHaplogroup(ArrayMap<String, DetailBean.ParentBean> haplogroup) {
        this.haplogroup = haplogroup;
    }

    /**
     * Pair of string-to-string maps, block and area; each stays null when its key is missing.
     */
    public static class CompositionBean {
        private ArrayMap<String, String> block;
        private ArrayMap<String, String> area;

        public ArrayMap<String, String> getBlock() {
            return block;
        }

        public void setBlock(ArrayMap<String, String> block) {
            this.block = block;
        }

        public ArrayMap<String, String> getArea() {
            return area;
        }

        public void setArea(ArrayMap<String, String> area) {
            this.area = area;
        }
    }

    /**
     * Percentage kept as text; getPercentage returns "" for null, so parse only after ruling out
     * "".
     */
    public static class NeandertalBean {
        private String percentage;

        public String getPercentage() {
            return percentage == null ? "" : percentage;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }
    }
}
