/*
 * Renders a mixed list of InsuranceBean rows in a RecyclerView. getLayoutIdMap picks each row's
 * layout from item.type, and convert sends the row to one handler per type. The handlers bind
 * text, images and dividers, using the isStartSubclass and isEndSubclass flags to show where a
 * subsection begins and ends. Clicks either start activities directly or call hooks the host sets:
 * wechatClick, filterClick, mListener and getInsuranceStartIndex. One WGWebView is shared by the
 * whole adapter: createWebView builds it and loads the page, the type-10 row attaches it, and
 * destroyWebView releases it.
 */
package com.telririo.report.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.SparseIntArray
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.FlexboxLayout
import com.telririo.commonlibrary.BaseActivity
import com.telririo.commonlibrary.baseadapter.adapter.BaseMultipleRecyclerAdapter
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder
import com.telririo.commonlibrary.config.ConstantUtil
import com.telririo.commonlibrary.dialog.BottomTextDialog
import com.telririo.commonlibrary.imageloader.GlideRoundTransform
import com.telririo.commonlibrary.manager.ClickBehaviorManager
import com.telririo.commonlibrary.mvp.webview.WebViewActivity
import com.telririo.commonlibrary.mvp.webview.WebViewJavascriptBridge
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.commonlibrary.utils.IntentUtil
import com.telririo.commonlibrary.utils.StringUtil
import com.telririo.commonlibrary.utils.WebViewUtil
import com.telririo.commonlibrary.view.WGWebView
import com.telririo.report.R
import com.telririo.report.bean.InsuranceBean
import com.telririo.report.bean.InsuranceConfigBean
import com.telririo.report.mvp.insurance.InsuranceMiddleActivity
import com.telririo.report.mvp.insurance.InsuranceRecordActivity
import com.telririo.report.widgets.TagExpandTextView
import com.telririo.videolibrary.VideoActivity

class InsuranceItemAdapter : BaseMultipleRecyclerAdapter<InsuranceBean, BaseWrappedViewHolder>() {
    /**
     * Built on the first getLayoutIdMap call and returned unchanged after that.
     */
    private var mArray: SparseIntArray? = null
    var wechatClick: (() -> Unit)? = null
    var mListener: OnInsuranceClickListener? = null
    var config: InsuranceConfigBean.RsmBean? = null
    var filterClick: (() -> Unit)? = null
    /**
     * Gives the offset used to number insurance rows in click tracking; when it is null, the click
     * position is reported as -1.
     */
    var getInsuranceStartIndex: (() -> Int)? = null
    /**
     * Set to true when the shared web view is attached to a row; nothing in this adapter sets it
     * back to false.
     */
    var isBindWebView: Boolean = false
    /**
     * One instance for the whole adapter, created by createWebView and released by destroyWebView.
     */
    var webView: WGWebView? = null

    /**
     * Each key is an item.type value that convert handles, mapped to that row's layout.
     */
    override fun getLayoutIdMap(): SparseIntArray? {
        if (mArray == null) {
            mArray = SparseIntArray()
            mArray!!.put(1, R.layout.item_insurance_title)
            mArray!!.put(2, R.layout.item_insurance_report_result)
            mArray!!.put(3, R.layout.item_insurance_flag)
            mArray!!.put(4, R.layout.item_insurance_optimum)
            mArray!!.put(5, R.layout.item_insurance_relation)
            mArray!!.put(
                7,
                R.layout.item_serious_illness_insurance
            )
            mArray!!.put(8, R.layout.item_img_desc)
            mArray!!.put(0, R.layout.item_insurance)
            mArray!!.put(9, R.layout.item_insurance_more)
            mArray!!.put(10, R.layout.item_insurance_webview)
        }
        return mArray
    }

    /**
     * An item whose type has no branch here is left unbound.
     */
    override fun convert(holder: BaseWrappedViewHolder, item: InsuranceBean) {
        when (item.type) {
            0 -> {
                handleInsuranceItem(holder, item)
            }
            1 -> {
                handleTitle(holder, item)
            }
            2 -> {
                handleReportResult(holder, item)
            }
            3 -> {
                handleInsuranceTag(holder, item)
            }
            4 -> {
                handleOptimum(holder, item)
            }
            5 -> {
                handleRelation(holder, item)
            }
            7 -> {
                handleInsuranceArticleList(holder, item)
            }
            8 -> {
                handleImgDesc(holder, item)
            }
            9 -> {
                handleSeeMore(holder, item)
            }

            10 -> {
                handleWebView(holder, item)
            }

        }
    }

