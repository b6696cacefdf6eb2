/*
 * Shows a list of users fetched through OnBoardApible and lets the user tick or untick them,
 * recording only the changes relative to the ids in focusUserList. Construction inflates the
 * layout, builds the adapter, wires the exchange button and then starts the first fetch, whose
 * result is handed to the adapter. Each tap flips the bean's isSelect, updates changeMap and
 * rebinds the row. Each fetch rebuilds isSelect from focusUserList and changeMap, so ticks survive
 * a refetch. Callers read the net changes through getUserChange.
 */
package com.telririo.future.main.widgets

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.telririo.commonlibrary.BaseView
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.commonlibrary.utils.ImageUtils
import com.telririo.future.main.MainPageApplication
import com.telririo.future.main.R
import com.telririo.future.main.api.OnBoardApible
import com.telririo.future.main.bean.BoardUserListBean

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap

class InterestedPeopleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val focusUserList: List<String> = ArrayList<String>()) : BaseView(context, attrs, defStyleAttr) {

    private val userRv: RecyclerView
    private val exchangeTv: TextView
    private lateinit var userAdapter: BaseRecyclerAdapter<BoardUserListBean.BoardUserBean, BaseWrappedViewHolder>
    /**
     * Holds only net changes: an id stays here only while its tick differs from its focusUserList
     * membership. With focusUserList [a], ticking b gives {b=1}, unticking a gives {b=1, a=0}, and
     * ticking a again leaves {b=1}.
     */
    internal val changeMap: HashMap<String, Int> = HashMap() // 1 关注 0 取消
    internal val headOption: RequestOptions = ImageUtils.getUserHeadOption(38)

    init {
        LayoutInflater.from(context).inflate(R.layout.view_interested_select, this)

        findViewById<TextView>(R.id.tv_title).text = resources.getString(R.string.interested_people_title)
        userRv = findViewById(R.id.rv_content)
        mEmptyLayout = findViewById(R.id.empty_layout)
        mEmptyLayout?.setContentView(userRv)
        exchangeTv = findViewById(R.id.tv_exchange)
        val padding10 = DensityUtil.dip2px(context, 10F)
        val padding15 = DensityUtil.dip2px(context, 15F)
        userRv.setPadding(padding10, padding15, padding10, padding10)

        initAdapter()
        initListener()
        getUserList()
    }

    /**
     * Returns the live map itself, typed as read-only, so later taps still show up in a map the
     * caller obtained earlier.
     */
    fun getUserChange(): Map<String, Int> {
        return changeMap
    }

    private fun initAdapter() {
        userAdapter = object : BaseRecyclerAdapter<BoardUserListBean.BoardUserBean, BaseWrappedViewHolder>() {
            override fun getLayoutId(): Int {
                return R.layout.item_interested_people
            }

            override fun convert(holder: BaseWrappedViewHolder, data: BoardUserListBean.BoardUserBean) {
                val context = holder.context
                // Glide.with rejects a destroyed Activity. Binding is therefore skipped when the
                // context is not an Activity or the Activity is finishing or destroyed.
                if (context !is Activity || context.isDestroyed || context.isFinishing) {
                    return
                }
                // 头像
                Glide.with(context)
                    .load(data.userAvatarUrl)
                    .apply(headOption)
                    .into(holder.getView(R.id.iv_icon) as (ImageView))

                holder.setText(R.id.tv_name,data.userName)
                holder.setVisible(R.id.iv_verify,!TextUtils.isEmpty(data.verified))
                holder.setVisible(R.id.tv_verify_title,!TextUtils.isEmpty(data.verifiedTitle))
                holder.setText(R.id.tv_verify_title,if(data.verifiedTitle==null) "" else data.verifiedTitle!!)

                val contentView = holder.getView<View>(R.id.layout_item_content)
                if (data.isSelect){
                    holder.setVisible(R.id.iv_select_bg,true)
                    holder.setVisible(R.id.iv_tick_select,true)
                    contentView.setBackgroundResource(R.drawable.shape_interested_item_select)
                }else{
                    holder.setVisible(R.id.iv_select_bg,false)
                    holder.setVisible(R.id.iv_tick_select,false)
                    contentView.setBackgroundResource(R.drawable.shape_interested_item_unselect)
                }

                // The click mutates the bound bean itself, so the new isSelect stays in the
                // adapter's data and is what the next convert call draws.
                contentView.setOnClickListener {
                    data.isSelect = !data.isSelect
                    val userId = data.uid
                    if (data.isSelect){ //是否选中了
                        if (focusUserList.contains(userId)){ //已经关注过当前用户
                            changeMap.remove(userId)
                        }else{
                            changeMap[userId] = 1
                        }
                    }else{
                        if (focusUserList.contains(userId)){ //已经关注过当前用户
                            changeMap[userId] = 0
                        }else{
                            changeMap.remove(userId)
                        }
                    }
                    // Rebinding this position runs convert again, which redraws the tick and
                    // background from the toggled isSelect.
                    notifyItemChanged(holder.adapterPosition)
                }
            }
        }

        userRv.layoutManager = LinearLayoutManager(userRv.context)
        userRv.adapter = userAdapter
    }

    private fun initListener() {
        // A refetch keeps changeMap, so the user's ticks are reapplied to any users that come back
        // in the new list.
        exchangeTv.setOnClickListener(View.OnClickListener {
            // 重新拉取数据
            getUserList()
        })
    }

    private fun getUserList() {
        showLoading("")
        val onBoardApible = MainPageApplication.getComponent().getRepositoryManager()
            .getApi(OnBoardApible::class.java)
        // The request is subscribed on the IO scheduler and its results are delivered on the main
        // thread, so the callbacks below can touch views directly.
        onBoardApible.getUserList(6)
            .subscribeOn(Schedulers.io())
            .compose(bindLife())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BoardUserListBean> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(boardUserListBean: BoardUserListBean) {
                    if (boardUserListBean.rsm != null && !boardUserListBean.rsm.isEmpty()){
                        //遍历已经被关注的，设为选中
                        for (boardUserBean:BoardUserListBean.BoardUserBean in boardUserListBean.rsm){
                            val userId = boardUserBean.uid
                            // Because && binds tighter than ||, a user is selected when exactly
                            // one of these holds: the id is followed, or it has a recorded change.
                            // So a followed a with no entry is ticked, an unfollowed b with {b=1}
                            // is ticked, and a followed a with {a=0} is not.
                            if (focusUserList.contains(userId) && changeMap[userId] == null
                                || !focusUserList.contains(userId) && changeMap[userId] != null){
                                boardUserBean.isSelect = true
                            }else{
                                boardUserBean.isSelect = false
                            }
                        }
                        userAdapter.refreshData(boardUserListBean.rsm)
                        hideLoading()
                        return
                    }
                    // A null or empty list reaches this line, so an empty result is shown as an
                    // error using the bean's err text.
                    showError(boardUserListBean.err,null)
                }
                override fun onError(e: Throwable) {
                    // Any error delivered here shows the shared load_error string rather than the
                    // exception's message.
                    showError(resources.getString(com.telririo.commonlibrary.R.string.load_error),null)
                }
                override fun onComplete() {}
            })
    }

    /**
     * A retry repeats the same fetch and keeps changeMap, just as the exchange button does.
     */
    override fun onRetryRequest() {
        getUserList()
    }
}
