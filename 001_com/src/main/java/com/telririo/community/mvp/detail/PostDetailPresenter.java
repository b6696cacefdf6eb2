/*
 * Runs the post detail screen's network work: it loads the question, likes or removes the post,
 * appends gene data, lists genome users and loads pages of nested comments. Each request runs on
 * the io scheduler and is delivered on the Android main thread. Results reach the view's single
 * updateData entry point, so the view tells them apart by bean type, and remove responses also
 * carry CODE_REMOVE_POST. Most failures show the shared load_error string through showError.
 * Posting a reply first shows a captcha; its callback builds SaveAnswerParams and hands them to
 * the inherited addComment. handleMoreComments reads and resets mMorePageIndex to number the
 * nested comment rows it builds.
 */
package com.telririo.community.mvp.detail;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.GenomesBean;
import com.telririo.commonlibrary.bean.ReportResultBean;
import com.telririo.commonlibrary.bean.UserInfoBean;
import com.telririo.commonlibrary.mvp.comment.CommentBasePresenter;
import com.telririo.commonlibrary.mvp.comment.bean.CommentBean;
import com.telririo.commonlibrary.mvp.comment.bean.CommentResBean;
import com.telririo.commonlibrary.mvp.comment.bean.CommentsBean;
import com.telririo.commonlibrary.mvp.comment.bean.InnerCommentBean;
import com.telririo.commonlibrary.mvp.comment.bean.InnerCommentListBean;
import com.telririo.commonlibrary.mvp.comment.bean.SaveAnswerParams;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.ViewUtil;
import com.telririo.community.CommunityApplication;
import com.telririo.community.api.DiscussApi;
import com.telririo.community.api.PostApible;
import com.telririo.community.bean.PostDetailBean;
import com.telririo.community.bean.ThumbsBean;
import com.telririo.community.dagger.CommunityModel;
import com.telririo.community.util.CommunityUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PostDetailPresenter extends CommentBasePresenter {
    /**
     * Stamped onto remove-post responses so the view can tell a removal result from other
     * CommonBean responses arriving at the same updateData.
     */
    public static final int CODE_REMOVE_POST = 8;
    /**
     * Page counter behind nested comment numbering: handleMoreComments reads it as pageIndex minus
     * one and sets it to 0 on a refresh that returns comments.
     */
    public int mMorePageIndex;

    public PostDetailPresenter(IView<BaseBean> iView, CommunityModel bizModel) {
        super(iView, bizModel);
    }

    public void getQuestionDetail(String questionId) {
        if (mIView == null) return;
        mBaseModel.getRepositoryManager()
                .getApi(PostApible.class)
                .getQuestionDetail(questionId)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PostDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PostDetailBean baseBean) {
                        if (mIView == null) return;
                        // A response whose rsm is null is treated as a server-side failure, and
                        // its err text is shown instead of the generic load error.
                        if (baseBean.getRsm() == null) {
                            mIView.showError(baseBean.getErr(), null);
                            return;
                        }
                        mIView.updateData(baseBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView == null) return;
                        // Transport or parsing failures show the localized load_error string, not
                        // the exception message.
                        mIView.showError(BaseApplication.getInstance()
                                .getString(com.telririo.commonlibrary.R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getComments(String questionId, int pageIndex) {
        // Delegates to the inherited five-argument overload with all three flags false.
        getComments(questionId, pageIndex, false, false, false);
    }

    public void thumbsPost(String questionId) {
        // Loading is shown before the request and hidden in both onNext and onError, so the
        // indicator is cleared on either outcome.
        mIView.showLoading("");
        JsonObject params = new JsonObject();
        params.addProperty("question_id", questionId);
        mBaseModel.getRepositoryManager()
                .getApi(PostApible.class)
                .thumbsPost(params)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ThumbsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ThumbsBean baseBean) {
                        mIView.hideLoading();
                        // The ThumbsBean is forwarded without checking rsm; the view has to handle
                        // an empty result.
                        mIView.updateData(baseBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIView.hideLoading();
                        mIView.showError(BaseApplication.getInstance()
                                .getString(com.telririo.commonlibrary.R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void removePost(String questionId) {
        mIView.showLoading("");
        JsonObject params = new JsonObject();
        params.addProperty("question_id", questionId);
        mBaseModel.getRepositoryManager()
                .getApi(PostApible.class)
                .removePost(params)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean baseBean) {
                        mIView.hideLoading();
                        // When rsm is null the bean still reaches updateData, but without the
                        // remove request code.
                        if (baseBean.getRsm() != null) {
                            baseBean.getRsm().setRequestCode(CODE_REMOVE_POST);
                        }
                        mIView.updateData(baseBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIView.hideLoading();
                        mIView.showError(BaseApplication.getInstance()
                                .getString(com.telririo.commonlibrary.R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 追加基因
     */
    public void appendGeneData(String questionId) {
        if (mIView == null) return;
        mBaseModel.getRepositoryManager()
                .getApi(DiscussApi.class)
                .appendGeneData(questionId)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReportResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Only this chain registers its disposable with addDispose, on top of the
                        // bindLife lifecycle binding.
                        addDispose(d);
                    }

                    @Override
                    public void onNext(ReportResultBean baseBean) {
                        if (mIView == null) return;
                        // Responses without rsm are dropped silently, and errors below are only
                        // logged, so the view gets no feedback when this append fails.
                        if (baseBean.getRsm() == null) return;
                        mIView.updateData(baseBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 弹出验证码 回复问题
     */
    public void initCaptcha(Activity activity, String questionId, String answerContent) {
        // The activity must be a BaseActivity or the cast throws. The reply is sent only once the
        // captcha callback supplies its ticket and random string.
        ViewUtil.showCaptcha((BaseActivity) activity, (validateTicket, validateRandStr) -> {
            addComment(getParams(questionId, answerContent, validateTicket, validateRandStr));
        });
    }

    private SaveAnswerParams getParams(String questionId, String answerContent, String validateTicket, String validateRandStr) {
        SaveAnswerParams params = new SaveAnswerParams();
        params.setQuestionId(questionId);
        // autoFocus is always 1, and the attach access key comes from CommunityUtil, not from the
        // caller.
        params.setAutoFocus(1);
        params.setAttachAccessKey(CommunityUtil.getAttachAccessKey());
        params.setAnswerContent(answerContent);
        params.setValidateTicket(validateTicket);
        params.setValidateRandStr(validateRandStr);
        return params;
    }

    /**
     * 获取问题已追加基因的用户
     */
    public void getGenomes(String questionId) {
        if (mIView == null) return;
        // Loading is shown with a null message and hidden on both success and failure. A failure
        // is also logged before the generic error is shown.
        mIView.showLoading(null);
        mBaseModel.getRepositoryManager()
                .getApi(PostApible.class)
                .getGenomes(questionId)
                .compose(mIView.bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GenomesBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GenomesBean baseBean) {
                        if (mIView == null) return;
                        mIView.hideLoading();
                        mIView.updateData(baseBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(e.getMessage());
                        if (mIView == null) return;
                        mIView.hideLoading();
                        mIView.showError(BaseApplication.getInstance()
                                .getString(com.telririo.commonlibrary.R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests offset/pageSize comments in "desc" order from the component's repository manager.
     * Failures are reported to the view through showError.
     */
    public void getMoreComments(String id, int offset, int pageSize, boolean refresh) {
        // Uses the application component's repository manager, not mBaseModel, and has no view
        // null check before bindLife is composed.
        CommunityApplication.getComponent().getManager().getApi(PostApible.class)
                .getAnswerItem(id, offset, pageSize, "desc")
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InnerCommentListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(InnerCommentListBean innerCommentListBean) {
                        if (mIView == null) return;
                        // A response without rsm is ignored, so no result reaches the view for it.
                        if (innerCommentListBean.getRsm() == null) return;
                        // The refresh flag is passed through so the converted result tells the
                        // view whether to replace or append the nested rows.
                        mIView.updateData(handleMoreComments(innerCommentListBean.getRsm(), refresh));
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView == null) return;
                        mIView.showError(BaseApplication.getInstance()
                                .getString(com.telririo.commonlibrary.R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Turns a page of nested comments into a CommentResBean of TYPE_COMMENT rows flagged
     * innerComment, with errno set to 1 in both branches. An empty or null list still produces a
     * result with null answers, so the view gets a callback.
     */
    private CommentResBean handleMoreComments(InnerCommentListBean.RsmBean rsmBean, boolean refresh) {
        List<InnerCommentBean> comment = rsmBean.getComment();
        if (AppUtil.isCollectionEmpty(comment)) {
            // 空用于隐藏loading
            CommentResBean commentResBean = new CommentResBean();
            commentResBean.innerComment = true;
            commentResBean.innerCommentRefresh = refresh;
            commentResBean.setAnswers(null);
            commentResBean.errno = 1;
            return commentResBean;
        }
        // The counter is reset only when the page has comments, so an empty refresh keeps the
        // previous page numbering.
        if (refresh) {
            mMorePageIndex = 0;
        }
        CommentsBean answerInfo = rsmBean.getAnswerInfo();
        int count = 0;
        ArrayList<CommentBean> commentBeans = new ArrayList<>();
        for (InnerCommentBean innerCommentBean : comment) {
            CommentBean commentBean = new CommentBean();
            commentBean.setType(CommentBean.TYPE_COMMENT);
            commentBean.message = innerCommentBean.getMessage();
            commentBean.time = innerCommentBean.getTime();
            commentBean.setIpAddress(innerCommentBean.getIpAddress());
            commentBean.isSelfAnswer = innerCommentBean.getIsSelfComment();
            commentBean.id = innerCommentBean.getId();
            commentBean.forbidden = innerCommentBean.getForbidden();
            commentBean.anonymous = innerCommentBean.getAnonymous();
            // answerInfo is read for every comment, so a non-empty comment list needs answer info
            // present or this throws a NullPointerException.
            commentBean.answerId = answerInfo.getAnswerId();

            UserInfoBean userInfo = innerCommentBean.getUserInfo();
            // Without user info the row keeps its default user fields: no avatar, name or uid.
            if (userInfo != null) {
                commentBean.userInfo = userInfo;
                commentBean.verified = userInfo.getVerified();
                commentBean.avatarUrl = userInfo.getAvatarUrl();
                commentBean.userName = userInfo.getUserName();
                commentBean.uid = userInfo.getUid();
                commentBean.forbiddenBbs = userInfo.getForbiddenBbs();
            }
            // Example: with mMorePageIndex 0, pageIndex is 1 and three comments get innerIndex 0,
            // 1, 2. With mMorePageIndex 1 they get 3, 4, 5. The factor is fixed at 3 and ignores
            // the pageSize passed to getMoreComments.
            commentBean.pageIndex = mMorePageIndex + 1;
            commentBean.innerIndex = (commentBean.pageIndex - 1) * 3 + count;
            commentBeans.add(commentBean);
            count++;
        }
        CommentResBean commentResBean = new CommentResBean();
        commentResBean.innerComment = true;
        commentResBean.innerCommentRefresh = refresh;
        // count is the server's total comment count, not the size of this page.
        commentResBean.count = rsmBean.getCommentCount();
        commentResBean.setAnswers(commentBeans);
        commentResBean.errno = 1;
        return commentResBean;
    }
}
