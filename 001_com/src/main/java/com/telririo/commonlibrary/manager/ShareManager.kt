/*
 * Shares images and text to Weibo, and images or web pages to WeChat, on behalf of one Activity.
 * Each public method returns early if the activity is finishing. It then checks that the target
 * app is installed, showing a warning toast if not. Next it builds the SDK message, lets an
 * optional extraAction edit it, and sends it. Weibo sharing goes through checkWBInit, which
 * registers the app once and records success in the shared WeiboConstant.isInit flag so later
 * calls skip registration. WeChat methods create a new IWXAPI on every call.
 */
package com.telririo.commonlibrary.manager

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.text.TextUtils
import com.sina.weibo.sdk.api.ImageObject
import com.sina.weibo.sdk.api.MultiImageObject
import com.sina.weibo.sdk.api.TextObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.openapi.SdkListener
import com.sina.weibo.sdk.openapi.WBAPIFactory
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.telririo.commonlibrary.BaseApplication
import com.telririo.commonlibrary.R
import com.telririo.commonlibrary.config.WXConstant
import com.telririo.commonlibrary.config.WeiboConstant
import com.telririo.commonlibrary.utils.AppUtil
import com.telririo.commonlibrary.utils.FileUtil
import com.telririo.commonlibrary.utils.ImageUtils
import com.telririo.commonlibrary.utils.LogUtil
import com.telririo.commonlibrary.utils.ToastUtils
import com.telririo.commonlibrary.utils.WxUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 分享管理器
 */
class ShareManager(val activity: Activity) {

  /**
   * 微博
   */
  private val wbApi by lazy {
    // Created on first use and then reused for every Weibo share made through this ShareManager.
    WBAPIFactory.createWBAPI(activity)
  }

  /**
   * 分享图片到微博
   * @param text 文字内容
   * @param bitmap 分享内容图片
   * @param filePath 图片路径
   */
  @JvmOverloads
  fun shareByWeibo(
    text: String?,
    bitmap: Bitmap? = null,
    filePath: String? = null,
    extraAction: ((WeiboMultiMessage) -> Unit)? = null,
  ) {

    if (activity.isFinishing) {
      return
    }
    checkWBInit {
      val weiboMultiMessage = WeiboMultiMessage() //初始化微博的分享消息

      // An image is attached only when a path or bitmap is given, and a non-empty filePath takes
      // precedence over bitmap.
      if (!filePath.isNullOrEmpty() || bitmap != null) {
        // On API level R and above, a file path is sent as a content Uri inside a
        // MultiImageObject, with read permission granted to the Weibo package. Below R, a path is
        // set as a raw imagePath. Without a path, the bitmap data is used.
        if (!TextUtils.isEmpty(filePath) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
          val path = FileUtil.getUri(activity, File(filePath!!))
          activity.grantUriPermission("com.sina.weibo", path, Intent.FLAG_GRANT_READ_URI_PERMISSION)
          val multiImageObject = MultiImageObject()
          multiImageObject.imageList = arrayListOf(path)
          weiboMultiMessage.multiImageObject = multiImageObject
        } else {
          val imageObject = ImageObject()
          if (!TextUtils.isEmpty(filePath)) {
            imageObject.imagePath = filePath
          } else if (bitmap != null) {
            imageObject.setImageData(bitmap)
          }
          weiboMultiMessage.imageObject = imageObject //添加图片到message中
        }
      }
      // Text is optional, so a message with neither text nor image can still be sent.
      if (!text.isNullOrEmpty()) {
        val textObject = TextObject()
        textObject.text = text
        weiboMultiMessage.textObject = textObject //添加文字到message中
      }
      // Runs after image and text are set, so the callback can override either one before sending.
      extraAction?.invoke(weiboMultiMessage)
      wbApi.shareMessage(activity, weiboMultiMessage, false)
    }

  }


  /**
   * 检查是否已经初始化
   */
  private fun checkWBInit(successCallback: () -> Unit) {
    // When Weibo is missing, the toast is the only result and successCallback never runs.
    if (!AppUtil.isInstallSoftware(activity, "com.sina.weibo")) {
      ToastUtils.showWarnToast(activity.getString(R.string.uninstall_weibo))
      return
    }
    // The flag is shared across all instances, so after one successful registration the callback
    // runs synchronously here.
    if (WeiboConstant.isInit) {
      successCallback.invoke()
      return
    }
    val authInfo = AuthInfo(
      activity, "YOUR_WEIBO_APP_KEY", "https://share.example",
      "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write"
    )
    // Registers against the application instance. On failure the flag stays false, so the next
    // share attempts registration again.
    wbApi.registerApp(BaseApplication.getInstance(), authInfo, object : SdkListener {
      override fun onInitSuccess() {
        WeiboConstant.isInit = true
        successCallback.invoke()
      }

      override fun onInitFailure(e: Exception) {
        LogUtil.e(e.toString())
        ToastUtils.showWarnToast(activity.getString(R.string.init_weibo_fail) + e)
      }
    })
  }