    /**
     * A view can have only one parent, so the web view is added only while it is detached. Once it
     * sits in a row's FrameLayout, a later bind into another holder leaves it where it is.
     */
    private fun handleWebView(holder: BaseWrappedViewHolder, item: InsuranceBean) {
        val layoutWebview = holder.getView<FrameLayout>(R.id.layout_webview)
        if (webView?.parent == null) {
            layoutWebview.addView(webView)
            isBindWebView = true
        }
    }

    private fun handleRelation(holder: BaseWrappedViewHolder, item: InsuranceBean) {
        val ivVideo = holder.getView<ImageView>(R.id.iv_video)
        Glide.with(holder.context)
            .load(item.imgRes)
            .apply(RequestOptions().transforms(CenterCrop(), GlideRoundTransform(10F)))
            .into(ivVideo)
        holder.setText(R.id.tv_title,item.title)
        item.sourceLink = "https://media.example/video/insurance.mp4"
        ivVideo.setOnClickListener {
            VideoActivity.gotoVideo(holder.context,item.sourceLink,"18.4")
        }

    }

    /**
     * Here imgRes is used as a drawable resource id; handleRelation passes the same field to
     * Glide.
     */
    private fun handleImgDesc(holder: BaseWrappedViewHolder, item: InsuranceBean) {
        val tvDesc = holder.getView<TextView>(R.id.tv_desc)
        val ivDesc = holder.getView<ImageView>(R.id.iv_desc)

        ivDesc.setImageResource(item.imgRes)
        tvDesc.text = Html.fromHtml(item.desc)

        // The margin is set both ways because a recycled row keeps the margin from its previous
        // item: 20dp after the last item of a subsection, 0 otherwise.
        val layoutParams = tvDesc.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            if (item.isEndSubclass) {
                layoutParams.bottomMargin = DensityUtil.dip2px(holder.context, 20F)
            } else {
                layoutParams.bottomMargin = 0
            }
        }
        // The params are assigned back so the changed margin takes effect in layout.
        tvDesc.layoutParams = layoutParams
    }

    private fun handleInsuranceArticleList(holder: BaseWrappedViewHolder, item: InsuranceBean) {
        holder
            .setText(R.id.tv_title, item.title)
            .setText(R.id.tv_desc, item.content.replace("\n", ""))
            .setText(R.id.tv_tag, item.tag)
            .setText(R.id.tv_add_time, item.time)

        // The tag view is hidden when the tag is null or empty.
        holder.setVisible(R.id.tv_tag, !TextUtils.isEmpty(item.tag))
        holder.setVisible(R.id.bottom_divide, item.isEndSubclass)

        // The article is opened by the item's id.
        holder.setOnItemChildClickListener(R.id.layout_article) {
            IntentUtil.gotoArticle(holder.context, item.id)
        }

    }

    private fun handleOptimum(holder: BaseWrappedViewHolder, item: InsuranceBean) {
        val tv5 = holder.getView<TextView>(R.id.tv5)
        val paint: TextPaint? = tv5.paint
        // setFlags keeps the paint's existing flags and adds strike-through to them.
        paint?.setFlags(tv5.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)

        holder.setOnItemChildClickListener(R.id.layout_wechat) {
            wechatClick?.invoke()
        }

        val content = holder.context.getString(R.string.xiaobang_tip)
        val spannableString = SpannableString(content)

        // make the "view qualifications" part of the tip a link
        val viewQualifications = holder.context.getString(R.string.view_qualifications)
        // If the tip text does not contain the substring, indexOf returns -1 and the tip is shown
        // with no link.
        val index = content.indexOf(viewQualifications)
        if (index != -1) {
            // The span covers exactly the substring; for example, a match starting at 10 with
            // length 4 covers characters 10 to 14.
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {

                    WebViewActivity.goToWeb(
                        holder.context,
                        ConstantUtil.BASE_URL + "page/about_xiaobang?_x_ui=app"
                    )

                }

                // Draws the link white and underlined instead of in the default link colour.
                override fun updateDrawState(ds: TextPaint) {
                    val color = holder.context.resources.getColor(com.telririo.commonlibrary.R.color.white)
                    ds.color = color
                    ds.isUnderlineText = true
                }
            }, index, index + viewQualifications.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }

        val tvXiaobang = holder.getView<TextView>(R.id.tv_xiaobang)
        tvXiaobang.text = spannableString
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        tvXiaobang.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun handleInsuranceTag(holder: BaseWrappedViewHolder, item: InsuranceBean) {
        holder
            .setText(R.id.tv_title, item.title)
            .setText(R.id.tv_desc, item.result)

        val tvDesc = holder.getView<TagExpandTextView>(R.id.tv_desc)

        // The width passed in is the screen width minus 30dp; for example, a 1080px screen at
        // density 3 gives 1080 - 90 = 990px.
        tvDesc!!
            .initCloseEnd(com.telririo.commonlibrary.R.color.text_black)
            .initWidth(
                DensityUtil.getScreenWidth(holder.context)
                        - DensityUtil.dip2px(holder.context, 30F)
            )
            .setTextColor(holder.context.resources.getColor(com.telririo.commonlibrary.R.color.theme_grey_1))

        // The collapsed text is limited to two lines.
        tvDesc.maxLines = 2
        // The collapsed text is result followed by description, passed through
        // StringUtil.parseContent with "\n" and "", then parsed as HTML.
        tvDesc.setCloseText(
            Html.fromHtml(
                StringUtil.parseContent(
                    item.result + item.description,
                    "\n",
                    ""
                )
            )
        )

        // A tap shows the full, unparsed text in a bottom dialog, with a blank line between result
        // and description.
        tvDesc.setOnClickListener {
            val dialog = BottomTextDialog(holder.context)
            dialog.setTitle(item.title)
            dialog.setContent(SpannableString(item.result + "\n\n" + item.description))
            dialog.show()
        }

        // The separator line is hidden after the last item of a subsection.
        holder.getView<View>(R.id.v_line)
            .visibility = if (item.isEndSubclass) View.GONE else View.VISIBLE
    }

    private fun handleSeeMore(holder: BaseWrappedViewHolder, item: InsuranceBean) {
        // The top line is hidden only when clickType is 3.
        holder.setVisible(R.id.line_top, item.clickType != 3)
        val tv = holder.getView<TextView>(R.id.tv_more)
        tv!!.gravity = Gravity.CENTER
        tv.text = item.title

        tv.setOnClickListener {
            // The host receives the row's layout position and clickType and decides what to
            // expand.
            mListener?.onExpandMore(holder.layoutPosition, item.clickType)
        }
    }

    private fun handleReportResult(holder: BaseWrappedViewHolder, item: InsuranceBean) {
        holder
            .setText(R.id.tv_project_name, item.title)

        val tvResult = holder.getView<TextView>(R.id.tv_project_result)
        tvResult!!.text = item.result

        // The result is always drawn in the red theme colour.
        tvResult.setTextColor(holder.context.resources.getColor(com.telririo.commonlibrary.R.color.theme_red_2))
        holder.getView<View>(R.id.line_item).visibility = if (item.isEndSubclass) View.GONE else View.VISIBLE
    }


    private fun handleTitle(holder: BaseWrappedViewHolder, item: InsuranceBean) {
        // The top divider is hidden at the start of a subsection and on the first row of the list.
        if (item.isStartSubclass || holder.adapterPosition == 0) {
            holder.setVisible(R.id.div_top, false)
        } else {
            holder.setVisible(R.id.div_top, true)
        }

        holder.setText(R.id.tv_title, item.title)

        // The insurance group shows only for clickType 0, and iv_optimum only for clickType 4; for
        // any other value both are hidden.
        holder.setVisible(R.id.group_insurance_item, item.clickType == 0)
        holder.setVisible(
            R.id.iv_optimum,
            item.clickType == 4
        )
        holder.setOnItemChildClickListener(R.id.tv_seen) {
            holder.context.startActivity(
                Intent(
                    holder.context,
                    InsuranceRecordActivity::class.java
                )
            )

        }
        holder.setOnItemChildClickListener(R.id.tv_filter) {
            filterClick?.invoke()
        }

    }

    /**
     * Builds one tag chip for a FlexboxLayout: 12sp red text, 4dp horizontal and 3dp vertical
     * padding, kept to a single line and ellipsized at a maximum width of 90dp.
     */
    fun makeTagView(context: Context, tagName: String): TextView {
        val tv = TextView(context)
        val fl = FlexboxLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val leftPadding = DensityUtil.dip2px(context, 4F)
        val topPadding = DensityUtil.dip2px(context, 3F)
        tv.layoutParams = fl
        tv.setPadding(leftPadding, topPadding, leftPadding, topPadding)
        tv.setTextColor(context.resources.getColor(com.telririo.commonlibrary.R.color.theme_red_2))
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
        tv.setBackgroundResource(R.drawable.shape_insurance_tag_corner_bg)
        tv.text = tagName
        tv.isSingleLine = true
        tv.maxWidth = DensityUtil.dip2px(context, 90F)
        tv.ellipsize = TextUtils.TruncateAt.END
        return tv
    }

    private fun handleInsuranceItem(holder: BaseWrappedViewHolder, item: InsuranceBean) {
        val ivHead = holder.getView<ImageView>(R.id.iv_head)
        Glide.with(holder.context)
            .load(item.productImage)
            .apply(RequestOptions().transforms(CenterCrop(), GlideRoundTransform(4F)))
            .into(ivHead)

        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_price, item.price)
            .setText(R.id.tv_insurance_organ, item.productCategory)

        holder.itemView.setOnClickListener {
            // position counted from the first insurance item, -1 when unknown
            val clickPosition: Int = if (getInsuranceStartIndex == null) {
                -1
            } else {
                // For example, a start index of 2 and an adapter position of 5 give a click
                // position of 5 - 2 - 1 = 2.
                holder.adapterPosition - (getInsuranceStartIndex!!.invoke()) - 1
            }
            // The click is recorded with the item id and that position before the next activity
            // opens.
            ClickBehaviorManager.INSTANCE.addClickBehavior(
                "click",
                "insurance",
                item.id,
                clickPosition,
                "origin",
                "origin"
            )
            InsuranceMiddleActivity.gotoInsuranceMid(
                holder.context,
                item.cpsLink,
                item.wxAppLink,
                item.id
            )
        }

        val flLayout = holder.getView<FlexboxLayout>(R.id.tv_desc)
        // A recycled holder still holds the previous item's chips, so without this the tags would
        // pile up.
        flLayout!!.removeAllViews()

        item.showTags.forEach {
            val view = makeTagView(flLayout.context, it)
            flLayout.addView(view)
        }
        // The top line is hidden on the first item of a subsection.
        holder.setVisible(R.id.line_top, !item.isStartSubclass)
    }

    fun setOnInsuranceClickListener(listener: OnInsuranceClickListener) {
        mListener = listener
    }


    /**
     * Stops loading and turns off JavaScript before destroying the view, then clears the field so
     * a later createWebView builds a new instance.
     */
    fun destroyWebView() {
        if (webView != null) {
            webView!!.stopLoading()
            webView!!.settings.javaScriptEnabled = false
            webView!!.removeAllViews()
            webView!!.destroy()
            webView = null
        }
    }

    /**
     * Reuses an existing web view. Even so, the settings, clients, JavaScript bridge and loadUrl
     * run on every call, so each call reloads the page. The context is cast to BaseActivity, so
     * any other kind of context throws a ClassCastException.
     */
    fun createWebView(context: Context) {

        if (webView == null) {
            webView = WGWebView(context)
            webView!!.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        if (webView != null) {
            webView!!.isFocusable = false
            WebViewUtil.setSetting(webView, context)
            webView!!.webViewClient = WebViewClient()
            webView!!.webChromeClient = WebChromeClient()

            webView!!.addJavascriptInterface(
                WebViewJavascriptBridge(
                    context as BaseActivity<*, *>,
                    webView
                ), "WebViewJavascriptBridge"
            )
            webView!!.loadUrl(ConstantUtil.BASE_URL + "webview/insurance/?_x_ui=app")
        }


    }




    /**
     * Implemented by the host to handle taps on "see more" rows.
     */
    interface OnInsuranceClickListener {
        fun onExpandMore(position: Int, expandType: Int)
    }
}
