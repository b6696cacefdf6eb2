/*
 * Shows a two-column grid of topics the user can pick for a set of categories, and records how the
 * picks differ from the topics already followed. reset() stores the categories and restarts the
 * sequence, then getTopciList() requests a batch, sending every topic shown so far with its 1/0
 * pick state. The response marks each item and fills the adapter. Taps flip an item and update
 * showMap and changeMap, which topicChange exposes. The exchange button asks for more batches
 * until none are left.
 */
package com.telririo.future.main.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.telririo.commonlibrary.BaseView
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.future.main.MainPageApplication
import com.telririo.future.main.R
import com.telririo.future.main.api.OnBoardApible
import com.telririo.future.main.bean.BoardTopicListBean
import com.telririo.future.main.bean.BoardTopicListBean.BoardTopicBean
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * focusTopicList holds the ids already followed and is the baseline that changeMap is measured
 * against; this class reads it but never modifies it.
 */
class CommunityGroupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
    val focusTopicList: MutableList<String> = mutableListOf()
) : BaseView(context, attrs, defStyle) {
    private val groupRv: RecyclerView
    private val exchangeTv: TextView
    private lateinit var groupAdapter: BaseRecyclerAdapter<BoardTopicBean, BaseWrappedViewHolder>
    /**
     * Holds only differences from focusTopicList: 1 means an unfollowed topic was picked, 0 means
     * a followed topic was unpicked, and a topic back in its original state is removed. With
     * focusTopicList = [a], unpicking a stores a=0, picking it again removes a, and picking b
     * stores b=1.
     */
    internal val changeMap: MutableMap<String, Int> = hashMapOf()
    /**
     * Every topic id shown since the last reset, 1 if currently picked and 0 if not, sent as JSON
     * under topic_id with each request.
     */
    internal val showMap: MutableMap<String, Int> = hashMapOf()
    private var categoryId: String = ""
    /**
     * Returns changeMap itself, typed as a read-only Map, so callers see later taps without a
     * copy.
     */
    val topicChange: Map<String, Int>
        get() = changeMap

    init {
        LayoutInflater.from(context).inflate(R.layout.view_interested_select, this)
        findViewById<TextView>(R.id.tv_title).text =
            resources.getString(R.string.interested_group_title)
        groupRv = findViewById(R.id.rv_content)
        // mEmptyLayout is inherited from BaseView and stays null if the layout has no
        // empty_layout.
        mEmptyLayout = findViewById<EmptyLayout>(R.id.empty_layout)?.apply {
            setContentView(groupRv)
        }
        exchangeTv = findViewById(R.id.tv_exchange)
        initAdapter()
        initListener()
    }

    /**
     * Nothing is fetched until this runs; clearing showMap restarts the batches while changeMap
     * keeps earlier picks.
     */
    fun reset(categoryMap: Map<String, Int>) {
        categoryId = Gson().toJson(categoryMap)
        showMap.clear()
        exchangeTv.isEnabled = true
        getTopciList()
    }

    private fun initAdapter() {
        groupAdapter =
            object : BaseRecyclerAdapter<BoardTopicBean, BaseWrappedViewHolder>() {
                override fun getLayoutId(): Int {
                    return R.layout.item_interested_select
                }

                override fun convert(
                    holder: BaseWrappedViewHolder,
                    data: BoardTopicBean
                ) {
                    holder.setImageUrl(R.id.iv_icon, data.topicPic)
                    holder.setText(R.id.tv_name, data.topicTitle)
                    if (data.isSelect) {
                        holder.setVisible(R.id.iv_select_bg, true)
                        holder.setVisible(R.id.iv_tick_select, true)
                        holder.getView<View>(R.id.layout_item_content)
                            .setBackgroundResource(R.drawable.shape_interested_item_select)
                    } else {
                        holder.setVisible(R.id.iv_select_bg, false)
                        holder.setVisible(R.id.iv_tick_select, false)
                        holder.getView<View>(R.id.layout_item_content)
                            .setBackgroundResource(R.drawable.shape_interested_item_unselect)
                    }
                    holder.getView<View>(R.id.layout_item_content).setOnClickListener {
                        data.isSelect = !data.isSelect
                        val topicId = data.topicId
                        showMap[topicId] = if (data.isSelect) 1 else 0
                        if (data.isSelect) {
                            if (focusTopicList.contains(topicId)) {
                                changeMap.remove(topicId)
                            } else {
                                changeMap[topicId] = 1
                            }
                        } else {
                            if (focusTopicList.contains(topicId)) {
                                changeMap[topicId] = 0
                            } else {
                                changeMap.remove(topicId)
                            }
                        }
                        // Rebinds only this row so convert() redraws the tick and background from
                        // the flipped isSelect.
                        notifyItemChanged(holder.adapterPosition)
                    }
                }
            }
        groupRv.also {
            it.layoutManager = GridLayoutManager(it.context, 2)
            it.adapter = groupAdapter
        }
    }

    private fun initListener() {
        exchangeTv.setOnClickListener {
            getTopciList()
        }
    }

    private fun getTopciList() {
        showLoading("")
        val params = mapOf("category_id" to categoryId, "topic_id" to Gson().toJson(showMap))
        // The request runs on the io scheduler and results arrive on the main thread, so onNext
        // can touch views.
        MainPageApplication.getComponent()
            .repositoryManager
            .getApi(OnBoardApible::class.java)
            .getTopicList(params)
            .subscribeOn(Schedulers.io())
            .compose(bindLife())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BoardTopicListBean> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(bean: BoardTopicListBean) {
                    if (bean.errno != BaseBean.SUCCESS) {
                        showError(
                            bean.err, null
                        )
                        return
                    }
                    val list = bean.rsm
                    if (list == null || list.isEmpty()) {
                        // Drop unselected topics from the exclusion map; if none were dropped, nothing more to show
                        var isCanSwitch = true
                        val iterator = showMap.iterator()
                        while (iterator.hasNext()) {
                            val bean = iterator.next()
                            if (bean.value == 0) {
                                isCanSwitch = false
                                iterator.remove()
                            }
                        }
                        // With showMap a=1, b=0, b is dropped and a refetch is sent with only a;
                        // if every entry was picked, the button is disabled instead.
                        if (isCanSwitch) {
                            exchangeTv.isEnabled = false
                            hideLoading()
                        } else {
                            getTopciList()
                        }
                    } else {
                        list.forEach {
                            val topicId = it.topicId
                            // An item is picked if it is followed with no changeMap entry, or
                            // unfollowed with an entry, so taps from earlier batches survive; a
                            // followed topic with a=0 shows unpicked.
                            it.isSelect = focusTopicList.contains(topicId) &&
                                    changeMap[topicId] == null ||
                                    !focusTopicList.contains(topicId) && changeMap[topicId] != null
                            showMap[topicId] = if (it.isSelect) 1 else 0
                        }
                        groupAdapter.refreshData(list)
                        exchangeTv.isEnabled = true
                        hideLoading()
                    }
                }

                override fun onError(e: Throwable) {
                    showError(resources.getString(com.telririo.commonlibrary.R.string.load_error), null)
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * Override of BaseView's retry hook that repeats the fetch with the current categoryId and
     * showMap.
     */
    override fun onRetryRequest() {
        getTopciList()
    }

}
