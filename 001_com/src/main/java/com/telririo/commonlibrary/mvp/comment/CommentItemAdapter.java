/*
 * Renders a post's answers and comments as one flat RecyclerView list of several row types,
 * picking a layout per `CommentBean` view type and binding it in a matching handler. Shared
 * helpers draw the avatar and name header, the cleaned message text and a size-capped picture.
 * User actions are forwarded to the `OnCommentClickListener`: vote, delete, comment, expand, see
 * all and report. `setLock`, `setAuthorUidAndName` and `setCommentClickListener` should be called
 * before rows bind, since the handlers read those fields at bind time. A vote tap remembers its
 * bean and position until the caller reports the result through `handleThumbs`.
 */
package com.telririo.commonlibrary.mvp.comment;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.baseadapter.adapter.BaseMultipleRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.bean.GeneDataBean;
import com.telririo.commonlibrary.config.StateVariate;
import com.telririo.commonlibrary.dialog.BottomMenuDialog;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.mvp.comment.bean.CommentBean;
import com.telririo.commonlibrary.span.TextClickSpan;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.NoDoubleClickUtils;
import com.telririo.commonlibrary.utils.SharedPreferencesUtil;
import com.telririo.commonlibrary.utils.StringUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.ALabelTextView;
import com.telririo.commonlibrary.view.AncestryPortView;
import com.telririo.commonlibrary.view.ReportCaseView;
import com.telririo.commonlibrary.view.pic.PicSeekerDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CommentItemAdapter extends BaseMultipleRecyclerAdapter<CommentBean, BaseWrappedViewHolder> {

    /**
     * When non-zero, the no-data row hides its first-comment button, and every comment button
     * shows the locked toast instead of calling the listener.
     */
    private int lock; //是否加锁 帖子已经锁定则非0

    /**
     * Both constants are the target-type strings passed to the listener's report callback and to
     * the appeal screen; which one is used depends on whether the row is a comment or an answer.
     */
    public final String ANSWER_TYPE = "answer";
    public final String COMMENT_TYPE = "comment";

    /**
     * Built lazily on the first `getLayoutIdMap` call and reused afterwards.
     */
    private SparseIntArray mArray;

    /**
     * Screen width minus 72dp. For example, a 1080 px wide screen at density 3 gives 1080 - 216 =
     * 864 px.
     */
    private int imgMaxWidth;
    /**
     * Taken from the GL texture limit; when it is 0, `showPic` applies no height cap.
     */
    private int imgMaxHeight;
    /**
     * Holds the resolved color value returned by `getColor`, used as the fill of picture
     * placeholders.
     */
    private int colorResId;
    /**
     * Together with `mPosition`, remembers the last row whose vote count was tapped so
     * `handleThumbs` can update that bean and refresh that row; a second tap overwrites the first.
     */
    private CommentBean mCommentBean;

    private int mPosition;
    private OnCommentClickListener mListener;


    /**
     * Identify the post author so `handleAuthor` can append the author label to matching names; a
     * non-zero `authorUid` takes priority over `authorName`.
     */
    private String authorName;
    private int authorUid;
    private String appealKey;//申诉

    /**
     * Reads screen metrics, the texture limit, the placeholder color and the appeal text once, so
     * bind calls do not repeat the lookups.
     */
    public CommentItemAdapter() {
        imgMaxWidth = BaseApplication.getInstance().getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(
                BaseApplication.getInstance(), 72);
        imgMaxHeight = AppUtil.getGLESTextureLimitEqualAboveLollipop();
        colorResId = BaseApplication.getInstance().getResources().getColor(R.color.color_default_img);
        appealKey = BaseApplication.getInstance().getString(R.string.appeal);
    }

    /**
     * Maps each `CommentBean` row type to its layout; `convert` dispatches on the same set of
     * types.
     */
    @Override
    protected SparseIntArray getLayoutIdMap() {
        if (mArray == null) {
            mArray = new SparseIntArray();
            mArray.put(CommentBean.TYPE_ANSWER_WHOLE, R.layout.item_answer_whole);
            mArray.put(CommentBean.TYPE_COMMENT, R.layout.item_inner_answer);
            mArray.put(CommentBean.TYPE_ANSWER_HEAD, R.layout.item_answer_head);
            mArray.put(CommentBean.TYPE_ANSWER, R.layout.item_answer);
            mArray.put(CommentBean.TYPE_ANSWER_END, R.layout.item_answer_end);
            mArray.put(CommentBean.TYPE_NO_DATA, R.layout.item_no_data);
            mArray.put(CommentBean.TYPE_SEE_MORE, R.layout.item_see_more);

        }
        return mArray;
    }

    /**
     * Dispatches on the item's view type; any type without a case leaves the row as inflated.
     */
    @Override
    protected void convert(BaseWrappedViewHolder helper, CommentBean item) {

        switch (item.getItemViewType()) {
            case CommentBean.TYPE_ANSWER_WHOLE:
                handleWhole(helper, item);
                break;
            case CommentBean.TYPE_ANSWER_HEAD:
                handleHead(helper, item);
                break;
            case CommentBean.TYPE_ANSWER:
                handleAnswer(helper, item);
                break;
            case CommentBean.TYPE_ANSWER_END:
                handleEnd(helper, item);
                break;
            case CommentBean.TYPE_COMMENT:
                handleComment(helper, item);
                break;
            case CommentBean.TYPE_NO_DATA:
                handleNoData(helper, item);
                break;
            case CommentBean.TYPE_SEE_MORE:
                handleSeeMore(helper, item);
                break;
            default:
                break;
        }
    }

    /**
     * A non-zero count is formatted into the "see all comments" or "see all answers" string,
     * chosen by `item.comment`. A zero count falls back to the post-detail text.
     */
    private void handleSeeMore(BaseWrappedViewHolder helper, CommentBean item) {
        if (item.commentCount != 0) {
            helper.setText(R.id.tv_see_all, String.format(
                    helper.getContext().getString(item.comment ? R.string.see_all_comment : R.string.see_all_answer),
                    item.commentCount));
        } else {
            helper.setText(R.id.tv_see_all, helper.getContext().getString(R.string.see_post_detail));
        }

        // The whole row acts as the button, and it only forwards to the listener's `seeAll`.
        helper.setOnItemClickListener(v -> {
            if (mListener != null) {
                mListener.seeAll();
            }
        });
    }

    private void handleNoData(BaseWrappedViewHolder helper, CommentBean item) {
        // The first-comment button is only shown and wired while the post is unlocked. For comment
        // lists its caption and the empty message are replaced; answer lists keep the layout's
        // texts.
        if (lock == 0) {
            helper.setVisible(R.id.tv_rob_sofa, true);
            helper.setOnClickListener(R.id.tv_rob_sofa, v -> {
                if (mListener != null) {
                    mListener.comment(item, helper.getAdapterPosition());
                }
            });
            if (item.comment) {
                helper.setText(R.id.tv_rob_sofa, helper.getContext().getString(R.string.comment_something));

                helper.setText(R.id.tv_empty_empty_retry, helper.getContext().getString(R.string.comment_no_data));
            }
        } else {
            helper.setVisible(R.id.tv_rob_sofa, false);
        }
    }

    private void handleComment(BaseWrappedViewHolder helper, CommentBean item) {
        handleCommonHead(helper, item);

        // Time and IP address are joined with no separator, so any spacing must come from the
        // values themselves.
        helper.setText(R.id.tv_update_time, item.getTime() + item.getIpAddress());

        // A comment row has three looks: `expand` shows both divider lines and the "see more"
        // link, `end` shows only the lower line, and any other row shows only the upper line.
        if (item.expand) {
            helper.setVisible(R.id.v_line_1, true)
                    .setVisible(R.id.v_line_2, true);
            View seeMore = helper.getView(R.id.tv_see_all);
            seeMore.setVisibility(View.VISIBLE);
            seeMore.setOnClickListener(v -> {

                // Ignores rapid repeat taps so one expand request is not sent twice.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }

                if (mListener != null) {
                    mListener.expandMore(helper.getAdapterPosition(),item);
                }
            });
        } else if (item.end) {
            helper.setVisible(R.id.v_line_1, false)
                    .setVisible(R.id.v_line_2, true)
                    .setVisible(R.id.tv_see_all, false);
        } else {
            helper.setVisible(R.id.v_line_1, true)
                    .setVisible(R.id.v_line_2, false)
                    .setVisible(R.id.tv_see_all, false);
        }

        helper.setOnClickListener(R.id.iv_more, v -> {
            handleOperate(helper, item);
        });
        helper.setOnClickListener(R.id.tv_comment, v -> {
            if (!isDisableComment(helper)) {
                if (mListener != null) {
                    mListener.comment(item, helper.getAdapterPosition());
                }
            }
        });
        ALabelTextView text = helper.getView(R.id.tv_text);
        // Only `forbidden == 0` shows the real message; any other value replaces it with the
        // hidden-content notice, which may carry an appeal link.
        if (item.forbidden == 0) {
            text.setTextColor(helper.getContext().getResources().getColor(R.color.theme_text_black));
            if (TextUtils.isEmpty(item.message)) {
                text.setText("");
            } else {
                text.setText(item.getMessageHtml());
            }
        } else {
            handleContentHide(false, item.isSelfAnswer, text, COMMENT_TYPE, item.getId(), helper);
        }


    }

    /**
     * 头部公共部分
     */
    private void handleCommonHead(BaseWrappedViewHolder helper, CommentBean item) {
        // The avatar request is signed with `StateVariate.mSignatureDate`, so Glide's cache entry
        // changes whenever that value changes. Without a URL, a default head is chosen by the
        // anonymous flag.
        if (!TextUtils.isEmpty(item.getAvatarUrl())) {
            Glide.with(helper.getContext())
                    .load(item.getAvatarUrl())
                    .apply(new RequestOptions().signature(new ObjectKey(StateVariate.mSignatureDate)))
                    .into((ImageView) helper.getView(R.id.iv_head));
        } else {
            helper.setImageResource(R.id.iv_head, item.getAnonymous() == 0 ? R.drawable
                    .ic_head_man_50 : R.drawable.ic_anonymous_50);
        }
        // Named users get a medal, a verified mark and clicks to their profile. Anonymous users
        // get none of these, and their name and head only show a warning toast.
        if (item.anonymous == 0) {
            if (item.getUserInfo() != null && item.getUserInfo().needShowMedal()) {
                helper.setVisible(R.id.iv_medal, true);
                Glide.with(helper.getContext()).load(item.getUserInfo().getMedalUrl()).into((ImageView) helper.getView(
                        R.id.iv_medal));
            } else {
                helper.setVisible(R.id.iv_medal, false);
            }

            helper.setVisible(R.id.iv_verify, !TextUtils.isEmpty(item.getVerified()));
            helper.setOnClickListener(R.id.tv_name, v -> IntentUtil.gotoPersonCenter(helper.getContext(), item
                    .getUid()));
            helper.setOnClickListener(R.id.iv_head, v -> IntentUtil.gotoPersonCenter(helper.getContext(), item
                    .getUid()));
        } else {
            helper.setVisible(R.id.iv_medal, false);
            helper.setVisible(R.id.iv_verify, false);
            helper.setOnClickListener(R.id.tv_name, v -> handleAnonymousClick(helper.getContext()));
            helper.setOnClickListener(R.id.iv_head, v -> handleAnonymousClick(helper.getContext()));

        }

        // A uid of -1 shows the cancelled-user label instead of any name.
        if (item.uid == -1) {
            helper.setText(R.id.tv_name, helper.getContext().getString(R.string.user_cancel));
        } else {
            handleAuthor(item.uid, item.userName, helper);
        }

        handleForbiddenBbs(item.forbiddenBbs, helper.getView(R.id.tv_user_forbidden));
    }

    /**
     * 是否没有评论权限
     */
    private boolean isDisableComment(BaseWrappedViewHolder helper) {
        // The lock check comes first and shows its own toast. Only an unlocked post defers to
        // `UserManager` for the user's own comment restriction.
        if (lock != 0) {
            ToastUtils.showWarnToast(helper.getContext().getString(R.string.post_locked_tip_1));
            return true;
        }

        return UserManager.getInstance().isDisableComment(helper.getContext());
    }

    protected void handleEnd(BaseWrappedViewHolder helper, CommentBean item) {
        // Closing row of a split answer: the rest of the text, an optional picture, then the vote,
        // comment and time footer that `handleWhole` also draws.
        handleShowText(helper, item);
        if (!TextUtils.isEmpty(item.getImg())) {
            ImageView image = helper.getView(R.id.iv_img);
            showPic(helper, image, item);
        } else {
            helper.setVisible(R.id.iv_img, false);
        }

        TextView votes = helper.getView(R.id.tv_thumbs_count);
        // A zero count shows empty text rather than "0"; the selected state marks whether the
        // current user already agreed.
        if (item.getAgreeCount() == 0) {
            votes.setText("");
        } else {
            votes.setText(Integer.toString(item.getAgreeCount()));
        }

        votes.setSelected(item.isAgree == 1);

        votes.setOnClickListener(v -> {
           if (mListener!=null){
               mListener.vote(item);
           }

            // Stored after the listener call so `handleThumbs` can apply the server result to this
            // bean and row later.
            mCommentBean = item;
            mPosition = helper.getAdapterPosition();
        });

        helper.setOnClickListener(R.id.tv_comment, v -> {
            if (!isDisableComment(helper)) {
                if (mListener != null) {
                    mListener.comment(item, helper.getAdapterPosition());
                }
            }
        });

        helper.setText(R.id.tv_update_time, item.getTime() + item.getIpAddress());
    }


    private void handleAnswer(BaseWrappedViewHolder helper, CommentBean item) {
        // Middle row of a split answer: only picture and text, with no header or actions.
        if (!TextUtils.isEmpty(item.getImg())) {
            ImageView image = helper.getView(R.id.iv_img);
            showPic(helper, image, item);
        } else {
            helper.setVisible(R.id.iv_img, false);
        }

        handleShowText(helper, item);

    }

    protected void handleHead(BaseWrappedViewHolder helper, CommentBean item) {
        // Draws the answer header, an optional picture, and the text or hidden notice. It is also
        // the top part of `handleWhole`.
        handleCommonHead(helper, item);

        if (!TextUtils.isEmpty(item.getImg())) {
            ImageView image = helper.getView(R.id.iv_img);
            showPic(helper, image, item);
        } else {
            helper.setVisible(R.id.iv_img, false);
        }

        // Both case views are hidden first so a recycled holder never keeps a case view from
        // another item.
        helper.setVisible(R.id.v_report_case, false)
                .setVisible(R.id.v_ancestry_case, false);
        if (item.forbidden == 0) {
            helper.setTextColor(R.id.tv_text, helper.getContext().getResources().getColor(R.color.theme_text_black));
            handleShowText(helper, item);
            if (!TextUtils.isEmpty(item.getGeneData())) {
                Type type = new TypeToken<GeneDataBean>() {
                }.getType();
                Gson gson = new Gson();
                GeneDataBean geneData = null;
                // Malformed gene data leaves `geneData` null, so neither case view is shown.
                try {
                    geneData = gson.fromJson(item.getGeneData(), type);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (geneData != null && !TextUtils.isEmpty(geneData.getCaseId())) {
                    // A case id of exactly "ANCESTRY" picks the ancestry view; any other non-empty
                    // id picks the report case view.
                    if (TextUtils.equals("ANCESTRY", geneData.getCaseId())) {
                        AncestryPortView ancestryPortView = helper.getView(R.id.v_ancestry_case);
                        ancestryPortView.setVisibility(View.VISIBLE);
                        ancestryPortView.handleData(geneData);
                    } else {
                        ReportCaseView caseView = helper.getView(R.id.v_report_case);
                        caseView.setVisibility(View.VISIBLE);
                        caseView.setData(geneData);
                    }
                }
            } else {
                helper.setVisible(R.id.v_report_case, false)
                        .setVisible(R.id.v_ancestry_case, false);
            }
        } else {
            helper.setVisible(R.id.tv_text, true);
            // Answers appeal with their answer id and the answer type, while `handleComment`
            // passes the comment id and the comment type.
            handleContentHide(true, item.isSelfAnswer, helper.getView(R.id.tv_text), ANSWER_TYPE,
                    item.getAnswerId(), helper);
        }

        helper.setOnClickListener(R.id.iv_more, v -> {
            handleOperate(helper, item);
        });

    }

    protected void handleWhole(BaseWrappedViewHolder helper, CommentBean item) {
        // A single-row answer: the full header from `handleHead` plus the same vote, comment and
        // time footer as `handleEnd`.
        handleHead(helper, item);

        TextView votes = helper.getView(R.id.tv_thumbs_count);
        if (item.getAgreeCount() == 0) {
            votes.setText("");
        } else {
            votes.setText(Integer.toString(item.getAgreeCount()));
        }

        votes.setSelected(item.isAgree == 1);

        votes.setOnClickListener(v -> {
            if (mListener!=null){
                mListener.vote(item);
            }

            mCommentBean = item;
            mPosition = helper.getAdapterPosition();
        });

        helper.setOnClickListener(R.id.tv_comment, v -> {
            if (!isDisableComment(helper)) {
                if (mListener != null) {
                    mListener.comment(item, helper.getAdapterPosition());
                }
            }
        });


        helper.setText(R.id.tv_update_time, item.getTime() + item.getIpAddress());
    }

    private void handleShowText(BaseWrappedViewHolder helper, CommentBean item) {
        // Cleans `item.message` in place, so the bean keeps the cleaned text for later binds.
        // After `trimALabel`, a leading "</a>" (4 chars) is cut, newlines at both ends are trimmed
        // and whitespace is trimmed. For example, "</a>\nHi\n" ends as "Hi".
        if (TextUtils.isEmpty(item.message) || TextUtils.equals("</a>", item.message)) {
            helper.setVisible(R.id.tv_text, false);
        } else {
            item.message = StringUtil.trimALabel(item.message);

            if (item.message.startsWith("</a>")) {
                item.message = item.message.substring(4);
            }

            item.message = StringUtil.trimFirstAndLastChar(item.message, '\n');

            item.message = item.message.trim();

            // Text that was only tags and whitespace ends up empty here, and the row then hides
            // the text view instead of showing blank space.
            if (TextUtils.isEmpty(item.message)) {
                helper.setVisible(R.id.tv_text, false);
                return;
            }
            ALabelTextView textView = helper.getView(R.id.tv_text);
            textView.setText(item.getMessageHtml());
            textView.setVisibility(View.VISIBLE);

        }
    }


    private void showPic(BaseWrappedViewHolder helper, ImageView image, CommentBean item) {
        image.setVisibility(View.VISIBLE);
        // Scales down to fit the width first, then the height, keeping the aspect ratio. For
        // example, 2000x1000 with a max width of 864 gives scale 0.432 and a size of 864x432. The
        // compound `*=` truncates the height back to an int.
        if (item.width > imgMaxWidth) {
            float scale = imgMaxWidth * 1.0f / item.width;
            item.width = imgMaxWidth;
            item.height *= scale;
        }

        if (item.height > imgMaxHeight && imgMaxHeight != 0) {
            float scale = imgMaxHeight * 1.0f / item.height;
            item.height = imgMaxHeight;
            item.width *= scale;
        }

        // A missing size falls back to a 100dp square on either side. Because the scaled size is
        // written back into the bean, rebinding does not rescale.
        if (item.width == 0) {
            item.width = DensityUtil.dip2px(helper.getContext(), 100);
        }
        if (item.height == 0) {
            item.height = DensityUtil.dip2px(helper.getContext(), 100);
        }

        // The placeholder is a rectangle of the final size, so the row keeps its height while the
        // image loads.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(colorResId);
        gradientDrawable.setSize(item.width, item.height);
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);


        Glide.with(helper.getContext())
                .load(item.getResizeImageUrl())
                .apply(new RequestOptions().placeholder(gradientDrawable).override(item.width, item.height)
                        .centerInside())
                .into(image);

        image.setOnClickListener(v -> {
            seekerPic(helper, item);
        });

    }

    private void seekerPic(BaseWrappedViewHolder helper, CommentBean item) {
        // No image list means the viewer does not open. The start index comes from `indexOf`,
        // which is -1 when `img` is not in `imgUrls`.
        if (AppUtil.isCollectionEmpty(item.imgUrls)) {
            return;
        }
        PicSeekerDialog dialog = PicSeekerDialog.newInstanceWithGpuFlags(item.getResizeUrls(), item.imgUrls,
                item.imgSize, item.imgUrls.indexOf(item.img));
        // Requires the row's context to be an `AppCompatActivity`; any other context makes this
        // cast fail.
        dialog.show(((AppCompatActivity) helper.getContext()).getSupportFragmentManager(), "dialog");
    }

    private void handleAnonymousClick(Context context) {
        ToastUtils.showWarnToast(context.getString(R.string.anonymous_click_tip));
    }

    /**
     * 操作弹窗
     */
    private void handleOperate(BaseWrappedViewHolder helper, CommentBean item) {
        // Signed-out users get a prompt to log in. Signed-in users get a one-item menu: delete for
        // their own item (`isSelfAnswer == 1`), otherwise report.
        if (!UserManager.getInstance().isLogin()) {
            StandardDialog standardDialog = new StandardDialog(helper.getContext());
            standardDialog.setMessage(helper.getContext().getString(R.string.no_login_alert_msg_1))
                    .setConfirmMessage(helper.getContext().getString(R.string.goto_login))
                    .setConfirmClickListener(v -> {
                        IntentUtil.gotoLogin(helper.getContext());
                        standardDialog.dismiss();
                    })
                    .show();
        } else {
            BottomMenuDialog bottomMenuDialog = new BottomMenuDialog(helper.getContext());
            String[] strings = {helper.getContext().getString(item.isSelfAnswer == 1 ? R.string.share_delete : R.string
                    .share_report)};
            View.OnClickListener[] listeners = {v -> {
                if (bottomMenuDialog != null) {
                    bottomMenuDialog.dismiss();
                }

                if (item.isSelfAnswer == 1) {
                    removeAnswer(helper, item);
                } else {
                    //选择举报原因
                    selectReportReason(helper.getContext(), item);
                }

            }};
            bottomMenuDialog.setTitle(helper.getContext().getString(R.string.select_operate));
            bottomMenuDialog.setMenu(strings, listeners);
            bottomMenuDialog.show();
        }
    }

    private void removeAnswer(BaseWrappedViewHolder helper, CommentBean item) {
        StandardDialog standardDialog = new StandardDialog(helper.getContext());
        // The confirmation text follows the row type: comment rows use the delete-comment tip, and
        // every other type uses the delete-answer tip.
        standardDialog.setMessage(helper.getContext().getString(item.getItemViewType() == CommentBean.TYPE_COMMENT ? R
                .string.delete_comment_tip : R.string.delete_answer_tip));
        standardDialog.setOnDialogBtnClickListener(new StandardDialog.OnDialogBtnClickListener() {
            @Override
            public void onCancel() {
                if (standardDialog != null) {
                    standardDialog.dismiss();
                }
            }

            @Override
            public void onConfirm() {
                if (standardDialog != null) {
                    standardDialog.dismiss();
                }

                if (mListener != null) {
                    // The position is read when confirm is tapped, not when the dialog opened, so
                    // it reflects any list changes made meanwhile.
                    mListener.delete(item, helper.getAdapterPosition());
                }
            }
        });
        standardDialog.show();
    }


    /**
     * 处理作者身份
     */
    private void handleAuthor(int uid, String name, BaseWrappedViewHolder helper) {
        // An empty name blanks the label. Without any author info the name is shown plain.
        // Otherwise a uid match, or a name match when `authorUid` is 0, appends the author label;
        // for example, `authorUid` 42 and item uid 42 named "Ann" shows "Ann" plus that label.
        if (TextUtils.isEmpty(name)) {
            helper.setText(R.id.tv_name, "");
            return;
        }

        if (authorUid == 0 && TextUtils.isEmpty(authorName)) {
            helper.setText(R.id.tv_name, name);
            return;
        }

        String author = name + helper.getContext().getString(R.string.author);

        if (authorUid != 0) {
            helper.setText(R.id.tv_name, authorUid == uid ? author : name);
        } else {
            helper.setText(R.id.tv_name, TextUtils.equals(name, authorName) ? author : name);
        }
    }

    /**
     * 处理 用户中心的禁止访问
     */
    private void handleForbiddenBbs(int forbiddenBbs, View forbiddenLabel) {
        // Any non-zero `forbiddenBbs` shows the label; zero removes it with GONE, so it takes no
        // space.
        if (forbiddenBbs == 0) {
            forbiddenLabel.setVisibility(View.GONE);
        } else {
            forbiddenLabel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 处理内容隐藏
     */
    private void handleContentHide(boolean isAnswer, int isSelfAnswer, TextView view, String itemType, String id,
                                   BaseWrappedViewHolder helper) {
        // When `isSelfAnswer` is 0, only a plain notice is shown. When it is non-zero, the author
        // sees a notice whose last `appealKey.length()` characters are a tappable appeal link. For
        // example, a 20-char notice with a 2-char appeal word gets a span over characters 18 to
        // 20, which assumes the notice text ends with that word.
        view.setTextColor(helper.getContext().getResources().getColor(R.color.theme_grey_1));
        if (isSelfAnswer == 0) {
            view.setText(helper.getContext().getString(
                    isAnswer ? R.string.answer_hide_guest : R.string.comment_hide_guest));
        } else {
            SpannableString spannableString = new SpannableString(helper.getContext().getString(
                    isAnswer ? R.string.answer_hide_main : R.string.comment_hide_main));
            int length = spannableString.length();
            TextClickSpan textClickSpan = new TextClickSpan() {
                @Override
                public void onClick(View widget) {

                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return;
                    }
                    IntentUtil.gotoAppealActivity(helper.getContext(), id, itemType);
                }
            };
            spannableString.setSpan(textClickSpan, length - appealKey.length(), length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setText(spannableString);
            // `LinkMovementMethod` is what routes taps to the span; without it `onClick` would
            // never fire.
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }


    /**
     * 给赞投票后 如果成功改变本地数据状态 更新页面
     */
    public void handleThumbs(int type) { //是否成功
        // A type of 1 is success and toggles the stored bean's agree state and count, for example
        // from 5 and not-agreed to 6 and agreed, then refreshes the stored row. Any other value
        // only shows the failure toast.
        if (type == 1 && mCommentBean != null) {
            if (mCommentBean.isAgree == 1) {
                mCommentBean.agreeCount--;
                mCommentBean.isAgree = 0;
            } else {
                mCommentBean.agreeCount++;
                mCommentBean.isAgree = 1;
            }

            notifyItemChanged(mPosition);
            // Only the position is reset; the bean reference stays until the next vote tap
            // replaces it.
            mPosition = 0;
        } else {
            ToastUtils.showWarnToast(BaseApplication.getInstance().getString(R.string.fail));
        }
    }

    private void selectReportReason(Context context, CommentBean item) {
        BottomMenuDialog bottomMenuDialog = new BottomMenuDialog(context);
        // One menu entry and one listener per reason in the resource array; the chosen reason's
        // text is sent as the report content.
        String[] result = context.getResources().getStringArray(R.array.report_reason);
        View.OnClickListener[] listeners = new View.OnClickListener[result.length];
        for (int i = 0; i < result.length; i++) {
            // Copies the loop index into an effectively final local so each lambda keeps its own
            // reason.
            int position = i;
            listeners[i] = v -> {
                if (mListener != null) {
                    // Comment rows report their `id` with the comment type; every other row type
                    // reports its `answerId` with the answer type.
                    String type = item.getItemViewType() == CommentBean.TYPE_COMMENT ? COMMENT_TYPE : ANSWER_TYPE;
                    String content = item.getItemViewType() == CommentBean.TYPE_COMMENT ? item.id : item.answerId;
                    mListener.report("report", type, content, result[position]);
                }

                if (bottomMenuDialog != null) {
                    bottomMenuDialog.dismiss();
                }
            };
        }
        bottomMenuDialog.setTitle(context.getString(R.string.seletc_report_reason));
        bottomMenuDialog.setMenu(result, listeners);
        bottomMenuDialog.show();
    }

    public void setLock(int lock) {
        this.lock = lock;
    }

    public void setCommentClickListener(OnCommentClickListener listener) {
        mListener = listener;
    }

    /**
     * Read at bind time by `handleAuthor`, so rows bound before this call keep their old labels
     * until rebound.
     */
    public void setAuthorUidAndName(int authorUid, String authorName) {
        this.authorUid = authorUid;
        this.authorName = authorName;
    }

    /**
     * Filtering runs only when `isGoogleChannel` is true, the stored "shield_user" string is
     * non-empty and the batch is not empty; otherwise the batch is passed on unchanged. For
     * example, with a stored value of "12,34,", uid 34 matches ",34," and is dropped, while uid 3
     * is kept.
     */
    @Override
    public void addData(List<CommentBean> data) {
        if (AppUtil.isGoogleChannel()) {
            String userData = (String) SharedPreferencesUtil.getParam(BaseApplication.getInstance(), "shield_user", "");

            if (!TextUtils.isEmpty(userData) && !AppUtil.isCollectionEmpty(data)) {
                List<CommentBean> newData = new ArrayList<>();

                for (CommentBean commentBean : data) {
                    if (commentBean.getUserInfo() != null) {
                        // A bean is dropped when its user's uid is a whole entry of the stored
                        // "uid," list. Beans without user info are always kept.
                        if (!("," + userData).contains("," + commentBean.getUserInfo().getUid() + ",")) {
                            newData.add(commentBean);
                        }
                    } else {
                        newData.add(commentBean);
                    }

                }
                super.addData(newData);
                return;
            }
        }
        super.addData(data);
    }

    /**
     * 评论点击回调
     */
    public interface OnCommentClickListener {
        /**
         * Called on every tap of the vote count; the adapter changes no counts itself until
         * `handleThumbs` is called with the result.
         */
        void vote(CommentBean answerBean);

        /**
         * Receives the item and its current adapter position after the user confirms deletion in
         * the dialog.
         */
        void delete(CommentBean commentBean, int position);

        void comment(CommentBean commentBean, int position);

        void expandMore(int position, CommentBean commentBean);

        /**
         * 帖子详情见到所有
         */
        void seeAll();

        //举报
        void report(String type, String targetType, String targetId, String reportContent);

    }

}
