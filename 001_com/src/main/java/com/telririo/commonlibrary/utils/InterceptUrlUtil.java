/*
 * Routes a URL, typically one clicked inside a WebView, to a native screen, the system mail
 * handler or the external browser. The public entry points check whether the URL belongs to the
 * site's own hosts. Those URLs go to handleUrlAndReturn, which parses them into a Uri and walks an
 * ordered chain of path and substring tests, then the one in handleCommonJump and finally the one
 * in handleReport. A false result from that chain means no route matched, and the caller opens the
 * URL in the browser. The class keeps no state of its own: login and report checks read the
 * UserManager and ReportManager singletons, and the checks are ordered because one URL often
 * contains several of the matched fragments.
 */
package com.telririo.commonlibrary.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.config.ConstantUtil;
import com.telririo.commonlibrary.manager.ReportEnterManager;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.mvp.webview.WebViewActivity;

import java.net.URLEncoder;

public class InterceptUrlUtil {

    /**
     * Matched as a substring of the whole URL in handleCommonJump, so it also matches when the
     * segment sits behind the "/apps/#" prefix.
     */
    private static final String NUTRITION = "/gnc4u/";

    /**
     * Compared in two ways: exact path equality ("/dna_family" or "/dna_family/") for the relation
     * screen, and as a prefix of "/dna_family/compare/?" inside the raw URL for the compare
     * screen.
     */
    private static final String DNA_FAMILY = "/dna_family";
    /**
     * Used with endsWith, so a URL only matches when "/invoice/" is its final text and nothing
     * such as a query follows.
     */
    private static final String INVOICE = "/invoice/";

    /**
     * Selects the person-center route; the numeric uid is taken from the text after the URL's last
     * slash, not from the parsed path.
     */
    private static final String PEOPLE_UID = "/people/";
    // DRUG
    private static final String DRUG_1 = "apps/#/drug/search/approval_number/";
    /**
     * DRUG_1 lacks a leading slash and includes the "apps/#/" prefix, so it matches the
     * unrewritten hash-routed URL; this constant matches the plain form.
     */
    private static final String DRUG_2 = "/drug/search/approval_number/";
    // BUY
    private static final String BUY = "/buy";
    /**
     * BUY and BUY_1 are compared with the parsed path by equality, so "/buy" and "/buy/" match but
     * "/buy/x" does not.
     */
    private static final String BUY_1 = "/buy/";


    // 问题
    private static final String QUESTION = "/question/";

    /**
     * Matched by substring, so it also matches any longer path that starts with it.
     */
    private static final String ACCOUNT_SETTING = "/account/setting/";

    // 众包
    private static final String CROWDSOURCING = "/crowdsourcing";
    /**
     * Checked before the list route inside the CROWDSOURCING branch, because every detail URL also
     * contains "/crowdsourcing".
     */
    private static final String CROWDSOURCING_DETAIL = "/crowdsourcing/details/";

    // 商城
    private static final String SHOP = "/shop/";
    /**
     * Tested before the cart and shop-root checks, because an item URL also contains "/shop/".
     */
    private static final String SHOP_ITEM = "/shop/item/";

    // 关系
    private static final String RELATIONSHIP = "/relationship";

    // ROH
    private static final String ROH = "/roh/index/";
    /**
     * HAPLOGROUP_Y_URL, HAPLOGROUP_MT_URL, NEANDERTAL_URL and ANCESTRY_URL are public and select
     * the detail index passed to goToAncestryDetail in handleReport (1 ancestry, 2 Y, 3 mt, 4
     * neandertal).
     */
    public static final String HAPLOGROUP_Y_URL = "/haplogroup/y";
    public static final String HAPLOGROUP_MT_URL = "/haplogroup/mt";
    public static final String NEANDERTAL_URL = "/neandertal/";

    public static final String ANCESTRY_URL = "/ancestry/";

    /**
     * Leads to the gene data screen for the master report id, and only after a login check.
     */
    private static final String EDIT_GENE_DATA_URL = "/account2/setting/genomes/";

