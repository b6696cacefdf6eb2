package com.telririo.commonlibrary.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.bean.AuthDataBean;
import com.telririo.commonlibrary.bean.GenomesBean;
import com.telririo.commonlibrary.config.AppConfigManager;
import com.telririo.commonlibrary.config.CommentConstant;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.mvp.webview.WebViewActivity;

import java.net.URLEncoder;

/**
 * <p>目标跳转的目录应该放在这里，对外提供跳转方法</p>
 */

public class IntentUtil {
    /**
     * Maps a deep-link path to a screen and returns whether it was handled, so a caller can try
     * other handling on false. Matching is exact and case-sensitive, and a null path throws
     * NullPointerException from the string switch. Only "article" reads uri: path "article" with a
     * uri ending "?id=12" calls gotoArticle(context, "12"). The other two cases ignore uri, so it
     * may be null for them.
     */
    public static boolean handlePath(String path, Uri uri, Context context) {
        switch (path) {
            case "gnc4u":
                gotoGNCActivity(context);
                return true;
            case "shop":
                goToShop(context);
                return true;
            case "article":
                gotoArticle(context, uri.getQueryParameter("id"));
                return true;
        }

        // Any other path falls through to here and nothing is launched; "Shop" with a capital
        // letter is one example.
        return false;
    }

