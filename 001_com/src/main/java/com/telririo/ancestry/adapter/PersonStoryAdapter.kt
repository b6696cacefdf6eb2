/*
 * Binds each story list entry to a row with its title, detail text, a hometown-and-time line, a
 * counts line and a wrapping set of tag chips. convert fills the text views from two string
 * builders, passes the tags to a nested list, then installs a click handler. Both builders join
 * only the parts that have something to show, with " • " between them, so a row with nothing to
 * show gets an empty string. Tapping a row opens the story detail screen for its questionId, or
 * the login screen when no user is logged in.
 */
package com.telririo.ancestry.adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.telririo.ancestry.R
import com.telririo.ancestry.bean.StoryListBean
import com.telririo.ancestry.mvp.detail.StoryDetailActivity
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder
import com.telririo.commonlibrary.manager.UserManager
import com.telririo.commonlibrary.utils.FriendlyTime
import com.telririo.commonlibrary.utils.IntentUtil
import com.telririo.commonlibrary.utils.MathUitl
import com.telririo.commonlibrary.utils.NoDoubleClickUtils

class PersonStoryAdapter : BaseRecyclerAdapter<StoryListBean.ListBean, BaseWrappedViewHolder>() {
    override fun getLayoutId(): Int {
        return R.layout.item_person_story
    }

    override fun convert(holder: BaseWrappedViewHolder, data: StoryListBean.ListBean) {
        holder.setText(R.id.tv_title, data.questionContent)
                .setText(R.id.tv_content, data.questionDetail)
                .setText(R.id.tv_ancestry_time, getAncestryTime(holder.context, data))
                .setText(R.id.tv_count, getCount(holder.context, data)
                )
        val flagsRView = holder.getView<RecyclerView>(R.id.rv_flags)
        handleFlags(holder,data, flagsRView)
        // A tap that NoDoubleClickUtils reports as a double click is dropped first, before the
        // login check or any navigation.
        holder.itemView.setOnClickListener {
            if(NoDoubleClickUtils.isDoubleClick()){
                return@setOnClickListener
            }
            if(UserManager.getInstance().isLogin.not()){
                IntentUtil.gotoLogin(holder.context,true)
                return@setOnClickListener
            }else{
                StoryDetailActivity.gotoStoryDetail(holder.context,data.questionId)
            }
        }
    }

    /**
     * Each count is converted with MathUitl.stringToInt and appended only when it is not zero. A
     * separator is added only when text already exists. For example, viewCount "0", thanksCount
     * "3" and answerCount "5" give the thanks text, then " • ", then the answer text, with no
     * leading separator.
     */
    private fun getCount(context: Context, data: StoryListBean.ListBean) :String{
        val builder = StringBuilder()
        if (MathUitl.stringToInt(data.viewCount) !=0){
            builder.append(context.getString(com.telririo.commonlibrary.R.string.view_count_text,MathUitl.stringToInt(data.viewCount)))
        }
        if(MathUitl.stringToInt(data.thanksCount) !=0){
            if(builder.isNotEmpty()){
                builder.append(" • ")
            }
            builder.append(context.getString(com.telririo.commonlibrary.R.string.thanks_count_text,MathUitl.stringToInt(data.thanksCount)))

        }
        if(MathUitl.stringToInt(data.answerCount) !=0){
            if(builder.isNotEmpty()){
                builder.append(" • ")
            }
            builder.append(context.getString(com.telririo.commonlibrary.R.string.answer_count_text,MathUitl.stringToInt(data.answerCount)))

        }
       return builder.toString()
    }

    private fun getAncestryTime(context: Context, data: StoryListBean.ListBean): CharSequence {
        val builder = StringBuilder()
        // The hometown part comes first. If city is null or empty, the time stands alone with no
        // separator.
        if (!data.city.isNullOrEmpty()) {
            builder.append(context.getString(com.telririo.commonlibrary.R.string.hometown) + " " + data.city)
        }
        if (!data.addTime.isNullOrEmpty()) {
            if(builder.isNotEmpty()){
                builder.append(" • ")
            }
            // addTime is converted with MathUitl.stringToLong, and the resulting number is
            // formatted by FriendlyTime.
            builder.append(FriendlyTime.friendlyTime(MathUitl.stringToLong(data.addTime)))
        }
        return builder.toString()
    }

    private fun handleFlags(holder: BaseWrappedViewHolder,bean: StoryListBean.ListBean, recyclerView: RecyclerView) {
        val flags = bean.tags
        // A new wrapping row layout and adapter are attached on each bind that has tags. With no
        // tags the adapter is cleared.
        if (flags.size > 0) {
            val flexboxLayoutManager = FlexboxLayoutManager(holder.context)
            //方向 主轴为水平方向，起点在左端。
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            //是否换行
            flexboxLayoutManager.flexWrap = FlexWrap.WRAP
            recyclerView.layoutManager = flexboxLayoutManager
            // Because each bind builds a fresh EventFlagAdapter, tags from a row previously bound
            // to this recycled view are not carried over.
            val eventFlagAdapter =EventFlagAdapter()
            recyclerView.adapter = eventFlagAdapter
            eventFlagAdapter.addData(flags)
        } else {
            recyclerView.adapter = null
        }
    }
}
