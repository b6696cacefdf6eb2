/*
 * A constraint-layout view that renders a community post's header, author, tags, gene report and
 * HTML body. The body is loaded into a WebView from an asset template, and a custom WebViewClient
 * routes clicks inside it: image links open a picture viewer, people links open a profile, and
 * other links go to a shared URL handler. The host activity calls handleData once per post. It
 * then calls handleThumbs and handleFocus with server results after the view posts ThumbsEvent or
 * FocusEvent on EventBus. It must call destroyView when it is done. mWebContent is written by
 * handleData and read later by the click handlers to find image URLs and user ids.
 */
package com.telririo.community.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.bean.FocusPostBean;
import com.telririo.commonlibrary.bean.GeneDataBean;
import com.telririo.commonlibrary.bean.UserInfoBean;
import com.telririo.commonlibrary.config.StateVariate;
import com.telririo.commonlibrary.mvp.comment.bean.QuestionInfoBean;
import com.telririo.commonlibrary.span.TextClickSpan;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.InterceptUrlUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.MathUitl;
import com.telririo.commonlibrary.utils.NoDoubleClickUtils;
import com.telririo.commonlibrary.utils.StringUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.utils.UrlUtil;
import com.telririo.commonlibrary.utils.WebViewUtil;
import com.telririo.commonlibrary.utils.calendar.PatternUtil;
import com.telririo.commonlibrary.view.AncestryPortView;
import com.telririo.commonlibrary.view.ReportCaseView;
import com.telririo.commonlibrary.view.pic.PicSeekerDialog;
import com.telririo.community.R;
import com.telririo.community.bean.ThumbsBean;
import com.telririo.community.event.FocusEvent;
import com.telririo.community.event.ThumbsEvent;
import com.telririo.community.mvp.appeal.AppealActivity;
import com.telririo.community.mvp.detail.BasePostActivity;
import com.telririo.community.mvp.group.GroupDetailActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import org.greenrobot.eventbus.EventBus;

public class PostDetailView extends ConstraintLayout {

    /**
     * URL path marker that identifies a link to a user's profile inside the post body.
     */
    private final String PEOPLE = "/people/";

    private TextView mThumbsTv;
    private TextView mAttentionTv;
    private TextView mDiscussionLockTv;
    private TextView mTitleTv;
    private WebView mWebView;
    private View mDetailTopV;
    private View mEssenceV;
    private TextView mNameTv;
    private ImageView mHeadIv;
    private TextView mPlateTv;
    private TextView mAddTimeTv;
    private View mVerifyIv;
    private ImageView mMedalIv;
    /**
     * Processed body HTML from the last non-forbidden handleData call. The image viewer and the
     * profile lookup both scan it.
     */
    private String mWebContent;
    private AncestryPortView mReportCaseRv;
    private ReportCaseView mReportCaseV;
    private FlexboxLayout mFlexboxLayout;
    private TextView mHideTipStoryTv;
    private View mUserForbiddenV;

    /**
     * The raw asset template, reloaded on every webViewLoadData call before the content marker is
     * replaced.
     */
    private String mLocalHtml;
    /**
     * Read when the delayed page-finished task runs, not when the page finishes. A callback set
     * during the 500 ms delay is still called.
     */
    private OnLoadFinishCallback mLoadCallback;

    public PostDetailView(Context context) {
        this(context, null);
    }

