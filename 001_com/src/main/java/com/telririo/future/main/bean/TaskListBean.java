/*
 * Gson model for a points-task list response: a BaseBean wrapper holds one RsmBean, which carries
 * the task rows (ListBean), per-task awards, streak awards and the current user's config with its
 * nested ConfigDataBean. Most String and List getters turn null into "" or a new empty list, so
 * screens can loop over tasks and compare fields without null checks. getRsm, getUserConfig and
 * getConfigData return whatever was parsed, which can be null. The String constants give the task
 * IDs, status values and button action markers that callers can compare against getTaskId,
 * getStatus and getButtonAction. Nested setters return this so a hand-built bean can chain calls.
 */
package com.telririo.future.main.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分功能 任务列表的数据bean
 */
public class TaskListBean extends BaseBean {
    /** 直接进app并上传当天的步数数据到服务器 任务 */
    public static final String ID_UPLOAD_DAILY_STEPS = "UPLOAD_DAILY_STEPS";
    /**
     * Task ID string in the same upper-case form as ID_UPLOAD_DAILY_STEPS, for matching against
     * ListBean.getTaskId().
     */
    public static final String ID_USE_DAILY_SURVEY = "USE_DAILY_SURVEY";


    /** 任务进行中 0>=X<M 的任务才算是进行中，M为目标值 */
    public static final String ONGOING = "ongoing";
    /** 任务可以触发.（包含已执行完毕的任务，如果有连续累积奖励，随时可以触发领取） */
    public static final String AVAILABLE = "available";
    /** 任务已失败 */
    public static final String FAILED = "failed";
    /** 任务进行中 X=0的任务才算是准备中  M为目标值 （如果任务是瞬间完成的就会此状态自动变为inprogress） */
    public static final String INPROGRESS = "inprogress";
    /** 任务成功，获得该任务的奖励积分 */
    public static final String SUCCESS = "success";

    /** 打卡上传当天步数 */
    public static final String ACTION_UPLOAD_STEPS = "@upload_steps";

    /** 上传样本 */
    public static final String ACTION_GO_HPV_UPLOAD = "@go_hpv_upload";

    /**
     * Button action marker in the same "@" form as ACTION_UPLOAD_STEPS. The buttonAction doc also
     * allows the action to be a plain URL, which equals none of these markers, so a switch over
     * only these constants falls through for that case.
     */
    public static final String ACTION_GO_URL = "@go_url";

    /**
     * Parsed payload; it stays null when the response has no rsm key, and getRsm passes that null
     * through, so check it before reading lists from it.
     */
    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    /**
     * Payload of the response; its three list getters never return null, but getUserConfig can.
     */
    public static class RsmBean {
        /** 积分任务列表 */
        @SerializedName("task_lists")
        private List<ListBean> taskLists;
        /** 每日一次性任务的积分奖励，包括完成所有一次性任务奖励积分，连续xx天奖励积分的规则 */
        @SerializedName("task_awards")
        private List<TaskAwardsBean> taskAwards;
        /** 连续累积奖励每日 */
        @SerializedName("task_series_awards")
        private List<TaskSeriesAwardsBean> taskSeriesAwards;
        /**
         * getUserConfig has no null fallback, unlike the list getters, so a response without
         * user_config gives null here.
         */
        @SerializedName("user_config")
        private UserConfigBean userConfig;

        public UserConfigBean getUserConfig() {
            return userConfig;
        }

        /**
         * Returns this so hand-built beans can chain, e.g. new
         * RsmBean().setUserConfig(c).setTaskLists(list).
         */
        public RsmBean setUserConfig(UserConfigBean userConfig) {
            this.userConfig = userConfig;
            return this;
        }

        /**
         * When taskLists is null, a fresh empty ArrayList comes back on each call; items added to
         * that list are not kept in the bean, so store changes through setTaskLists.
         */
        public List<ListBean> getTaskLists() {
            return taskLists == null ? new ArrayList<>() : taskLists;
        }

        public RsmBean setTaskLists(List<ListBean> taskLists) {
            this.taskLists = taskLists;
            return this;
        }