    // 微信小程序
    private static final String WXAPP = "/wxapp/";
    // 事件
    public static final String EVENTS = "events/";
    /**
     * EVENTS and APP_REDIRECT are matched in two ways: as substrings anywhere in
     * handleUrlAndReturn, and as prefixes after ConstantUtil.BASE_URL in isEventUrl.
     */
    private static final String APP_REDIRECT = "app_redirect";
    /**
     * For both circle constants the id is the text after the last slash with any query cut off,
     * and the "join" query parameter is passed along.
     */
    private static final String CIRCLE_DETAIL = "/circle/thread/";
    private static final String CIRCLE_DISCUSSION = "/circle/discussion/";

    /**
     * SURVEY and SURVEY_2 double as sentinels: an id of "survey" or "survey2" rebuilds to these
     * exact strings and is rejected as a survey id.
     */
    private static final String SURVEY = "/survey/";
    private static final String SURVEY_2 = "/survey2/";
    /**
     * Any survey URL containing "/risk/" goes to the risk survey screen before any id extraction.
     */
    private static final String SURVEY_RISK = "/risk/";
    /**
     * Name of the query parameter that holds the survey id; when it is absent or empty, the last
     * path segment is used instead.
     */
    private static final String SURVEY_ID = "survey_id";

    /**
     * Compared case-sensitively in handleReport, so a lowercase "wgs" in a URL does not match it.
     */
    private static final String WGS = "WGS";

    public static boolean isTelriRioHost(String url) {
        if (url.startsWith("https://www.genehost.example/") ||
                url.startsWith("https://beta.genehost.example/") ||
                url.startsWith("https://uat.genehost.example/") ||
                url.startsWith("https://mirror.genehost.example/")) {
            return true;
        }
        return false;
    }

    /**
     * Fire-and-forget routing. Own-host URLs that no native route accepts fall back to the
     * browser. The mailto test is a substring check, so a mailto: appearing anywhere in a foreign
     * URL also goes to the mail handler.
     */
    public static void handleUrlLoading(String url, Context context) {
        if (isTelriRioHost(url)) {
            boolean isOk = handleUrlAndReturn(url, context);
            if (!isOk) {
                IntentUtil.jumpExplorer(url, context);
            }
            // The return keeps an own-host URL that contains "mailto:" from also reaching the
            // branches below.
            return;
        } else if (url.contains("mailto:")) {
            IntentUtil.jumpEmail(url);
        } else {
            IntentUtil.jumpExplorer(url, context);
        }
    }

    /**
     * Returns false only when the URL contains "mailto:" and true for every other URL. For
     * own-host URLs, the result of handleUrlAndReturn does not affect either the return value or
     * the browser call that follows.
     */
    public static Boolean check_handleUrlLoading(String url, Context context) {
        if (isTelriRioHost(url)) {
            handleUrlAndReturn(url, context);
        }
        if (url.contains("mailto:")) {
            IntentUtil.jumpEmail(url);
            return false;
        } else {
            IntentUtil.jumpExplorer(url, context);
            return true;
        }
    }


    /**
     * 统一处理webView url跳转
     *
     * @param context Context
     * @param view    WebView
     * @param url     String
     */
    public static boolean shouldOverrideUrlLoading(Context context, WebView view, String url) {
        // Returning false follows the WebViewClient contract: the WebView loads the URL itself
        // instead of the app handling it.
        if (context == null) {
            return false;
        }
        //登录页面交给 WebView 处理
        if (url.startsWith(ConstantUtil.BASE_URL + "api/app/webview/web_login/")
                || url.startsWith(ConstantUtil.BASE_URL + "account/login/")) {
            return false;
        }

        // A null hit-test result lets the WebView load the URL itself. Only a non-null result
        // continues to the routing below, and every URL that gets that far returns true, because
        // the app has taken it over.
        WebView.HitTestResult hitTestResult = view.getHitTestResult();
        if (hitTestResult != null) {
            LogUtil.d("hitTestResult.type=" + hitTestResult.getType() + " extra=" + hitTestResult.getExtra());
        } else {
            return false;
        }

        if (isTelriRioHost(url)) {
            boolean isOk = handleUrlAndReturn(url, context);
            if (!isOk) {
                IntentUtil.jumpExplorer(url, context);
            }
            return true;
        } else if (url.contains("mailto:")) {
            IntentUtil.jumpEmail(url);
            return true;
        } else {
            IntentUtil.jumpExplorer(url, context);
            return true;
        }
    }

