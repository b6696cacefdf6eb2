/*
 * Sends the network requests behind a reply detail screen and hands each result to a single view,
 * and also turns a reply and its nested replies into one flat list. Each request method returns at
 * once if there is no view, shows a loading indicator (vote does not), builds query parameters or
 * a JSON body, and gets the API from the repository manager. The call is bound to the view's
 * lifecycle, runs on the IO scheduler and delivers on the main thread. Usable results go to
 * updateData. A response without rsm, or an action response whose result is not 1, shows the
 * server's err. Transport or parsing failures show the generic load_error string.
 */
package com.telririo.unscramble.mvp.detail

import android.text.TextUtils
import android.util.ArrayMap
import com.google.gson.JsonObject
import com.telririo.commonlibrary.BaseApplication
import com.telririo.commonlibrary.R
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.bean.CommonBean
import com.telririo.commonlibrary.mvp.presenter.BasePresenter
import com.telririo.commonlibrary.mvp.view.IView
import com.telririo.commonlibrary.utils.AppUtil
import com.telririo.unscramble.api.UnscrambleApible
import com.telririo.unscramble.bean.CommenDataBean
import com.telririo.unscramble.bean.ReplyBean
import com.telririo.unscramble.bean.ReplyInfoBean
import com.telririo.unscramble.bean.ReplyListBean
import com.telririo.unscramble.bean.SaveAnswerCommentBean
import com.telririo.unscramble.dagger.UnscrambleModel
import com.telririo.unscramble.dagger.UnscrambleRepositoryManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Because the view is typed as IView<BaseBean?>, every response reaches the same updateData
 * callback, so the view has to tell results apart by bean class, by rsm.requestCode, or by
 * rsm.isComment.
 */