        /**
         * Same null rule as getTaskLists: a missing task_awards array yields an empty, detached
         * list.
         */
        public List<TaskAwardsBean> getTaskAwards() {
            return taskAwards == null ? new ArrayList<>() : taskAwards;
        }

        public RsmBean setTaskAwards(List<TaskAwardsBean> taskAwards) {
            this.taskAwards = taskAwards;
            return this;
        }

        /**
         * Each entry pairs a streak length in days with its points; a missing array gives an
         * empty, detached list.
         */
        public List<TaskSeriesAwardsBean> getTaskSeriesAwards() {
            return taskSeriesAwards == null ? new ArrayList<>() : taskSeriesAwards;
        }

        public RsmBean setTaskSeriesAwards(List<TaskSeriesAwardsBean> taskSeriesAwards) {
            this.taskSeriesAwards = taskSeriesAwards;
            return this;
        }
    }

    public static class ListBean {
        /** 分组的名称 */
        @SerializedName("category_title")
        private String categoryTitle;

        /** 任务的icon，以网络图片的方式显示 */
        @SerializedName("task_icon")
        private String taskIcon;
        /** 任务的标题 */
        @SerializedName("task_title")
        private String taskTitle;
        /** 任务的说明文字 */
        @SerializedName("task_desc")
        private String taskDesc;
        /** 后台的任务ID */
        @SerializedName("task_id")
        private String taskId;
        /**
         * 任务的类型，<p>
         * 类型包括:<p>
         * UNLIMITED 每日可多次完成的任务。<p>
         * 如果单次任务后台会给出奖励积分，连续累积奖励每日的任务不会给出单次积分奖励<p>
         * ONCE 每日只能完成一次的任务，但是在range时间内可多次完成。<p>
         * 举例:<p>
         * 每天7:30到9:00只能触发一次完成早餐任务，完成后立刻可以将状态切换到success，奖励积分
         */
        @SerializedName("task_type")
        private String taskType;
        /**
         * 按钮的文字，
         * 任务类型是EXERCISE那么文字为"去运动"<p>
         * 任务类型为SURVEY那么文字为"去填写"<p>
         * ...还有包括但不限于：App内部跳转的，外部跳转的，这些需要根据button_action的url来决定
         */
        @SerializedName("button_text")
        private String buttonText;
        /**
         * 任务的行为<p>
         * 1.上传你今天的步数 其中action固定为"@upload_steps"<p>
         * 2.打开内置web网页，其中 action为url地址<p>
         */
        @SerializedName("button_action")
        private String buttonAction;
        /**
         * 任务按钮的颜色，full（绿底白字） and line（白底绿字）
         */
        @SerializedName("button_color")
        private String buttonColor;
        /** true不显示按钮 false显示按钮*/
        @SerializedName("button_disabled")
        private boolean buttonDisabled;
        /** 任务进行状态， */
        private String status;
        /** 任务完成后的获取的积分 */
        private String point;

        /**
         * Like every String getter in ListBean, returns "" for a null field, so
         * getCategoryTitle().equals(...) and isEmpty() checks never throw.
         */
        public String getCategoryTitle() {
            return categoryTitle == null ? "" : categoryTitle;
        }

        public ListBean setCategoryTitle(String categoryTitle) {
            this.categoryTitle = categoryTitle;
            return this;
        }

        public String getTaskIcon() {
            return taskIcon == null ? "" : taskIcon;
        }

        public ListBean setTaskIcon(String taskIcon) {
            this.taskIcon = taskIcon;
            return this;
        }

        public String getTaskTitle() {
            return taskTitle == null ? "" : taskTitle;
        }

        public ListBean setTaskTitle(String taskTitle) {
            this.taskTitle = taskTitle;
            return this;
        }

        public String getTaskDesc() {
            return taskDesc == null ? "" : taskDesc;
        }

        public ListBean setTaskDesc(String taskDesc) {
            this.taskDesc = taskDesc;
            return this;
        }

        public String getTaskId() {
            return taskId == null ? "" : taskId;
        }

