/*
 * Shows a link preview card with an image and a title, and opens the link when tapped. showWebCard
 * fetches the page with Jsoup off the main thread within the owner's lifecycle scope. It takes a
 * title and image URL from the page and passes them through setCircleCardData to showCircleCard,
 * which binds the text, loads the image with Glide and sets the click handler. The overridden
 * setVisibility reports each show or hide to onLoadListener. The delete icon hides the card, and
 * setCircleCardData then drops any result still being parsed.
 */
package com.telririo.circle.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.telririo.circle.R
import com.telririo.circle.bean.CircleShareBean
import com.telririo.commonlibrary.utils.InterceptUrlUtil
import com.telririo.commonlibrary.utils.LogUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element

import java.util.Locale

class CircleCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val ivDelete: ImageView
    private val viewLoading: View
    private val tvTitle: TextView
    private val ivImage: ImageView
    /**
     * Receives onShow, onHide, onLoadSuccess and onLoadImgFail callbacks; all calls are skipped
     * while it is null.
     */
    var onLoadListener: OnLoadListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_circle_card, this)
        setBackgroundResource(com.telririo.commonlibrary.R.drawable.placeholder_img)
        ivDelete = findViewById(R.id.iv_delete)
        viewLoading = findViewById(R.id.view_loading)
        tvTitle = findViewById(R.id.tv_title)
        ivImage = findViewById(R.id.iv_image)
        // Hiding goes through the overridden setVisibility, so the listener also receives onHide.
        ivDelete.setOnClickListener {
            visibility = GONE
        }
    }

    /**
     * Can be called directly with known data; it hides the loading view. A null or empty imageUrl
     * leaves whatever image is already shown.
     */
    fun showCircleCard(title: String, imageUrl: String?, link: String) {
        viewLoading.visibility = GONE
        setOnClickListener { InterceptUrlUtil.handleUrlLoading(link, context) }
        tvTitle.text = title
        if (!imageUrl.isNullOrEmpty()) {
            Glide.with(this).asBitmap()
                    .load(imageUrl)
                    .apply(
                            RequestOptions()
                                    .placeholder(R.drawable.ic_circle_share_default)
                                    .error(R.drawable.ic_circle_share_default)
                                    .centerCrop()
                    )
                    .listener(object : RequestListener<Bitmap> {
                        // Returning false lets Glide still show the error drawable after the
                        // listener is told of the failure.
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                            onLoadListener?.onLoadImgFail()
                            return false
                        }

                        override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            return false
                        }
                    })
                    .into(ivImage)
        }
    }

    fun showWebCard(owner: LifecycleOwner, url: String) {
        // Calling super skips the override's onShow, so the explicit call below reports the show
        // exactly once.
        super.setVisibility(VISIBLE)
        viewLoading.visibility = VISIBLE
        onLoadListener?.onShow()
        // The body starts on the main thread and is cancelled when the owner is destroyed.
        owner.lifecycleScope.launch {
            // Resets the card to a placeholder state and removes the previous link's click handler
            // while parsing runs.
            ivImage.setImageResource(R.drawable.ic_circle_share_default)
            tvTitle.text = this@CircleCardView.resources.getString(R.string.circle_parse_link)
            setOnClickListener(null)
            // These defaults stand when the fetch fails: the url as title and no image.
            var title: String = url
            var imgSrc: String? = null
            withContext(Dispatchers.Default) {
                // Jsoup.connect().get() is a blocking network call, hence the background
                // dispatcher. Any exception yields null and exits the block with the defaults
                // kept.
                val doc = try {
                    Jsoup.connect(url).get() // 用Jsoup获取网页
                } catch (e: Exception) {
                    LogUtil.e(e.toString())
                    // 传的url非法/网络原因没有获取到doc，则标题传url本身，图片传null
                    null
                } ?: return@withContext
                title = getDocumentTitle(doc, url)
                imgSrc = getDocumentImg(doc)
            }
            // Runs back on the main thread after the background work, so view updates here are on
            // the UI thread.
            setCircleCardData(imgSrc, title, url)
        }
    }

    private fun getDocumentTitle(doc: Document, url: String): String {
        // doc.title() gives an empty string when the page has no title. The og:title meta, matched
        // without regard to case, is tried next, and the url is used last.
        var title = doc.title()
        // 如果doc.title()获取不到标题，则尝试从meta标签中获取
        if (title.isNullOrEmpty()) {
            val metaList = doc.select("meta")
            for (ele in metaList) {
                if (ele.attr("property").lowercase(Locale.ROOT) == "og:title") {
                    title = ele.attr("content")
                    break
                }
            }
        }
        // 如果title仍为空字符串，则title改为用url显示
        return if (title.isNullOrEmpty()) url else title
    }

    private fun getDocumentImg(doc: Document): String? {
        // Meta tags are scanned in document order, and the first tag matching any of the three
        // keys wins. For example, an og:image tag placed before an itemprop image tag is the one
        // returned.
        val metaList = doc.select("meta")
        for (ele in metaList) {
            when {
                ele.attr("itemprop").lowercase(Locale.ROOT) == "image" -> {
                    return ele.attr("content")
                }
                ele.attr("itemprop").lowercase(Locale.ROOT) == "thumbnailurl" -> {
                    return ele.attr("content")
                }
                ele.attr("property").lowercase(Locale.ROOT) == "og:image" -> {
                    return ele.attr("content") // 获取图片的网址
                }
            }
        }
        // 如果标签中没有图片，则尝试遍历body中所有的img标签
        val imgs = doc.getElementsByTag("img")
        if (imgs.isNotEmpty()) {
            // For each img tag, src is tried before data-src, so a lazy-loaded image can still be
            // found through its data-src value.
            for (ele in imgs) {
                //读取懒加载标签
                var img = getImgUrlByKey(ele, "src")
                if (!img.isNullOrEmpty()) {
                    return img
                }
                img = getImgUrlByKey(ele, "data-src")
                if (!img.isNullOrEmpty()) {
                    return img
                }
            }
        }
        // 经过以上排查后仍未找到图片，则返回null
        return null
    }


    /**
     * 图片获取成功（或失败后）设置次卡片的图片和标题
     *
     * @param imgSrc 图片链接
     * @param title  网页标题
     * @param url    网页链接
     */
    private fun setCircleCardData(imgSrc: String?, title: String, url: String) {
        // If the card was hidden while parsing, for example through the delete icon, the result is
        // discarded and onLoadSuccess is not sent.
        if (visibility != VISIBLE) {
            return
        }
        onLoadListener?.onLoadSuccess(CircleShareBean.RsmBean(imgSrc, title, url))
        showCircleCard(title, imgSrc, url)
    }

    /**
     * 根据图片key获取图片链接
     *
     * @param imgElement img标签
     * @param key        图片src的key
     */
    private fun getImgUrlByKey(imgElement: Element, key: String): String? {
        // Only values ending in jpg, png or jpeg, in any case, are accepted, so a value with
        // anything after the extension does not match. A value without an http or https prefix is
        // resolved through Jsoup's abs: prefix against the page's base URI.
        val img = imgElement.attr(key)
        if (!img.isNullOrEmpty()
                && (img.endsWith("jpg", true)
                        || img.endsWith("png", true)
                        || img.endsWith("jpeg", true))) {
            return if (img.startsWith("http://") || img.startsWith("https://")) {
                img
            } else {
                // 图片标签不一定包含完整路径，这里用abs:src获取到绝对路径
                imgElement.attr("abs:$key")
            }
        }
        return null
    }

    /**
     * Every visibility change, including the one from the delete icon, reports onShow or onHide
     * before the view's own state changes.
     */
    override fun setVisibility(visibility: Int) {
        if (visibility == VISIBLE) {
            onLoadListener?.onShow()
        } else {
            onLoadListener?.onHide()
        }
        super.setVisibility(visibility)
    }
}
