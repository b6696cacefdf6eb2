/*
 * Describes one row of a multi-type report result list. The type passed to the constructor comes
 * back from getItemViewType and is one of the TYPE constants. The other fields carry what a row
 * shows: icon, names, result text, a color status, lock and update state, and the source object in
 * bean. Most String getters return an empty string for null. setProjectResultWithUnknown swaps
 * empty results on TYPE_ITEM rows for a localized unknown text.
 */
package com.telririo.report.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.baseadapter.baseitem.MultipleItem;

/**
 * PROJECT_RESULT_EMPTY below is read from BaseApplication's string resources when the class is
 * first loaded, so the application instance must exist by then.
 */
public class BaseReportResultBean implements MultipleItem {
    //结果
    public static final String PROJECT_RESULT_EMPTY = BaseApplication.getInstance().getString(R.string.not_detected);
    //1==绿色 2==黄色 3==红色
    public static final int RESULT_STATUS_GREEN = 1;
    /**
     * Status values start at 1, so a resultStatus left at its default 0 matches none of the three.
     */
    public static final int RESULT_STATUS_YELLOW = 2;
    public static final int RESULT_STATUS_RED = 3;
    //类型为：结果
    public static final int TYPE_DESC = 0;
    //类型为：时间
    public static final int TYPE_TIME = 1;
    //类型为：分组
    public static final int TYPE_GROUP = 2;
    //类型为：报告详情页头部
    public static final int TYPE_HEAD = 3;
    //类型为：大健康报告结果详情页item
    public static final int TYPE_ITEM = 4;
    //类型为：报告结果详情内容
    public static final int TYPE_GENERAL_DESC = 5;

    //状态为：未完成或已完成
    public static final String PROJECT_STATUS_ADD = "add";
    //状态为：更新阳性
    public static final String PROJECT_STATUS_UPDATE = "update";

    //默认圆点颜色
    public static final String DEFAULT_START_COLOR = "#49AFFA";
    /**
     * A start and end color pair written as #RRGGBB hex strings.
     */
    public static final String DEFAULT_END_COLOR = "#61DEFA";

    /**
     * 子阳性数量
     */
    private int updateCount;

    /**
     * 是否隐私锁定
     */
    private boolean isLocked;

    /**
     * 多类型标志
     */
    private int type;
    /**
     * 图标url地址
     */
    private String iconUrl;
    /**
     * 图标资源id
     */
    private int iconResId;
    /**
     * 分类名称
     */
    private String projectName;
    /**
     * ：分类状态（add: 完成项目,、update: 阳性项目）
     */
    private String projectStatus;
    /**
     * 分类完成结果
     */
    private String projectResult;
    /**
     * 1==绿色 2==黄色 3==红色
     */
    private int resultStatus;
    /**
     * 当分类没有结果或结论时
     */
    private String resultEmpty;
    /**
     * Unlike categoryDesc, this field has a getter that returns an empty string for null.
     */
    private String ancestryResult;
    /**
     * 分类介绍
     */
    private String categoryDesc;
    /**
     * 原对象
     */
    private Object bean;

    /**
     * ProjectInfoBean 的 question_category_child
     */
    @SerializedName("categoryChild")
    private String categoryChild;

    /**
     * These three getters return null as stored. drugSubclass is a boxed Boolean with three
     * states, and unboxing a null value throws NullPointerException.
     */
    private String thirdCategory;
    private Boolean drugSubclass;
    private String subclassProjectName;
    /**
     * ProjectInfoBean 的 id
     */
    private String caseId;

    /**
     * 遗传疾病分类
     */
    private int examGroupType;
    /**
     * 用于记录遗传疾病是否发现过问题
     */
    private boolean examUploaded = true;

    /**
     * Stays 0 until a caller sets it.
     */
    public int getExamGroupType() {
        return examGroupType;
    }

    public void setExamGroupType(int examGroupType) {
        this.examGroupType = examGroupType;
    }

