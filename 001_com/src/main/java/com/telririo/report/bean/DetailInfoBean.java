/*
 * Models the case detail response as Gson-mapped classes. The outer bean holds one InfoBean read
 * from the "rsm" key. InfoBean holds the page entries, the share/download flags, the next and
 * previous case links and the circle list. PageIdsBean, WidgetReleaseBean and CircleInfoBean also
 * implement Parcelable, so they can travel in an Intent or Bundle; each writes its fields in a
 * fixed order that its Parcel constructor reads back in the same order. Some getters turn a null
 * field into an empty string or list, while the rest return whatever Gson set, null included.
 */
package com.telririo.report.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class DetailInfoBean extends BaseBean {

    /**
     * Gson fills this from the JSON key "rsm". It stays null when the key is absent or null, so
     * callers of getInfoBean must check it before reading nested fields.
     */
    @SerializedName("rsm")
    private InfoBean infoBean;

    public InfoBean getInfoBean() {
        return infoBean;
    }

    public void setInfoBean(InfoBean infoBean) {
        this.infoBean = infoBean;
    }

    /**
     * Holds the case body. Int fields such as inFavorite and isCaseReport default to 0 when their
     * key is missing, so 0 cannot be told apart from an absent value.
     */
    public static class InfoBean {
        @SerializedName("page_ids")
        private List<PageIdsBean> pageIds;
        @SerializedName("share_download_show")
        private ShowBottomItemBean showBean;
        private String summary;
        private String description;
        @SerializedName("topic_id")
        private String topicId;
        @SerializedName("topic_title")
        private String topicTitle;
        @SerializedName("case_id")
        private String caseId;
        @SerializedName("in_favorite")
        private int inFavorite;

        @SerializedName("is_case_report")
        private int isCaseReport;

        @SerializedName("circle_lists")
        private List<CircleInfoBean> circleList;

        public int getInFavorite() {
            return inFavorite;
        }

        public void setInFavorite(int inFavorite) {
            this.inFavorite = inFavorite;
        }

        public int getIsCaseReport() {
            return isCaseReport;
        }

        public void setIsCaseReport(int isCaseReport) {
            this.isCaseReport = isCaseReport;
        }

        /**
         * These fields are declared after the accessors above but are mapped the same way. Either
         * one is null when its key is missing or null.
         */
        @SerializedName("next_case_result")
        private NextCaseResultBean nexCaseResult;
        @SerializedName("pre_case_result")
        private PreCaseResultBean preCaseResult;

        public NextCaseResultBean getNexCaseResult() {
            return nexCaseResult;
        }

        public void setNexCaseResult(NextCaseResultBean nexCaseResult) {
            this.nexCaseResult = nexCaseResult;
        }

        public PreCaseResultBean getPreCaseResult() {
            return preCaseResult;
        }

        public void setPreCaseResult(PreCaseResultBean preCaseResult) {
            this.preCaseResult = preCaseResult;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getCaseId() {
            return caseId;
        }

        public void setCaseId(String caseId) {
            this.caseId = caseId;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public List<PageIdsBean> getPageIds() {
            return pageIds;
        }

        public void setPageIds(List<PageIdsBean> pageIds) {
            this.pageIds = pageIds;
        }

        public ShowBottomItemBean getShowBean() {
            return showBean;
        }

        public void setShowBean(ShowBottomItemBean showBean) {
            this.showBean = showBean;
        }

        /**
         * Returns an empty string instead of null, as getTopicTitle also does. Summary,
         * description and caseId get no such handling and can still return null.
         */
        public String getTopicId() {
            return topicId != null ? topicId : "";
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public String getTopicTitle() {
            return topicTitle != null ? topicTitle : "";
        }

        public void setTopicTitle(String topicTitle) {
            this.topicTitle = topicTitle;
        }

        /**
         * Returns the list as stored, null included, unlike PageIdsBean.getWidgetRelease.
         */
        public List<CircleInfoBean> getCircleList() {
            return circleList;
        }

        public void setCircleList(List<CircleInfoBean> circleList) {
            this.circleList = circleList;
        }
    }

    /**
     * One entry of page_ids: an id, caseid, title, ordering and state ints, and its widget list.
     * Parcelable lets it be passed in an Intent or Bundle.
     */
    public static class PageIdsBean implements Parcelable {

        private int id;
        private String caseid;
        private String title;
        private int sort;
        private int enabled;
        @SerializedName("update_time")
        private int updateTime;
        @SerializedName("is_subtab")
        private int isSubtab;
        @SerializedName("widget_release")
        private List<WidgetReleaseBean> widgetRelease;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCaseid() {
            return caseid;
        }

        public void setCaseid(String caseid) {
            this.caseid = caseid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getEnabled() {
            return enabled;
        }

        public void setEnabled(int enabled) {
            this.enabled = enabled;
        }

        public int getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(int updateTime) {
            this.updateTime = updateTime;
        }

        public int getIsSubtab() {
            return isSubtab;
        }

        public void setIsSubtab(int isSubtab) {
            this.isSubtab = isSubtab;
        }

        public List<WidgetReleaseBean> getWidgetRelease() {
            // When the widget list is missing, each call returns a fresh empty ArrayList. Items
            // added to that returned list are not stored in the bean, so use setWidgetRelease to
            // attach a list.
            return widgetRelease == null ? new ArrayList<>() : widgetRelease;
        }

        public void setWidgetRelease(List<WidgetReleaseBean> widgetRelease) {
            this.widgetRelease = widgetRelease;
        }

        /**
         * No file descriptors are written, so the content flags are 0.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * This field order is the wire format: id, caseid, title, sort, enabled, updateTime,
         * isSubtab, then the widget list. The Parcel constructor must read in exactly this order,
         * or values shift into the wrong fields.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.caseid);
            dest.writeString(this.title);
            dest.writeInt(this.sort);
            dest.writeInt(this.enabled);
            dest.writeInt(this.updateTime);
            dest.writeInt(this.isSubtab);
            // writeTypedList writes -1 for a null list, which createTypedArrayList reads back as
            // null. A null widget list therefore survives the round trip, and getWidgetRelease
            // still yields an empty list.
            dest.writeTypedList(this.widgetRelease);
        }

        /**
         * Rebuilds a bean from a Parcel in the same order writeToParcel used.
         */
        protected PageIdsBean(Parcel in) {
            this.id = in.readInt();
            this.caseid = in.readString();
            this.title = in.readString();
            this.sort = in.readInt();
            this.enabled = in.readInt();
            this.updateTime = in.readInt();
            this.isSubtab = in.readInt();
            // Uses WidgetReleaseBean.CREATOR for each element, matching writeTypedList above.
            // WidgetReleaseBean's own write and read order must also stay in step for this to
            // work.
            this.widgetRelease = in.createTypedArrayList(WidgetReleaseBean.CREATOR);
        }

        /**
         * Android looks up this static CREATOR field by name when unparcelling, so its name and
         * its public static final modifiers must stay as they are.
         */
        public static final Parcelable.Creator<PageIdsBean> CREATOR = new Parcelable.Creator<PageIdsBean>() {
            @Override
            public PageIdsBean createFromParcel(Parcel source) {
                return new PageIdsBean(source);
            }

            @Override
            public PageIdsBean[] newArray(int size) {
                return new PageIdsBean[size];
            }
        };
    }

    /**
     * One widget of a page: a widget id, a title and a template id. Each getter maps null to an
     * empty string, and the bean is parcelled as three strings.
     */
    public static class WidgetReleaseBean implements Parcelable {
        public final static String QUESTIONS_BY_CASEID = "questions_by_caseid";
        public final static String QUESTIONS = "questions";

        @SerializedName("widget_id")
        private String widgetId;
        private String title;
        @SerializedName("template_id")
        private String templateId;

        public String getWidgetId() {
            return widgetId != null ? widgetId : "";
        }

        public void setWidgetId(String widgetId) {
            this.widgetId = widgetId;
        }

        public String getTitle() {
            return title != null ? title : "";
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTemplateId() {
            return templateId != null ? templateId : "";
        }

        public void setTemplateId(String templateId) {
            this.templateId = templateId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes widgetId, title and templateId in that order. The constructor below reads the
         * same three strings back in the same order, and PageIdsBean relies on this when it
         * parcels its widget list.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.widgetId);
            dest.writeString(this.title);
            dest.writeString(this.templateId);
        }

        protected WidgetReleaseBean(Parcel in) {
            this.widgetId = in.readString();
            this.title = in.readString();
            this.templateId = in.readString();
        }

        public static final Parcelable.Creator<WidgetReleaseBean> CREATOR = new Parcelable.Creator<WidgetReleaseBean>() {
            @Override
            public WidgetReleaseBean createFromParcel(Parcel source) {
                return new WidgetReleaseBean(source);
            }

            @Override
            public WidgetReleaseBean[] newArray(int size) {
                return new WidgetReleaseBean[size];
            }
        };
    }

    /**
     * Two int flags from the share_download_show object; a missing key leaves its flag at 0.
     */
    public static class ShowBottomItemBean {
        @SerializedName("share_show")
        private int shareShow;
        @SerializedName("download_show")
        private int downloadShow;

        public int getShareShow() {
            return shareShow;
        }

        public void setShareShow(int shareShow) {
            this.shareShow = shareShow;
        }

        public int getDownloadShow() {
            return downloadShow;
        }

        public void setDownloadShow(int downloadShow) {
            this.downloadShow = downloadShow;
        }
    }

    /**
     * Has the same fields as PreCaseResultBean, case_id and description, but is a separate type,
     * so one cannot be assigned where the other is expected.
     */
    public static class NextCaseResultBean {
        @SerializedName("case_id")
        private String caseId;
        private String description;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCaseId() {
            return caseId;
        }

        public void setCaseId(String caseId) {
            this.caseId = caseId;
        }
    }

    /**
     * Same shape as NextCaseResultBean; both getters return null when their key is missing.
     */
    public static class PreCaseResultBean {
        @SerializedName("case_id")
        private String caseId;
        private String description;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCaseId() {
            return caseId;
        }

        public void setCaseId(String caseId) {
            this.caseId = caseId;
        }
    }

    /**
     * One circle from circle_lists, with an id, name and cover image URL, all returned as stored.
     * It is Parcelable although InfoBean is not, so the circle list can be passed on its own.
     */
    public static class CircleInfoBean implements Parcelable {
        private String id;
        private String name;
        @SerializedName("cover_image_url")
        private String coverImageUrl;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }

        public void setCoverImageUrl(String coverImageUrl) {
            this.coverImageUrl = coverImageUrl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes id, name and coverImageUrl; the constructor reads them back in this same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeString(this.coverImageUrl);
        }

        protected CircleInfoBean(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.coverImageUrl = in.readString();
        }

        public static final Parcelable.Creator<CircleInfoBean> CREATOR = new Parcelable.Creator<CircleInfoBean>() {
            @Override
            public CircleInfoBean createFromParcel(Parcel source) {
                return new CircleInfoBean(source);
            }

            @Override
            public CircleInfoBean[] newArray(int size) {
                return new CircleInfoBean[size];
            }
        };
    }
}
