/*
 * Holds the app's remote configuration, most fields mapped by Gson names and a few without remote
 * names, with defaults filled in by the no-argument constructor so that keys absent from the data
 * keep a usable value. Several getters add a second fallback for null or empty values, returning a
 * fixed default instead. Medal icon addresses are built by joining the medal base address with a
 * medal identifier. The nested list-event bean turns null strings into "".
 */
package com.telririo.commonlibrary.config;

import com.google.gson.annotations.SerializedName;

import android.text.TextUtils;

import com.telririo.commonlibrary.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class AppConfig {

    /**
     * 全局静态资源地址
     */
    private String staticUrl;
    /**
     * 全局 upload path
     */
    @SerializedName("upload_url")
    private String uploadUrl;
    /**
     * 非CDN基础地址
     */
    @SerializedName("base_url_non_cdn")
    private String baseUrlNonCdn;

    /**
     * 最新隐私协议
     */
    @SerializedName("global_privacy_policy_update")
    private String privacyPolicyUpdate;
    /**
     * 是否停止接收样本
     */
    @SerializedName("sample_receive_disabled")
    private String sampleReceiveDisabled;
    /**
     * 停止接收样本时的跳转地址
     */
    @SerializedName("sample_receive_disabled_redirect_url")
    private String sampleReceiveRedirectUrl;
    /**
     * 是否展示商品推荐
     */
    @SerializedName("func_gnc_product_recommend")
    private boolean gncProductRecommend;
    /**
     * 基因组导入商品ID
     */
    @SerializedName("genomes_import_product_id")
    private String genomesImportProductId;
    /**
     * wgs 基因组导入商品ID
     */
    @SerializedName("genomes_import_wgs_product_id")
    private String genomesImportWgsProductId;

    /**
     * 样本回寄默认快递公司
     */
    @SerializedName("sample_receive_default_express")
    private String sampleReceiveDefaultExpress;

    /**
     * 签入可用的基因数据格式
     */
    @SerializedName("checkin_available_gene_format")
    private List<String> checkinGeneFormats;

    /**
     * 勋章图标路径
     */
    @SerializedName("static_medal_base_url")
    private String medalBaseUrl;

    /**
     * 列表活动配置
     */
    @SerializedName("list_events_config")
    private ListEventBean listEventsConfig;

    /**
     * Gson calls this no-argument constructor before filling in fields, so these values survive
     * only for keys absent from the data; an explicit null or "" overwrites them, which is why
     * several getters check again.
     */
    public AppConfig() {
        staticUrl = ConstantUtil.baseUrl + "static";
        uploadUrl = ConstantUtil.baseUrl + "uploads";
        baseUrlNonCdn = NON_CDN_URL;
        privacyPolicyUpdate = "0";
        sampleReceiveDisabled = "N";
        sampleReceiveRedirectUrl = "";
        gncProductRecommend = true;
        genomesImportProductId = "51";
        genomesImportWgsProductId = "53";
        sampleReceiveDefaultExpress = "sf";
        drugSearchEnabled = false;

        // This list of five formats is repeated in getCheckinGeneFormats, so a change to the
        // defaults must be made in both places.
        checkinGeneFormats = new ArrayList<>();
        checkinGeneFormats.add("telririo_affy_2");
        checkinGeneFormats.add("telririo_wgs_1");
        checkinGeneFormats.add("telririo_fire_2");
        checkinGeneFormats.add("telririo_cosmic_2");
        checkinGeneFormats.add("telririo_dragon_2");
    }

    /**
     * 非CDN地址的默认值；设置了 telririo.baseUrl 时跟随它（去掉结尾的 "/"）
     */
    private static final String NON_CDN_URL = System.getProperty("telririo.baseUrl") == null
            ? "https://mirror.company.example" : ConstantUtil.BASE_URL.replaceAll("/+$", "");

    /**
     * A null or empty parsed value, such as "" from the server, yields the default address.
     */
    public String getBaseUrlNonCdn() {
        if (TextUtils.isEmpty(baseUrlNonCdn)) {
            return NON_CDN_URL;
        }
        return baseUrlNonCdn;
    }

    public List<String> getCheckinGeneFormats() {
        //防止服务器此参数缺失导致列表为空
        if (CommonUtil.isEmpty(checkinGeneFormats)) {
            checkinGeneFormats = new ArrayList<>();
            checkinGeneFormats.add("telririo_affy_2");
            checkinGeneFormats.add("telririo_wgs_1");
            checkinGeneFormats.add("telririo_fire_2");
            checkinGeneFormats.add("telririo_cosmic_2");
            checkinGeneFormats.add("telririo_dragon_2");
        }
        return checkinGeneFormats;
    }

    /**
     * 是否开启药物搜索
     */
    @SerializedName("func_drug_search")
    private boolean drugSearchEnabled;

    public boolean getGncProductRecommend() {
        return gncProductRecommend;
    }

    public String getGenomesImportProductId() {
        return genomesImportProductId;
    }

    public String getGenomesImportWgsProductId() {
        return genomesImportWgsProductId;
    }

    /**
     * The constructor sets no default for this field, so this can return null when the key is
     * missing.
     */
    public ListEventBean getListEventsConfig() {
        return listEventsConfig;
    }

    /**
     * 勋章图标地址
     *
     * @param medalLevel 勋章标识
     */
    public String getMedalIconUrl(String medalLevel) {
        // No separator is added, so the base must end with "/"; with the default base, "3" gives
        // ".../medal2/3.png". A null level is joined as the text "null".
        return getMedalBaseUrl() + medalLevel + ".png";
    }

    /**
     * 小图标
     */
    public String getMedalSmallIconUrl(String medalLevel) {
        // Same joining as getMedalIconUrl with an "_XS" suffix, so "3" gives
        // ".../medal2/3_XS.png".
        return getMedalBaseUrl() + medalLevel + "_XS.png";
    }

    public String getPrivacyPolicyUpdate() {
        return privacyPolicyUpdate;
    }

    public String getSampleReceiveDefaultExpress() {
        // Unlike the other getters, this one writes the "sf" fallback back into the field, so the
        // field itself is no longer empty after the first call.
        if (TextUtils.isEmpty(sampleReceiveDefaultExpress)) {
            sampleReceiveDefaultExpress = "sf";
        }
        return sampleReceiveDefaultExpress;
    }

    public String getSampleReceiveDisabled() {
        // An empty value returns "" rather than the constructor's "N", so callers cannot rely on
        // getting "N" here.
        if (TextUtils.isEmpty(sampleReceiveDisabled)) {
            return "";
        }
        return sampleReceiveDisabled;
    }

    public String getSampleReceiveRedirectUrl() {
        if (TextUtils.isEmpty(sampleReceiveRedirectUrl)) {
            return "";
        }
        return sampleReceiveRedirectUrl;
    }

    /**
     * 勋章图标基础地址，未配置时使用默认地址
     */
    public String getMedalBaseUrl() {
        if (TextUtils.isEmpty(medalBaseUrl)) {
            return "https://www.company.example/static/dist/new/common/medal2/";
        }
        return medalBaseUrl;
    }

    public String getStaticUrl() {
        if (TextUtils.isEmpty(staticUrl)) {
            // The fallback is rebuilt from ConstantUtil.baseUrl at call time rather than stored in
            // the field.
            return ConstantUtil.baseUrl + "static";
        }
        return staticUrl;
    }

    public boolean getFuncDrugSearch() {
        return drugSearchEnabled;
    }

    /**
     * 列表活动配置
     */
    public static class ListEventBean {
        /**
         * 图标地址
         */
        @SerializedName("icon_url")
        private String iconUrl;
        
        /**
         * 点击地址
         */
        @SerializedName("link_url")
        private String linkUrl;

        private String name;

        public String getIconUrl() {
            // The three getters below never return null. A missing value comes back as "", so
            // callers can use it without a null check.
            return iconUrl == null ? "" : iconUrl;
        }

        public String getLinkUrl() {
            return linkUrl == null ? "" : linkUrl;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

}
