/*
 * Gene report entry read with Gson that serves both as a list row, flagged at construction to show
 * the right marker, and as a picker option. As an OptionDataSet it offers its unique id as the
 * value, its name as the display text, and no children. The format and unique id drive the
 * adapter's choice of icon and selected state.
 */
package com.telririo.commonlibrary.slide.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.view.picker.dataset.OptionDataSet;

import java.util.List;

public class GeneReportBean extends BaseReportBean implements OptionDataSet {
    private String barcode;
    private String format;
    /**
     * Gson reads this field from the key unique_id. Unannotated fields such as gene_format and
     * process_status use their own field names as keys.
     */
    @SerializedName(value = "unique_id")
    private String uniqueId;
    private int sex;
    /**
     * Read from the key genomes_avatar_file.
     */
    @SerializedName(value = "genomes_avatar_file")
    private String geneHeadUrl;
    private String gene_format;
    private int process_status;

    public GeneReportBean() {
        setShowDrawableRight(true);
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getGeneHeadUrl() {
        return geneHeadUrl;
    }

    public void setGeneHeadUrl(String geneHeadUrl) {
        this.geneHeadUrl = geneHeadUrl;
    }

    @Override
    public List<? extends OptionDataSet> getSubs() {
        return null;
    }

    @Override
    public String getValue() {
        // The value is the unique id, which stays null when the JSON did not include it.
        return getUniqueId();
    }

    @Override
    public CharSequence getCharSequence() {
        return getName();
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getGene_format() {
        return gene_format;
    }

    public void setGene_format(String gene_format) {
        this.gene_format = gene_format;
    }

    public int getProcess_status() {
        return process_status;
    }

    public void setProcess_status(int process_status) {
        this.process_status = process_status;
    }

}
