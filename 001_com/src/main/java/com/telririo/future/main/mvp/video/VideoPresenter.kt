/*
 * Runs the network requests for a video and question screen and reports every outcome to one
 * IView. Each public method gets an API interface from the repository manager, builds the request,
 * runs it on the IO scheduler, ties it to the view's lifecycle through bindLife, and handles the
 * callbacks on the Android main thread. Every result goes through the same updateData call,
 * whatever its type, so the view has to tell results apart by their class, or by requestCode for
 * answer votes. Failures reach showError with either the server's err text or the shared
 * load_error string.
 */
package com.telririo.future.main.mvp.video

import com.google.gson.JsonObject
import com.telririo.commonlibrary.BaseApplication
import com.telririo.commonlibrary.R
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.bean.CommonBean
import com.telririo.commonlibrary.mvp.comment.CommentApible
import com.telririo.commonlibrary.mvp.comment.CommentBasePresenter
import com.telririo.commonlibrary.mvp.comment.bean.CommentBean
import com.telririo.commonlibrary.mvp.comment.bean.CommentResBean
import com.telririo.commonlibrary.mvp.presenter.BasePresenter
import com.telririo.commonlibrary.mvp.view.IView
import com.telririo.community.api.PostApible
import com.telririo.community.bean.PostDetailBean
import com.telririo.community.bean.ThumbsBean
import com.telririo.future.main.api.VideoApible
import com.telririo.future.main.bean.VideoDetailRsmBean
import com.telririo.future.main.bean.VideoListBean
import com.telririo.future.main.dagger.MainModel
import com.telririo.future.main.dagger.MainRepositoryManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Each request casts the model's repositoryManager to MainRepositoryManager, so the MainModel
 * passed in must hold that manager type or the call throws ClassCastException.
 */
