/*
 * Presents threaded answers and comments for articles, cases and questions, and sends the actions
 * taken on them, through the CommentApible service from mBaseModel's repository manager. Each
 * request is built from its arguments as a map, a JsonObject or SaveAnswerParams. It is subscribed
 * on the io scheduler and observed on the Android main thread, and every outcome reaches the view
 * through mIView's updateData, showEmptyView or showError. Answer pages are flattened by the
 * static handleQuestionData and handleAnswer into CommentBean display rows: each answer becomes
 * head, picture, end or whole rows, followed by its comment rows. Write actions tag the returned
 * rsm with a CODE_ constant so one updateData can tell which action finished, and posting an
 * answer goes through initCaptcha, whose callback builds the params and calls addComment.
 */
package com.telririo.commonlibrary.mvp.comment;

import android.app.Activity;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.gson.JsonObject;
import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.AttachsBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.FocusPostBean;
import com.telririo.commonlibrary.bean.MetaDataBean;
import com.telririo.commonlibrary.bean.UserInfoBean;
import com.telririo.commonlibrary.mvp.comment.bean.CommentBean;
import com.telririo.commonlibrary.mvp.comment.bean.CommentListBean;
import com.telririo.commonlibrary.mvp.comment.bean.CommentResBean;
import com.telririo.commonlibrary.mvp.comment.bean.CommentsBean;
import com.telririo.commonlibrary.mvp.comment.bean.InnerCommentBean;
import com.telririo.commonlibrary.mvp.comment.bean.InnerCommentListBean;
import com.telririo.commonlibrary.mvp.comment.bean.SaveAnswerParams;
import com.telririo.commonlibrary.mvp.model.BaseModel;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.ViewUtil;
import com.telririo.commonlibrary.utils.calendar.PatternUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

/**
 * The view is typed on BaseBean, so answer pages, inner comment pages, CommonBean write results
 * and FocusPostBean all arrive at the same updateData, and the view must tell them apart by class
 * or by the request code set on the response.
 */
public class CommentBasePresenter extends BasePresenter<IView<BaseBean>, BaseModel> {
  /**
   * Page size for answers in getAnswerList. A page with fewer rows than this marks the list as
   * ended: 7 answers returned means no next page, while exactly 10 leaves end unset so the caller
   * may ask for page + 1.
   */
  public static final int ANSWER_PAGE_SIZE = 10; //每一页回答的数量
  /**
   * Sent as page_size when loading inner comments for one answer. handleData and
   * handleQuestionData also use it as the threshold above which an answer's last row gets an
   * expand marker instead of an end marker.
   */
  public static final int COMMENT_PAGE_SIZE = 3;//每一页也回复的数量
  //requestCode
  public static final int CODE_THUMBS_ANSWER = 1;//点赞或踩
  public static final int CODE_REPORT = 2;//举报
  public static final int CODE_REMOVE_ANSWER = 3;//移除自己的回答
  public static final int CODE_REMOVE_COMMENT = 4;//移除自己的评论
  public static final int CODE_ANSWER = 5;//提交回答
  public static final int CODE_COMMENT = 6;//评论
  public static final int CODE_APPEAL = 7;//申诉


  /**
   * reportType values for saveReport. Only an exact match of REPORT_TYPE yields CODE_REPORT; any
   * other string, not only APPEAL_TYPE, yields CODE_APPEAL.
   */
  public static final String REPORT_TYPE = "report";
  public static final String APPEAL_TYPE = "appeal";


  public CommentBasePresenter(IView<BaseBean> view, BaseModel model) {
    super(view, model);
  }