    public PostDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other constructors all chain here, so inflation and view lookup happen exactly once for
     * any way the view is created.
     */
    public PostDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Passing this as the root attaches the layout's children directly to this view, so the
        // findViewById calls in initAttr search this view's own tree.
        View view = LayoutInflater.from(context).inflate(R.layout.view_content, this);
        initViewParams();
        initAttr(view);
    }

    private void initViewParams() {
        setBackgroundColor(getResources().getColor(com.telririo.commonlibrary.R.color.white));
        setPadding(DensityUtil.dip2px(getContext(), 15), DensityUtil.dip2px(getContext(), 20),
            DensityUtil.dip2px(getContext(), 15), DensityUtil.dip2px(getContext(), 20));
        // Replaces any layout params given by a parent XML with full width and wrap-content
        // height, so the view grows with the WebView's content.
        LayoutParams params =
            new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
    }

    private void initAttr(View view) {

        mTitleTv = view.findViewById(R.id.tv_title);
        mPlateTv = view.findViewById(R.id.tv_plate);
        mAddTimeTv = view.findViewById(R.id.tv_update_time);
        mNameTv = view.findViewById(R.id.tv_name);
        mUserForbiddenV = view.findViewById(R.id.tv_user_forbidden);
        mThumbsTv = view.findViewById(R.id.tv_thumbs);
        mAttentionTv = view.findViewById(R.id.tv_attention);
        mDetailTopV = view.findViewById(R.id.tv_detail_top);
        mEssenceV = view.findViewById(R.id.tv_essence);
        mDiscussionLockTv = view.findViewById(R.id.tv_discussion_lock);
        mHeadIv = view.findViewById(R.id.iv_head);
        mWebView = view.findViewById(R.id.wv_content);
        mVerifyIv = view.findViewById(R.id.iv_verify);
        mReportCaseRv = view.findViewById(R.id.v_report);
        mReportCaseV = view.findViewById(R.id.v_report_case);
        mFlexboxLayout = view.findViewById(R.id.fl_event_flag);
        mHideTipStoryTv = view.findViewById(R.id.tv_hide_tip_story);
        mMedalIv = view.findViewById(R.id.iv_medal);

        // Non-focusable WebView keeps focus from jumping into the body, which would scroll the
        // enclosing list to it.
        mWebView.setFocusable(false);
        WebViewUtil.setSetting(mWebView, getContext());

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Waits 500 ms on the main thread after the page finishes before telling the host,
                // giving the WebView time to lay out its final height.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (mLoadCallback != null) {
                        mLoadCallback.onFinish();
                    }
                }, 500);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.d(" shouldOverrideUrlLoading-->url" + url);
                // Returning true for a repeated tap consumes the navigation, so a quick double tap
                // does nothing instead of opening two screens.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return true;
                }
                // Image links open the in-app picture viewer, and profile links resolve to a user
                // id. Returning true keeps the WebView from navigating in both cases. Everything
                // else is decided by the shared interceptor.
                if (StringUtil.isImageUrl(url)) {
                    handleUrl(url);
                    return true;
                }
                if (url.contains(PEOPLE)) {
                    handleArt(url);
                    return true;
                }
                return InterceptUrlUtil.shouldOverrideUrlLoading(getContext(), view, url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // Only image requests are intercepted. A null response falls through to the
                // default loader.
                if (StringUtil.isImageUrl(url)) {
                    WebResourceResponse response = getResponse(url);
                    if (response != null) {
                        return response;
                    }
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Nullable
            private WebResourceResponse getResponse(String url) {
                // The MIME type is guessed from the URL's file name. Non-images and GIFs return
                // null so the WebView fetches them itself, since decoding a GIF into one Bitmap
                // would drop its animation.
                String mimeType = URLConnection.guessContentTypeFromName(url);
                if (mimeType == null || !mimeType.startsWith("image") || mimeType.endsWith("gif")) {
                    return null;
                }
                try {
                    // URLs that contain this host string are rewritten to their 1080-wide variant
                    // before loading, which reduces the size of the decoded Bitmap.
                    if (url.contains("genomehub.example")) {
                        url = UrlUtil.resizeImageTo1080(url);
                    }
                    // Blocking Glide load. This works because WebView calls shouldInterceptRequest
                    // off the UI thread, and it lets the app's image cache serve the body images.
                    Bitmap bitmap =
                        Glide.with(BaseApplication.getInstance()).asBitmap().load(url).submit().get();
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    // PNG keeps PNG encoding to preserve transparency. Any other image type is
                    // re-encoded as JPEG, and the MIME type is overwritten so it matches the bytes
                    // actually returned.
                    if (mimeType.endsWith("png")) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
                    } else {
                        mimeType = "image/jpeg";
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
                    }
                    ByteArrayInputStream input = new ByteArrayInputStream(output.toByteArray());
                    LogUtil.d("bitmap done");
                    return new WebResourceResponse(mimeType, "UTF-8", input);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.e("Unable to load image");
                    return null;
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                LogUtil.d("error:" + error.toString());
            }
        });
    }

    public void setPlateVisible(boolean plateVisible) {
        mPlateTv.setVisibility(plateVisible ? VISIBLE : GONE);
    }

    /**
     * 设置历史事件是否可见
     */
    public void setFlexboxLayoutVisible(boolean visible) {
        mFlexboxLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Rebuilds the tag chips only when the current chip count differs from the list size; contents
     * are not compared. For example, three chips and three new tags leave the old chips in place.
     */
    public void addEventFlags(List<String> tags) {
        if (mFlexboxLayout.getFlexItemCount() == tags.size()) {
            return;
        }
        mFlexboxLayout.removeAllViews();
        for (String flag : tags) {
            // Each tag becomes a 24dp-high rounded chip at least 50dp wide. Tapping it opens the
            // history-event screen for that tag.
            TextView textView = new TextView(getContext());
            RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dip2px(getContext(), 24));
            textView.setLayoutParams(layoutParams);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setMinWidth(DensityUtil.dip2px(getContext(), 50));
            textView.setLineSpacing(DensityUtil.dip2px(getContext(), 4), 1);
            textView.setBackgroundResource(com.telririo.commonlibrary.R.drawable.shape_event_flag);
            textView.setPadding(DensityUtil.dip2px(getContext(), 12), 0, DensityUtil.dip2px(getContext(), 12), 0);
            textView.setTextSize(12);
            textView.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_grey_1));
            textView.setText(getResources().getString(R.string.event_flag, flag));
            textView.setOnClickListener(v -> {
                IntentUtil.gotoHistoryEvent(getContext(), null, flag);
            });
            mFlexboxLayout.addView(textView);
        }
    }

    /**
     * Resolves a profile link to a user id. It first looks for the link's last path segment inside
     * the user mentions in the body HTML, then falls back to a numeric last segment of the raw
     * URL.
     */
    private void handleArt(String url) {
        if (!TextUtils.isEmpty(url)) {
            String decode = url;
            // Decodes the URL so a percent-encoded name can match the plain text in the body. If
            // decoding fails, the raw URL is used instead.
            try {
                decode = URLDecoder.decode(url, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Takes the text after the last slash. For ".../people/alice" this is "alice".
            String substring = decode.substring(decode.lastIndexOf('/') + 1);
            Matcher matcher = PatternUtil.USER_PATTERN.matcher(mWebContent);
            // Each USER_PATTERN match gives a display text in group 1 and an id in group 2. The
            // first match whose text contains the segment wins.
            while (matcher.find()) {
                if (matcher.groupCount() > 1) {
                    String group = matcher.group(1);
                    String id = matcher.group(2);
                    if (group.contains(substring)) {
                        IntentUtil.gotoPersonCenter(getContext(), MathUitl.stringToInt(id));
                        return;
                    }
                }
            }
            // Fallback for links that carry the id directly. For ".../people/1234" the segment
            // "1234" is all digits, so it opens profile 1234. A non-numeric segment does nothing.
            int index = url.lastIndexOf("/");
            if (url.length() > index + 1) {
                String s = url.substring(index + 1);
                if (!TextUtils.isEmpty(s) && TextUtils.isDigitsOnly(s)) {
                    IntentUtil.gotoPersonCenter(getContext(), Integer.parseInt(s));
                }
            }
        }
    }

    /**
     * Opens the picture viewer over every image URL in the body, starting at the tapped one.
     * Nothing opens when the body has no images.
     */
    private void handleUrl(String url) {
        ArrayList<String> content = getImgUrls(mWebContent);
        if (content.size() <= 0) {
            return;
        }
        // The viewer receives resized URLs for display and the originals for full view. It is
        // shown through the host's fragment manager, so the view's context must be a
        // BasePostActivity.
        PicSeekerDialog.newInstanceWithOriginals(UrlUtil.getResizeUrls(content), content, content.indexOf(url))
            .show(((BasePostActivity)getContext()).getSupportFragmentManager(), "dialog");
    }

    private void webViewLoadData(String content) {
        mLocalHtml = WebViewUtil.getFileFromAssets("questionDetail.html");
        // The content replaces the comment marker in the template. A base URL of the asset folder
        // lets relative CSS and script references in the template resolve.
        String html = mLocalHtml.replace("<!--- content -->", content);
        mWebView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", null);
    }

    /**
     * The name is set in both branches. Only the forbidden badge depends on the flag, and any
     * nonzero value shows it.
     */
    private void handleForbiddenBbs(int forbidden_bbs, String userName) {
        if (forbidden_bbs != 0) {
            mNameTv.setText(userName);
            mUserForbiddenV.setVisibility(VISIBLE);
        } else {
            mNameTv.setText(userName);
            mUserForbiddenV.setVisibility(GONE);
        }
    }

    /**
     * Order matters here. A forbidden post returns before loading any body. A locked post loads
     * and shows the body but hides thanks and follow. Only an unlocked post restores the normal
     * controls.
     */
    private void handleLockOrHideState(int lock, int forbidden, int isSelfQuestion, int thanksCount,
        int isThanksQuestion, boolean questionFocus, String id, String content, boolean empty) {
        if (forbidden != 0) {
            mThumbsTv.setVisibility(GONE);
            mAttentionTv.setVisibility(GONE);
            handleAppealText(isSelfQuestion, id, false, empty);
            mWebView.setVisibility(GONE);
            // Hides gene report cards that an earlier call may have shown, so a post that is now
            // forbidden shows no report.
            if (mReportCaseV.getVisibility() == VISIBLE) {
                mReportCaseV.setVisibility(GONE);
            }
            if (mReportCaseRv.getVisibility() == VISIBLE) {
                mReportCaseRv.setVisibility(GONE);
            }
            return;
        }
        mWebContent = replaceChart(content);
        webViewLoadData(mWebContent);
        // Shows the WebView again after an earlier forbidden call hid it.
        if (mWebView.getVisibility() == GONE) {
            mWebView.setVisibility(VISIBLE);
        }
        if (lock != 0) {
            mThumbsTv.setVisibility(GONE);
            mAttentionTv.setVisibility(GONE);
            handleAppealText(isSelfQuestion, id, true, empty);
            return;
        }
        // Clears lock and hide tips that an earlier locked or forbidden call may have shown.
        if (mDiscussionLockTv.getVisibility() == VISIBLE) {
            mDiscussionLockTv.setVisibility(GONE);
        }
        if (mHideTipStoryTv.getVisibility() == VISIBLE) {
            mHideTipStoryTv.setVisibility(GONE);
        }
        if (mThumbsTv.getVisibility() == GONE) {
            mThumbsTv.setVisibility(VISIBLE);
        }
        // With zero thanks the count text and its drawable padding are left unset. handleThumbs
        // treats that empty text as zero.
        if (thanksCount != 0) {
            mThumbsTv.setText(Integer.toString(thanksCount));
            mThumbsTv.setSelected(isThanksQuestion == 1);
            mThumbsTv.setCompoundDrawablePadding(DensityUtil.dip2px(getContext(), 5));
        }
        // The follow button appears only for posts without tags. Tapping it posts a FocusEvent for
        // the host to handle, and the host later calls handleFocus with the result.
        if (empty) {
            mAttentionTv.setVisibility(VISIBLE);
            mAttentionTv.setOnClickListener(v -> {
                EventBus.getDefault().post(new FocusEvent());
            });
            mAttentionTv.setSelected(questionFocus);
            mAttentionTv.setText(questionFocus ? getContext().getString(R.string.followed)
                : getContext().getString(com.telririo.commonlibrary.R.string.focus));
        }
    }

    /**
     * Turns the two-character escape sequences backslash-n and backslash-t into real newline and
     * tab characters. For example, "a\nb" written as four characters becomes "a", a line break and
     * "b".
     */
    private String replaceChart(String content) {
        return content.replace("\\n", "\n").replace("\\t", "\t");
    }

    /**
     * Chooses which tip view and text to show. Untagged posts always use the lock tip view. Tagged
     * posts use it only when locked and otherwise use the hide tip view. For the author, the tip
     * also gets a clickable appeal link.
     */
    private void handleAppealText(int isSelfQue, final String id, boolean discussionLock, boolean empty) {
        if (isSelfQue == 0) {
            // 不是自己的帖子
            if (empty) {
                // 无标签
                mDiscussionLockTv.setVisibility(VISIBLE);
                mDiscussionLockTv.setText(
                    discussionLock ? com.telririo.commonlibrary.R.string.discussion_locked
                        : com.telririo.commonlibrary.R.string.content_hide_guest);
            } else {
                if (discussionLock) {
                    mDiscussionLockTv.setVisibility(VISIBLE);
                    mDiscussionLockTv.setText(com.telririo.commonlibrary.R.string.discussion_locked);
                } else {
                    mHideTipStoryTv.setVisibility(VISIBLE);
                    mHideTipStoryTv.setText(com.telririo.commonlibrary.R.string.content_hide_guest);
                }
            }
        } else {
            // 自己的帖子
            SpannableString spanStr;
            if (discussionLock) {
                spanStr = new SpannableString(
                    getContext().getString(com.telririo.commonlibrary.R.string.post_locked_tip));
            } else {
                spanStr = new SpannableString(
                    getContext().getString(com.telririo.commonlibrary.R.string.content_hide_main));

            }
            // The clickable range is the last N characters of the tip, where N is the length of
            // the appeal string. For example, a 20-character tip with a 2-character appeal word
            // spans characters 18 to 20. This relies on each tip ending with that word.
            int end = spanStr.length();
            int start = end - getContext().getString(com.telririo.commonlibrary.R.string.appeal).length();
            ClickableSpan span = new TextClickSpan() {

                @Override
                public void onClick(@NonNull View view) {
                    AppealActivity.gotoAppeal(getContext(), "question", id);
                }
            };
            spanStr.setSpan(span, start, end, SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
            if (empty) {
                // 无标签
                mDiscussionLockTv.setVisibility(VISIBLE);
                mDiscussionLockTv.setText(spanStr);
                // LinkMovementMethod is required for the ClickableSpan to receive taps.
                mDiscussionLockTv.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                if (discussionLock) {
                    mDiscussionLockTv.setVisibility(VISIBLE);
                    mDiscussionLockTv.setText(spanStr);
                    mDiscussionLockTv.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    mHideTipStoryTv.setVisibility(VISIBLE);
                    mHideTipStoryTv.setText(spanStr);
                    mHideTipStoryTv.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        }
    }

    public void handleData(QuestionInfoBean data) {
        mTitleTv.setText(data.getQuestionContent());
        mPlateTv.setText(data.getTopicGroupTitle());
        // The time and IP strings are joined with no separator, so any spacing must come from the
        // data itself.
        mAddTimeTv.setText(data.getAddTime() + data.getIpAddress());
        // A post counts as pinned when stickOn equals either the category or the global resource
        // string.
        boolean isStick =
            TextUtils.equals(getContext().getString(com.telririo.commonlibrary.R.string.category), data.getStickOn())
            || TextUtils.equals(getContext().getString(com.telririo.commonlibrary.R.string.global), data.getStickOn());
        mDetailTopV.setVisibility(isStick ? VISIBLE : GONE);
        mEssenceV.setVisibility(data.getIsRecommend() == 1 ? VISIBLE : GONE);
        UserInfoBean userInfo = data.getUserInfo();
        // The name text is not set in this branch. handleForbiddenBbs sets it for both branches
        // further down.
        if (data.getAnonymous() == 0) {
            // 不是匿名
            if (userInfo.getAvatarUrl() != null) {
                // The signature key ties cached avatars to StateVariate.mSignatureDate, so
                // changing that value makes Glide fetch the avatars again.
                Glide.with(getContext()).load(userInfo.getAvatarUrl())
                    .apply(new RequestOptions().signature(new ObjectKey(StateVariate.mSignatureDate)))
                    .into(mHeadIv);
            }

            if (userInfo.needShowMedal()) {
                mMedalIv.setVisibility(VISIBLE);
                Glide.with(getContext()).load(userInfo.getMedalUrl()).into(mMedalIv);
            } else {
                mMedalIv.setVisibility(GONE);
            }

            mVerifyIv.setVisibility(!TextUtils.isEmpty(userInfo.getVerified()) ? VISIBLE : GONE);
            mNameTv.setOnClickListener(v -> {
                IntentUtil.gotoPersonCenter(getContext(), userInfo.getUid());
            });
            mHeadIv.setOnClickListener(v -> {
                IntentUtil.gotoPersonCenter(getContext(), userInfo.getUid());
            });
        } else {
            mNameTv.setText(userInfo.getUserName());
            mHeadIv.setImageResource(com.telririo.commonlibrary.R.drawable.ic_anonymous_50);
            mMedalIv.setVisibility(GONE);
            mVerifyIv.setVisibility(GONE);
            // 匿名提问
            mNameTv.setOnClickListener(v -> {
                handleAnonymousClick(getContext());
            });
            mHeadIv.setOnClickListener(v -> {
                handleAnonymousClick(getContext());
            });
        }
        handleForbiddenBbs(userInfo.getForbiddenBbs(), userInfo.getUserName());
        // The tags check passes true for an empty tag collection. That flag decides the tip layout
        // and the follow button.
        handleLockOrHideState(data.getLock(), data.getForbidden(), data.getIsSelfQuestion(), data.getThanksCount(),
            data.getIsThanksQuestion(), data.getQuestionFocus() > 0, data.getQuestionId(),
            data.getQuestionDetail(), AppUtil.isCollectionEmpty(data.getTags()));
        mPlateTv.setOnClickListener(v -> {
            GroupDetailActivity.gotoGroupDetail(getContext(), data.getTopicGroupId());
        });
        // Thanks are not changed here. The event goes to the host, which passes the server result
        // back through handleThumbs.
        mThumbsTv.setOnClickListener(v -> {
            EventBus.getDefault().post(new ThumbsEvent(data.getQuestionId()));
        });
        // Gene data is only parsed for posts that are not forbidden, which matches
        // handleLockOrHideState hiding the report views in that case.
        if (!TextUtils.isEmpty(data.getGeneData()) && data.getForbidden() == 0) {
            handleGeneData(data.getGeneData());
        }
    }

    private void handleGeneData(String geneData) {
        // If either report view is already visible, the data is not parsed again, so repeated
        // handleData calls do not reset the report.
        if (mReportCaseV.getVisibility() == VISIBLE || mReportCaseRv.getVisibility() == VISIBLE) {
            return;
        }
        Type type = new TypeToken<GeneDataBean>() {
        }.getType();
        GeneDataBean bean = new Gson().fromJson(geneData, type);
        if (bean == null || TextUtils.isEmpty(bean.getCaseId())) {
            return;
        }
        // The case id "ANCESTRY" uses the ancestry report view. Any other non-empty case id uses
        // the generic case view.
        if (TextUtils.equals("ANCESTRY", bean.getCaseId())) {
            mReportCaseRv.setVisibility(VISIBLE);
            mReportCaseRv.handleData(bean);
        } else {
            mReportCaseV.setVisibility(VISIBLE);
            mReportCaseV.setData(bean);
        }
    }

    /**
     * 获取网页中的图片资源
     */
    private ArrayList<String> getImgUrls(String content) {
        ArrayList<String> urls = new ArrayList<>();
        // Each PIC_PATTERN match contributes group 1 as an image URL, in document order. That
        // order is the viewer's paging order.
        Matcher matcher = PatternUtil.PIC_PATTERN.matcher(content);
        while (matcher.find()) {
            urls.add(matcher.group(1));
        }
        return urls;
    }

    private void handleAnonymousClick(Context context) {
        ToastUtils.showWarnToast(context.getString(com.telririo.commonlibrary.R.string.anonymous_click_tip));
    }

    /**
     * Updates the thanks counter from the displayed text rather than a stored count. On "add",
     * text "3" becomes "4" and empty text becomes "1" with drawable padding. On remove, "1" clears
     * the text and padding, matching the zero-count look set in handleLockOrHideState. A null
     * result shows the server error instead.
     */
    public void handleThumbs(ThumbsBean bean) {
        if (bean.getRsm() != null) {
            String action = bean.getRsm().getAction();
            if (TextUtils.equals("add", action)) {
                String content = mThumbsTv.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    mThumbsTv.setCompoundDrawablePadding(DensityUtil.dip2px(getContext(), 5));
                    content = "0";
                }
                mThumbsTv.setText(Integer.toString(MathUitl.stringToInt(content) + 1));
                mThumbsTv.setSelected(true);
            } else {
                String count = mThumbsTv.getText().toString();
                if (TextUtils.isEmpty(count)) {
                    count = "0";
                }
                if ("1".equals(count)) {
                    mThumbsTv.setCompoundDrawablePadding(0);
                    mThumbsTv.setText("");
                } else {
                    mThumbsTv.setText(Integer.toString(MathUitl.stringToInt(count) - 1));
                }
                mThumbsTv.setSelected(false);
            }

        } else {
            ToastUtils.showWarnToast(bean.getErr());
        }
    }

    /**
     * Any type other than "add" is treated as an unfollow. A null result shows the error toast and
     * leaves the button unchanged.
     */
    public void handleFocus(FocusPostBean bean) {
        if (bean.getRsm() != null) {
            String type = bean.getRsm().getType();
            if (TextUtils.equals("add", type)) {
                mAttentionTv.setSelected(true);
                mAttentionTv.setText(getContext().getString(R.string.followed));
            } else {
                mAttentionTv.setSelected(false);
                mAttentionTv.setText(getContext().getString(com.telririo.commonlibrary.R.string.focus));
            }
        } else {
            ToastUtils.showWarnToast(bean.getErr());
        }
    }

    /**
     * The host should call this when it is destroyed so the shared utility can release the
     * WebView's resources.
     */
    public void destroyView() {
        WebViewUtil.releaseWebView(mWebView);
    }

    public void setOnLoadFinishCallback(OnLoadFinishCallback callback) {
        mLoadCallback = callback;
    }

    /**
     * Called on the main thread 500 ms after each page load finishes, including reloads from later
     * handleData calls.
     */
    public interface OnLoadFinishCallback {
        void onFinish();
    }
}