    /**
     * Central router for own-host URLs. It returns true once any branch in this method matches,
     * even if that branch then does nothing, for example a shop item with an empty last segment.
     * Unmatched URLs go to handleCommonJump, and its result is passed up. Raw-URL substring tests
     * and parsed-path equality tests are mixed, so a route can depend on either form.
     */
    private static boolean handleUrlAndReturn(String url, final Context context) {
        if (context == null) {
            return false;
        }
        Uri uri = null;
        try {
            if (url.contains("/apps/#/")) {
                uri = Uri.parse(url.replace("/apps/#", ""));
            } else {
                uri = Uri.parse(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // If the first parse throws, a second parse is tried on the form-encoded URL; if
                // that also throws, uri stays null and the method returns false.
                uri = Uri.parse(URLEncoder.encode(url));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        if (uri == null) {
            return false;
        }

        String path = uri.getPath();
        LogUtil.d("path = " + path);
        // A Uri with no path leaves nothing to route on, so such URLs are reported as unhandled
        // and end up in the browser.
        if (path == null) {
            return false;
        }

        LogUtil.d("LastPathSegment = " + uri.getLastPathSegment());
        LogUtil.d("query = " + uri.getQuery());

        if (url.contains(SHOP_ITEM)) {
            String productId = uri.getLastPathSegment();
            String promoCode = uri.getQueryParameter("promo_code");
            if (!TextUtils.isEmpty(productId)) {
                IntentUtil.gotoProductInfo(context, productId, promoCode);
            }
        } else if (isShopCartUrl(url) && !TextUtils.isEmpty(uri.getQueryParameter("item_id"))) {
            IntentUtil.gotoProductOrder(context, uri.getQueryParameter("item_id"), uri.getQueryParameter("promo_code"));
        } else if (url.endsWith(SHOP) || url.endsWith("/shop")) {
            IntentUtil.goToShop(context);
        } else if (path.equals(BUY) || path.equals(BUY_1)) {
            // Both buy paths open the product screen with the fixed id "3" and no promo code.
            IntentUtil.gotoProductInfo(context, "3", null);
        } else if (url.contains(QUESTION)) {
            // Question attachments are files, not posts, so they go to the browser. A post only
            // opens natively when its last segment is all digits; any other question URL opens in
            // the in-app web view.
            if (url.contains("/question/ajax/attachment/")) {
                IntentUtil.jumpExplorer(url, context);
            } else {
                String postId = uri.getLastPathSegment();
                if (postId != null && TextUtils.isDigitsOnly(postId)) {
                    IntentUtil.gotoPostDetail(context, postId);
                } else {
                    WebViewActivity.goToWeb(context, url);
                }
            }
        } else if (url.contains(CROWDSOURCING)) {
            if (url.contains(CROWDSOURCING_DETAIL)) {
                IntentUtil.gotoUnscramble(context, url);
            } else {
                IntentUtil.gotoUnscrambleList(context);
            }
        } else if (url.contains(DNA_FAMILY + "/compare/?")) {
            String caseId = uri.getQueryParameter("caseId");
            String type = uri.getQueryParameter("category");
            String name = uri.getQueryParameter("caseName");
            if (TextUtils.isEmpty(caseId)
                    || TextUtils.isEmpty(type)
                    || TextUtils.isEmpty(name)) {
                IntentUtil.jumpExplorer(url, context);
            } else if (UserManager.getInstance().isLogin()) {
                IntentUtil.gotoCompareActivity(context, caseId, name, type);
            } else {
                IntentUtil.gotoLogin(context);
            }
        } else if (path.equals(DNA_FAMILY) || path.equals(DNA_FAMILY + "/")) {
            if (UserManager.getInstance().isLogin()) {
                IntentUtil.gotoRelation(context);
            } else {
                IntentUtil.gotoLogin(context, true);
            }
        } else if (path.equals(ROH)) {
            if (UserManager.getInstance().isLogin()) {
                IntentUtil.gotoROHActivity(context);
            } else {
                IntentUtil.gotoLogin(context, true);
            }
        } else if (path.equals(RELATIONSHIP) || path.equals(RELATIONSHIP + "/")) {
            if (UserManager.getInstance().isLogin()) {
                IntentUtil.gotoFoundRelation(context);
            } else {
                IntentUtil.gotoLogin(context, true);
            }
        } else if (url.contains(EDIT_GENE_DATA_URL)) {
            if (UserManager.getInstance().isLogin()) {
                IntentUtil.gotoGeneData(context, ReportManager.getInstance().getMasterReportId());
            } else {
                IntentUtil.gotoLogin(context);
            }
        } else if (url.contains("/" + EVENTS) || url.contains(APP_REDIRECT) || url.contains("/report2/overview/")) {
            if (UserManager.getInstance().isLogin()) {
                WebViewActivity.goToWeb(context, url);
            } else {
                IntentUtil.gotoLogin(context);
            }
        } else if (url.contains(WXAPP)) {
            // With an appid, the URL opens the WeChat mini program, passing the path and extMsg
            // query values even if they are null. Without an appid, the page opens in the web view
            // using the extra arguments "" and false.
            String appId = uri.getQueryParameter("appid");
            if (TextUtils.isEmpty(appId)) {
                WebViewActivity.goToWeb(context, url, "", false);
            } else {
                String path1 = uri.getQueryParameter("path");
                String extMsg = uri.getQueryParameter("extMsg");
                IntentUtil.gotoWXMiniProgram(context, appId, path1, extMsg);
            }
        } else if (path.equals("/research/face/")) {
            if (!UserManager.getInstance().isLogin()) {
                IntentUtil.gotoLogin(context);
            } else {
                // A logged-in user with no report gets a warning toast instead of the face
                // feature, and the URL still counts as handled.
                if (ReportManager.getInstance().isReportEmpty()) {
                    ToastUtils.showWarnToast(context.getString(R.string.cannot_use_function_without_report));
                } else {
                    IntentUtil.gotoFaceHome(context);
                }
            }
        } else if (path.equals("/checkin") || path.equals("/checkin/")) {
            if (!UserManager.getInstance().isLogin()) {
                IntentUtil.gotoLogin(context);
            } else {
                // The flag is stored per user under "openDailyTask" plus the uid and defaults to
                // false. It decides whether the daily task screen or the open-task screen is
                // shown.
                boolean isOpenTask = ((Boolean)
                        SharedPreferencesUtil.getParam(context, "openDailyTask" +
                                UserManager.getInstance().getUserInfo().getUid(), Boolean.valueOf(false)));
                if (isOpenTask) {
                    IntentUtil.gotoDailyTaskActivity(context);
                } else {
                    IntentUtil.gotoOpenTaskActivity(context);
                }
            }
        } else if (url.contains("/insurance")) {
            IntentUtil.gotoInsurance(context);
        } else if (url.endsWith(INVOICE)) {
            IntentUtil.gotoAccountVerify(context);
        } else {
            return handleCommonJump(context, url, uri);
        }

        return true;
    }

    /**
     * Second stage of routing, reached only when handleUrlAndReturn matched nothing. Each block
     * returns true when it handles the URL. Blocks that need an id, such as event details, story
     * details, rewards, video and page2, fall through to later checks when that id is missing. A
     * false result at the end means nothing in either stage or in handleReport matched.
     */
    private static boolean handleCommonJump(final Context context, String url, final Uri uri) {
        // The ancestry blocks below share one gate: login first, then a non-empty master report
        // id, else a toast. The first four pass an index of 0 to 3 to gotoAncestry, and the URL
        // counts as handled even when only the toast is shown.
        if (url.contains("/ancestry/similarity/index/")
                || url.contains("/apps/#/explore_surname")) {
            if (!UserManager.getInstance().isLogin()) {
                IntentUtil.gotoLogin(context);
            } else {
                if (TextUtils.isEmpty(ReportManager.getInstance().getMasterReportId())) {
                    ToastUtils.showWarnToast(context.getString(R.string.report_disable_tip));
                } else {
                    IntentUtil.gotoAncestry(0, context);
                }
            }
            return true;
        }
        if (url.contains("/surname/result/")) {
            if (!UserManager.getInstance().isLogin()) {
                IntentUtil.gotoLogin(context);
            } else {
                if (TextUtils.isEmpty(ReportManager.getInstance().getMasterReportId())) {
                    ToastUtils.showWarnToast(context.getString(R.string.report_disable_tip));
                } else {
                    IntentUtil.gotoAncestry(1, context);
                }
            }
            return true;
        }
        if (url.contains("/ancestry/similarity/details/")) {
            if (!UserManager.getInstance().isLogin()) {
                IntentUtil.gotoLogin(context);
            } else {
                if (TextUtils.isEmpty(ReportManager.getInstance().getMasterReportId())) {
                    ToastUtils.showWarnToast(context.getString(R.string.report_disable_tip));
                } else {
                    IntentUtil.gotoAncestry(2, context);
                }
            }
            return true;
        }
        if (url.contains("/ancestry/story/story_list/")) {
            if (!UserManager.getInstance().isLogin()) {
                IntentUtil.gotoLogin(context);
            } else {
                if (TextUtils.isEmpty(ReportManager.getInstance().getMasterReportId())) {
                    ToastUtils.showWarnToast(context.getString(R.string.report_disable_tip));
                } else {
                    IntentUtil.gotoAncestry(3, context);
                }
            }
            return true;
        }
        if (url.contains("/ancestry/story/event_list/")) {
            if (!UserManager.getInstance().isLogin()) {
                IntentUtil.gotoLogin(context);
            } else {
                if (TextUtils.isEmpty(ReportManager.getInstance().getMasterReportId())) {
                    ToastUtils.showWarnToast(context.getString(R.string.report_disable_tip));
                } else {
                    IntentUtil.gotoHistoryEventsList(context);
                }
            }
            return true;
        }
        if (url.contains("/ancestry/story/event_details/")) {
            if (!UserManager.getInstance().isLogin()) {
                IntentUtil.gotoLogin(context);
                return true;
            }
            if (TextUtils.isEmpty(ReportManager.getInstance().getMasterReportId())) {
                ToastUtils.showWarnToast(context.getString(R.string.report_disable_tip));
                return true;
            }
            // The event id is the last path segment, so "/ancestry/story/event_details/42/" gives
            // "42"; Uri drops the trailing slash when splitting segments.
            String id = uri.getLastPathSegment();
            if (id != null) {
                LogUtil.d("event_details = " + id);
                IntentUtil.gotoHistoryEvent(context, id, "");
                return true;
            }
        }
        if (url.contains("/ancestry/story/story_details/")) {
            if (!UserManager.getInstance().isLogin()) {
                IntentUtil.gotoLogin(context);
                return true;
            }
            if (TextUtils.isEmpty(ReportManager.getInstance().getMasterReportId())) {
                ToastUtils.showWarnToast(context.getString(R.string.report_disable_tip));
                return true;
            }
            String id = uri.getLastPathSegment();
            if (id != null) {
                LogUtil.d("story_details = " + id);
                IntentUtil.gotoAncestryStory(context, id);
                return true;
            }
        }
        // Matches the parsed path exactly, or the hash-routed form in the raw URL, which the path
        // check cannot see.
        if ("/lab".equals(uri.getPath()) || "/lab/".equals(uri.getPath()) || url.contains("/apps/#/lab")) {// 找课题
            IntentUtil.gotoSearchLab(context);
            return true;
        }
        if (url.contains(SURVEY) || url.contains(SURVEY_2)) {// 调查问卷
            //调查问卷风险问卷
            if (url.contains(SURVEY_RISK)) {
                IntentUtil.gotoRiskSurvey(context, url, "");
                return true;
            }
            // The survey_id query wins; otherwise the last segment is used. For "/survey/17/" the
            // id is "17" and gotoSurveyDetail gets 17. For "/survey/" the segment is "survey",
            // which rebuilds to "/survey/", so the URL falls through to the later checks.
            String eid = uri.getQueryParameter(SURVEY_ID);
            if (TextUtils.isEmpty(eid)) {
                eid = uri.getLastPathSegment();
            }
            if (!TextUtils.isEmpty(eid) && !SURVEY.equals("/" + eid + "/")
                    && !SURVEY_2.equals("/" + eid + "/")) {
                IntentUtil.gotoSurveyDetail(context, MathUitl.stringToInt(eid));
                return true;
            }
        }
        if ("/integral/".equals(uri.getPath())) {
            if (!UserManager.getInstance().isLogin()) {
                IntentUtil.gotoLogin(context);
            } else {
                IntentUtil.gotoIntegral(context);
            }
            return true;
        }
        // Login is required before the reward detail. The product id is the last path segment, and
        // the block falls through when there is none.
        if (url.contains("/rewards/item/")) {
            if (!UserManager.getInstance().isLogin()) {
                IntentUtil.gotoLogin(context);
                return true;
            }
            String productId = uri.getLastPathSegment();
            if (productId != null) {
                LogUtil.d("productId = " + productId);
                IntentUtil.gotoRewardIDetail(context, productId);
                return true;
            }
        }
        if (url.contains("/contents/video/detail/")) {
            String videoId = uri.getLastPathSegment();
            if (videoId != null) {
                LogUtil.d("videoId = " + videoId);
                IntentUtil.gotoVideoPlayActivity(context, videoId, null);
                return true;
            }
        }
        if (url.contains("/account/import2/")) {
            // "wgs/" is tested before "upgrade/", so a URL containing both opens the genome import
            // screen.
            if (url.contains("wgs/")) {
                IntentUtil.gotoImportGenomeActivity(context);
            } else if (url.contains("upgrade/")) {
                IntentUtil.gotoDataUpgrade(context);
            } else {
                IntentUtil.gotoImportActivity(context);
            }
            return true;
        }
        if (url.endsWith("/sf_express/")) {
            if (!UserManager.getInstance().isLogin()) {
                IntentUtil.gotoLogin(context);
            } else {
                IntentUtil.gotoExpressActivity(context);
            }
            return true;
        }
        // Report routing sits after the account and express checks. Any URL that reaches
        // handleReport's final branch also updates the sample flag there, even if no report route
        // matches.
        if (handleReport(context, url, uri)) {
            return true;
        }
        if (url.contains("/page2/")) {
            // The id query parameter is preferred; the last path segment is used only when the
            // query has no id.
            String page2Id = uri.getQueryParameter("id");
            if (page2Id != null) {
                IntentUtil.gotoArticle(context, page2Id);
                return true;
            }
            String pageId = uri.getLastPathSegment();
            if (pageId != null) {
                IntentUtil.gotoArticle(context, pageId);
                return true;
            }
        }
        if (url.contains("/question/ajax/attachment/")) {
            IntentUtil.jumpExplorer(url, context);
            return true;
        }
        if (url.contains(DRUG_1) || url.contains(DRUG_2)) {
            if (!UserManager.getInstance().isLogin()) {
                IntentUtil.gotoLogin(context);
            } else {
                if (ReportManager.getInstance().isReportEmpty()) {
                    ToastUtils.showWarnToast(
                            context.getString(R.string.cannot_use_function_without_report));
                } else {
                    IntentUtil.gotoDrugScan(context);
                }
            }
            return true;
        }
        if (url.contains(NUTRITION)) {
            IntentUtil.gotoGNCActivity(context);
            return true;
        }
        if (url.contains(ACCOUNT_SETTING)) {
            if (!UserManager.getInstance().isLogin()) {
                IntentUtil.gotoLogin(context);
            } else {
                IntentUtil.gotoSetting(context);
            }
            return true;
        }
        if (url.contains(PEOPLE_UID)) {
            int length = url.lastIndexOf("/");
            String uid;
            int endlength = url.length();
            if (endlength > (length + 1)) {
                uid = url.substring(length + 1);
                if (!TextUtils.isEmpty(uid) && TextUtils.isDigitsOnly(uid)) {
                    IntentUtil.gotoPersonCenter(context, Integer.parseInt(uid));
                    return true;
                }
            }
        }
        if (url.contains(CIRCLE_DISCUSSION)) {
            int length = url.lastIndexOf("/");
            String uuid;
            int endlength = url.length();
            if (endlength > (length + 1)) {
                // The query is cut off by hand because the id comes from the raw URL:
                // ".../circle/discussion/ab12?join=1" gives "ab12". This block returns true even
                // when no id is found.
                uuid = url.substring(length + 1);
                if (uuid.contains("?")) {
                    uuid = uuid.substring(0, uuid.indexOf("?"));
                }
                if (!TextUtils.isEmpty(uuid)) {
                    IntentUtil.gotoCircleItemActivity(context, uuid, uri.getQueryParameter("join"));
                }
            }
            return true;
        }
        if (url.contains(CIRCLE_DETAIL)) {
            int length = url.lastIndexOf("/");
            String uuid;
            int endlength = url.length();
            if (endlength > (length + 1)) {
                uuid = url.substring(length + 1);
                if (uuid.contains("?")) {
                    uuid = uuid.substring(0, uuid.indexOf("?"));
                }
                if (!TextUtils.isEmpty(uuid)) {
                    IntentUtil.gotoCircleDetailActivity(context, uuid, uri.getQueryParameter("join"));
                }
            }
            return true;
        }
        if (url.endsWith("/account2/setting/")) {
            IntentUtil.gotoSetting(context);
            return true;
        }
        // Opens the invite screen with a fixed label as its source argument.
        if (url.endsWith("/invite/")) {
            IntentUtil.gotoInvite(context, "其他");
            return true;
        }
        // Last resort for own-host pages without a native screen: these known path fragments open
        // in the in-app web view instead of the browser.
        if (isTelriRioWebViewUrl(url)) {
            WebViewActivity.goToWeb(context, url);
            return true;
        }
        return false;
    }


    /**
     * Routes report and demo URLs. Upgrade, overview and PDF URLs are handled first. For all other
     * URLs, the sample flag is set and a gender key is derived, then detail, list, WGS-sublist and
     * demo routes are tried in order. A false result means no report route matched.
     */
    private static boolean handleReport(final Context context, String url, final Uri uri) {
        if (url.endsWith("/report2/product/upgrade/")) {
            if (!UserManager.getInstance().isLogin()) {
                IntentUtil.gotoLogin(context);
            } else {
                if (TextUtils.isEmpty(ReportManager.getInstance().getMasterReportId())) {
                    ToastUtils.showWarnToast(context.getString(R.string.cannot_upgrade_without_report));
                } else {
                    IntentUtil.gotoWGSUpgrade(context);
                }
            }
            return true;
        } else if (url.contains("/report2/overview/")) {
            if (UserManager.getInstance().isLogin()) {
                WebViewActivity.goToWeb(context, url);
            } else {
                IntentUtil.gotoLogin(context);
            }
            return true;
        } else if (url.contains("/report2/pdf/download/")) {
            IntentUtil.jumpExplorer(url, context);
            return true;
        } else {
            // Set on every URL that reaches this branch, so a non-demo URL resets the flag to
            // false even when nothing below matches.
            ReportEnterManager.getInstance().setShowSample(url.contains("demo2"));
            String gender = "";
            // The more specific names are tested first, because "wgs_female" contains "female" and
            // "female" contains "male". ".../demo2/female/..." gives "female". A demo URL with
            // none of these names keeps "wgs_male" only if it contains uppercase "WGS"; otherwise
            // it gets "male". Non-demo URLs keep an empty gender.
            if (url.contains("demo2")) {
                gender = "wgs_male";
                if (url.contains("wgs_male")) {
                    gender = "wgs_male";
                } else if (url.contains("wgs_female")) {
                    gender = "wgs_female";
                } else if (url.contains("female")) {
                    gender = "female";
                } else if (url.contains("male")) {
                    gender = "male";
                } else if (!url.contains(WGS)) {
                    gender = "male";
                }
            }
            if (url.contains(ANCESTRY_URL)) {
                IntentUtil.goToAncestryDetail(1, gender, context);
                return true;
            } else if (url.contains(HAPLOGROUP_Y_URL)) {
                IntentUtil.goToAncestryDetail(2, gender, context);
                return true;
            } else if (url.contains(HAPLOGROUP_MT_URL)) {
                IntentUtil.goToAncestryDetail(3, gender, context);
                return true;
            } else if (url.contains(NEANDERTAL_URL)) {
                IntentUtil.goToAncestryDetail(4, gender, context);
                return true;
            } else if (url.contains("/detail/") && (url.contains("/report2/") || url.contains("/demo2/"))) {
                IntentUtil.goToReportDetail(uri.getLastPathSegment(), gender, context);
                return true;
            } else if (url.toLowerCase().endsWith("wgs/")) {
                IntentUtil.gotoReportList("全基因组", gender, context);
                return true;
            } else if (url.contains("/ancestry_list/")) {
                IntentUtil.gotoReportList("祖源分析", gender, context);
                return true;
            } else if (url.contains("/genefit2/")) {
                IntentUtil.gotoReportList("运动基因", gender, context);
                return true;
            } else if (url.contains("/report2/") || url.contains("/demo2/")) {
                // The last segment "lab", "exam" or "lifestyle" picks one of three fixed list
                // categories; any other segment continues to the checks below.
                if ("lab".equals(uri.getLastPathSegment())) {
                    IntentUtil.gotoReportList("研究项目", gender, context);
                    return true;
                } else if ("exam".equals(uri.getLastPathSegment())) {
                    IntentUtil.gotoReportList("体检分析助手", gender, context);
                    return true;
                } else if ("lifestyle".equals(uri.getLastPathSegment())) {
                    IntentUtil.gotoReportList("生活指导", gender, context);
                    return true;
                }
            }

            if (url.contains("/demo2/wgs_male/wgs/") ||
                    url.contains("/demo2/wgs_female/wgs/")) {
                // In the demo WGS sublist, the last segment is passed as the report id together
                // with the derived gender.
                String reportId = uri.getLastPathSegment();
                IntentUtil.gotoWgsSublist(context, reportId, gender);
                return true;

            } else if (url.contains("/report/") || url.contains("/report2/")) {
                // The list type is the text after the last slash, and it is used only when what
                // comes before it ends in "/report" or "/report2". ".../report2/health" gives type
                // "health". With a trailing slash, the cut removes only that slash, so the test
                // fails.
                int length = url.lastIndexOf("/");
                String linkRemove = url.substring(0, length);
                if (linkRemove.endsWith("/report") ||
                        linkRemove.endsWith("/report2")) {
                    String type = uri.getLastPathSegment();
                    if (!TextUtils.isEmpty(type)) {
                        IntentUtil.gotoReportList(type, gender, context);
                        return true;
                    }
                } else if (url.contains("/approval_ancestry_link/")) {
                    IntentUtil.jumpExplorer(url, context);
                    return true;
                }
            }
            // Any demo URL not matched above opens the sample report, so the method returns false
            // only for URLs outside demo2.
            if (url.contains("/demo2/")) {
                IntentUtil.gotoSampleReport(context);
                return true;
            }
            return false;
        }
    }

    /**
     * Prefix test against ConstantUtil.BASE_URL, so it depends on that constant's exact form,
     * including whether it ends with a slash.
     */
    public static boolean isEventUrl(String url) {
        return url.startsWith(ConstantUtil.BASE_URL + EVENTS)
                || url.startsWith(ConstantUtil.BASE_URL + APP_REDIRECT);
    }

    /**
     * Both cart forms lead to the order screen when an item_id is present.
     */
    private static boolean isShopCartUrl(String url) {
        return url.contains("/shop/cart/") || url.contains("/shop/super_cart/");
    }

    /**
     * Substring test: any own-host URL containing one of these fragments anywhere, including in a
     * query, is treated as a web-view page.
     */
    private static boolean isTelriRioWebViewUrl(String url) {
        if (url.contains("/webview/") ||
                url.contains("/page/about") ||
                url.contains("/page/privacy") ||
                url.contains("/page/irb") ||
                url.contains("/page/tos") ||
                url.contains("/news/") ||
                url.contains("/career/")) {
            return true;
        }
        return false;
    }

    /**
     * Same behavior as handleUrlLoading, with the same fallbacks to the mail handler and the
     * browser.
     */
    public static void handleUrl(String url, Context context) {
        handleUrlLoading(url, context);
    }
}