        public ListBean setTaskId(String taskId) {
            this.taskId = taskId;
            return this;
        }

        /**
         * taskType is free text from the server; its doc names UNLIMITED and ONCE, but no constant
         * in this class holds those values.
         */
        public String getTaskType() {
            return taskType == null ? "" : taskType;
        }

        public ListBean setTaskType(String taskType) {
            this.taskType = taskType;
            return this;
        }

        public String getButtonText() {
            return buttonText == null ? "" : buttonText;
        }

        public ListBean setButtonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        /**
         * Returns "" when button_action is absent, so equals against ACTION_UPLOAD_STEPS,
         * ACTION_GO_HPV_UPLOAD or ACTION_GO_URL gives false rather than throwing.
         */
        public String getButtonAction() {
            return buttonAction == null ? "" : buttonAction;
        }

        public ListBean setButtonAction(String buttonAction) {
            this.buttonAction = buttonAction;
            return this;
        }

        public String getButtonColor() {
            return buttonColor == null ? "" : buttonColor;
        }

        public ListBean setButtonColor(String buttonColor) {
            this.buttonColor = buttonColor;
            return this;
        }

        /**
         * Primitive boolean, so a response without button_disabled leaves false and the button
         * counts as shown.
         */
        public boolean isButtonDisabled() {
            return buttonDisabled;
        }

        public ListBean setButtonDisabled(boolean buttonDisabled) {
            this.buttonDisabled = buttonDisabled;
            return this;
        }

        /**
         * Compare the result with ONGOING, AVAILABLE, FAILED, INPROGRESS or SUCCESS; a missing
         * status gives "", which matches none of them.
         */
        public String getStatus() {
            return status == null ? "" : status;
        }

        public ListBean setStatus(String status) {
            this.status = status;
            return this;
        }

        /**
         * Points arrive as text, and "" means no value, so a caller parsing the result with
         * Integer.parseInt must handle "" first, since parseInt throws NumberFormatException on
         * it.
         */
        public String getPoint() {
            return point == null ? "" : point;
        }

        public ListBean setPoint(String point) {
            this.point = point;
            return this;
        }
    }

    /**
     * Award row that links a task_id to the points it grants; both getters return "" when the key
     * is absent.
     */
    public static class TaskAwardsBean {
        /** 后台的任务ID */
        @SerializedName("task_id")
        private String taskId;
        /** 任务完成后的获取的积分 */
        private String point;

        public String getTaskId() {
            return taskId == null ? "" : taskId;
        }

        public TaskAwardsBean setTaskId(String taskId) {
            this.taskId = taskId;
            return this;
        }

        public String getPoint() {
            return point == null ? "" : point;
        }

        public TaskAwardsBean setPoint(String point) {
            this.point = point;
            return this;
        }
    }

    /**
     * Streak reward rule: after days consecutive days the user gets point points, e.g. days "7"
     * and point "50". Both values stay strings and read as "" when missing.
     */
    public static class TaskSeriesAwardsBean {
        /** 接口满足连续容许的天数后，则奖励point积分 */
        private String days;
        /** 任务完成后的获取的积分 */
        private String point;

        public String getDays() {
            return days == null ? "" : days;
        }

        public TaskSeriesAwardsBean setDays(String days) {
            this.days = days;
            return this;
        }

        public String getPoint() {
            return point == null ? "" : point;
        }

        public TaskSeriesAwardsBean setPoint(String point) {
            this.point = point;
            return this;
        }
    }

    /**
     * Per-user state sent with the task list; every String getter returns "" for null, but
     * getConfigData can return null.
     */
    public static class UserConfigBean {
        /** 当前用户的积分配置表ID */
        private String id;
        /** 当前用户的UID */
        private String uid;
        /** 当前用户APP登录设备的唯一ID,如果用户退出APP重置唯一ID */
        @SerializedName("unique_id")
        private String uniqueId;
        /** 是否禁止提交DailySurvey表单 */
        @SerializedName("disable_survey")
        private String disableSurvey;
        /** 连续点击使用服务的日期天数，会一直记录, 断开则从1重新开始 */
        @SerializedName("task_series_n")
        private String taskSeriesN;
        /** 今天连续点击使用服务的奖励积分更新记录 */
        @SerializedName("task_series_n_update_time")
        private String taskSeriesNUpdateTime;
        /** 服务累计使用天数 */
        @SerializedName("task_series_n_total")
        private String taskSeriesNTotal;
        /** 使用用户配置参数，由服务端记录用户的一些状态 */
        @SerializedName("config_data")
        private ConfigDataBean configData;
        /** 配置记录时间戳 */
        @SerializedName("add_time")
        private String addTime;