  /**
   * 直接分享图片，不需要用户操作
   *
   * @param targetScene   SendMessageToWX.Req.WXSceneSession分享给好友; or  SendMessageToWX.Req.WXSceneTimeline分享微信朋友圈;
   * @param bitmap  分享的图片
   */
  @JvmOverloads
  fun shareImgByWX(
    targetScene: Int,
    bitmap: Bitmap? = null,
    filePath: String? = null,
    extraAction: ((WXMediaMessage) -> Unit)? = null,
  ) {
    if (activity.isFinishing) {
      return
    }
    // At least one image source is required, otherwise nothing is sent and nothing is shown.
    if (bitmap == null && filePath.isNullOrEmpty()) {
      return
    }
    val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID") //初始化一个WXAPI实例
    //判断有没有安装微信
    if (!iwxapi.isWXAppInstalled()) {
      ToastUtils.showWarnToast(activity.getString(R.string.uninstall_weixin))
      return
    }

    val msg = WXMediaMessage()
    var imageObject: WXImageObject
    // A non-empty filePath wins over bitmap. For WeChat versions accepted by
    // WxUtil.checkVersionValid, the path becomes a content Uri string with read permission granted
    // to the WeChat package. For other versions the raw path is passed.
    if (!TextUtils.isEmpty(filePath)) {
      imageObject = WXImageObject()
      if (WxUtil.checkVersionValid(iwxapi)) {
        // 支持的微信版本，需要通过Uri分享
        val path = FileUtil.getUri(activity, File(filePath!!))
        activity.grantUriPermission("com.tencent.mm", path, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        imageObject.imagePath = path.toString()
      } else {
        // 否则通过路径分享
        imageObject.imagePath = filePath
      }
    } else {
      imageObject = WXImageObject(bitmap)
    }
    msg.mediaObject = imageObject

    // The thumbnail comes only from bitmap, so a share made with filePath alone carries no
    // thumbData. Scaling to THUMB_SIZE on both sides ignores the aspect ratio.
    if (bitmap != null) {
      //缩略图
      val thumbBmp = Bitmap.createScaledBitmap(bitmap, WXConstant.THUMB_SIZE, WXConstant.THUMB_SIZE, true)
      msg.thumbData = WxUtil.bmpToByteArray(thumbBmp, true)
    }
    extraAction?.invoke(msg)

    // The transaction is "img" followed by the current milliseconds.
    val req = SendMessageToWX.Req()
    req.transaction = buildTransaction("img")
    req.message = msg
    req.scene = targetScene
    iwxapi.sendReq(req)
  }

  /**
   * 直接分享网页，不需要用户操作
   *
   * @param targetScene   SendMessageToWX.Req.WXSceneSession分享给好友; or  SendMessageToWX.Req.WXSceneTimeline分享微信朋友圈;
   * @param webUrl 网页链接 不能为空
   * @param title  网页标题 为空时以webUrl代替
   * @param desc   网页描述 可为空
   */
  @JvmOverloads
  fun shareWebByWx(
    targetScene: Int,
    webUrl: String, title: String?, desc: String?, iconUrl: String? = null,
  ) {
    if (activity.isFinishing) {
      return
    }
    val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID") //初始化一个WXAPI实例
    //判断有没有安装微信
    if (!iwxapi.isWXAppInstalled()) {
      ToastUtils.showWarnToast(activity.getString(R.string.uninstall_weixin))
      return
    }
    // The message is built on the main thread. Thumbnail work moves to Dispatchers.Default, and
    // sendReq runs after withContext returns to the main dispatcher.
    MainScope().launch {
      val webObject = WXWebpageObject()
      webObject.webpageUrl = webUrl
      val msg = WXMediaMessage(webObject)
      // A null title falls back to webUrl, but an empty title is kept as is.
      msg.title = title ?: webUrl
      desc?.let { msg.description = desc }
      withContext(Dispatchers.Default) {
        // A non-empty iconUrl is fetched and compressed. Otherwise the app logo resource is scaled
        // to a THUMB_SIZE square.
        if (!iconUrl.isNullOrEmpty()) {
          msg.thumbData = getIconBytes(iconUrl!!)
        } else {
          //缩略图
          val thumbBmp = Bitmap.createScaledBitmap(
            BitmapFactory.decodeResource(activity.resources, R.mipmap.ic_logo),
            WXConstant.THUMB_SIZE, WXConstant.THUMB_SIZE, true
          )
          msg.thumbData = WxUtil.bmpToByteArray(thumbBmp, true)
        }
      }
      val req = SendMessageToWX.Req()
      req.transaction = buildTransaction("webpage")
      req.message = msg
      req.scene = targetScene
      iwxapi.sendReq(req)
    }
  }

  /**
   * Downloads the bytes via WxUtil, decodes them to a Bitmap, and passes it to
   * ImageUtils.compressImageSize with 32768L. It returns an empty array when the download is null
   * or empty, or when compression returns null. It does blocking work and is called from the
   * Default dispatcher.
   */
  internal fun getIconBytes(url: String): ByteArray {
    var icon = WxUtil.getHtmlByteArray(url)
    if (icon != null && icon.isNotEmpty()) {
      val bitmapIcon = BitmapFactory.decodeByteArray(icon, 0, icon!!.size)
      return ImageUtils.compressImageSize(bitmapIcon, 32768L) ?: ByteArray(0)
    }
    return ByteArray(0)
  }

  /**
   * Prefixes the type to the current milliseconds, so two calls with the same type in the same
   * millisecond yield identical transactions.
   */
  internal fun buildTransaction(type: String): String {
    return type + System.currentTimeMillis()
  }


}