  /**
   * 获取回答集合
   *
   * @param sort sort
   */
  public void getAnswerList(boolean loading, String id, int page, int pageSize, String sort,
      String sortKey, CommentType type) {
    // Returning before showLoading means nothing is shown and nothing is requested when no view is
    // attached.
    if (mIView == null) {
      return;
    }
    if (loading) {
      mIView.showLoading("");
    }
    // Query parameters for getComments. The id goes under a different key depending on type,
    // alongside the bbs_type that names the kind of item.
    Map<String, Object> map = new ArrayMap<>();
    map.put("page", page);
    map.put("page_size", pageSize);
    map.put("sort", sort);
    map.put("sort_key", sortKey);
    // Articles send bbs_type wp_article with wp_article_id, and report and insurance comments both
    // send bbs_type case_comment with caseid. Any other CommentType returns here before a request
    // is made.
    if (type == CommentType.TYPE_COMMENT_ARTICLE) {
      map.put("bbs_type", "wp_article");
      map.put("wp_article_id", id);
    } else if (type == CommentType.TYPE_COMMENT_REPORT
        || type == CommentType.TYPE_COMMENT_INSURANCE) {
      map.put("bbs_type", "case_comment");
      map.put("caseid", id);
    } else {
      return;
    }

    mBaseModel.getRepositoryManager()
        .getApi(CommentApible.class)
        .getComments(map)
        .map(bean -> {
          CommentListBean.RsmBean rsmBean = bean.getRsm();
          CommentResBean result = new CommentResBean();
          result.err = bean.err;
          result.errno = bean.errno;
          if (rsmBean != null) {
            result.count = rsmBean.getAnswerCount();
            result.setQuestionFocus(rsmBean.getQuestionFocus());
            result.setQuestionId(rsmBean.getQuestionId());
            if (rsmBean.getCurrentReportGeneData() != null) {
              // Stores only whether the gene data element is a JSON object, not its contents.
              result.setCurrentReportGeneData(rsmBean.getCurrentReportGeneData().isJsonObject());
            }
            List<CommentsBean> answers = rsmBean.getAnswers();
            // An empty page ends the list without calling handleQuestionData, leaving answers
            // unset on the result.
            if (answers.size() == 0) {
              result.end = true;
              return result;
            } else {
              result.answers = handleQuestionData(answers);
              // A short page ends the list: with page size 10, a page of 4 answers sets end, while
              // a full page leaves end unset so the view can request the next page.
              if (answers.size() < ANSWER_PAGE_SIZE) {
                result.end = true;
                return result;
              }
            }
          }
          return result;
        })
        .subscribeOn(Schedulers.io())
        .compose(mIView.bindLife())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<CommentResBean>() {
          @Override public void onSubscribe(Disposable d) {

          }

          @Override public void onNext(CommentResBean commentResBean) {
            if (mIView == null) {
              return;
            }
            mIView.hideLoading();
            // errno -2 is treated as an empty result and shown through showEmptyView with the
            // server's err text; any other non-success errno goes to showError with that text.
            if (commentResBean.errno == BaseBean.SUCCESS) {
              mIView.updateData(commentResBean);
            } else if (commentResBean.errno == -2) {
              mIView.showEmptyView(commentResBean.err);
            } else {
              mIView.showError(commentResBean.err, null);
            }
          }

          // Covers transport failures and exceptions thrown inside the map step. The server text
          // is not available here, so a fixed load_error string from the application resources is
          // shown.
          @Override public void onError(Throwable e) {
            if (mIView == null) {
              return;
            }
            mIView.showError(BaseApplication.getInstance()
                .getString(com.telririo.commonlibrary.R.string.load_error), null);
          }

          @Override public void onComplete() {

          }
        });
  }

  /**
   * Same pipeline as getAnswerList, but the question id and paging go straight to
   * getCommentsFromQuestion with no bbs_type switch, so every call with a view attached sends a
   * request.
   */
  public void getAnswerListByQuestionId(boolean loading, String questionId, int page, int pageSize,
      String sort, String sortKey) {
    if (mIView == null) {
      return;
    }
    if (loading) {
      mIView.showLoading("");
    }
    mBaseModel.getRepositoryManager()
        .getApi(CommentApible.class)
        .getCommentsFromQuestion(questionId, page, pageSize, sort, sortKey)
        .map(bean -> {
          CommentListBean.RsmBean rsmBean = bean.getRsm();
          CommentResBean result = new CommentResBean();
          result.err = bean.err;
          result.errno = bean.errno;
          if (rsmBean != null) {
            result.count = rsmBean.getAnswerCount();
            result.setQuestionFocus(rsmBean.getQuestionFocus());
            result.setQuestionId(rsmBean.getQuestionId());
            if (rsmBean.getCurrentReportGeneData() != null) {
              result.setCurrentReportGeneData(rsmBean.getCurrentReportGeneData().isJsonObject());
            }
            List<CommentsBean> answers = rsmBean.getAnswers();
            if (answers.size() == 0) {
              result.end = true;
              return result;
            } else {
              result.answers = handleQuestionData(answers);
              // The end test here compares against COMMENT_PAGE_SIZE: with 3, a page of 2 answers
              // sets end, and a page of 3 or more leaves it unset.
              if (answers.size() < COMMENT_PAGE_SIZE) {
                result.end = true;
                return result;
              }
            }
          }
          return result;
        })
        .subscribeOn(Schedulers.io())
        .compose(mIView.bindLife())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<CommentResBean>() {
          @Override public void onSubscribe(Disposable d) {

          }

          @Override public void onNext(CommentResBean commentResBean) {
            if (mIView == null) {
              return;
            }
            mIView.hideLoading();
            if (commentResBean.errno == BaseBean.SUCCESS) {
              mIView.updateData(commentResBean);
            } else if (commentResBean.errno == -2) {
              mIView.showEmptyView(commentResBean.err);
            } else {
              mIView.showError(commentResBean.err, null);
            }
          }

          @Override public void onError(Throwable e) {
            if (mIView == null) {
              return;
            }
            mIView.showError(BaseApplication.getInstance()
                .getString(com.telririo.commonlibrary.R.string.load_error), null);
          }

          @Override public void onComplete() {

          }
        });
  }

  /**
   * 获取评论
   *
   * @param answerId answerId
   * @param page page
   */
  public void getComments(String answerId, int page, boolean fromPush, boolean send,
      boolean refreshInner) {
    if (mIView == null) {
      return;
    }
    mIView.showLoading("");
    // Requests page number page of the answer's inner comments, COMMENT_PAGE_SIZE at a time in
    // "desc" order. There is no map step, so the raw InnerCommentListBean reaches the view.
    mBaseModel.getRepositoryManager()
        .getApi(CommentApible.class)
        .getAnswerComments(answerId, page, COMMENT_PAGE_SIZE, "desc")
        .subscribeOn(Schedulers.io())
        .compose(mIView.bindLife())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<InnerCommentListBean>() {
          @Override public void onSubscribe(Disposable d) {

          }

          @Override public void onNext(InnerCommentListBean innerCommentListBean) {
            if (mIView == null) {
              return;
            }
            // The caller's three flags are copied onto the response before any branch, so
            // updateData can tell whether the page was loaded for a push, after sending a comment,
            // or for an inner refresh.
            innerCommentListBean.fromPush = fromPush;
            innerCommentListBean.addComment = send;
            innerCommentListBean.innerCommentRefresh = refreshInner;
            // Only the success branch calls hideLoading before handing the page to the view.
            if (innerCommentListBean.errno == BaseBean.SUCCESS) {
              mIView.hideLoading();
              mIView.updateData(innerCommentListBean);
            } else if (innerCommentListBean.errno == -2) {
              mIView.showEmptyView(innerCommentListBean.err);
            } else {
              mIView.showError(innerCommentListBean.err, null);
            }
          }

          // On failure the loading indicator is hidden and the generic load_error text is shown.
          @Override public void onError(Throwable e) {
            if (mIView == null) {
              return;
            }
            mIView.hideLoading();
            mIView.showError(BaseApplication.getInstance()
                .getString(com.telririo.commonlibrary.R.string.load_error), null);
          }

          @Override public void onComplete() {

          }
        });
  }

  /**
   * 点赞或踩
   *
   * @param answerId answerId
   * @param value value
   */
  public void thumbsAnswer(String answerId, int value) {
    if (mIView == null) {
      return;
    }
    mIView.showLoading("");
    // Body fields answer_id and value. value is passed through unchecked, so the caller decides
    // which number means a like and which a dislike.
    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("answer_id", answerId);
    jsonObject.addProperty("value", value);
    mBaseModel.getRepositoryManager()
        .getApi(CommentApible.class)
        .thumbsAnswer(jsonObject)
        .subscribeOn(Schedulers.io())
        .compose(mIView.bindLife())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<CommonBean>() {
          @Override public void onSubscribe(Disposable d) {

          }

          // updateData is called whatever errno says; only the request code depends on rsm being
          // present, so the receiver must check errno itself.
          @Override public void onNext(CommonBean commonBean) {
            if (mIView == null) {
              return;
            }
            mIView.hideLoading();
            if (commonBean.getRsm() != null) {
              commonBean.getRsm().setRequestCode(CODE_THUMBS_ANSWER);
            }
            mIView.updateData(commonBean);
          }

          @Override public void onError(Throwable e) {
            if (mIView == null) {
              return;
            }
            mIView.hideLoading();
            mIView.showError(BaseApplication.getInstance()
                .getString(com.telririo.commonlibrary.R.string.load_error), null);
          }

          @Override public void onComplete() {

          }
        });
  }

  /**
   * 举报或申诉
   *
   * @param reportType reportType
   * @param caseId caseId
   */
  public void saveReport(String reportType, String type, String caseId, String value) {
    if (mIView == null) {
      return;
    }
    mIView.showLoading("");
    // Sends report_type, item_type, item_id and reason as given, with caseId becoming item_id and
    // value becoming reason.
    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("report_type", reportType);
    jsonObject.addProperty("item_type", type);
    jsonObject.addProperty("item_id", caseId);
    jsonObject.addProperty("reason", value);
    mBaseModel.getRepositoryManager()
        .getApi(CommentApible.class)
        .saveReport(jsonObject)
        .subscribeOn(Schedulers.io())
        .compose(mIView.bindLife())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<CommonBean>() {
          @Override public void onSubscribe(Disposable d) {

          }

          @Override public void onNext(CommonBean commonBean) {
            if (mIView == null) {
              return;
            }
            mIView.hideLoading();
            if (commonBean.getRsm() != null) {
              CommonBean.RsmBean rsmBean = commonBean.getRsm();
              // reportType is read again when the response arrives, so it must be non-null
              // whenever the server returns an rsm, or equals would throw.
              if (reportType.equals(REPORT_TYPE)) {
                rsmBean.setRequestCode(CODE_REPORT);
              } else {
                rsmBean.setRequestCode(CODE_APPEAL);
              }
            }
            mIView.updateData(commonBean);
          }

          @Override public void onError(Throwable e) {
            if (mIView == null) {
              return;
            }
            mIView.hideLoading();
            mIView.showError(BaseApplication.getInstance()
                .getString(com.telririo.commonlibrary.R.string.load_error), null);
          }

          @Override public void onComplete() {

          }
        });
  }

  /**
   * 移除评论
   *
   * @param type type
   * @param commentId commentId
   */
  public void removeComment(String type, String commentId) {
    if (mIView == null) {
      return;
    }
    mIView.showLoading("");
    // type and comment_id are passed through unchanged, and the response is tagged
    // CODE_REMOVE_COMMENT for the view.
    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("type", type);
    jsonObject.addProperty("comment_id", commentId);
    mBaseModel.getRepositoryManager()
        .getApi(CommentApible.class)
        .removeComment(jsonObject)
        .subscribeOn(Schedulers.io())
        .compose(mIView.bindLife())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<CommonBean>() {
          @Override public void onSubscribe(Disposable d) {

          }

          @Override public void onNext(CommonBean commonBean) {
            if (mIView == null) {
              return;
            }
            mIView.hideLoading();
            if (commonBean.getRsm() != null) {
              commonBean.getRsm().setRequestCode(CODE_REMOVE_COMMENT);
            }
            mIView.updateData(commonBean);
          }

          @Override public void onError(Throwable e) {
            if (mIView == null) {
              return;
            }
            mIView.hideLoading();
            mIView.showError(BaseApplication.getInstance()
                .getString(com.telririo.commonlibrary.R.string.load_error), null);
          }

          @Override public void onComplete() {

          }
        });
  }

  /**
   * 移除回答
   *
   * @param answerId answerId
   */
  public void removeAnswer(String answerId) {
    if (mIView == null) {
      return;
    }
    mIView.showLoading("");
    JsonObject jsonObject = new JsonObject();
    // The body holds only answer_id, and the response is tagged CODE_REMOVE_ANSWER.
    jsonObject.addProperty("answer_id", answerId);

    mBaseModel.getRepositoryManager()
        .getApi(CommentApible.class)
        .removeAnswer(jsonObject)
        .subscribeOn(Schedulers.io())
        .compose(mIView.bindLife())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<CommonBean>() {
          @Override public void onSubscribe(Disposable d) {

          }

          @Override public void onNext(CommonBean commonBean) {
            if (mIView == null) {
              return;
            }
            mIView.hideLoading();
            if (commonBean.getRsm() != null) {
              commonBean.getRsm().setRequestCode(CODE_REMOVE_ANSWER);
            }
            mIView.updateData(commonBean);
          }

          @Override public void onError(Throwable e) {
            if (mIView == null) {
              return;
            }
            mIView.hideLoading();
            mIView.showError(BaseApplication.getInstance()
                .getString(com.telririo.commonlibrary.R.string.load_error), null);
          }

          @Override public void onComplete() {

          }
        });
  }

  /**
   * 评论回答
   *
   * @param message message
   */
  public void saveAnswerComment(String answerId, String message) {
    if (mIView == null) {
      return;
    }
    mIView.showLoading("");
    // Body with answer_id and message. The response rsm is tagged CODE_COMMENT, while CODE_ANSWER
    // belongs to addComment.
    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("answer_id", answerId);
    jsonObject.addProperty("message", message);
    mBaseModel.getRepositoryManager()
        .getApi(CommentApible.class)
        .saveAnswerComment(jsonObject)
        .subscribeOn(Schedulers.io())
        .compose(mIView.bindLife())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<CommonBean>() {
          @Override public void onSubscribe(Disposable d) {

          }

          @Override public void onNext(CommonBean commonBean) {
            if (mIView == null) {
              return;
            }
            mIView.hideLoading();
            if (commonBean.getRsm() != null) {
              commonBean.getRsm().setRequestCode(CODE_COMMENT);
            }
            mIView.updateData(commonBean);
          }

          @Override public void onError(Throwable e) {
            if (mIView == null) {
              return;
            }
            mIView.hideLoading();
            mIView.showError(BaseApplication.getInstance()
                .getString(com.telririo.commonlibrary.R.string.load_error), null);
          }

          @Override public void onComplete() {

          }
        });
  }

  /**
   * 提交回答
   *
   * @param params params
   */
  public void addComment(SaveAnswerParams params) {
    // Expects params built by getAnswerParams, normally reached through initCaptcha after the
    // captcha returns a ticket. This method does not call showLoading itself.
    if (mIView == null) {
      return;
    }
    mBaseModel.getRepositoryManager()
        .getApi(CommentApible.class)
        .saveAnswer(params)
        .subscribeOn(Schedulers.io())
        .compose(mIView.bindLife())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<CommonBean>() {
          @Override public void onSubscribe(Disposable d) {

          }

          @Override public void onNext(CommonBean commonBean) {
            if (mIView == null) {
              return;
            }
            mIView.hideLoading();
            if (commonBean.getRsm() != null) {
              commonBean.getRsm().setRequestCode(CODE_ANSWER);
            }
            mIView.updateData(commonBean);
          }

          @Override public void onError(Throwable e) {
            if (mIView == null) {
              return;
            }
            mIView.hideLoading();
            mIView.showError(BaseApplication.getInstance()
                .getString(com.telririo.commonlibrary.R.string.load_error), null);
          }

          @Override public void onComplete() {

          }
        });
  }

  /**
   * Builds the body for saveAnswer. A non-null questionId wins, and referenceId and type are then
   * ignored. Otherwise type picks wp_article with wp_article_id or case_comment with caseid, and
   * any other type leaves both unset. autoFocus is always 1, and ticket and randStr carry the
   * captcha result.
   */
  private SaveAnswerParams getAnswerParams(String questionId, String referenceId, String content,
      int appendGeneData, int anonymous, String ticket, String randStr, CommentType type) {
    SaveAnswerParams params = new SaveAnswerParams();
    if (questionId != null) {
      params.setQuestionId(questionId);
    } else {
      if (type == CommentType.TYPE_COMMENT_ARTICLE) {
        params.setBbsType("wp_article");
        params.setWpArticleId(referenceId);
      } else if (type == CommentType.TYPE_COMMENT_REPORT
          || type == CommentType.TYPE_COMMENT_INSURANCE) {
        params.setBbsType("case_comment");
        params.setCaseid(referenceId);
      }
    }

    params.setAnswerContent(content);
    params.setAppendGeneData(appendGeneData);
    params.setAnonymous(anonymous);
    params.setAutoFocus(1);

    params.setValidateTicket(ticket);
    params.setValidateRandStr(randStr);
    return params;
  }

  /**
   * 处理回答集合
   *
   * @param answers answers
   * @return list
   */
  public List<CommentBean> handleData(List<CommentsBean> answers) {
    // Flattens each answer into list rows: one TYPE_ANSWER_WHOLE row, then one TYPE_COMMENT row
    // per inner comment with innerIndex counting 0, 1, 2 within that answer. Unlike
    // handleQuestionData, it does not split pictures out of the answer text.
    List<CommentBean> list = new ArrayList<>();
    for (CommentsBean answer : answers) {
      // The answer's user info is dereferenced without a null check, so every answer passed here
      // must carry one.
      UserInfoBean userInfo = answer.getUserInfo();
      CommentBean answerBean = new CommentBean();
      answerBean.message = answer.getAnswerContent();
      answerBean.time = answer.getAddTime();
      answerBean.setIpAddress(answer.getIpAddress());
      answerBean.setType(CommentBean.TYPE_ANSWER_WHOLE);
      answerBean.isSelfAnswer = answer.getIsSelfAnswer();
      answerBean.avatarUrl = userInfo.getAvatarUrl();
      answerBean.userName = userInfo.getUserName();
      answerBean.verified = userInfo.getVerified();
      answerBean.uid = userInfo.getUid();
      answerBean.forbiddenBbs = userInfo.getForbiddenBbs();
      answerBean.anonymous = answer.getAnonymous();
      answerBean.geneData = answer.getGeneData();
      answerBean.isAgree = answer.getIsAgree();
      answerBean.agreeCount = answer.getAgreeCount();
      answerBean.answerId = answer.getAnswerId();
      answerBean.isSelfAnswer = answer.getIsSelfAnswer();
      answerBean.forbidden = answer.getForbidden();
      list.add(answerBean);
      List<InnerCommentBean> comments = answer.getCommentsList();
      // With a null comment list, the answer gets no expand or end marker at all.
      if (comments == null) {
        continue;
      }
      int index = 0;
      for (InnerCommentBean comment : comments) {
        CommentBean commentBean = new CommentBean();
        commentBean.setType(CommentBean.TYPE_COMMENT);
        commentBean.message = comment.getMessage();
        commentBean.time = comment.getTime();
        commentBean.setIpAddress(comment.getIpAddress());
        commentBean.isSelfAnswer = comment.getIsSelfComment();
        commentBean.id = comment.getId();
        commentBean.forbidden = comment.getForbidden();
        commentBean.anonymous = comment.getAnonymous();
        commentBean.answerId = answer.getAnswerId();
        UserInfoBean commentUser = comment.getUserInfo();
        // A comment's user info may be missing; the row then gets no author fields.
        if (commentUser != null) {
          commentBean.verified = commentUser.getVerified();
          commentBean.avatarUrl = commentUser.getAvatarUrl();
          commentBean.userName = commentUser.getUserName();
          commentBean.uid = commentUser.getUid();
          commentBean.forbiddenBbs = commentUser.getForbiddenBbs();
        }
        commentBean.innerIndex = index;
        list.add(commentBean);
        index++;
      }
      // The marker goes on the last row added for this answer: its last comment, or the answer row
      // itself when the comment list is empty. commentCount 5 sets expand and pageIndex 1 so more
      // can be loaded, commentCount 2 sets end, and commentCount 0 sets neither.
      if (answer.getCommentCount() > COMMENT_PAGE_SIZE) {
        CommentBean commentBean = list.get(list.size() - 1);
        commentBean.commentCount = answer.getCommentCount();
        commentBean.answerId = answer.getAnswerId();
        commentBean.expand = true;
        commentBean.pageIndex = 1;
        if (answer.getUserInfo() != null) {
          // otherUserName is the answer author's name, read from the userInfo captured at the top
          // of the loop.
          commentBean.otherUserName = userInfo.getUserName();
        }
      } else if (answer.getCommentCount() > 0) {
        CommentBean commentBean = list.get(list.size() - 1);
        commentBean.commentCount = answer.getCommentCount();
        commentBean.answerId = answer.getAnswerId();
        commentBean.end = true;
        commentBean.pageIndex = 1;
        if (answer.getUserInfo() != null) {
          commentBean.otherUserName = userInfo.getUserName();
        }
      }
    }
    return list;
  }

  /**
   * 处理去回答数据
   *
   * @param answers answers
   * @return list
   */
  public static List<CommentBean> handleQuestionData(List<CommentsBean> answers) {
    // Static variant used by the list loaders. handleAnswer adds the answer rows, and a true
    // result skips the answer together with its comments.
    ArrayList<CommentBean> list = new ArrayList<>();
    for (CommentsBean answer : answers) {
      if (handleAnswer(list, answer)) continue;
      List<InnerCommentBean> comments = answer.getCommentsList();
      // Unlike handleData, an answer with no comments gets no marker, so the last-row lookup below
      // always lands on one of this answer's comment rows.
      if (comments == null || comments.size() == 0) {
        continue;
      }
      int index = 0;
      for (InnerCommentBean comment : comments) {
        CommentBean commentBean = new CommentBean();
        commentBean.setType(CommentBean.TYPE_COMMENT);
        commentBean.message = comment.getMessage();
        commentBean.time = comment.getTime();
        commentBean.setIpAddress(comment.getIpAddress());
        commentBean.isSelfAnswer = comment.getIsSelfComment();
        commentBean.id = comment.getId();
        commentBean.forbidden = comment.getForbidden();
        commentBean.anonymous = comment.getAnonymous();
        commentBean.answerId = answer.getAnswerId();
        UserInfoBean commentUser = comment.getUserInfo();
        // Keeps the whole user object on the row as well as the copied fields.
        commentBean.userInfo = commentUser;
        if (commentUser != null) {
          commentBean.verified = commentUser.getVerified();
          commentBean.avatarUrl = commentUser.getAvatarUrl();
          commentBean.userName = commentUser.getUserName();
          commentBean.uid = commentUser.getUid();
          commentBean.forbiddenBbs = commentUser.getForbiddenBbs();
        }
        commentBean.innerIndex = index;
        list.add(commentBean);
        index++;
      }

      CommentBean commentBean = list.get(list.size() - 1);
      // More than COMMENT_PAGE_SIZE comments, such as 7 with 3 shown, sets expand and pageIndex 1
      // so the view can fetch more. Otherwise, including exactly 3, the last comment row is marked
      // end.
      if (answer.getCommentCount() > COMMENT_PAGE_SIZE) {
        commentBean.commentCount = answer.getCommentCount();
        commentBean.answerId = answer.getAnswerId();
        commentBean.pageIndex = 1;
        commentBean.expand = true;
        if (answer.getUserInfo() != null) {
          commentBean.otherUserName = answer.getUserInfo().getUserName();
        }
      } else {
        commentBean.end = true;
      }
    }

    return list;
  }

  /**
   * 处理回答
   *
   * @param list list
   * @param answer answer
   * @return boolean
   */
  public static boolean handleAnswer(ArrayList<CommentBean> list, CommentsBean answer) {
    // The user info is dereferenced in every path that adds rows, so an answer with content or a
    // forbidden flag must carry one.
    UserInfoBean userInfo = answer.getUserInfo();

    // A nonzero forbidden flag yields one TYPE_ANSWER_WHOLE row without message or gene data,
    // whatever the content is.
    if (answer.getForbidden() != 0) {
      CommentBean answerBean = new CommentBean();
      answerBean.time = answer.getAddTime();
      answerBean.setIpAddress(answer.getIpAddress());
      answerBean.setType(CommentBean.TYPE_ANSWER_WHOLE);
      answerBean.avatarUrl = userInfo.getAvatarUrl();
      answerBean.userName = userInfo.getUserName();
      answerBean.verified = userInfo.getVerified();
      answerBean.uid = userInfo.getUid();
      answerBean.isSelfAnswer = answer.getIsSelfAnswer();
      answerBean.forbidden = answer.getForbidden();
      answerBean.forbiddenBbs = userInfo.getForbiddenBbs();
      answerBean.anonymous = answer.getAnonymous();
      answerBean.answerId = answer.getAnswerId();
      answerBean.userInfo = userInfo;
      list.add(answerBean);
    } else {
      // Returning true tells the caller to skip this answer and its comments.
      if (answer.getAnswerContent() == null) {
        return true;
      }
      // Splits the text around each PIC_PATTERN match and collects group 1 of every match as an
      // image URL. Java's split drops trailing empty strings. Writing P for a match, "A P B P C"
      // gives three text parts and two URLs, while content that is just "P" gives no text parts
      // and one URL.
      String[] args = answer.getAnswerContent().split(PatternUtil.PIC_PATTERN.pattern());
      ArrayList<String> imgUrls = new ArrayList<>();
      Matcher matcher = PatternUtil.PIC_PATTERN.matcher(answer.getAnswerContent());
      while (matcher.find()) {
        String url = matcher.group(1);
        imgUrls.add(url);
      }

      // The first find loop used up the matcher; reset lets the second loop walk the same matches
      // again, in step with the index into args.
      matcher.reset();

      if ((args == null || args.length == 0) && imgUrls.isEmpty()) {
        return true;
      } else {
        // With no pictures the whole answer becomes one row carrying args[0], which is the full
        // text because split found nothing to split on.
        if (imgUrls.isEmpty()) {
          CommentBean answerBean = new CommentBean();
          answerBean.setType(CommentBean.TYPE_ANSWER_WHOLE);
          answerBean.message = args[0];
          answerBean.isSelfAnswer = answer.getIsSelfAnswer();
          answerBean.avatarUrl = userInfo.getAvatarUrl();
          answerBean.userName = userInfo.getUserName();
          answerBean.verified = userInfo.getVerified();
          answerBean.uid = userInfo.getUid();
          answerBean.forbiddenBbs = userInfo.getForbiddenBbs();
          answerBean.anonymous = answer.getAnonymous();
          answerBean.geneData = answer.getGeneData();
          answerBean.answerId = answer.getAnswerId();
          answerBean.userInfo = userInfo;
          answerBean.setIpAddress(answer.getIpAddress());
          list.add(answerBean);
        } else {
          int index = 0;
          boolean first = true;//首次添加时添加userInfo
          List<AttachsBean> attachs = answer.getAttachs();
          // One row is added per picture. The first row also carries author and answer fields. Its
          // type is TYPE_ANSWER_WHOLE only when there is one picture and at most one text part,
          // otherwise TYPE_ANSWER_HEAD. Each row takes the next text part, the text before its
          // picture, while parts remain. "P B" gives a first row with message "" and then index 1.
          while (matcher.find()) {
            CommentBean bean = new CommentBean();

            if (first) {
              //如果内容只有一个图片,直接定义类型为answer,如果是图片和文字混排,定义为picAndMessage
              if (args.length > 1 || imgUrls.size() != 1) {
                bean.setType(CommentBean.TYPE_ANSWER_HEAD);
              } else {
                bean.setType(CommentBean.TYPE_ANSWER_WHOLE);
              }
              bean.time = answer.getAddTime();
              bean.setIpAddress(answer.getIpAddress());
              bean.avatarUrl = userInfo.getAvatarUrl();
              bean.userName = userInfo.getUserName();
              bean.verified = userInfo.getVerified();
              bean.uid = userInfo.getUid();
              bean.forbiddenBbs = userInfo.getForbiddenBbs();
              bean.isSelfAnswer = answer.getIsSelfAnswer();
              bean.geneData = answer.getGeneData();
              bean.answerId = answer.getAnswerId();
              bean.userInfo = userInfo;
              bean.setIpAddress(answer.getIpAddress());
              first = false;
            }
            // anonymous is set on every picture row, while author fields go only on the first.
            bean.anonymous = answer.getAnonymous();
            if (args.length > index) {
              String msg = args[index];
              bean.message = msg;//内容
              index++;
            }
            bean.img = matcher.group(1);
            bean.imgUrls = imgUrls;
            // For each picture row the whole attachment list is scanned again. sizeMap maps every
            // attachment URL to its metadata, and the row's own width and height come from the
            // attachment whose URL equals its img. Null entries and entries without metadata are
            // skipped.
            if (attachs != null) {
              ArrayMap<String, MetaDataBean> sizeMap = new ArrayMap<>(attachs.size() + 3);
              for (AttachsBean attachsBean : attachs) {
                if (attachsBean == null) {
                  continue;
                }
                MetaDataBean data = attachsBean.getMetaData();
                if (data == null) {
                  continue;
                }
                // TextUtils.equals also accepts null on either side, so a missing attachment URL
                // or img simply never matches.
                if (TextUtils.equals(attachsBean.getAttachment(), bean.img)) {
                  bean.width = data.width;
                  bean.height = data.height;
                }
                sizeMap.put(attachsBean.getAttachment(), data);
              }

              bean.imgWidths = sizeMap;
            }
            list.add(bean);
          }
          // Text after the last picture gets its own text-only row. For "A P B P C" the loop uses
          // index 0 and 1, leaving index 2 == args.length - 1, so "C" becomes a row. For "A P",
          // args is just "A", index ends at 1 and args.length - 1 is 0, so nothing is added.
          if (index == args.length - 1 && !TextUtils.isEmpty(args[index])) {
            CommentBean bean = new CommentBean();
            bean.message = args[index];//内容
            list.add(bean);
          }
        }
      }
    }

    // The last row added for this answer, whichever branch produced it, takes the agree count,
    // agree state, time, IP and author so the footer is drawn there. Returning false tells the
    // caller to go on with the comments.
    CommentBean commentBean = list.get(list.size() - 1);
    commentBean.agreeCount = answer.getAgreeCount();
    commentBean.isAgree = answer.getIsAgree();
    commentBean.time = answer.getAddTime();
    commentBean.setIpAddress(answer.getIpAddress());
    commentBean.isSelfAnswer = answer.getIsSelfAnswer();
    commentBean.userName = userInfo.getUserName();
    commentBean.answerId = answer.getAnswerId();
    commentBean.userInfo = userInfo;
    // Unless that row is TYPE_ANSWER_WHOLE it becomes TYPE_ANSWER_END; in the "A P B P C" example,
    // the trailing "C" row becomes the end row.
    if (commentBean.getItemViewType() != CommentBean.TYPE_ANSWER_WHOLE) {//最后一条不是回答类型时,设为点赞类型
      commentBean.setType(CommentBean.TYPE_ANSWER_END);
    }
    return false;
  }

  /**
   * captcha
   *
   * @param context context
   * @param questionId questionId
   * @param referId referId
   * @param message message
   * @param appendGene appendGene
   * @param anonymous anonymous
   * @param type type
   */
  public void initCaptcha(Activity context, String questionId, String referId, String message,
      int appendGene, int anonymous, CommentType type) {
    // The context is cast to BaseActivity, so any other Activity throws ClassCastException. The
    // callback receives the captcha ticket and random string, builds the params and submits them
    // through addComment, so nothing is sent before the callback runs.
    ViewUtil.showCaptcha((BaseActivity) context, (ticket, randStr) -> {
      SaveAnswerParams params =
          getAnswerParams(questionId, referId, message, appendGene, anonymous, ticket, randStr, type);
      addComment(params);
    });
  }

  /**
   * 收藏
   *
   * @param answerId answerId
   */
  public void focusPost(String answerId) {
    if (mIView == null) {
      return;
    }
    // Passes null as the loading text, where the other methods pass an empty string.
    mIView.showLoading(null);
    mBaseModel.getRepositoryManager()
        .getApi(CommentApible.class)
        .focus(answerId)
        .compose(mIView.bindLife())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<FocusPostBean>() {
          @Override public void onSubscribe(Disposable d) {

          }

          @Override public void onNext(FocusPostBean focusPostBean) {
            if (mIView == null) {
              return;
            }
            // Success needs both errno SUCCESS and a non-null rsm; a success code with no rsm is
            // shown as an error with the server's err text.
            if (focusPostBean.errno == BaseBean.SUCCESS && focusPostBean.getRsm() != null) {
              mIView.hideLoading();
              mIView.updateData(focusPostBean);
            } else {
              mIView.showError(focusPostBean.err, null);
            }
          }

          @Override public void onError(Throwable e) {
            // The throwable's message is logged before the view check, so it is logged even when
            // no view is attached.
            LogUtil.e(e.getMessage());
            if (mIView == null) {
              return;
            }
            mIView.showError(BaseApplication.getInstance()
                .getString(com.telririo.commonlibrary.R.string.load_error), null);
          }

          @Override public void onComplete() {

          }
        });
  }
}