    /**
     * 跳转到普通数据报告列表页面或者全基因组数据
     */
    public static void gotoReportList(String categoryId, String sampleType, Context context) {
        // Only an exact match with the whole-genome category literal picks the genome list screen.
        // Any other value, null included, opens the general result screen, because
        // TextUtils.equals handles null. Both screens receive the same categoryId and sampleType
        // extras.
        Intent intent = new Intent();
        if (TextUtils.equals(categoryId, "全基因组")) {
            intent.setAction("genome.GenomeListActivity");
        } else {
            intent.setAction("general.GeneralResultActivity");
        }
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("sampleType", sampleType);
        // NEW_TASK lets this launch from a non-Activity context such as the application. Android
        // refuses a start from such a context without it, and most launchers below leave the flag
        // out.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Setting the package limits resolution of the implicit action to this app's own
        // activities, so another installed app declaring the same action string is not a
        // candidate. The same step recurs in most methods below.
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 跳转到全基因组子页面
     */
    public static void gotoWgsSublist(Context context, String subListName, String sex) {
        // Sends the sub-list name and sex as String extras. There is no NEW_TASK flag, so the
        // context should be an Activity.
        Intent intent = new Intent();
        intent.setAction("genome.GenomeSubListActivity");
        intent.putExtra("subListName", subListName);
        intent.putExtra("sex", sex);
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * The two goToAncestryDetail overloads differ only in parameter order. This (int, String,
     * Context) form sends "sampleType", and the (Context, int, String) form below sends
     * "uniqueId". Reordering the arguments therefore changes which key the ancestry screen
     * receives. "index" carries the tab position in both.
     */
    public static void goToAncestryDetail(int tabPos, String sampleType, Context context) {
        Intent intent = new Intent();
        intent.setAction("report.AncestryActivity");
        intent.putExtra("index", tabPos);
        intent.putExtra("sampleType", sampleType);
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * Same action and "index" extra as the overload above, but it identifies the report by
     * "uniqueId" instead of "sampleType".
     */
    public static void goToAncestryDetail(Context context, int tabPos, String uniqueId) {
        Intent intent = new Intent();
        intent.setAction("report.AncestryActivity");
        intent.putExtra("index", tabPos);
        intent.putExtra("uniqueId", uniqueId);
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * goToReportDetail also has two overloads told apart only by parameter order. Both send the
     * report id as "id"; this one adds "sampleType" and the one below adds "uniqueId".
     */
    public static void goToReportDetail(String id, String sampleType, Context context) {
        Intent intent = new Intent();
        intent.setAction("report.DetailActivity");
        intent.putExtra("id", id);
        intent.putExtra("sampleType", sampleType);
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * Here the third String lands under "uniqueId"; a caller holding a sample type needs the
     * overload above.
     */
    public static void goToReportDetail(Context context, String id, String uniqueId) {
        Intent intent = new Intent();
        intent.setAction("report.DetailActivity");
        intent.putExtra("id", id);
        intent.putExtra("uniqueId", uniqueId);
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 跳转到指定的提问页面
     */
    public static void goToReportDetailAnswer(Context context, String id, String answerId) {
        // Uses the same report detail action; the only difference from goToReportDetail is the
        // extra "answerId", which replaces sampleType or uniqueId.
        Intent intent = new Intent();
        intent.setAction("report.DetailActivity");
        intent.putExtra("id", id);
        intent.putExtra("answerId", answerId);
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * The ancestry counterpart of goToReportDetailAnswer: the tab "index" plus "answerId" on the
     * ancestry action.
     */
    public static void goToAncestryAnswer(Context context, int tabPos, String answerId) {
        Intent intent = new Intent();
        intent.setAction("report.AncestryActivity");
        intent.putExtra("index", tabPos);
        intent.putExtra("answerId", answerId);
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 跳转到文章详情
     */
    public static void gotoPostDetail(Context context, String id) {
        // This action string starts with a dot, unlike most others. Action matching is exact, so
        // it must equal the target's intent filter character for character.
        Intent intent = new Intent();
        intent.setAction(".community.PostDetailActivity");
        intent.putExtra("id", id);
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 跳转到文章详情
     */
    public static void gotoPostDetail(Context context, String id, boolean sortByNew) {
        // Adds the boolean "sortByNew". The two-argument overload leaves the key absent, so the
        // receiver falls back on whatever default it reads for a missing extra.
        Intent intent = new Intent();
        intent.setAction(".community.PostDetailActivity");
        intent.putExtra("id", id);
        intent.putExtra("sortByNew", sortByNew);
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 直接跳往指定评论
     */
    public static void gotoSeePostAnswer(Context context, String answerId) {
        Intent intent = new Intent();
        intent.setData(Uri.parse(String.format("telririo://com.telririo.app/answer?%s", String.format("answerid=%s", answerId))));
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 跳转到文章详情
     */
    public static void gotoArticle(Context context, String id) {
        // The short form always sends redirect=true and no title or description. The five-argument
        // overload below lets the caller set redirect and supply both texts.
        Intent intent = new Intent();
        intent.setAction("article.ArticleActivity");
        intent.putExtra("id", id);
        intent.putExtra("redirect", true);
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 跳转到文章详情
     */
    public static void gotoArticle(Context context, String id, String title, String desc, boolean redirect) {
        // All five values go in as extras; putExtra accepts a null String, so a missing title or
        // description arrives as null rather than absent.
        Intent intent = new Intent();
        intent.setAction("article.ArticleActivity");
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.putExtra("desc", desc);
        intent.putExtra("redirect", redirect);
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 跳转到直接指定评论详情
     */
    public static void gotoArticleAnswer(Context context, String articleId, String answerId) {
        Intent intent = new Intent();
        intent.setData(Uri.parse(String.format("telririo://com.telririo.app/article?%s&%s",
                String.format("articleid=%s", articleId), String.format("answerid=%s", answerId))));
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }


    /**
     * 跳转到商城
     */
    public static void goToShop(Context context) {
        // handlePath reaches this method for the "shop" path; it sends no extras.
        Intent intent = new Intent();
        intent.setAction("main.ShopActivity");
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 跳转到产品详情或者询价页面
     */
    public static void gotoProductInfo(Context context, String id, String promocode) {
        // "promo_code" is added only for a non-empty code, so both null and "" leave the key
        // absent instead of present but empty. Calling setPackage before the extras has no effect
        // on the result.
        Intent intent = new Intent();
        intent.setAction("shop.ProductInfoActivity");
        intent.putExtra("id", id);
        intent.setPackage(context.getPackageName());
        if (!TextUtils.isEmpty(promocode)) {
            intent.putExtra("promo_code", promocode);
        }
        context.startActivity(intent);
    }

    /**
     * 跳转到指定的产品
     */
    public static void gotoProductOrder(Context context, String id, String promocode) {
        // Same id and promo-code handling as gotoProductInfo, but it opens the order screen.
        Intent intent = new Intent();
        intent.setAction("shop.OrderActivity");
        intent.putExtra("id", id);
        intent.setPackage(context.getPackageName());
        if (!TextUtils.isEmpty(promocode)) {
            intent.putExtra("promo_code", promocode);
        }
        context.startActivity(intent);
    }

    /**
     * 跳转到众测
     */
    public static void gotoUnscrambleList(Context context) {
        // Three overloads share this action. This one sends no extras, the one-String form fixes
        // type to "all", and the two-String form takes type from the caller.
        Intent intent = new Intent();
        intent.setAction("list.UnscrambleListActivity");
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 跳转到众测
     */
    public static void gotoUnscrambleList(Context context, String category) {
        Intent intent = new Intent();
        intent.setAction("list.UnscrambleListActivity");
        intent.putExtra("category", category);
        intent.setPackage(context.getPackageName());
        // A fixed value. Callers needing another type use the (context, type, category) overload
        // below, which takes type first.
        intent.putExtra("type", "all");
        context.startActivity(intent);
    }

    /**
     * The two Strings are type, then category; a caller with a single String reaches the overload
     * above, which treats it as the category.
     */
    public static void gotoUnscrambleList(Context context, String type, String category) {
        Intent intent = new Intent();
        intent.setAction("list.UnscrambleListActivity");
        intent.putExtra("category", category);
        intent.putExtra("type", type);
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * Takes a path such as "/unscramble/detail/123" and splits it two ways: the id extra is the
     * text after the last "/", and type, category and sort come from the parsed query.
     * "/unscramble/detail/123" gives id "123" and three null query extras. A string with no "/"
     * gives lastIndexOf -1, so substring(0) keeps the whole string as the id.
     */
    public static void gotoUnscramble(Context context, String id) {
        //  /unscramble/detail/id或者?category=xxx
        Uri uri = null;
        // If parsing throws, uri stays null and only the id extra is set. id must not be null in
        // any case, because id.substring below dereferences it.
        try {
            uri = Uri.parse(id);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Intent intent = new Intent();
        intent.putExtra("id", id.substring(id.lastIndexOf("/") + 1));
        // getQueryParameter returns null for a parameter missing from the query, and that null is
        // stored as the extra.
        if (uri != null) {
            intent.putExtra("type", uri.getQueryParameter("type"));
            intent.putExtra("category", uri.getQueryParameter("category"));
            intent.putExtra("sort", uri.getQueryParameter("sort"));
        }

        intent.setAction("unscramble.DetailActivity");
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * The already-split form: the caller passes the id and the three filter values directly, and
     * nothing is parsed.
     */
    public static void gotoUnscramble(Context context, String id, String type, String sort, String category) {
        Intent intent = new Intent();
        intent.setAction("unscramble.DetailActivity");
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("sort", sort);
        intent.putExtra("category", category);
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 解读种更加精细定位评论
     */
    public static void gotoUnscrambleAnswer(Context context, String id, String answerId) {
        Intent intent = new Intent();
        intent.setData(Uri.parse(String.format("telririo://com.telririo.app/crowdsourcingDetail?%s&%s",
                String.format("id=%s", id), String.format("answerid=%s", answerId))));
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 跳转到解读种某一个位点
     */
    public static void gotoUnscrambleDetail(Context context, String snp) {
        Intent intent = new Intent();
        intent.setData(Uri.parse(String.format("telririo://com.telririo.app/crowdsourcingDetail?%s",
                String.format("id=%s", snp))));
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 跳转到问卷详情
     */
    public static void gotoSurveyDetail(Context context, int id) {
        // surveyId is an int extra, so the receiver must read it with getIntExtra, not as a
        // String.
        Intent intent = new Intent();
        intent.putExtra("surveyId", id);
        intent.setAction("questionnaire.QuestionnaireActivity");
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    public static void gotoRiskSurvey(Context context, String url, String title) {
        // Only an Activity can start a screen for a result, so with any other context the method
        // does nothing: no toast and no fallback.
        if (context instanceof Activity) {
            WebViewActivity.goToWebForResult((Activity) context, url, title, true);
        }
    }

    /**
     * 浏览器
     */
    public static void jumpExplorer(String url, Context context) {
        // Asks for confirmation before leaving the app; nothing is launched until the confirm
        // button is pressed, and the shown code sets no cancel listener. The dialog needs a
        // context that can show a window.
        StandardDialog dialog = new StandardDialog(context);
        dialog.setTitle("温馨提示");
        dialog.setMessage("即将离开微基因，跳转外部浏览器");
        dialog.setConfirmMessage("是");
        dialog.setCancelMessage("否");
        dialog.setConfirmClickListener(view -> {
            // The dialog is dismissed first, so it is gone whether the launch below succeeds or
            // the catch shows a toast.
            dialog.dismiss();
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri uri = Uri.parse(url);
                intent.setData(uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The launch uses the application context rather than the caller's, which is why
                // FLAG_ACTIVITY_NEW_TASK is set above. If no app can view the URL, the catch shows
                // a warning toast and the app keeps running.
                BaseApplication.getInstance().startActivity(intent);
            } catch (Exception e) {
                ToastUtils.showWarnToast(BaseApplication.getInstance().getString(R.string.unable_open_browser));
                e.printStackTrace();
            }
        });
        dialog.show();
    }

    /**
     * 浏览器
     */
    public static void jumpExplorer(String url) {
        // The same launch as the dialog overload, but immediate and without confirmation; a
        // failure shows the same warning toast.
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.getInstance().startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showWarnToast(BaseApplication.getInstance().getString(R.string.unable_open_browser));
            e.printStackTrace();
        }
    }

    /**
     * 邮箱
     */
    public static void jumpEmail(String emailUrl) {
        String url = emailUrl;
        if (!url.contains("mailto:")) {
            url = "mailto:" + url;
        }
        // ACTION_SENDTO with a mailto URI goes to apps that handle mail addresses. Unlike the
        // browser methods, a failure here is only logged and no toast appears.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        Uri emailData = null;
        try {
            emailData = Uri.parse(url);
            emailIntent.setData(emailData);
            emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.getInstance().startActivity(emailIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转到拨号界面，用于客服等
     */
    public static void jumpPhone(String phoneNumber) {
        // Uses the same prefix rule as jumpEmail: "123456" becomes "tel:123456", and a string that
        // already contains "tel:" is left as is.
        String phoneUrl = phoneNumber;
        if (!phoneUrl.contains("tel:")) {
            phoneUrl = "tel:" + phoneUrl;
        }
        try {
            // ACTION_DIAL only opens the dialer with the number filled in, and the user still
            // places the call, so no call permission is needed. A failure is only logged.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(phoneUrl));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.getInstance().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 进入登录界面
     */
    public static void gotoLogin(Context context) {
        // All three login launchers set NEW_TASK, so they can run from a non-Activity context.
        // They differ only in extras: none here, "isReturn" below, and "gotoBind" set to true in
        // gotoLogin2Binding.
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("login.LoginActivity");
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 进入登录界面
     */
    public static void gotoLogin(Context context, boolean isReturn) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("isReturn", isReturn);
        intent.setAction("login.LoginActivity");
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    public static void gotoLogin2Binding(Context context) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("gotoBind", true);
        intent.setAction("login.LoginActivity");
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 进入个人中心
     */
    public static void gotoPersonCenter(Context context, int uid) {
        // A uid of zero or below is rejected: uid 0 shows the warning toast and returns without
        // launching. uid 15 opens the screen with 15 as the int "uid" extra.
        if (uid <= 0) {
            ToastUtils.showWarnToast(context.getString(R.string.user_not_exit));
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("uid", uid);
        intent.setAction("user.PersonCenterActivity");
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 跳转到首页
     */
    public static void gotoMainActivity(Context context) {
        // The two overloads differ only in "tabIndex". This one sends none, so the main screen
        // chooses its own tab.
        Intent intent = new Intent();
        intent.setAction("main.MainActivity");
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 跳转到首页
     *
     * @param selectedPosition 跳转到首页 中tab选中的
     */
    public static void gotoMainActivity(Context context, int selectedPosition) {
        Intent intent = new Intent();
        intent.setAction("main.MainActivity");
        intent.putExtra("tabIndex", selectedPosition);
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 跳转到样本页面
     *
     * @param barcode 样本条码
     * @param isMethy 样本是否是甲基化样本
     */
    public static void gotoSampleActivity(Context context, String barcode, int isMethy) {
        // isMethy is sent as an int under "is_methy", not as a boolean; the javadoc on
        // startSampleProgress gives 1 for a methylation sample. startSampleProgress forwards to
        // this method unchanged.
        Intent intent = new Intent();
        intent.setAction("main.SampleActivity");
        intent.putExtra("barcode", barcode);
        intent.putExtra("is_methy", isMethy);
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 跳转到ROH
     */
    public static void gotoROHActivity(Context context) {
        Context tempContext = context;
        // When checkLoginAndReport returns false, the method returns without launching anything.
        if (!DialogShowUtil.checkLoginAndReport(tempContext)) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction(".mvp.roh.RohHomeActivity");
        // The report id is read from the ReportManager singleton at call time, so the screen gets
        // whichever master report is current when the call is made.
        intent.putExtra("unique_id", ReportManager.getInstance().getMasterReportId());
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 跳转到甲基化
     */
    public static void gotoMetyhReportActivity(Context context, String barcode, String name) {
        // Sends the barcode and a display name; unlike gotoROHActivity, no login or report check
        // runs first.
        Intent intent = new Intent();
        intent.setAction(".mvp.genedata.MethyGeneDataActivity");
        intent.putExtra("barcode", barcode);
        intent.putExtra("name", name);
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 跳转到绑定页面
     */
    public static void gotoBindingActivity(Context context) {
        // Only the exact value "Y" counts as disabled; null, "y" and "N" all lead to the binding
        // screen. When the flag is "Y", the redirect URL from the same config opens in the web
        // view instead. gotoExpressActivity below applies the identical switch.
        if (TextUtils.equals(AppConfigManager.getInstance().getAppConfig().getSampleReceiveDisabled(), "Y")) {
            // 业务关闭跳url
            WebViewActivity.goToWeb(context, AppConfigManager.getInstance().getAppConfig().getSampleReceiveRedirectUrl());
        } else {
            Intent intent = new Intent();
            intent.setAction("user.BindingActivity");
            intent.setPackage(context.getPackageName());
            context.startActivity(intent);
        }
    }

    /**
     * 跳转到快递取件页面
     */
    public static void gotoExpressActivity(Context context) {
        // Same config switch as gotoBindingActivity: the courier pickup screen opens unless the
        // flag is exactly "Y".
        if (TextUtils.equals(AppConfigManager.getInstance().getAppConfig().getSampleReceiveDisabled(), "Y")) {
            // 业务关闭跳url
            WebViewActivity.goToWeb(context, AppConfigManager.getInstance().getAppConfig().getSampleReceiveRedirectUrl());
        } else {
            Intent intent = new Intent();
            intent.setAction("user.ExpressActivity");
            intent.setPackage(context.getPackageName());
            context.startActivity(intent);
        }
    }

    /**
     * 跳转到设置页
     */
    public static void gotoSetting(Context context, int errCode, String code) {
        // errCode goes in as an int and code as a String; the Context-only overload below sends
        // neither.
        Intent intent = new Intent();
        intent.setAction("user.SettingActivity");
        intent.putExtra("errCode", errCode);
        intent.putExtra("code", code);
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 跳转到设置页
     */
    public static void gotoSetting(Context context) {
        Intent intent = new Intent();
        intent.setAction("user.SettingActivity");
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 跳转到搜索页
     */
    public static void gotoSearch(Context context, int tabIndex) {
        // tabIndex is an int extra chosen by the caller; nothing here checks its range.
        Intent intent = new Intent();
        intent.setAction("search.SearchActivity");
        intent.putExtra("tabIndex", tabIndex);
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 跳转到基因数据
     * 外部不要在调用这个方法去判断是否订阅或者是否有报告，那是属于基因页面自己的逻辑
     */
    public static void gotoGeneData(Context context, String uniqueId) {
        // uniqueId is passed through as given, and no login or report check runs, unlike
        // gotoROHActivity.
        Intent intent = new Intent();
        intent.setAction(".mvp.genedata.GeneDataActivity");
        intent.putExtra("uniqueId", uniqueId);
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 跳转到发表观点界面
     */
    public static void gotoStartDiscuss(Activity activity, String topicId, String topicTitle) {
        // The result returns to the activity's onActivityResult under START_DISCUSS_REQUEST_CODE.
        // The image-path overload uses the same code, so a handler cannot tell the two apart by
        // request code alone.
        Intent intent = new Intent();
        intent.setAction("community.StartDiscussActivity");
        intent.putExtra("topicId", topicId);
        intent.putExtra("topicTitle", topicTitle);
        intent.setPackage(activity.getPackageName());
        activity.startActivityForResult(intent, CommentConstant.START_DISCUSS_REQUEST_CODE);
    }

    /**
     * 跳转发表观点界面 从相册选择
     */
    public static void gotoStartDiscuss(Activity activity, String imgPath) {
        // Sends only "imagePath", with no topic extras.
        Intent intent = new Intent();
        intent.setAction("community.StartDiscussActivity");
        intent.putExtra("imagePath", imgPath);
        intent.setPackage(activity.getPackageName());
        activity.startActivityForResult(intent, CommentConstant.START_DISCUSS_REQUEST_CODE);
    }

    /**
     * 跳转到发表观点界面
     */
    public static void gotoStartDiscuss(Fragment fragment, String topicId, String topicTitle) {
        // Starting through the fragment delivers the result to the fragment's own
        // onActivityResult. getContext() returns null while the fragment is not attached, so the
        // fragment must be attached when this is called.
        Intent intent = new Intent();
        intent.setAction("community.StartDiscussActivity");
        intent.putExtra("topicId", topicId);
        intent.putExtra("topicTitle", topicTitle);
        intent.setPackage(fragment.getContext().getPackageName());
        fragment.startActivityForResult(intent, CommentConstant.START_DISCUSS_REQUEST_CODE);
    }

    /**
     * 跳转到发表观点
     */
    public static void gotoStartDiscussFromShare(Activity activity, String sourceTitle, String sourceLink, String imagePath) {
        // Uses startActivity rather than startActivityForResult, so no result comes back, unlike
        // the gotoStartDiscuss methods.
        Intent intent = new Intent();
        intent.setAction("community.StartDiscussActivity");
        intent.putExtra("sourceTitle", sourceTitle);
        intent.putExtra("sourceLink", sourceLink);
        intent.putExtra("imagePath", imagePath);
        intent.setPackage(activity.getPackageName());
        activity.startActivity(intent);
    }

    public static void gotoStartDiscussFromShare(Activity activity, String sourceTitle, String sourceLink, String imagePath,
                                                 String topicId, String topicTitle) {
        Intent intent = new Intent();
        intent.setAction("community.StartDiscussActivity");
        intent.putExtra("sourceTitle", sourceTitle);
        intent.putExtra("sourceLink", sourceLink);
        intent.putExtra("imagePath", imagePath);
        // The topic extras are added only when non-null, so passing null for both behaves like the
        // four-argument overload above.
        if (topicId != null) {
            intent.putExtra("topicId", topicId);
        }
        if (topicTitle != null) {
            intent.putExtra("topicTitle", topicTitle);
        }
        intent.setPackage(activity.getPackageName());
        activity.startActivity(intent);
    }

    /**
     * 跳转到帮助详情
     */
    public static void gotoHelpDetail(Context context, int questionId) {
        Intent intent = new Intent();
        intent.setAction("user.HelpDetailActivity");
        // questionId is an int extra.
        intent.putExtra("questionId", questionId);
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 跳转到账户验证
     */
    public static void gotoAccountVerify(Context context) {
        Intent intent = new Intent();
        intent.setAction("user.AccountVerifyActivity");
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 跳转到话题页面
     */
    public static void gotoGroupDetail(Context context, int topicId) {
        Intent intent = new Intent();
        // Here "topicId" is an int, while gotoStartDiscuss sends "topicId" as a String, so each
        // receiver must use the getter that matches its caller.
        intent.putExtra("topicId", topicId);
        intent.setAction(".community.GroupDetailActivity");
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 私信
     */
    public static void gotoLetterDetail(Context context, int mid, String username) {
        Intent intent = new Intent();
        // %d formats mid as a decimal integer. mid 7 and username "bob" give "mid=7&username=bob".
        // username is percent-encoded.
        intent.setData(Uri.parse(String.format("telririo://com.telririo.app/messageDetail?%s",
                String.format("mid=%d&username=%s", mid, Uri.encode(username)))));
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 跳转到亲友
     */
    public static void gotoRelation(Context context) {
        Intent intent = new Intent();
        intent.setAction("explore.RelationActivity");
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 跳转到发现亲友
     */
    public static void gotoFoundRelation(Context context) {
        Intent intent = new Intent();
        intent.setAction("explore.FindRelationActivity");
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 跳转到申请亲友
     */
    public static void gotoApplyConnect(Context context) {
        Intent intent = new Intent();
        // The action uses a ".mvp.ancestry" prefix, unlike the two "explore." relation actions
        // above, and must match the target's filter exactly.
        intent.setAction(".mvp.ancestry.ApplyRelationActivity");
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 编辑基因基因
     */
    public static void gotoEditGene(Activity activity, GenomesBean.RsmBean rsmBean) {
        // rsmBean goes under "genomeBean", and putExtra accepts it only as Parcelable or
        // Serializable. The result comes back with request code 1000, which the caller's
        // onActivityResult must match.
        Intent intent = new Intent();
        intent.setAction("genedata.EditGeneActivity");
        intent.putExtra("genomeBean", rsmBean);
        intent.setPackage(activity.getPackageName());
        activity.startActivityForResult(intent, 1000);
    }

    /**
     * 跳转到家族树页面
     */
    public static void gotoAncestry(int tabIndex, Context context) {
        // The parameter order is (int, Context), unlike most methods here. "tabIndex" picks the
        // tab on the family-tree screen.
        Intent intent = new Intent();
        intent.setAction("ancestry.AncestryActivity");
        intent.putExtra("tabIndex", tabIndex);
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 跳转到历史大事件详情
     */
    public static void gotoHistoryEvent(Context context, String id, String title) {
        // Sends the event id and title together, so the screen can show the title alongside the
        // id.
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.setAction("ancestry.HistoryEventActivity");
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 跳转到历史大事件列表页面
     */
    public static void gotoHistoryEventsList(Context context) {
        Intent intent = new Intent();
        intent.setAction("ancestry.AllHistoryEventActivity");
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    public static void gotoAncestryStory(Context context, String id) {
        Intent intent = new Intent();
        // The story id goes under "id"; gotoSeeAncestryStory below uses the same key for an answer
        // id.
        intent.putExtra("id", id);
        intent.setAction("ancestry.StoryDetailActivity");
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    public static void gotoSeeAncestryStory(Context context, String answerId) {
        Intent intent = new Intent();
        // The answerId parameter is stored under "id", not "answerId", on a different action than
        // gotoAncestryStory.
        intent.putExtra("id", answerId);
        intent.setAction("ancestry.SeeStoryAnswerActivity");
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 创建家族故事
     */
    public static void gotoCreateStory(Context context) {
        Intent intent = new Intent();
        intent.setAction("story.CreateStoryActivity");
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 跳转到积分界面
     */
    public static void gotoIntegral(Context context) {
        Intent intent = new Intent();
        // A fixed deep link with no query, resolved within this package.
        intent.setData(Uri.parse("telririo://com.telririo.app/integral"));
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 跳转到兑换详情
     */
    public static void gotoRewardIDetail(Context context, String id) {
        Intent intent = new Intent();
        intent.setData(Uri.parse(String.format("telririo://com.telririo.app/rewards?%s",
                String.format("id=%s", id))));
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 跳转到颜值首页
     */
    public static void gotoFaceHome(Context context) {
        Intent intent = new Intent();
        intent.setAction("face.FaceHomeActivity");
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    public static void gotoWXMiniProgram(Context context, String originalId) {
        // Opens the mini program's default page. miniPath null leaves req.path unset, and extData
        // "" is still assigned, because only null skips it.
        gotoWXMiniProgram(context, originalId, null, "");
    }

    //web可以通过sdk注册的id跳转微信小程序
    public static void gotoWXMiniProgram(Context context, String originalId, String miniPath, String extData) {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        final IWXAPI api = WXAPIFactory.createWXAPI(BaseApplication.getInstance(), "YOUR_WECHAT_APP_ID");

        // The install check runs before any dialog, so without WeChat the user sees only the
        // toast. The api instance created for this call is captured by the confirm listener below.
        if (!api.isWXAppInstalled()) {
            ToastUtils.showWarnToast(context.getResources().getString(R.string.uninstall_weixin));
            return;
        }
        StandardDialog dialog = new StandardDialog(context);
        dialog.setTitle("温馨提示");
        dialog.setMessage("即将离开微基因，跳转微信小程序");
        dialog.setConfirmMessage("是");
        dialog.setCancelMessage("否");
        dialog.setConfirmClickListener(view -> {
            dialog.dismiss();
            // The request is built only after confirmation, and miniprogramType is fixed to
            // release. miniPath and extData are copied only when non-null; otherwise the SDK's own
            // defaults stay.
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = originalId; // 填小程序原始id
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
            if (miniPath != null) {
                req.path = miniPath;  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            }
            if (extData != null) {
                req.extData = extData;
            }
            // The shown code ignores the result of sendReq, so a failed send gives the user no
            // feedback.
            api.sendReq(req);
        });
        dialog.show();
    }

    /**
     * The caller supplies api, and there is no install check, no dialog and no extData, so any
     * checking or confirmation is up to the caller.
     */
    public static void gotoWXMiniProgram(String originalId, String miniPath, IWXAPI api) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = originalId; // 填小程序原始id
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        if (miniPath != null) {
            req.path = miniPath;  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        }
        api.sendReq(req);
    }

    public static void sendSubscribeWxMessage(Context context, int action) {
        IWXAPI api = WXAPIFactory.createWXAPI(BaseApplication.getInstance(), "YOUR_WECHAT_APP_ID");
        if (!api.isWXAppInstalled()) {
            ToastUtils.showWarnToast(context.getResources().getString(R.string.uninstall_weixin));
            return;
        }
        // Requests a subscribe message through the WeChat SDK: the action argument becomes
        // req.scene, alongside a fixed template id. When WeChat is missing, the method shows a
        // toast and returns above.
        SubscribeMessage.Req req = new SubscribeMessage.Req();
        req.scene = action;
        req.templateID = "YOUR_SUBSCRIBE_TEMPLATE_ID";
        // The single-argument encode uses the platform default charset. "telririo" has only ASCII
        // letters, so it comes out unchanged.
        req.reserved = URLEncoder.encode("telririo");
        api.sendReq(req);
    }


    /**
     * 跳转到看图识病
     */
    public static void gotoDiscernActivity(Activity activity) {
        Intent intent = new Intent();
        intent.setAction(".discern.DiscernActivity");
        intent.setPackage(activity.getPackageName());
        // The result arrives under request code 10088, which the caller's onActivityResult must
        // match.
        activity.startActivityForResult(intent, 10088);
    }

    /**
     * 跳转到颜值定位
     */
    public static void gotoFaceLocateActivity(Context context) {
        Intent intent = new Intent();
        intent.setAction("face.FaceLocateActivity");
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 跳转到定型对比
     */
    public static void gotoCompareActivity(Context context, String id, String title, String category) {
        Intent intent = new Intent();
        intent.setAction("compare.CompareActivity");
        // The extra keys differ from the parameter names: id goes under "caseId" and title under
        // "caseTitle"; category keeps its name.
        intent.putExtra("caseId", id);
        intent.putExtra("caseTitle", title);
        intent.putExtra("category", category);
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 去申诉
     */
    public static void gotoAppealActivity(Context context, String id, String type) {
        Intent intent = new Intent();
        intent.setAction(".community.AppealActivity");
        intent.putExtra("itemType", type); // discuss thread post
        intent.putExtra("itemId", id);
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /***
     * 跳转到解锁页面
     */
    public static void gotoUnlockActivity(Context context) {
        Intent intent = new Intent();
        intent.setAction("unlock.UnLockActivity");
        // This method and gotoSampleReport below set NEW_TASK, so both can launch from a
        // non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 去示例报告
     */
    public static void gotoSampleReport(Context context) {
        Intent intent = new Intent();
        intent.setAction("report.SampleReprotActivity");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 跳转到开通会员
     */
    public static void gotoOpenTaskActivity(Context context) {
        Intent intent = new Intent();
        intent.setAction("task.OpenTaskActivity");
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 跳转到每日任务
     */
    public static void gotoDailyTaskActivity(Context context) {
        Intent intent = new Intent();
        intent.setAction("task.DailyTaskActivity");
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    public static void gotoSearchLab(Context context) {
        Intent intent = new Intent();
        // Opens the research list screen with no extras.
        intent.setAction("research.ResearchListActivity");
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    public static void gotoInsurance(Context context) {
        Intent intent = new Intent();
        intent.setAction("insurance.InsuranceActivity");
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    public static void gotoInsuranceAnswer(Context context, String answerId) {
        Intent intent = new Intent();
        intent.setData(Uri.parse(String.format("telririo://com.telririo.app/insurance?%s", String.format("answerid=%s", answerId))));
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 扫码看报告
     */
    public static void gotoDrugScan(Context context) {
        Intent intent = new Intent();
        intent.setAction("drug.ScanDrugActivity");
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 拆分前的回复
     */
    public static void gotoReplyDiscussActivity(Activity activity, String answerId, String discussId,
                                                String oriDesc, String rpName, boolean isReply,
                                                boolean status, boolean anonymous) {
        Intent intent = new Intent();
        intent.setAction("community.ReplyDiscussActivity");
        // The parameters are renamed on the way: answerId becomes "questionId", discussId
        // "articleId", oriDesc "content", status "isSelect", rpName "title", isReply "comment".
        // The result returns under REPLY_DISCUSS_REQUEST_CODE.
        intent.putExtra("questionId", answerId);
        intent.putExtra("articleId", discussId);
        intent.putExtra("content", oriDesc);
        intent.putExtra("isSelect", status);
        intent.putExtra("title", rpName);
        intent.putExtra("comment", isReply);
        intent.putExtra("anonymous", anonymous);
        // Always true on this path; no parameter controls it.
        intent.putExtra("isHideReport", true);
        intent.setPackage(activity.getPackageName());
        activity.startActivityForResult(intent, CommentConstant.REPLY_DISCUSS_REQUEST_CODE);
    }

    /**
     * 跳转到扫描结果列表
     */
    public static void gotoScanResultListActivity(Context context, String label) {
        Intent intent = new Intent();
        intent.setAction("scan.ScanResultListActivity");
        // label is stored under "categoryChild".
        intent.putExtra("categoryChild", label);
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 跳转到GNC
     */
    public static void gotoGNCActivity(Context context) {
        // handlePath reaches this method for the "gnc4u" path.
        Intent intent = new Intent();
        intent.setAction("gnc.GNCActivity");
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 跳转到导入页面
     */
    public static void gotoImportActivity(Context context) {
        Intent intent = new Intent();
        intent.setAction("import.ImportActivity");
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 跳转到导入支持公司页面
     */
    public static void gotoImportGenomeActivity(Context context) {
        Intent intent = new Intent();
        intent.setAction("import.ImportGenomeActivity");
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 跳转到圈子
     */
    public static void gotoStartCircle(Context context, String dataType, String dataId) {
        // The gotoStartCircle overloads differ by argument count. Two Strings are sent as
        // "dataType" and "dataId"; three Strings as "imgPath", "sourceTitle" and "sourceLink".
        Intent intent = new Intent();
        intent.setAction("start.StartCircleActivity");
        intent.putExtra("dataType", dataType);
        intent.putExtra("dataId", dataId);
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 跳转到圈子
     */
    public static void gotoStartCircle(Context context, String path, String title, String link) {
        Intent intent = new Intent();
        intent.setAction("start.StartCircleActivity");
        intent.putExtra("imgPath", path);
        intent.putExtra("sourceTitle", title);
        intent.putExtra("sourceLink", link);
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 截图分享圈;
     */
    public static void gotoStartCircleByScreenShot(Context context, String path, String circleId, String circleName) {
        // Shares the "imgPath" key with the three-String gotoStartCircle, but adds a circle id and
        // name instead of a source title and link.
        Intent intent = new Intent();
        intent.setAction("start.StartCircleActivity");
        intent.putExtra("imgPath", path);
        intent.putExtra("circleId", circleId);
        intent.putExtra("circleName", circleName);
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 跳转到选择签名圈
     */
    public static void gotoSignatureActivity(Activity activity, String circleId, String circleName) {
        Intent intent = new Intent();
        intent.setAction("signature.SignatureActivity");
        intent.putExtra("circleId", circleId);
        intent.putExtra("circleName", circleName);
        intent.setPackage(activity.getPackageName());
        // The result arrives under request code 10030, which the caller's onActivityResult must
        // match.
        activity.startActivityForResult(intent, 10030);
    }

    /**
     * 跳转到圈子
     */
    public static void gotoCircleItemActivity(Context context, String circleId, String isJoin) {
        Intent intent = new Intent();
        intent.setAction("item.CircleItemActivity");
        intent.putExtra("circleId", circleId);
        // "join" is a String extra and is added only when non-null. gotoCircleDetailActivity below
        // puts it unconditionally, so a null there is stored as a null extra.
        if (isJoin != null) {
            intent.putExtra("join", isJoin);
        }
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 跳转到帖子详情
     */
    public static void gotoCircleDetailActivity(Context context, String threadId, String isJoin) {
        Intent intent = new Intent();
        intent.setAction("detail.CircleDetailActivity");
        intent.putExtra("threadId", threadId);
        intent.putExtra("join", isJoin);
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 跳转到帖子评论
     */
    public static void gotoCircleDetailActivityByAnswerId(Context context, String threadId, String answerId) {
        Intent intent = new Intent();
        intent.setData(Uri.parse(String.format("telririo://com.telririo.app/circleThread?%s&%s",
                String.format("thread_id=%s", threadId), String.format("post_id=%s", answerId))));
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 跳到相册，选择图片
     */
    public static void gotoAlbumForImage(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.setAction(MediaStore.ACTION_PICK_IMAGES);
        }
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        try {
            // If no app can handle the intent, the call throws and the catch shows a toast that no
            // album was found. Otherwise the pick returns under the caller's requestCode.
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            ToastUtils.showOkToast(activity.getString(R.string.unable_find_album));
        }
    }

    public static void authFromJiYinApp(Activity activity, int requestCode) {
        // Starts another installed app's launcher activity through an explicit ComponentName, in a
        // new task that is reset if needed. It carries "from" and an "authData" JSON string, and
        // starts through the context that AppUtil.getPackageContext returns for that package.
        Intent mainIntent = new Intent(Intent.ACTION_MAIN);
        ComponentName cn = new ComponentName("com.zaozhidao.healthcare", "com.zaozhidao.healthcare.MainActivity");
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        mainIntent.setComponent(cn);
        mainIntent.putExtra("from", "telririo");
        mainIntent.putExtra("authData", makeAuthData());
        Context tempContext = AppUtil.getPackageContext(activity, "com.zaozhidao.healthcare");
        tempContext.startActivity(mainIntent);
    }

    private static String makeAuthData() {
        // Serializes a freshly built AuthDataBean with a new Gson instance. The JSON holds only
        // what the bean's no-argument construction fills in, and Gson's default settings leave out
        // null fields.
        AuthDataBean authDataBean = new AuthDataBean();
        return new Gson().toJson(authDataBean);
    }

    public static void gotoInvite(Context context, String from) {
        Intent intent = new Intent();
        // "from" is passed through unchanged.
        intent.putExtra("from", from);
        intent.setAction("invite.InviteHomeActivity");
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 跳转到扫码绑定界面
     */
    public static void gotoScanCode(Activity activity,int requestCode) {
        // gotoScanCode and gotoScanActivity both let the caller choose the request code, unlike
        // the fixed codes used elsewhere in this class.
        Intent intent = new Intent();
        intent.setAction("binding.ScanBindingActivity");
        intent.setPackage(activity.getPackageName());
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 跳转到扫码界面
     */
    public static void gotoScanActivity(Activity activity,int requestCode) {
        Intent intent = new Intent();
        intent.setAction("binding.ScanActivity");
        intent.setPackage(activity.getPackageName());
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 跳转到视频播放页面
     *
     * @param videoId  视频id
     * @param answerId 答案id
     */
    public static void gotoVideoPlayActivity(Context context, String videoId, String answerId) {
        Intent intent = new Intent();
        intent.setAction("video.VideoPlayerActivity");
        // Both ids are String extras; either may be null.
        intent.putExtra("videoId", videoId);
        intent.putExtra("answerId", answerId);
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 跳转到支付成功界面或者跟进按钮去跳转到其他页面，主要是支持会员
     */
    public static void gotoPaySuccess(Context context, String orderId) {
        Intent intent = new Intent();
        intent.setAction("order.PaySuccessActivity");
        // The order id is sent under "order_id".
        intent.putExtra("order_id", orderId);
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 跳转到我的wgs报告页面
     */
    public static void gotoWGSUpgrade(Context context) {
        Intent intent = new Intent();
        intent.setAction("wgsupgrade.WgsUpgradeActivity");
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 跳转到数据升级页面
     */
    public static void gotoDataUpgrade(Context context) {
        Intent intent = new Intent();
        intent.setAction("dataupdate.DataUpdateListActivity");
        intent.setPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * 去示例报告 of the given sample type (SampleManager's type index).
     */
    public static void openSamplePage(Context context, int typeIndex) {
        // The type index is written to the shared SampleManager before the launch. The intent from
        // gotoSampleReport carries no extras, so that shared state is the only way this value
        // travels.
        com.telririo.commonlibrary.manager.SampleManager.getInstance().setTypeIndex(typeIndex);
        gotoSampleReport(context);
    }

    public static void startSampleReport(Context context) {
        // A plain alias of gotoSampleReport.
        gotoSampleReport(context);
    }

    /**
     * 样本进度; isMethy is 1 for a methylation sample.
     */
    public static void startSampleProgress(Context context, String barcode, int isMethy) {
        // Forwards unchanged to gotoSampleActivity.
        gotoSampleActivity(context, barcode, isMethy);
    }

    /**
     * A PDF report opens in the browser after the user confirms leaving the app.
     */
    public static void openPdf(String url, Context context) {
        // Uses the confirming jumpExplorer overload, so a PDF link goes through the same dialog
        // and browser as any external link.
        jumpExplorer(url, context);
    }

    public static void downloadPdf(String url, Context context) {
        // Identical to openPdf: the URL goes to the browser, and nothing is downloaded inside the
        // app.
        jumpExplorer(url, context);
    }

    /**
     * A link from inside a page: app links go to their screens, others to the browser.
     */
    public static void openUrl(String url, Context context) {
        // Delegates to InterceptUrlUtil.handleUrlLoading, reordering the arguments to (url,
        // context).
        InterceptUrlUtil.handleUrlLoading(url, context);
    }
}
