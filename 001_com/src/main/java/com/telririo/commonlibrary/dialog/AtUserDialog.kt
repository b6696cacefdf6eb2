/*
 * A bottom dialog for picking a user to mention. It lists the current user's follows (page 1, up
 * to 50) by default and switches to a server search once the trimmed input reaches two characters.
 * The text watcher drives the flow: emptying the field cancels any pending search and restores the
 * cached follows list, or fetches it again if nothing is cached. Both requests end in updateData,
 * which turns follow entries into SearchUserBean.RsmBean so one adapter renders both lists.
 * Tapping a row passes the name to atCallback, clears the field and dismisses.
 */
package com.telririo.commonlibrary.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.telririo.commonlibrary.BaseApplication
import com.telririo.commonlibrary.R
import com.telririo.commonlibrary.api.AtUserApi
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter
import com.telririo.commonlibrary.baseadapter.itemdecoration.LineItemDecoration
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.bean.PersonFocusBean
import com.telririo.commonlibrary.bean.SearchUserBean
import com.telririo.commonlibrary.config.StateVariate
import com.telririo.commonlibrary.manager.UserManager
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.commonlibrary.utils.getContent

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class AtUserDialog : BaseBtmDialog {
    private lateinit var etUsername: EditText
    private var userAdapter: BaseRecyclerAdapter<SearchUserBean.RsmBean, BaseWrappedViewHolder>? = null
    /**
     * Receives the chosen user's name; when null, a tap only clears the field and dismisses.
     */
    var atCallback: ((String) -> Unit)? = null
    /**
     * Cache of followed users built in updateData; stays null until the first follows reply
     * arrives, so emptying the field before then starts a new fetch.
     */
    private var focusList: ArrayList<SearchUserBean.RsmBean>? = null
    /**
     * Handle of the in-flight search, replaced in onSubscribe and disposed when the field is
     * emptied so a late search reply cannot overwrite the restored follows list.
     */
    private var searchDisposable: Disposable? = null

    constructor(context: Context) : super(context)

    override fun getContentLayoutRes(): Int {
        return R.layout.dialog_at_user
    }

    override fun initView(view: View) {
        mFullScreen = true
        etUsername = view.findViewById(R.id.et_username)
        mEmptyLayout = view.findViewById(R.id.empty_layout)
        val tvCancel: TextView = view.findViewById(R.id.tv_cancel)
        tvCancel.setOnClickListener { dismiss() }
        val imageView: ImageView = view.findViewById(R.id.iv_search_delete)
        // Clearing the text reaches afterTextChanged with empty text, which restores the follows
        // list.
        imageView.setOnClickListener { etUsername.setText("") }
        etUsername.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                imageView.visibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE

                val username = s.toString().trim()
                // The threshold uses the trimmed text: " a " trims to "a" (length 1) and does not
                // search, while "ab" does.
                if (username.length >= 2) {
                    searchUser()
                }
                // This checks the untrimmed text, so whitespace-only input such as "  " neither
                // searches nor restores the list, and the previous rows stay.
                if (s.isEmpty()) {
                    searchDisposable?.dispose()
                    if (focusList == null) {
                        getFocusPerson()
                    } else {
                        // The cached path must hide the loading view itself because no request
                        // will follow.
                        hideLoading()
                        userAdapter?.refreshData(focusList)
                    }
                }
            }

        })
        val rvUser: RecyclerView = view.findViewById(R.id.rv_user)
        rvUser.layoutManager = LinearLayoutManager(mContext)
        val decoration = LineItemDecoration(mContext, true, false)
        // Divider lines start 50dp from the left, converted to pixels for the device density.
        decoration.setLeftDis(DensityUtil.dip2Px(mContext, 50))
        rvUser.addItemDecoration(decoration)

        userAdapter = object :
            BaseRecyclerAdapter<SearchUserBean.RsmBean, BaseWrappedViewHolder>() {
            private val options: RequestOptions
            override fun getLayoutId(): Int {
                return R.layout.item_user
            }

            override fun convert(holder: BaseWrappedViewHolder, data: SearchUserBean.RsmBean) {
                holder.setText(R.id.tv_username, data.name)
                // Glide's signature ties cached avatars to StateVariate.mSignatureDate, so
                // changing that value makes Glide reload instead of reusing cached images.
                Glide.with(holder.context)
                    .load(data.detail.avatarFile)
                    .apply(options)
                    .into(holder.getView(R.id.iv_head) as ImageView)

                holder.itemView.setOnClickListener {
                    atCallback?.invoke(data.name)
                    // Clearing the field runs the watcher before dismissal, which restores the
                    // cached follows list or fetches it when nothing is cached.
                    etUsername.setText("")
                    dismiss()
                }
                val layout: View = holder.getView(R.id.layout_item_user)
                layout.setBackgroundResource(R.color.white)
            }

            // Options are built once per adapter and shared by every row.
            init {
                options = RequestOptions()
                    .signature(ObjectKey(StateVariate.mSignatureDate))
                    .error(R.drawable.ic_default_head_24)
                    .placeholder(R.drawable.ic_default_head_24)
            }
        }
        rvUser.adapter = userAdapter
        // Initial content is the follows list, fetched as soon as the views exist.
        getFocusPerson()
    }

    fun getFocusPerson() {
        // Loading stays visible until onNext succeeds; a failure replaces it with showError.
        showLoading("")
        // Requests page 1, size 50, of the current user's "follows", keyed by the uid in
        // UserManager.
        BaseApplication.getAppComponent().appManager.getApi(AtUserApi::class.java)
            .getPersonFollowsFans(UserManager.getInstance().userInfo.uid, 1, 50, "follows")
            .subscribeOn(Schedulers.io())
            .compose(bindLife())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<PersonFocusBean> {
                // The disposable is not kept, so emptying the field does not cancel this request.
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(bean: PersonFocusBean) {
                    // A null rsm carries the server's err text instead of data.
                    if (bean.rsm != null) {
                        hideLoading()
                        updateData(bean)
                    } else {
                        showError(bean.err, null)
                    }
                }

                override fun onError(e: Throwable) {
                    showError(BaseApplication.getInstance().getString(R.string.load_error), null)
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Sends the field's content at call time, first page of 50. Starting a new search cancels
     * the previous one, so only the latest reply replaces the list.
     */
    fun searchUser() {
        showLoading("")
        val api = BaseApplication.getAppComponent().appManager.getApi(AtUserApi::class.java)
        api.searchUser("users", etUsername.getContent(), 1, 50)
            .compose(bindLife())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<SearchUserBean> {
                override fun onSubscribe(d: Disposable) {
                    // Disposing the previous search first keeps two searches from racing to fill
                    // the list.
                    searchDisposable?.dispose()
                    searchDisposable = d
                }

                override fun onNext(bean: SearchUserBean) {
                    if (bean.rsm == null) {
                        showError(bean.err, null)
                    } else {
                        hideLoading()
                        updateData(bean)
                    }
                }

                override fun onError(e: Throwable) {
                    showError(BaseApplication.getInstance().getString(R.string.load_error), null)
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * The choice uses the untrimmed field, so even one character such as "a" retries as a search
     * rather than a follows fetch.
     */
    override fun onRetryRequest() {
        val username = etUsername.text
        if (username.isEmpty()) {
            getFocusPerson()
        } else {
            searchUser()
        }
    }

    override fun updateData(bean: BaseBean) {
        if (bean is PersonFocusBean) {
            // A fresh list replaces the cache on every follows reply.
            focusList = ArrayList<SearchUserBean.RsmBean>()
            if (bean.rsm.isNotEmpty()) {
                for (focus in bean.rsm) {
                    val user = SearchUserBean.RsmBean()
                    user.name = focus.userName
                    user.detail = SearchUserBean.DetailBean()
                    user.detail.avatarFile = focus.avatarFile
                    focusList!!.add(user)
                }
            }
            // An empty follows reply refreshes the adapter with no rows, and no empty view is
            // shown.
            userAdapter?.refreshData(focusList)
        }
        if (bean is SearchUserBean) {

            // An empty search shows the empty view and returns without refreshing, so the adapter
            // keeps its previous rows.
            if (bean.rsm == null || bean.rsm.isEmpty()) {
                showEmptyView(mContext.getString(R.string.search_user_empty))
                return
            }
            userAdapter?.refreshData(bean.rsm)
        }
    }
}