    /**
     * Starts true from the field initializer, so a row reports true until setExamUploaded(false)
     * is called.
     */
    public boolean isExamUploaded() {
        return examUploaded;
    }

    public void setExamUploaded(boolean examUploaded) {
        this.examUploaded = examUploaded;
    }

    public int getUpdateCount() {
        return updateCount;
    }

    public void setUpdateCount(int updateCount) {
        this.updateCount = updateCount;
    }

    public Boolean getDrugSubclass() {
        return drugSubclass;
    }

    public void setDrugSubclass(Boolean drugSubclass) {
        this.drugSubclass = drugSubclass;
    }

    public String getSubclassProjectName() {
        return subclassProjectName;
    }

    public void setSubclassProjectName(String subclassProjectName) {
        this.subclassProjectName = subclassProjectName;
    }

    public String getThirdCategory() {
        return thirdCategory;
    }

    public void setThirdCategory(String thirdCategory) {
        this.thirdCategory = thirdCategory;
    }

    /**
     * The only constructor, so every row gets its type up front. setProjectResultWithUnknown also
     * reads type, so after setType, the result should be set again.
     */
    public BaseReportResultBean(int type) {
        this.type = type;
    }

    /**
     * Fulfills MultipleItem by returning the same value as getType.
     */
    @Override
    public int getItemViewType() {
        return type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getIconUrl() {
        return iconUrl == null ? "" : iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public String getProjectName() {
        return projectName == null ? "" : projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectStatus() {
        return projectStatus == null ? "" : projectStatus;
    }

    public void setProjectStatus(String projectStatus) {
        this.projectStatus = projectStatus;
    }

    public String getProjectResult() {
        return projectResult == null ? "" : projectResult;
    }

    public void setProjectResult(String projectResult) {
        this.projectResult = projectResult;
    }

    /**
     * Only TYPE_ITEM rows get the fallback, and TextUtils.isEmpty treats null and "" alike.
     * Example: type 4 with "" stores the unknown text. Type 0 with "" keeps "". Any non-empty
     * input is stored unchanged.
     */
    public void setProjectResultWithUnknown(String projectResult) {
        if (type == TYPE_ITEM && TextUtils.isEmpty(projectResult)) {
            // Looked up on each call, unlike PROJECT_RESULT_EMPTY, which is resolved once at class
            // load.
            this.projectResult = BaseApplication.getInstance().getString(R.string.unknown);
        } else {
            this.projectResult = projectResult;
        }
    }

    public int getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(int resultStatus) {
        this.resultStatus = resultStatus;
    }

    public String getResultEmpty() {
        return resultEmpty == null ? "" : resultEmpty;
    }

    public void setResultEmpty(String resultEmpty) {
        this.resultEmpty = resultEmpty;
    }

    public Object getBean() {
        return bean;
    }

    public void setBean(Object bean) {
        this.bean = bean;
    }

    public String getCategoryChild() {
        return categoryChild == null ? "" : categoryChild;
    }

    public void setCategoryChild(String categoryChild) {
        this.categoryChild = categoryChild;
    }

    public String getCaseId() {
        return caseId == null ? "" : caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getAncestryResult() {
        return ancestryResult == null ? "" : ancestryResult;
    }

    public void setAncestryResult(String ancestryResult) {
        this.ancestryResult = ancestryResult;
    }

    /**
     * Returns the raw field, so unlike most getters here this can yield null.
     */
    public String getCategoryDesc() {
        return categoryDesc;
    }

    public void setCategoryDesc(String categoryDesc) {
        this.categoryDesc = categoryDesc;
    }

    public boolean isLocked() {
        return isLocked;
    }

    /**
     * Returns this so calls chain, e.g. new BaseReportResultBean(TYPE_ITEM).setLocked(true).
     */
    public BaseReportResultBean setLocked(boolean locked) {
        isLocked = locked;
        return this;
    }
}