class DetailReplyPresenter(iView: IView<BaseBean?>, model: UnscrambleModel) :
    BasePresenter<IView<BaseBean?>, UnscrambleModel>(iView, model) {

    /**
     * Loads a single reply by id. isShow only decides whether a loading indicator appears, and
     * errors are reported either way.
     */
    fun getReplyInfo(isShow: Boolean, replyId: String) {
        if (mIView == null) return
        if (isShow) mIView?.showLoading("")
        (mBaseModel.getRepositoryManager() as UnscrambleRepositoryManager).getApi(
            UnscrambleApible::class.java
        )!!.getReplyInfo(replyId).compose(mIView.bindLife()).subscribeOn(Schedulers.io())
            .observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(object : Observer<ReplyInfoBean> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(bean: ReplyInfoBean) {
                    // errno -2 is still handed to the view even without rsm
                    if (bean.rsm == null && bean.errno != -2) {
                        // Any other response that lacks rsm counts as a failure, and the server's
                        // err text is shown as is.
                        mIView?.showError(bean.err, null)
                    } else {
                        mIView?.hideLoading()
                        mIView?.updateData(bean)
                    }
                }

                // Network and parsing failures show a localized generic message instead of
                // anything from the server.
                override fun onError(throwable: Throwable) {
                    mIView?.showError(
                        BaseApplication.getInstance().getString(R.string.load_error),
                        null
                    )
                }

                override fun onComplete() {}
            })
    }

    /**
     * Loads one page of replies for a crowdsourcing item, ten per page. When isShow is set, the
     * view is also told to hide its data before loading starts.
     */
    fun getReplyList(isShow: Boolean, id: String, page: Int, sortKey: String, sort: String) {
        if (mIView == null) return
        if (isShow) {
            mIView?.setShowData(false)
            mIView?.showLoading("")
        }
        // Holds both String and Int values, because page and page_size are sent as numbers.
        val params: MutableMap<String, Any> = ArrayMap()
        params["crowdsourcing_id"] = id
        params["page"] = page
        params["page_size"] = 10
        params["sort_key"] = sortKey
        // An empty sort is left out of the request rather than sent as an empty value.
        if (!TextUtils.isEmpty(sort)) params["sort"] = sort
        (mBaseModel.getRepositoryManager() as UnscrambleRepositoryManager).getApi(
            UnscrambleApible::class.java
        )!!.getReplyList(params).compose(mIView.bindLife()).subscribeOn(
            Schedulers.io()
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(object : Observer<ReplyListBean> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(replyListBean: ReplyListBean) {
                if (replyListBean.rsm == null) {
                    mIView?.showError(replyListBean.err, null)
                } else {
                    mIView?.hideLoading()
                    mIView?.updateData(replyListBean)
                }
            }

            override fun onError(throwable: Throwable) {
                mIView?.showError(
                    BaseApplication.getInstance().getString(R.string.load_error),
                    null
                )
            }

            override fun onComplete() {}
        })
    }

    /**
     * Flattens a reply into list rows and sets type on the beans passed in: 0 for the parent, 1
     * for each nested reply, 3 for a load-more placeholder. For example, with 2 nested replies and
     * repliesSum 5 the result is [parent(0), child(1), child(1), more(3)], and more carries the
     * parent's id.
     */
    fun parseReplyData(replyBean: ReplyBean): List<ReplyBean> {
        val list = mutableListOf<ReplyBean>()
        replyBean.type = 0;
        replyBean.setImageValue(replyBean.content);
        list.add(replyBean)
        // apply only runs when replyList is non-null. The emptiness check also skips an empty
        // list, so no placeholder is added then, even if repliesSum is above zero.
        replyBean.replyList?.apply {
            if (!AppUtil.isCollectionEmpty(replyBean.replyList)) {
                for (bean: ReplyBean in this) {
                    bean.type = 1;
                }
                list.addAll(this)
                // placeholder entry for loading the remaining replies
                if (replyBean.replyList.size < replyBean.repliesSum) {
                    val moreBean = ReplyBean()
                    moreBean.type = 3
                    moreBean.parentId = replyBean.id;
                    list.add(moreBean)
                    // The placeholder is stored on the parent so the caller can find that row
                    // again later.
                    replyBean.moreBean = moreBean
                }
            }
        }
        return list
    }

    /**
     * Posts a top-level comment on a crowdsourcing item as a JSON body. A response counts as a
     * success whenever rsm is present, with no result code checked.
     */
    fun comment(crowdsourcingId: String, content: String) {
        if (mIView == null) return
        mIView?.showLoading("")
        val json = JsonObject()
        json.addProperty("crowdsourcing_id", crowdsourcingId)
        json.addProperty("comment", content)
        (mBaseModel.getRepositoryManager() as UnscrambleRepositoryManager).getApi(
            UnscrambleApible::class.java
        )!!.comment(json).compose(mIView.bindLife()).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(object : Observer<CommenDataBean> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(commonBean: CommenDataBean) {
                if (commonBean.rsm == null) {
                    mIView?.showError(commonBean.err, null)
                } else {
                    mIView?.hideLoading()
                    mIView?.updateData(commonBean)
                }
            }

            override fun onError(throwable: Throwable) {
                mIView?.showError(
                    BaseApplication.getInstance().getString(R.string.load_error),
                    null
                )
            }

            override fun onComplete() {}
        })
    }


    /**
     * Posts a reply to the comment identified by replyId. The id goes in as comment_id and the
     * text as message.
     */
    fun saveAnswerComment(replyId: String, content: String) {
        if (mIView == null) return
        mIView?.showLoading("")
        val json = JsonObject()
        json.addProperty("comment_id", replyId)
        json.addProperty("message", content)
        (mBaseModel.getRepositoryManager() as UnscrambleRepositoryManager).getApi(
            UnscrambleApible::class.java
        )!!.saveAnswerrComment(json).compose(mIView.bindLife()).subscribeOn(Schedulers.io())
            .observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(object : Observer<SaveAnswerCommentBean> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(commonBean: SaveAnswerCommentBean) {
                    if (commonBean.rsm == null) {
                        mIView?.showError(commonBean.err, null)
                    } else {
                        mIView?.hideLoading()
                        // The response itself does not say which comment it answers, so the
                        // request's replyId is written into rsm before the view sees it.
                        commonBean.rsm.replyId = replyId
                        mIView?.updateData(commonBean)
                    }
                }

                override fun onError(throwable: Throwable) {
                    mIView?.showError(
                        BaseApplication.getInstance().getString(R.string.load_error),
                        null
                    )
                }

                override fun onComplete() {}
            })
    }

    /**
     * Sends a report about an app. Gson's addProperty stores a null argument as JSON null, so null
     * values still appear as keys in the body.
     */
    fun report(appId: String?, appName: String?, reason: String?) {
        if (mIView == null) return
        mIView?.showLoading("")
        val json = JsonObject()
        json.addProperty("appid", appId)
        json.addProperty("appname", appName)
        json.addProperty("text", reason)
        (mBaseModel.getRepositoryManager() as UnscrambleRepositoryManager).getApi(
            UnscrambleApible::class.java
        )!!.report(json).compose(
            mIView.bindLife()
        ).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(object : Observer<CommonBean> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(commonBean: CommonBean) {
                // For action endpoints, success requires rsm.result == 1. A missing rsm or any
                // other result value goes to showError with the server's err.
                if (commonBean.rsm == null || commonBean.rsm.result != 1) {
                    mIView?.showError(commonBean.err, null)
                } else {
                    mIView?.hideLoading()
                    // Report, remove and vote all deliver a CommonBean, so this code is the only
                    // way the view can tell which action completed.
                    commonBean.rsm.requestCode = REPORT_CODE
                    mIView?.updateData(commonBean)
                }
            }

            override fun onError(throwable: Throwable) {
                mIView?.showError(
                    BaseApplication.getInstance().getString(R.string.load_error),
                    null
                )
            }

            override fun onComplete() {}
        })
    }

    /**
     * Deletes a comment, sending the bean's id as comment_id. Success is tagged
     * REMOVE_COMMENT_CODE.
     */
    fun removeComment(replyBean: ReplyBean) {
        if (mIView == null) return
        mIView?.showLoading("")
        val json = JsonObject()
        json.addProperty("comment_id", replyBean.id)
        (mBaseModel.getRepositoryManager() as UnscrambleRepositoryManager).getApi(
            UnscrambleApible::class.java
        )!!.removeComment(json).compose(
            mIView.bindLife()
        ).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(object : Observer<CommonBean> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(commonBean: CommonBean) {
                if (commonBean.rsm == null || commonBean.rsm.result != 1) {
                    mIView?.showError(commonBean.err, null)
                } else {
                    mIView?.hideLoading()
                    commonBean.rsm.requestCode = REMOVE_COMMENT_CODE
                    mIView.updateData(commonBean)
                }
            }

            override fun onError(throwable: Throwable) {
                mIView?.showError(
                    BaseApplication.getInstance().getString(R.string.load_error),
                    null
                )
            }

            override fun onComplete() {}
        })
    }

    /**
     * Deletes an answer, sending the bean's id as answer_id. Success is tagged REMOVE_REPLY_CODE.
     */
    fun removeReply(replyBean: ReplyBean) {
        if (mIView == null) return
        mIView?.showLoading("")
        val json = JsonObject()
        json.addProperty("answer_id", replyBean.id)
        (mBaseModel.getRepositoryManager() as UnscrambleRepositoryManager).getApi(
            UnscrambleApible::class.java
        )!!.removeReply(json).compose(
            mIView.bindLife()
        ).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(object : Observer<CommonBean> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(commonBean: CommonBean) {
                if (commonBean.rsm == null || commonBean.rsm.result != 1) {
                    mIView?.showError(commonBean.err, null)
                } else {
                    mIView?.hideLoading()
                    commonBean.rsm.requestCode = REMOVE_REPLY_CODE
                    mIView?.updateData(commonBean)
                }
            }

            override fun onError(throwable: Throwable) {
                mIView?.showError(
                    BaseApplication.getInstance().getString(R.string.load_error),
                    null
                )
            }

            override fun onComplete() {}
        })
    }

    /**
     * Upvotes an answer and always sends value 1. No loading indicator is shown, and success
     * therefore does not call hideLoading.
     */
    fun vote(replyBean: ReplyBean) {
        if (mIView == null) return
        val json = JsonObject()
        json.addProperty("answer_id", replyBean.id)
        json.addProperty("value", 1)
        (mBaseModel.getRepositoryManager() as UnscrambleRepositoryManager).getApi(
            UnscrambleApible::class.java
        )!!.voteReply(json).compose(
            mIView.bindLife()
        ).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(object : Observer<CommonBean> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(commonBean: CommonBean) {
                if (commonBean.rsm == null || commonBean.rsm.result != 1) {
                    mIView?.showError(commonBean.err, null)
                } else {
                    commonBean.rsm.requestCode = VOTE_CODE
                    mIView?.updateData(commonBean)
                }
            }

            override fun onError(throwable: Throwable) {
                mIView?.showError(
                    BaseApplication.getInstance().getString(R.string.load_error),
                    null
                )
            }

            override fun onComplete() {}
        })
    }

    /**
     * Fetches one page of comments under a reply, ten per page, for the load-more row that
     * parseReplyData creates.
     */
    fun expandMore(replyId: String, page: Int) {
        if (mIView == null) return
        mIView?.showLoading("")
        (mBaseModel.getRepositoryManager() as UnscrambleRepositoryManager).getApi(
            UnscrambleApible::class.java
        )!!.getCommentList(replyId, page, 10).compose(
            mIView.bindLife()
        ).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(object : Observer<ReplyListBean> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(replyListBean: ReplyListBean) {
                if (replyListBean.rsm == null) {
                    mIView?.showError(replyListBean.err, null)
                } else {
                    mIView?.hideLoading()
                    // getReplyList delivers the same ReplyListBean type, so this flag lets the
                    // view tell expanded comments apart from a page of top-level replies.
                    replyListBean.rsm.isComment = true
                    mIView?.updateData(replyListBean)
                }
            }

            override fun onError(throwable: Throwable) {
                mIView?.showError(
                    BaseApplication.getInstance().getString(R.string.load_error),
                    null
                )
            }

            override fun onComplete() {}
        })
    }
}
