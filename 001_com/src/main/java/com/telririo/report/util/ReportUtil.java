/*
 * Static helpers for the report screens. They build web view URLs for report, widget and ancestry
 * pages, map numeric ancestry codes to names and back, strip HTML tags from search results, sum
 * badge counts in a JSON tree, and drive the demo sample picker. The URL builders share a pattern:
 * the demo flag inserts "demo/" after "webview/" and appends a sex parameter read from the
 * SampleManager singleton. Non-demo URLs may carry a download flag instead. The codes 1 to 4 mean
 * the same thing in every type helper.
 */
package com.telririo.report.util;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.telririo.commonlibrary.config.ConstantUtil;
import com.telririo.commonlibrary.config.ReportConfigUtil;
import com.telririo.commonlibrary.manager.SampleManager;
import com.telririo.commonlibrary.slide.SwitchSampleEvent;
import com.telririo.commonlibrary.utils.ColorUtil;
import com.telririo.commonlibrary.utils.FilterHtmlUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.view.picker.OptionPicker;
import com.telririo.report.bean.AncestryTopicInfoBean;
import com.telririo.report.bean.SearchBean;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class ReportUtil extends ReportConfigUtil {
    /**
     * 设置右边文本的背景
     *
     * @param color 背景色
     * @return GradientDrawable背景对象
     */
    public static GradientDrawable setRightTvBgColor(int color) {
        return ColorUtil.setRightTvBgColor(color);
    }

    /**
     * Each bean's six text fields are overwritten in place with tag-stripped text. The list itself
     * is not copied and must not be null.
     */
    public static void delListHTMLTag(List<SearchBean.ItemsBean> list) {
        for (SearchBean.ItemsBean bean : list) {
            bean.setTopicTitle(FilterHtmlUtil.delAllTag(bean.getTopicTitle()));
            bean.setTopicDescription(FilterHtmlUtil.delAllTag(bean.getTopicDescription()));
            bean.setQuestionContent(FilterHtmlUtil.delAllTag(bean.getQuestionContent()));
            bean.setQuestionDetail(FilterHtmlUtil.delAllTag(bean.getQuestionDetail()));
            bean.setTitle(FilterHtmlUtil.delAllTag(bean.getTitle()));
            bean.setDescription(FilterHtmlUtil.delAllTag(bean.getDescription()));
        }
    }

    /**
     * 拼接祖源报告url
     */
    public static String getAncestryUrl(String type, boolean isDemo) {
        // Demo URLs always set download=false and add the sex parameter; real reports always set
        // download=true. Example: type "ancestry/" without demo gives BASE_URL +
        // "webview/ancestry/?_x_ui=app&download=true".
        if (isDemo)
            return ConstantUtil.BASE_URL + "webview/demo/" + type + "?_x_ui=app&sex=" + SampleManager.getInstance().getSexParam() + "&download=false";
        else
            return ConstantUtil.BASE_URL + "webview/" + type + "?_x_ui=app&download=true";
    }

    /**
     * 拼接祖源报告url
     */
    public static String getAncestryScientificUrl(String type, boolean isDemo) {
        // Only the exact type "neandertal_scientific/" gets a demo URL. For any other type the
        // demo flag is ignored and the non-demo form is returned.
        if (TextUtils.equals(type,"neandertal_scientific/")&&isDemo)
            return ConstantUtil.BASE_URL + "webview/demo/" + type + "?_x_ui=app&sex=" + SampleManager.getInstance().getSexParam();
        else
            return ConstantUtil.BASE_URL + "webview/" + type + "?_x_ui=app";
    }

    public static String getSplicingUrl(String caseId, int pageid, boolean isDemo, boolean isDownload) {
        // Demo takes priority over isDownload, so a demo URL never carries a download parameter.
        if (isDemo)
            return ConstantUtil.BASE_URL + "webview/demo/report_detail"
                    + "/?id=" + caseId
                    + "&pageid=" + pageid
                    + "&_x_ui=app&sex=" + SampleManager.getInstance().getSexParam();
        else if (isDownload)
            return ConstantUtil.BASE_URL + "webview/report_detail"
                    + "/?id=" + caseId
                    + "&pageid=" + pageid
                    + "&_x_ui=app&download=true";
        else
            return ConstantUtil.BASE_URL + "webview/report_detail"
                    + "/?id=" + caseId
                    + "&pageid=" + pageid
                    + "&_x_ui=app";
    }

    /**
     * Builds the same URLs as the four-argument form does when isDownload is false.
     */
    public static String getSplicingUrl(String caseId, int pageid, boolean isDemo) {
        if (isDemo)
            return ConstantUtil.BASE_URL + "webview/demo/report_detail"
                    + "/?id=" + caseId
                    + "&pageid=" + pageid
                    + "&_x_ui=app&sex=" + SampleManager.getInstance().getSexParam();
        else
            return ConstantUtil.BASE_URL + "webview/report_detail"
                    + "/?id=" + caseId
                    + "&pageid=" + pageid
                    + "&_x_ui=app";
    }

    /**
     * The caller's url becomes a path segment placed before the widgetid query.
     */
    public static String getWidgetUrl(String url, String widgetId, boolean isDemo) {
        if (isDemo)
            return ConstantUtil.BASE_URL + "webview/demo/report_widget"
                    + "/" + url
                    + "?widgetid=" + widgetId
                    + "&_x_ui=app&sex=" + SampleManager.getInstance().getSexParam();
        else
            return ConstantUtil.BASE_URL + "webview/report_widget"
                    + "/" + url
                    + "?widgetid=" + widgetId
                    + "&_x_ui=app";
    }

    public static String replaceUrlSex(String originalUrl) {
        // Everything after the last '=' is replaced, so the sex value must be the last query
        // parameter, as in the demo URLs above. Example: "...&_x_ui=app&sex=X" keeps "...&sex" and
        // appends the current value. A string with no '=' gives index -1, and substring throws.
        return originalUrl.substring(0, originalUrl.lastIndexOf('=')) + "=" + SampleManager.getInstance().getSexParam();
    }

    /**
     * Codes 1 to 4 line up with getAncestryUrlType and getAncestryTopicInfo; any other code yields
     * null.
     */
    public static String getAncestryType(int type) {
        switch (type) {
            case 1:
                return "ancestry";
            case 2:
                return "haplogroup_y";
            case 3:
                return "haplogroup_mt";
            case 4:
                return "neandertal";
            default:
                return null;
        }
    }

    /**
     * Unlike getAncestryType, codes 2 and 3 map to the nested paths "haplogroup/y" and
     * "haplogroup/mt". Only codes 1 and 4 end with a slash.
     */
    public static String getAncestryUrlType(int type) {
        switch (type) {
            case 1:
                return "ancestry/";
            case 2:
                return "haplogroup/y";
            case 3:
                return "haplogroup/mt";
            case 4:
                return "neandertal/";
            default:
                return null;
        }
    }

    /**
     * Only the listed lower-case and upper-case spellings match. Any other name, including
     * "ancestry", falls back to 1, and a null caseId throws, as a switch on a null String does.
     */
    public static int getIndexByCaseId(String caseId) {
        switch (caseId) {
            case "haplogroup_y":
            case "HAPLOGROUP_Y":
                return 2;
            case "haplogroup_mt":
            case "HAPLOGROUP_MT":
                return 3;
            case "neandertal":
            case "NEANDERTAL":
                return 4;
            default:
                return 1;
        }
    }

    /**
     * rsmBean must be non-null for codes 1 to 4; other codes return null without touching it.
     */
    public static AncestryTopicInfoBean.TopicInfoBean getAncestryTopicInfo(int type, AncestryTopicInfoBean.RsmBean rsmBean) {
        switch (type) {
            case 1:
                return rsmBean.getAncestryTopicInfo();
            case 2:
                return rsmBean.getyTopicInfo();
            case 3:
                return rsmBean.getMtTopicInfo();
            case 4:
                return rsmBean.getNeandertalTopicInfo();
            default:
                return null;
        }
    }

    public static String getReportType(boolean isDemo) {
        return isDemo ? "demo" : "report";
    }

    public static void showSamplePicker(Activity context) {
        SampleManager manager = SampleManager.getInstance();
        // The picker has two columns, sex then type, and the callback gets one selected index per
        // column.
        OptionPicker picker = new OptionPicker.Builder(context, 2, (pickerView, selectedIndex, dataSetList) -> {
            int sexIndex = selectedIndex[0];
            int typeIndex = selectedIndex[1];
            // The event is posted only when either index actually changed, so picking the current
            // sample again does nothing.
            if (sexIndex != manager.getSexIndex() || typeIndex != manager.getTypeIndex()) {
                manager.setSexIndex(sexIndex);
                manager.setTypeIndex(typeIndex);
                EventBus.getDefault().post(new SwitchSampleEvent());
            }
        }).create();
        // The picker opens on the manager's current sex and type indices, passed as strings.
        picker.setDataWithValues(manager.getSexList(), String.valueOf(manager.getSexIndex()), String.valueOf(manager.getTypeIndex()));
        picker.show();
    }

    public static void gotoBuyFromDemo(Activity context) {
        // Only type indices 0 and 1 open a product page; any other index does nothing.
        if (SampleManager.getInstance().getTypeIndex() == 0)
            IntentUtil.gotoProductInfo(context, "3", "");
        else if (SampleManager.getInstance().getTypeIndex() == 1)
            IntentUtil.gotoProductInfo(context, "13", "");
    }

    public static int getReddotNum(JsonElement json) {
        // Sums numeric leaves recursively. Objects add up their members and numbers count as their
        // int value; null, strings, booleans and arrays count as 0. Example: {"a":2,"b":{"c":3}}
        // gives 5.
        int result = 0;
        try {
            if (json == null
                    || json.isJsonNull()) {
                return result;
            } else if (json.isJsonPrimitive()) {
                JsonPrimitive jsonPrimitive = (JsonPrimitive) json;
                if (jsonPrimitive.isNumber()) {
                    return jsonPrimitive.getAsNumber().intValue();
                }
            } else if (json.isJsonObject()) {
                Set<Map.Entry<String, JsonElement>> sets = json.getAsJsonObject().entrySet();
                for (Map.Entry<String, JsonElement> entry : sets) {
                    result += ReportUtil.getReddotNum(entry.getValue());
                }
            }
        } catch (Exception e) {
            // On an exception, the sum gathered so far is returned.
            e.printStackTrace();
        }
        return result;
    }
}