class VideoPresenter(iView: IView<BaseBean>, baseModel: MainModel) :
    BasePresenter<IView<BaseBean>, MainModel>(iView, baseModel) {

    /**
     * Loads one page of videos for the given page and size. isShow only decides whether the
     * loading indicator is raised first; hideLoading runs only on a response that has data.
     */
    fun getVideoList(isShow: Boolean, page: Int, size: Int) {
        if (mIView == null) {
            return
        }
        if (isShow) {
            mIView.showLoading("")
        }
        (mBaseModel.repositoryManager as MainRepositoryManager).getApi(VideoApible::class.java)
            .getVideoList(page, size)
            .subscribeOn(Schedulers.io())
            .compose(mIView.bindLife())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<VideoListBean> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(bean: VideoListBean) {
                    if (mIView == null) {
                        return
                    }
                    // A null rsm counts as a server-side failure, so the err text is shown in
                    // place of updating data.
                    if (bean.rsm == null) {
                        mIView.showError(bean.err, null)
                        return
                    }
                    mIView.hideLoading()
                    mIView.updateData(bean)
                }

                // Transport or parse failures are routed to showDefaultError, which does nothing
                // if the view is already gone.
                override fun onError(e: Throwable) {
                    showDefaultError()
                }

                override fun onComplete() {}
            })
    }

    /**
     * Builds the query map for one video. id and need_play_auth=yes are always sent;
     * need_play_info=yes is added only on request. For example, ("42", false) sends {id=42,
     * need_play_auth=yes}. This method never calls showLoading itself, but it still calls
     * hideLoading on success.
     */
    fun getVideoDetail(videoId: String, needPlayInfo: Boolean) {
        if (mIView == null) {
            return
        }
        val map: MutableMap<String, String> = HashMap()
        map["id"] = videoId
        if (needPlayInfo) {
            map["need_play_info"] = "yes"
        }
        map["need_play_auth"] = "yes"
        (mBaseModel.repositoryManager as MainRepositoryManager).getApi(VideoApible::class.java)
            .getVideoInfo(map)
            .subscribeOn(Schedulers.io())
            .compose(mIView.bindLife())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<VideoDetailRsmBean> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(userBean: VideoDetailRsmBean) {
                    if (mIView == null) {
                        return
                    }
                    if (userBean.rsm == null) {
                        mIView.showError(userBean.err, null)
                        return
                    }
                    mIView.hideLoading()
                    mIView.updateData(userBean)
                }

                override fun onError(e: Throwable) {
                    if (mIView == null) {
                        return
                    }
                    // Logs the throwable and then shows the generic load_error text; the
                    // exception's own message never reaches the view.
                    e.printStackTrace()
                    mIView.showError(BaseApplication.getInstance().getString(R.string.load_error),null)
                }

                override fun onComplete() {}
            })
    }

    /**
     * Loads a question through PostApible. A null rsm shows err; otherwise the PostDetailBean is
     * handed to the view without touching the loading indicator.
     */
    fun getQuestionDetail(questionId: String) {
        (mBaseModel.repositoryManager as MainRepositoryManager).getApi(PostApible::class.java)
            .getQuestionDetail(questionId)
            .subscribeOn(Schedulers.io())
            .compose(mIView.bindLife())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<PostDetailBean> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(userBean: PostDetailBean) {
                    if (mIView == null) {
                        return
                    }
                    if (userBean.rsm == null) {
                        mIView.showError(userBean.err, null)
                        return
                    }
                    mIView.updateData(userBean)
                }

                override fun onError(e: Throwable) {
                    if (mIView == null) {
                        return
                    }
                    e.printStackTrace()
                    mIView.showError(BaseApplication.getInstance().getString(R.string.load_error),null)
                }

                override fun onComplete() {}
            })
    }

    /**
     * Fetches a short list of replies for a question in one request. The map step turns the raw
     * answer response into a CommentResBean before the result reaches the main thread.
     */
    fun getQuestionHotReplies(questionId: String) {
        if (mIView == null) {
            return
        }
        (mBaseModel.repositoryManager as MainRepositoryManager).getApi(CommentApible::class.java)
            .getCommentsFromQuestion(questionId, 1, 3, "DESC", "agree_count")
            // Convert the raw answer list into comment items for the view
            .map { bean ->
                val rsmBean = bean.rsm
                // err and errno are copied before any early return, so onNext can judge the
                // outcome from errno even when rsm is missing.
                val commentResBean = CommentResBean()
                commentResBean.err = bean.err
                commentResBean.errno = bean.errno
                // With no rsm, the result has only err and errno set: no count, answers or end
                // flag.
                if (rsmBean == null) {
                    return@map commentResBean
                }
                commentResBean.count = rsmBean.answerCount
                val list = rsmBean.answers
                // An empty answer list marks end and returns without setting answers.
                if (list.size == 0) {
                    commentResBean.end = true
                    return@map commentResBean
                }
                val commentBeans = ArrayList<CommentBean>()
                // handleAnswer appends the converted items for each answer into commentBeans.
                for (answerBean in list) {
                    CommentBasePresenter.handleAnswer(commentBeans, answerBean)
                }
                commentResBean.answers = commentBeans
                // end is true whenever rsm is present, whether or not answers were found, so this
                // result is always treated as a single complete list.
                commentResBean.end = true
                commentResBean
            }
            .subscribeOn(Schedulers.io())
            .compose(mIView.bindLife())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<CommentResBean> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(userBean: CommentResBean) {
                    if (mIView == null) {
                        return
                    }
                    // Unlike the other methods, success here depends on errno matching
                    // BaseBean.SUCCESS, not on rsm being non-null.
                    if (userBean.errno != BaseBean.SUCCESS) {
                        mIView.showError(userBean.err, null)
                        return
                    }
                    mIView.updateData(userBean)
                }

                override fun onError(e: Throwable) {
                    if (mIView == null) {
                        return
                    }
                    e.printStackTrace()
                    mIView.showError(BaseApplication.getInstance().getString(R.string.load_error),null)
                }

                override fun onComplete() {}
            })
    }

    /**
     * Sends a vote for a question as a JSON body holding question_id. Loading is shown right away
     * and hidden in both onNext and onError. The ThumbsBean is passed on unchanged, without
     * checking its rsm or err.
     */
    fun thumbsPost(questionId: String) {
        mIView.showLoading("")
        val body = JsonObject()
        body.addProperty("question_id", questionId)
        (mBaseModel.repositoryManager as MainRepositoryManager).getApi(PostApible::class.java)
            .thumbsPost(body)
            .subscribeOn(Schedulers.io())
            .compose(mIView.bindLife())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ThumbsBean> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(bean: ThumbsBean) {
                    mIView.hideLoading()
                    mIView.updateData(bean)
                }

                override fun onError(e: Throwable) {
                    mIView.hideLoading()
                    mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null)
                }

                override fun onComplete() {}
            })
    }

    /**
     * Sends a vote for an answer as a JSON body holding answer_id and the caller's value. Loading
     * is hidden on both success and failure.
     */
    fun thumbsAnswer(answerId: String, value: Int) {
        mIView.showLoading("")
        val body = JsonObject()
        body.addProperty("answer_id", answerId)
        body.addProperty("value", value)
        (mBaseModel.repositoryManager as MainRepositoryManager).getApi(CommentApible::class.java)
            .thumbsAnswer(body)
            .subscribeOn(Schedulers.io())
            .compose(mIView.bindLife())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<CommonBean> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(bean: CommonBean) {
                    mIView.hideLoading()
                    // Tags rsm with requestCode 1 before the shared updateData call. A null rsm
                    // skips the tag, and the bean is still passed on.
                    bean.rsm?.requestCode = 1
                    mIView.updateData(bean)
                }

                override fun onError(e: Throwable) {
                    mIView.hideLoading()
                    mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null)
                }

                override fun onComplete() {}
            })
    }

    /**
     * Uses a safe call, so nothing is shown once mIView is null; every caller gets the same
     * load_error string.
     */
    private fun showDefaultError() {
        mIView?.showError(BaseApplication.getInstance().getString(R.string.load_error), null)
    }
}
