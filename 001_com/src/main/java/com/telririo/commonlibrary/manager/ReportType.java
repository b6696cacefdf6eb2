/*
 * Maps a report's application category and its result text to a color resource and a matching
 * background drawable, and holds shared constants for gene formats, report categories and sample
 * sex and type. getResultDrawable calls the public getResultColor. For most categories, that
 * method reduces the result to a keyword and looks it up in the private keyword table, while
 * numeric categories compare a parsed value instead. Categories the switch does not match fall
 * through to the theme color, which has no drawable.
 */
package com.telririo.commonlibrary.manager;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.utils.MathUitl;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 报告类型
 */
public class ReportType {
    /**
     * Gene format identifiers that XGPushTags compares against the master report's format when it
     * picks a push tag.
     */
    public final static String GENE_FORMAT_WG1 = "telririo_affy_2";
    public final static String GENE_FORMAT_WG2 = "telririo_fire_2";
    public final static String GENE_FORMAT_WG3 = "telririo_dragon_2";
    public final static String GENE_FORMAT_WGS = "telririo_wgs_1";
    public final static String GENE_FORMAT_IMPORT = "telririo_cosmic_2";
    public final static String GeneticDisease = "遗传性疾病";                     //遗传性疾病
    public final static String Ancestry = "祖源分析";                            //祖源分析
    public final static String ExposeRisk = "暴露风险";                                   //暴露风险
    public final static String HealthRisk = "健康风险";                       //健康风险
    public final static String LifeStyle = "生活指导";                                   //生活指导
    public final static String Psychological = "心理特质";
    public final static String Sport = "运动基因";
    public final static String Skin = "皮肤特性";
    public final static String Nutrition = "营养代谢";
    public final static String Medicine = "药物指南";
    public final static String Exam = "体检分析助手";
    public final static String InfectionRisk = "感染抗性";
    public final static String GeneticFeature = "遗传特征";
    public final static String Interpretation = "第三方解读";                      //第三方解读
    public final static String Gene = "全基因组";
    public final static String Lab = "研究项目";
    /**
     * Sample parameter strings; SampleManager converts each of them to and from a pair of the sex
     * and type indexes below.
     */
    public final static String FEMALE = "female";
    public final static String MALE = "male";
    public static final String WGS_FEMALE = "wgs_female";
    public static final String WGS_MALE = "wgs_male";
    /**
     * MALE_INDEX and FEMALE_INDEX index the sex list, and STANDARD_INDEX and WGS_INDEX index the
     * type list; both pairs start at 0, matching the order in which SampleManager adds its
     * entries.
     */
    public final static int MALE_INDEX = 0;
    public final static int FEMALE_INDEX = 1;
    public final static int STANDARD_INDEX = 0;
    public final static int WGS_INDEX = 1;

    /**
     * Marker annotation with no elements, kept only in source, so it has no effect at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER, ElementType.FIELD, ElementType.METHOD})
    public @interface Type {
    }

    /**
     * Both arguments must be non-null: a switch on a null String throws NullPointerException, and
     * several branches call methods on result.
     */
    public static int getResultColor(String application, String result) {
        switch (application) {
            case GeneticDisease:
                // Carrier results are text and go through the keyword table; other genetic disease
                // results are read as numbers, so "2" gives red and "0" gives green.
                if (result.contains("携带")) {
                    return getResultColor(result);
                } else {
                    if (MathUitl.stringToFloat(result) > 0) {
                        return R.color.color_report_result_red;
                    } else {
                        return R.color.color_report_result_green;

                    }
                }
            case ExposeRisk:
                return getResultColor(result);
            case HealthRisk:
                // The threshold is strictly above 1: "1.5" is red and "1" is green.
                if (MathUitl.stringToFloat(result) > 1) {
                    return R.color.color_report_result_red;
                } else {
                    return R.color.color_report_result_green;
                }
            case Nutrition:
                // Only the text before the first full-width comma is looked up, so "中，..." becomes
                // "中" and maps to yellow.
                return getResultColor(getNutritionResult(result));
            case Skin:
                return getResultColor(result);
            case LifeStyle:
                return getResultColor(result);
            case Psychological:
                return getResultColor(result);
            case InfectionRisk:
                return getResultColor(result);
            case Medicine:
                // Any result containing either phrase is green; every other medicine result,
                // including an empty one, is red.
                if (result.contains("正常") || result.contains("常规用药")) {
                    return R.color.color_report_result_green;
                }
                return R.color.color_report_result_red;
        }
        // Reached by Ancestry, Exam, GeneticFeature and any other unlisted category; this color
        // has no drawable counterpart.
        return R.color.theme_blue;
    }

    /**
     * Derives the drawable from the computed color, so the two always agree; it returns 0 when the
     * color is the theme fallback, and callers must treat 0 as no background.
     */
    public static int getResultDrawable(String application, String result) {
        int color = getResultColor(application, result);
        if (color == R.color.color_report_result_green) {
            return R.drawable.shape_report_result_green;
        } else if (color == R.color.color_report_result_red) {
            return R.drawable.shape_report_result_red;
        } else if (color == R.color.color_report_result_yellow) {
            return R.drawable.shape_report_result_yellow;
        } else {
            return 0;
        }
    }

    /**
     * Exact-match lookup: extra spaces or other wording miss every case and get yellow.
     */
    private static int getResultColor(String result) {
        switch (result) {
            case "携带 1 个风险突变":
            case "携带多个风险突变":
            case "携带一个风险突变":
            case "保护作用较弱":
            case "保护作用较低":
            case "风险提升较高":
            case "弱":
            case "低":
            case "高":
                return R.color.color_report_result_red;
            case "保护作用中等":
            case "中等":
            case "风险提升中等":
            case "稍高":
            case "中":
                return R.color.color_report_result_yellow;
            case "保护作用较强":
            case "强":
            case "正常":
            case "未携带":
            case "风险提升较低":
                return R.color.color_report_result_green;
        }
        return R.color.color_report_result_yellow;
    }

    private static String getNutritionResult(String result) {
        // split drops trailing empty strings, so a result made only of full-width commas yields an
        // empty array and the original text is returned; any other input keeps at least one
        // element.
        String[] resultArray = result.split("，");
        if (resultArray.length > 0) {
            return resultArray[0];
        }
        return result;
    }
}