        public String getId() {
            return id == null ? "" : id;
        }

        public UserConfigBean setId(String id) {
            this.id = id;
            return this;
        }

        public String getUid() {
            return uid == null ? "" : uid;
        }

        public UserConfigBean setUid(String uid) {
            this.uid = uid;
            return this;
        }

        public String getUniqueId() {
            return uniqueId == null ? "" : uniqueId;
        }

        public UserConfigBean setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        /**
         * A String rather than a boolean, so callers test its text; a missing disable_survey reads
         * as "".
         */
        public String getDisableSurvey() {
            return disableSurvey == null ? "" : disableSurvey;
        }

        public UserConfigBean setDisableSurvey(String disableSurvey) {
            this.disableSurvey = disableSurvey;
            return this;
        }

        /**
         * Streak counter as text; its doc says it restarts from 1 when a day is missed, while
         * taskSeriesNTotal keeps the running count of days.
         */
        public String getTaskSeriesN() {
            return taskSeriesN == null ? "" : taskSeriesN;
        }

        public UserConfigBean setTaskSeriesN(String taskSeriesN) {
            this.taskSeriesN = taskSeriesN;
            return this;
        }

        public String getTaskSeriesNUpdateTime() {
            return taskSeriesNUpdateTime == null ? "" : taskSeriesNUpdateTime;
        }

        public UserConfigBean setTaskSeriesNUpdateTime(String taskSeriesNUpdateTime) {
            this.taskSeriesNUpdateTime = taskSeriesNUpdateTime;
            return this;
        }

        public String getTaskSeriesNTotal() {
            return taskSeriesNTotal == null ? "" : taskSeriesNTotal;
        }

        public UserConfigBean setTaskSeriesNTotal(String taskSeriesNTotal) {
            this.taskSeriesNTotal = taskSeriesNTotal;
            return this;
        }

        /**
         * No null fallback: when config_data is absent this returns null, so guard before calling
         * getTodaySurveyId.
         */
        public ConfigDataBean getConfigData() {
            return configData;
        }

        public UserConfigBean setConfigData(ConfigDataBean configData) {
            this.configData = configData;
            return this;
        }

        public String getAddTime() {
            return addTime == null ? "" : addTime;
        }

        public UserConfigBean setAddTime(String addTime) {
            this.addTime = addTime;
            return this;
        }

        /**
         * Server-kept values for the user. Both fields are primitives, so a missing key leaves 0,
         * and a todaySurveyId of 0 cannot be told apart from an absent one.
         */
        public static class ConfigDataBean {
            /** 今日问卷ID */
            @SerializedName("today_survey_id")
            private int todaySurveyId;
            /** 今日问卷ID上次更新的时间戳 */
            @SerializedName("today_survey_id_update_time")
            private long todaySurveyIdUpdateTime;

            public int getTodaySurveyId() {
                return todaySurveyId;
            }

            public ConfigDataBean setTodaySurveyId(int todaySurveyId) {
                this.todaySurveyId = todaySurveyId;
                return this;
            }

            /**
             * Timestamp held as a long, 0 when the key is absent; its unit is whatever the server
             * sends.
             */
            public long getTodaySurveyIdUpdateTime() {
                return todaySurveyIdUpdateTime;
            }

            public ConfigDataBean setTodaySurveyIdUpdateTime(long todaySurveyIdUpdateTime) {
                this.todaySurveyIdUpdateTime = todaySurveyIdUpdateTime;
                return this;
            }
        }
    }
}
