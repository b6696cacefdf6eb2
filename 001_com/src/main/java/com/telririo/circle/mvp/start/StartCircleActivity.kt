/*
 * Builds and sends a new post to a circle: text with @-mentions, up to nine images, attached
 * report cards, a link or shared-content card, a circle and a category. It is opened through
 * gotoStartCircle or a system share intent; initView binds the views, then initData creates the
 * presenter, starts the draft timer, reads the intent extras and any saved draft, and asks the
 * presenter for categories, share data, attachment checks and report data. Each presenter reply
 * comes back through updateData, which branches on the bean type. While the circle row is locked,
 * the composed state is saved as JSON every 30 seconds and on exit if the user confirms, and it is
 * cleared after posting or when the user declines.
 */
package com.telririo.circle.mvp.start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.text.TextWatcher
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.tools.PictureFileUtils
import com.telririo.circle.CircleApplication
import com.telririo.circle.bean.CircleCategoryBean
import com.telririo.circle.bean.CircleGeneDataBean
import com.telririo.circle.bean.CircleParams
import com.telririo.circle.bean.CircleShareBean
import com.telririo.circle.dagger.CircleModel
import com.telririo.circle.mvp.item.CircleItemActivity
import com.telririo.circle.mvp.select.CIRCLE_SELECT_REQUEST_CODE
import com.telririo.circle.mvp.select.StartSelectActivity
import com.telririo.circle.widget.CircleCardView
import com.telririo.circle.widget.CircleImageView
import com.telririo.circle.widget.CircleReportDialog
import com.telririo.circle.widget.OnLoadListener
import com.telririo.commonlibrary.BaseActivity
import com.telririo.commonlibrary.R
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.bean.CommonBean
import com.telririo.commonlibrary.bean.GeneDataBean
import com.telririo.commonlibrary.dialog.AtUserDialog
import com.telririo.commonlibrary.dialog.StandardDialog
import com.telririo.commonlibrary.manager.ReportManager
import com.telririo.commonlibrary.manager.UserManager
import com.telririo.commonlibrary.net.NetManager
import com.telririo.commonlibrary.utils.CryptoUtil
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.commonlibrary.utils.FileUtil
import com.telririo.commonlibrary.utils.KeyboardUtil
import com.telririo.commonlibrary.utils.PictureSelectorUtil
import com.telririo.commonlibrary.utils.SharedPreferencesUtil
import com.telririo.commonlibrary.utils.StatusBarUtil
import com.telririo.commonlibrary.utils.StringUtil
import com.telririo.commonlibrary.utils.ToastUtils
import com.telririo.commonlibrary.utils.ViewUtil
import com.telririo.commonlibrary.utils.getContent
import com.telririo.commonlibrary.utils.initText
import com.telririo.commonlibrary.utils.setEnableWithAlpha
import com.telririo.commonlibrary.view.AncestryCaseView
import com.telririo.commonlibrary.view.ReportCaseView
import com.telririo.commonlibrary.view.ToolBarOption
import com.telririo.commonlibrary.view.picker.OptionPicker
import com.telririo.community.bean.AttachVaildBean
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.Timer
import java.util.TimerTask
import java.util.regex.Pattern

/**
 * Upper bound on images in one post; maxSelectNum counts down from this value as images are added.
 */
const val MAX_IMG_NUM = 9
/**
 * Preference key for the last clipboard text offered as a link card; getDraft uses the same
 * literal in the "circle_draft" preferences file.
 */
const val KEY_CLIP = "circle_clip"

/**
 * Values stored in dataType; the code compares against the same literals directly.
 */
const val TYPE_CROWDSOURCING = "crowdsourcing"
const val TYPE_ARTICLE = "article"

/**
 * 草稿文件名
 */
const val CIRCLE_DRAFT_FILE_NAME = "circle_draft"

class StartCircleActivity :
    BaseActivity<BaseBean, StartCirclePresenter>() {

    companion object {

        /**
         * Passing both a non-empty id and a non-empty name makes initData lock the circle row, and
         * only a locked circle row lets drafts be saved or cleared.
         */
        @JvmStatic
        fun gotoStartCircle(activity: Activity, circleId: String, circleName: String) {
            val intent = Intent(activity, StartCircleActivity::class.java).apply {
                putExtra("circleId", circleId)
                putExtra("circleName", circleName)
            }
            activity.startActivity(intent)
        }
    }

    // 正式要发送的参数
    private var circleId: String? = null
    private var circleName: String? = null
    /**
     * MD5 of the user name plus the current time in seconds, set in initData and replaced by a
     * restored draft's key; it must be set before getCircleImageView runs, because each image view
     * captures it when it is built.
     */
    private lateinit var attachAccessKey: String
    /**
     * Attachment ids restored from a draft's attachSortSequence, in display order; initData asks
     * the presenter to check them, and the AttachVaildBean reply rebuilds the images in this
     * order.
     */
    private var attachImgList: List<String>? = null
    /**
     * Either "crowdsourcing" or "article", taken from the intent or a draft; with dataId it
     * decides which append id getParams fills and whether the category is fixed.
     */
    private var dataType: String? = null
    private var dataId: String? = null
    /**
     * Link preview data sent as appendLinkData; it is set when the card loads or a draft is
     * restored, and cleared when the card is hidden.
     */
    private var linkData: CircleShareBean.RsmBean? = null
    private var selectCategoryId: String? = null
    /**
     * Sent as locatingData only for a real post, never in a draft.
     */
    private var addressBean: CircleParams.AddressBean? = null

    // 其它参数
    private val imgWidth: Int by lazy {
        // Worked value: on a 1080 px wide screen where dip2Px returns 45 for 15 dp and 18 for 6
        // dp, the tile size is (1080 - 90 - 36) / 3 - 5 = 313 px, so three square tiles fit in
        // each row.
        val screenW = DensityUtil.getScreenWidth()
        val leftPadding = DensityUtil.dip2Px(this, 15)
        val space = DensityUtil.dip2Px(this, 6)
        (screenW - leftPadding * 2 - space * 2) / 3 - 5
    }

    /**
     * Image slots still free; it goes down for each added image and up for each removed one, and
     * the trailing add tile is only shown while it is above zero.
     */
    private var maxSelectNum = MAX_IMG_NUM

    private lateinit var etContent: EditText
    private lateinit var llReport: LinearLayout
    private lateinit var flImage: FlexboxLayout
    private lateinit var tvTitleRight: TextView
    private lateinit var circleCardView: CircleCardView

    private lateinit var tvAddress: TextView
    private lateinit var viewDiscussBottom: View
    private lateinit var tvAnonymous: TextView
    private lateinit var tvInsertImg: TextView
    private lateinit var tvInsertReport: TextView

    private lateinit var tvSelectCircle: TextView
    private lateinit var tvSelectCategory: TextView
    private lateinit var llCircle: LinearLayout
    private lateinit var llCategory: LinearLayout
    private lateinit var tvCategoryValue: TextView
    private lateinit var tvCircleValue: TextView
    private lateinit var ivCircleArrow: ImageView
    private lateinit var ivCategoryArrow: ImageView

    /**
     * Only an informational message; toggling anonymous off again does not show it.
     */
    private val anonymousDialog: StandardDialog by lazy {
        StandardDialog(this)
            .hideCancelBtn()
            .setMessage(getString(R.string.anonymous_tip))
    }

    /**
     * Set only when a share intent arrives while logged out; onResume uses it as the signal to
     * rerun initData once the user has logged in.
     */
    private var loginTipDialog: StandardDialog? = null

    /**
     * The picker allows up to MAX_IMG_NUM picks, but only the remaining slots are kept; with 6
     * images already present, maxSelectNum is 3, so picking 5 adds the first 3.
     */
    private val pickMultipleMedia =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(MAX_IMG_NUM)) { uris ->
            if (uris.isNotEmpty()) {
                addImg_new(uris.take(maxSelectNum))
            }
        }

    /**
     * Asks the base class for status bar padding only on API 35 and above.
     */
    override fun needStatusPadding(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM
    }

    /**
     * Periodic draft saver; created by startDraftTimer and cancelled on finish and on destroy.
     */
    private var draftTimer: Timer? = null

    override fun getContentLayout(): Int {
        return com.telririo.circle.R.layout.activity_start_circle
    }

    override fun updateStatusBar() {
        StatusBarUtil.setStatusBarTextColor(this, true)
    }

    override fun onResume() {
        super.onResume()
        // The dialog is nulled before initData runs again, so this re-initialisation happens at
        // most once per login prompt.
        if (UserManager.getInstance().isLogin) {
            loginTipDialog?.also {
                it.dismiss()
                loginTipDialog = null
                initData()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // 清空参数
        circleId = null
        circleName = null
        addressBean = null
        maxSelectNum = MAX_IMG_NUM
        geneDataSelectList.clear()
        selectCategoryId = null
        attachImgList = null
        etContent.setText("")
        llReport.removeAllViews()
        setCircleText("", true)
        setCategoryText("", true)
        tvAnonymous.isSelected = false
        flImage.removeAllViews()
        circleCardView.visibility = View.GONE
        tvAddress.text = getString(com.telririo.circle.R.string.where_are_you)
        tvAddress.setTextColor(resources.getColor(R.color.theme_grey_1))
        // This must come before initData, because initData reads its extras and action from
        // getIntent().
        setIntent(intent)
        initData()
    }

    override fun initView() {
        etContent = findViewById(com.telririo.circle.R.id.et_content)
        llReport = findViewById(com.telririo.circle.R.id.ll_report)
        flImage = findViewById(com.telririo.circle.R.id.fl_image)
        circleCardView = findViewById(com.telririo.circle.R.id.circle_card_view)
        // 底部图标布局
        tvAddress = findViewById(com.telririo.circle.R.id.tv_address)
        viewDiscussBottom = findViewById(com.telririo.circle.R.id.view_discuss_bottom)

        tvSelectCircle = findViewById(com.telririo.circle.R.id.tv_select_circle)
        tvSelectCategory = findViewById(com.telririo.circle.R.id.tv_select_category)
        llCircle = findViewById(com.telririo.circle.R.id.ll_circle)
        llCategory = findViewById(com.telririo.circle.R.id.ll_category)
        tvCategoryValue = findViewById(com.telririo.circle.R.id.tv_category_value)
        tvCircleValue = findViewById(com.telririo.circle.R.id.tv_circle_value)
        ivCircleArrow = findViewById(com.telririo.circle.R.id.iv_circle_arrow)
        ivCategoryArrow = findViewById(com.telririo.circle.R.id.iv_category_arrow)

        initTitle()
        // 底部图标
        tvAnonymous = viewDiscussBottom.findViewById(R.id.tv_anonymous)
        tvInsertImg = viewDiscussBottom.findViewById(R.id.tv_insert_img)
        tvInsertReport = viewDiscussBottom.findViewById(R.id.tv_insert_report)
        // The insert-report button stays hidden unless ReportManager reports that it is not empty.
        if (!ReportManager.getInstance().isReportEmpty) {
            tvInsertReport.visibility = View.VISIBLE
        }
        circleCardView.onLoadListener = object : OnLoadListener {
            // While a link card is showing, images and reports cannot be added.
            override fun onShow() {
                showCardView()
            }

            override fun onLoadSuccess(rsmBean: CircleShareBean.RsmBean) {
                linkData = rsmBean
            }

            override fun onHide() {
                hideCardView()
            }

            // The card image failed to load, so the post is sent without an image URL for the
            // link.
            override fun onLoadImgFail() {
                linkData?.imageUrl = null
            }
        }

        initListener()
    }

    private fun initTitle() {
        // 标题栏布局
        val tOption = ToolBarOption()
        tOption.setLeftText(resources.getString(R.string.cancel))
        tOption.setLeftListener {
            finishActivity()
        }
        tOption.setTitle(getString(com.telririo.circle.R.string.to_circle))
        tOption.setRightText(resources.getString(R.string.start))
        tOption.setRightListener {
            // Check order on send: a circle first, then a category; the category check is skipped
            // for crowdsourcing data.
            if (circleId.isNullOrEmpty()) {
                tvSelectCircle.setTextColor(resources.getColor(R.color.theme_red_2))
                ToastUtils.showWarnToast(getString(com.telririo.circle.R.string.circle_empty_tip))
                return@setRightListener
            }
            if (selectCategoryId.isNullOrEmpty()) {
                if (!TextUtils.equals("crowdsourcing", dataType)) {
                    tvSelectCategory.setTextColor(resources.getColor(R.color.theme_red_2))
                    ToastUtils.showWarnToast(getString(com.telririo.circle.R.string.category_empty_tip))
                    return@setRightListener
                }
                // For crowdsourcing with no category yet, this tap does not post; the category
                // reply in updateData fills selectCategoryId with the matching category, so a
                // later tap passes the check and posts.
                mPresenter?.getTopicList()
                return@setRightListener
            }
            mPresenter?.addThreadByCircleId(getParams(false))
        }
        setToolBar(tOption)
        // 初始化左右文字按钮
        tvTitleRight = mHeaderLayout.rightTv
        // The send button starts disabled; the afterTextChanged watcher in initListener enables it
        // only when the trimmed text is non-empty.
        tvTitleRight.setTextColor(resources.getColorStateList(R.color.select_color_blue_grey3_enable))
        tvTitleRight.isEnabled = false
        etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Records where the inserted text ends. For example, typing '@' at index 4 gives
                // start 4 and count 1, so typedEnd is 5 and handleTextChange checks s[4].
                typedEnd = start + count
                handleTextChange(s, before, count)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    override fun initData() {

        // 纯分享进入的判断是否已经登录
        if ("android.intent.action.SEND" == intent.action || "android.intent.action.SEND_MULTIPLE" == intent.action) {
            if (!UserManager.getInstance().isLogin) {
                loginTipDialog = ViewUtil.getLoginTipDialog(this)
                loginTipDialog!!.show()
                return
            }
        }
        // The presenter exists only from this point, so earlier mPresenter?. calls do nothing.
        mPresenter = StartCirclePresenter(
            this,
            CircleModel(CircleApplication.component!!.mainManager)
        )
        // 启动草稿定时保存
        startDraftTimer()
        var imgPath: String? = null
        var content: String? = null
        val timeStamp = System.currentTimeMillis() / 1000
        // A fresh key is made on each initData run; getDraft may then overwrite it so that a
        // restored draft keeps its own attachment key.
        attachAccessKey = CryptoUtil.md5(UserManager.getInstance().userInfo.userName + timeStamp)
        circleId = intent.getStringExtra("circleId")
        circleName = intent.getStringExtra("circleName")
        dataType = intent.getStringExtra("dataType")
        dataId = intent.getStringExtra("dataId")
        imgPath = intent.getStringExtra("imgPath")
        val sourceTitle = intent.getStringExtra("sourceTitle")
        val sourceLink = intent.getStringExtra("sourceLink")
        if (!TextUtils.isEmpty(sourceTitle) && !TextUtils.isEmpty(sourceLink)) {
            // Both present: the title and link are joined with a full-width colon, e.g. title "A"
            // and link "L" give "A：L".
            content = "$sourceTitle：$sourceLink"
        } else if (!TextUtils.isEmpty(sourceTitle)) {
            content = sourceTitle
        } else if (!TextUtils.isEmpty(sourceLink)) {
            content = sourceLink
        }
        // 纯分享进入
        if ("android.intent.action.SEND" == intent.action) {
            val text = intent.getStringExtra(Intent.EXTRA_TEXT)
            if (!text.isNullOrEmpty()) {
                val index = text.lastIndexOf("https://")
                val httpIndex = text.lastIndexOf("http://")
                if (index == -1 && httpIndex == -1) {
                    content = text
                } else {
                    val link = if (index != -1) {
                        text.substring(index)
                    } else {
                        text.substring(httpIndex)
                    }
                    circleCardView.showWebCard(this, link)
                }
            } else {
                val type = intent.type
                if (type != null && type.startsWith("image")) {
                    val imageUri: Uri? =
                        intent.getParcelableExtra(Intent.EXTRA_STREAM)
                    imageUri?.also {
                        imgPath = FileUtil.getPath(this, it)
                    }
                }
            }
        }
        if ("android.intent.action.SEND_MULTIPLE" == intent.action) {
            val type = intent.type
            if (type != null && type.startsWith("image")) {
                val bitmapList: ArrayList<Uri>? =
                    intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM)
                if (!bitmapList.isNullOrEmpty()) {
                    // Each shared image uses up one slot, and the loop stops once all nine are
                    // used, so extra shared images are dropped.
                    for (uri in bitmapList) {
                        val circleImageView = getCircleImageView()
                        val path = FileUtil.getPath(this, uri)
                        circleImageView.setFile(File(path))
                        flImage.addView(circleImageView)
                        maxSelectNum--
                        if (maxSelectNum == 0) {
                            break
                        }
                    }
                }
                // This adds nothing when no slots are left, since addPlusView returns early at
                // zero.
                addPlusView()
            }
        }
        content?.also {
            if (it.isNotEmpty()) {
                etContent.initText(it)
            }
        }
        imgPath?.also {
            if (it.isNotEmpty()) {
                maxSelectNum--
                val circleImageView = getCircleImageView()
                circleImageView.setFile(File(it))
                flImage.addView(circleImageView)
                addPlusView()
            }
        }
        // A draft is looked up only when the intent names a circle, because drafts are keyed by
        // circle id.
        if (!this.circleId.isNullOrEmpty()) {
            getDraft()
        }
        // attachImgList is only set by a restored draft, so this check must come after getDraft.
        if (!attachImgList.isNullOrEmpty()) {
            mPresenter?.attachIsVaild(attachAccessKey)
        }
        // categoryList is null until the first category reply, so the request is made only once
        // per activity.
        if (categoryList.isNullOrEmpty()) {
            mPresenter?.getTopicList()
        }
        if (!dataType.isNullOrEmpty() && !dataId.isNullOrEmpty()) {
            mPresenter?.getShareData(dataType!!, dataId!!)
            // Crowdsourcing posts get a fixed category label that cannot be changed.
            if (TextUtils.equals(dataType, "crowdsourcing")) {
                setCategoryText(getString(R.string.unscramble), false)
            }
        }
        // A circle given by the caller is shown locked, and its report data is requested. The
        // return skips the line that disables the report button, which otherwise stays disabled
        // until the user picks a circle.
        if (!circleId.isNullOrEmpty() && !circleName.isNullOrEmpty()) {
            setCircleText(circleName!!, false)
            getGeneDataByCircleId()
            return
        }
        tvInsertReport.setEnableWithAlpha(false)
    }

    private fun initListener() {
        tvAnonymous.setOnClickListener {
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                anonymousDialog.show()
            }
        }
        tvInsertImg.setOnClickListener {
            gotoPictureSelector()
        }
        llCircle.setOnClickListener {
            // Opens the circle chooser; the chosen circle comes back in onActivityResult under
            // CIRCLE_SELECT_REQUEST_CODE.
            StartSelectActivity.gotoStartSelect(this)
        }
        llCategory.setOnClickListener {
            // The picker cannot be built until categories have arrived, so a tap before that only
            // requests them again.
            if (categoryList == null) {
                mPresenter?.getTopicList()
                return@setOnClickListener
            }
            if (!TextUtils.isEmpty(selectCategoryId)) {
                categoryDialog.setSelectedWithValues(selectCategoryId)
            }
            categoryDialog.show()
        }
        etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Whitespace-only text keeps the send button disabled, even if images or cards are
                // attached.
                tvTitleRight.isEnabled = s.toString().trim().isNotEmpty()
            }
        })
        tvInsertReport.setOnClickListener {
            if (circleId.isNullOrEmpty()) {
                return@setOnClickListener
            }
            // The dialog is shown once report data for the circle exists; until then, a tap only
            // requests it.
            if (geneDataList.isNotEmpty()) {
                reportDialog.setSelectList(geneDataSelectList)
                reportDialog.show()
                return@setOnClickListener
            }
            getGeneDataByCircleId()
        }
    }

    // End position of the text inserted by the latest change.
    private var typedEnd = 0

    // 处理@关键字
    private fun handleTextChange(s: CharSequence?, before: Int, count: Int) {
        // Only a net insertion of exactly one character is handled. Typing one character (before
        // 0, count 1) passes, while pasting "ab" (count 2) or replacing one character with another
        // (before 1, count 1) returns.
        if (count <= 0 || count - before != 1) {
            return
        }
        if (s.isNullOrEmpty()) {
            return
        }
        // 输入@，弹出用户列表
        if (typedEnd in 1..s.length && s[typedEnd - 1] == '@') {
            // Captured now, because typedEnd changes again when the callback's setText fires the
            // watcher.
            val at = typedEnd
            val atDialog = AtUserDialog(this).apply {
                atCallback = {
                    // Puts the chosen user and a space right after the typed '@', then moves the
                    // cursor past them.
                    etContent.setText(StringBuilder(s).insert(at, "$it "))
                    etContent.setSelection(at + it.length + 1)
                }
                setOnDismissListener {
                    // The dialog takes the focus away from the editor, so the keyboard is reopened
                    // after a 150 ms delay.
                    etContent.postDelayed({ KeyboardUtil.showSoftInput(this@StartCircleActivity, etContent) }, 150)
                }
            }
            atDialog.show()
        }
    }

    private fun showCardView() {
        tvInsertReport.setEnableWithAlpha(false)
        tvInsertImg.setEnableWithAlpha(false)
    }

    private fun hideCardView() {
        // A crowdsourcing category is set automatically from the shared data, so removing the card
        // also clears it.
        if (TextUtils.equals(dataType, "crowdsourcing")) {
            selectCategoryId = null
            setCategoryText("", true)
        }
        dataType = null
        dataId = null
        linkData = null
        tvInsertImg.setEnableWithAlpha(true)
        // The report button comes back only when a circle is chosen and its report data has
        // loaded.
        if (circleId.isNullOrEmpty()) {
            return
        }
        if (geneDataList.isNotEmpty()) {
            tvInsertReport.setEnableWithAlpha(true)
        }
    }

    /**
     * Report data for the current circle, refilled by each CircleGeneDataBean reply.
     */
    private val geneDataList = mutableListOf<GeneDataBean>()
    /**
     * Topic ids of the report cards in the post; it is sent and saved in drafts, and it is rebuilt
     * by insertReport.
     */
    private val geneDataSelectList = mutableListOf<String>()
    /**
     * Null until the first category reply; entries titled with the unscramble string are filtered
     * out before the picker uses the list.
     */
    private var categoryList: List<CircleCategoryBean.RsmBean>? = null

    override fun updateData(bean: BaseBean) {
        if (bean is CircleGeneDataBean) {
            if (!bean.rsm.isNullOrEmpty()) {
                geneDataList.apply {
                    clear()
                    addAll(bean.rsm)
                }
                // A pending selection from a draft or an earlier circle is turned back into cards.
                // insertReport clears and refills the id list, so ids with no matching bean are
                // dropped.
                if (geneDataSelectList.isNotEmpty()) {
                    val selectedList = mutableListOf<GeneDataBean>()
                    geneDataList.forEach {
                        if (geneDataSelectList.contains(it.topicId)) {
                            selectedList.add(it)
                        }
                    }
                    insertReport(selectedList)
                }
                // While a link card is visible, the report button stays disabled even when data
                // exists.
                if (circleCardView.visibility != View.VISIBLE) {
                    tvInsertReport.setEnableWithAlpha(true)
                }
            } else {
                tvInsertReport.setEnableWithAlpha(false)
            }
        }
        // A CommonBean means the post succeeded.
        if (bean is CommonBean) {
            if ("android.intent.action.SEND" == intent.action) {
                // Share entries open the target circle next, because the sharing app gave no
                // screen to return to.
                CircleItemActivity.gotoCircle(this, circleId!!)
            }
            EventBus.getDefault().post(StartCircleEvent())
            finish()
            // This runs after finish(), which only ends the screen and cancels the timer, so the
            // circle id is still there for clearing.
            clearDraft()
        }
        if (bean is CircleCategoryBean) {
            categoryList = bean.rsm
            // The unscramble category's id is taken before the filter below removes it. For
            // crowdsourcing this sets the category that the send button needs.
            if (TextUtils.equals("crowdsourcing", dataType)) {
                categoryList?.forEach {
                    if (TextUtils.equals(it.title, getString(R.string.unscramble))) {
                        selectCategoryId = it.id
                    }
                }
            }
            categoryList = categoryList?.filter {
                !TextUtils.equals(it.title, getString(R.string.unscramble))
            }
        }
        if (bean is CircleShareBean) {
            val rsmBean = bean.rsm
            if (rsmBean == null) {
                circleCardView.visibility = View.GONE
                return
            }
            circleCardView.visibility = View.VISIBLE
            circleCardView.showCircleCard(rsmBean.title, rsmBean.imageUrl, rsmBean.link)
        }
        if (bean is AttachVaildBean) {
            val attachList = bean.rsm
            // Images are added in the draft's saved order, and only for ids that the reply
            // confirms; each one takes a slot, and the add tile follows them.
            attachImgList?.let { imgList ->
                for (attachId in imgList) {
                    for (attach in attachList) {
                        if (TextUtils.equals(attachId, attach.attachId.toString())) {
                            val circleImageView = getCircleImageView()
                            circleImageView.setUploadBean(attach)
                            flImage.addView(circleImageView)
                            maxSelectNum--
                            break
                        }
                    }
                }
                addPlusView()
            }
        }
    }

    private fun getDraft() {
        val json =
            SharedPreferencesUtil.getParam(this, circleId, "", "circle_draft") as String
        // When there is no draft, a link on the clipboard may be offered as a card instead, but
        // only when nothing else is composed: no shared data, images, card, reports or text.
        if (json.isEmpty()) {
            if (!this.dataId.isNullOrEmpty() || !this.dataType.isNullOrEmpty()) {
                return
            }
            if ((flImage.childCount > 0) || circleCardView.visibility == View.VISIBLE || geneDataSelectList.isNotEmpty()) {
                return
            }
            val content = etContent.getContent()
            if (!content.isNullOrEmpty()) {
                return
            }
            val clipText = StringUtil.getClip(this) ?: return
            val oldClip =
                SharedPreferencesUtil.getParam(this, "circle_clip", "", "circle_draft") as String
            // The same clipboard text is offered only once; the offered text is remembered under
            // "circle_clip".
            if (TextUtils.equals(clipText, oldClip)) {
                return
            }
            val urlPattern: Pattern =
                Pattern.compile("(https?)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]")
            val matcher = urlPattern.matcher(clipText)
            if (matcher.find()) {
                SharedPreferencesUtil.setParam(this, "circle_clip", clipText, "circle_draft")
                circleCardView.showWebCard(this, clipText.substring(matcher.start(), matcher.end()))
                return
            }
            return
        }
        // A saved draft is restored into the views and fields. The category label stays editable
        // unless the draft came from crowdsourcing data.
        Gson().fromJson(json, CircleParams::class.java).apply {
            etContent.initText(message)
            this@StartCircleActivity.attachAccessKey = this.attachAccessKey
            tvAnonymous.isSelected = isAnonymous == 1
            selectCategoryId = this.categoryId
            setCategoryText(this.categoryName, appendCrowdsourcingId.isNullOrEmpty())
            if (!appendCrowdsourcingId.isNullOrEmpty()) {
                this@StartCircleActivity.dataType = "crowdsourcing"
                this@StartCircleActivity.dataId = appendCrowdsourcingId
            }
            // If a draft has both ids, this later check makes article win.
            if (!appendArticleId.isNullOrEmpty()) {
                this@StartCircleActivity.dataType = "article"
                this@StartCircleActivity.dataId = appendArticleId
            }
            if (!appendGeneDataTopicIds.isNullOrEmpty()) {
                geneDataSelectList.apply {
                    clear()
                    addAll(appendGeneDataTopicIds!!)
                }
            }
            if (!attachSortSequence.isNullOrEmpty()) {
                // The ids are checked later by initData through attachIsVaild, and the images are
                // rebuilt when that reply arrives.
                attachImgList = attachSortSequence!!.split(",")
            }
            if (appendLinkData != null) {
                linkData = appendLinkData
                circleCardView.visibility = View.VISIBLE
                linkData!!.apply {
                    circleCardView.showCircleCard(this.title, imageUrl, link)
                }
            }
        }
    }

    /**
     * One builder is used for both sending and saving drafts. Drafts also keep the category label
     * so getDraft can show it again, while only a real post includes the location.
     */
    private fun getParams(isDraft: Boolean): CircleParams {
        return CircleParams().apply {
            circleId = this@StartCircleActivity.circleId
            categoryId = selectCategoryId
            message = etContent.getContent()
            appendGeneDataTopicIds = geneDataSelectList
            attachAccessKey = this@StartCircleActivity.attachAccessKey
            isAnonymous = if (tvAnonymous.isSelected) 1 else 0
            attachSortSequence = getImageAttachId()
            appendLinkData = linkData
            // Only the append id that matches dataType is filled in; with no type, neither is set.
            if (TextUtils.equals("crowdsourcing", this@StartCircleActivity.dataType)) {
                appendCrowdsourcingId = this@StartCircleActivity.dataId
            }
            if (TextUtils.equals("article", this@StartCircleActivity.dataType)) {
                appendArticleId = this@StartCircleActivity.dataId
            }
            if (!isDraft) {
                locatingData = addressBean
            }
            if (isDraft) {
                categoryName = tvCategoryValue.text.toString()
            }
        }
    }

    /**
     * Builds a comma-separated list of attachment ids in tile order. Tiles without an id are
     * skipped, such as the add tile; e.g. tiles with ids 12 and 15 plus the add tile give "12,15",
     * and null comes back when no tile has an id.
     */
    private fun getImageAttachId(): String? {
        if (flImage.childCount == 0) {
            return null
        }
        val imgAttachIds = mutableListOf<Int>()
        for (i in 0 until flImage.childCount) {
            // Every child of flImage is created by getCircleImageView, so the cast holds.
            val imgItem = flImage.getChildAt(i) as CircleImageView
            imgAttachIds.add(if (imgItem.getAttachId() == null) continue else imgItem.getAttachId()!!)
        }
        if (imgAttachIds.isEmpty()) {
            return null
        }
        return imgAttachIds.joinToString(separator = ",")
    }

    private fun addImg_new(selectList: List<Uri>) {
        // 移除添加图标
        if (flImage.childCount > 0) {
            // The last child is the add tile; it is removed so new images go before it, and
            // addPlusView puts it back at the end. The picker only launches while slots are free,
            // and the add tile is always there then.
            flImage.removeViewAt(flImage.childCount - 1)
        }
        //添加本地选择图片
        for (media in selectList) {
            val path = media.path
            // A URI without a path is skipped with a warning and uses no slot.
            if (path == null) {
                ToastUtils.showWarnToast(getString(R.string.load_img_fail))
                continue
            }
            val circleImageView = getCircleImageView()
            circleImageView.setFile_new(File(path), this, media)
            flImage.addView(circleImageView)
            maxSelectNum--
        }
        addPlusView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            // 图片选择返回
            PictureConfig.CHOOSE_REQUEST -> {
                val selectList = PictureSelector.obtainMultipleResult(data)
                // 移除添加图标
                if (flImage.childCount > 0) {
                    flImage.removeViewAt(flImage.childCount - 1)
                }
                //添加本地选择图片
                for (media in selectList) {
                    val path = PictureSelectorUtil.getPathByLocalMedia(media)
                    if (path == null) {
                        ToastUtils.showWarnToast(getString(R.string.load_img_fail))
                        continue
                    }
                    val circleImageView = getCircleImageView()
                    circleImageView.setFile(File(path))
                    flImage.addView(circleImageView)
                    maxSelectNum--
                }
                addPlusView()
            }
            CIRCLE_SELECT_REQUEST_CODE -> {
                // 选择圈子返回
                data?.apply {
                    circleId = getStringExtra("circleId")
                    circleName = getStringExtra("circleName")
                    // Picking a circle keeps the row editable, so drafts are not kept for it.
                    circleName?.also { setCircleText(it, true) }
                    // Unless the post carries crowdsourcing data, reports from the previous circle
                    // are dropped and report data for the new circle is requested.
                    if (!TextUtils.equals("crowdsourcing", dataType)) {
                        getGeneDataByCircleId()
                        llReport.removeAllViews()
                        geneDataSelectList.clear()
                    }
                }
            }
        }
    }

    /**
     * Requires circleId to be set; the request is only made when ReportManager reports that it is
     * not empty.
     */
    private fun getGeneDataByCircleId() {
        if (!ReportManager.getInstance().isReportEmpty) {
            mPresenter?.getAppendGeneDataByCircleId(circleId!!)
        }
    }

    /**
     * Adds the add tile as the last child. The code that adds and removes images relies on it
     * being last, and on it being absent when no slots are free.
     */
    private fun addPlusView() {
        if (maxSelectNum == 0) {
            return
        }
        val circleImageView = getCircleImageView()
        circleImageView.showAdd()
        flImage.addView(circleImageView)
    }

    private fun insertReport(selectList: List<GeneDataBean>) {
        llReport.removeAllViews()
        geneDataSelectList.clear()
        selectList.forEach { bean ->
            if (TextUtils.equals("ANCESTRY", bean.caseId)) {
                if (!bean.result.isJsonArray) {
                    return@forEach
                }
                val ancestryView = AncestryCaseView(this).apply {
                    handleData(bean, true)
                    setBackgroundResource(R.drawable.bg_report_item_shadow)
                    setPadding(
                        DensityUtil.dip2px(this@StartCircleActivity, 10f),
                        DensityUtil.dip2px(this@StartCircleActivity, 5f),
                        DensityUtil.dip2px(this@StartCircleActivity, 10f),
                        DensityUtil.dip2px(this@StartCircleActivity, 5f)
                    )
                }
                // Deleting a card removes both its view and its topic id, so drafts and posts
                // leave it out.
                ancestryView.headView?.setDeleteListener {
                    llReport.removeView(ancestryView)
                    geneDataSelectList.remove(bean.topicId)
                }
                if (!geneDataSelectList.contains(bean.topicId)) {
                    geneDataSelectList.add(bean.topicId)
                }
                llReport.addView(ancestryView)
                return@forEach
            }
            val view = ReportCaseView(this).apply {
                setData(bean)
                setBackgroundResource(R.drawable.bg_report_item_shadow)
                setPadding(
                    DensityUtil.dip2px(this@StartCircleActivity, 10f),
                    DensityUtil.dip2px(this@StartCircleActivity, 5f),
                    DensityUtil.dip2px(this@StartCircleActivity, 10f),
                    DensityUtil.dip2px(this@StartCircleActivity, 5f)
                )
            }
            view.setDeleteListener {
                llReport.removeView(view)
                geneDataSelectList.remove(bean.topicId)
            }
            if (!geneDataSelectList.contains(bean.topicId)) {
                geneDataSelectList.add(bean.topicId)
            }
            llReport.addView(view)
        }
        // The report area is shown only when at least one card was added.
        llReport.visibility = if (llReport.childCount > 0) View.VISIBLE else View.GONE
    }

    /**
     * Built on first use with the current report data list. Choosing items replaces all report
     * cards with the selection.
     */
    private val reportDialog: CircleReportDialog by lazy {
        CircleReportDialog(this) {
            insertReport(it)
            reportDialog.dismiss()
        }.apply {
            setDataList(geneDataList)
        }
    }

    /**
     * Built lazily on the first category tap, which only happens once categoryList is set, so it
     * is filled from the filtered list. A selected option's value is the category id, and its text
     * is the label.
     */
    private val categoryDialog: OptionPicker by lazy {
        OptionPicker.Builder(this, 1) { _, _, selectedOptions ->
            selectedOptions[0].apply {
                selectCategoryId = value
                setCategoryText(charSequence.toString(), true)
            }
        }
            .create().apply {
                setDataWithValues(categoryList)
            }
    }

    private fun gotoPictureSelector() {
        // With no slots left, a warning names the nine-image limit instead of opening the picker.
        if (maxSelectNum <= 0) {
            ToastUtils.showWarnToast(getString(com.telririo.circle.R.string.picture_message_max_num, MAX_IMG_NUM))
            return
        }
        pickMultipleMedia.launch(
            PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
                .build()
        )
    }

    private fun getCircleImageView(): CircleImageView {
        // On removal a slot is freed. When all nine slots are free again, the leftover add tile is
        // cleared too, leaving the area empty. When exactly one is free, the grid was full with no
        // add tile, so one is added; e.g. removing one of nine images gives maxSelectNum 1 and
        // shows the add tile again.
        return CircleImageView(this, removeListener = { view, url ->
            flImage.removeView(view)
            ++maxSelectNum
            if (maxSelectNum == MAX_IMG_NUM) {
                flImage.removeAllViews()
            }
            if (maxSelectNum == 1) {
                addPlusView()
            }
            if (!TextUtils.isEmpty(url)) {
                mPresenter?.removeAttach(url)
            }
        }, addListener = {
            gotoPictureSelector()
        }, attachAccessKey = attachAccessKey).apply {
            layoutParams = ViewGroup.LayoutParams(imgWidth, imgWidth)
        }
    }

    /**
     * selectEnable false locks the row and greys it out. Whether the row is enabled also decides
     * if drafts are saved or cleared.
     */
    private fun setCircleText(text: String, selectEnable: Boolean) {
        tvSelectCircle.setTextColor(resources.getColor(R.color.theme_text_black))
        if (TextUtils.isEmpty(text)) {
            tvSelectCircle.text = getString(R.string.select_circle)
            tvCircleValue.text = ""
        } else {
            tvSelectCircle.text = getString(com.telririo.circle.R.string.circle_prefix)
            tvCircleValue.text = text
        }
        if (selectEnable) {
            tvCircleValue.setTextColor(resources.getColor(R.color.theme_blue))
            ivCircleArrow.visibility = View.VISIBLE
        } else {
            tvCircleValue.setTextColor(resources.getColor(R.color.theme_grey_1))
            ivCircleArrow.visibility = View.GONE
        }
        llCircle.isEnabled = selectEnable
    }

    /**
     * Same layout rules as setCircleText, applied to the category row. A locked row cannot open
     * the picker.
     */
    private fun setCategoryText(text: String, selectEnable: Boolean) {
        tvSelectCategory.setTextColor(resources.getColor(R.color.theme_text_black))
        if (TextUtils.isEmpty(text)) {
            tvSelectCategory.text = getString(com.telririo.circle.R.string.select_category)
            tvCategoryValue.text = ""
        } else {
            tvSelectCategory.text = getString(com.telririo.circle.R.string.category_prefix)
            tvCategoryValue.text = text
        }
        if (selectEnable) {
            tvCategoryValue.setTextColor(resources.getColor(R.color.theme_blue))
            ivCategoryArrow.visibility = View.VISIBLE
        } else {
            tvCategoryValue.setTextColor(resources.getColor(R.color.theme_grey_1))
            ivCategoryArrow.visibility = View.GONE
        }
        llCategory.isEnabled = selectEnable
    }

    /**
     * Cancels and purges the timer, then nulls the field, so repeated calls from finish and
     * onDestroy do nothing.
     */
    private fun cancelDraftTimer() {
        draftTimer?.also {
            it.cancel()
            it.purge()
            draftTimer = null
        }
    }

    override fun onBackPressed() {
        finishActivity()
    }

    private fun finishActivity() {
        // The user is asked about the draft only when there is something to keep; otherwise the
        // screen closes and any stored draft for the circle is removed.
        if (isNeedDraft()) {
            draftDialog.show()
        } else {
            KeyboardUtil.hideSoftInput(this, currentFocus)
            finish()
            clearDraft()
        }
    }

    private val draftDialog: StandardDialog by lazy {
        StandardDialog(this).apply {
            setMessage(getString(com.telririo.community.R.string.start_discuss_draft_tip))
            setConfirmMessage(getString(com.telririo.community.R.string.reserve))
            setCancelMessage(getString(com.telririo.community.R.string.no_reserve))
            // Keep: the current state is saved and the draft stays for the next visit to this
            // circle.
            setConfirmClickListener {
                saveDraft()
                dismiss()
                finish()
            }
            // Discard: the screen closes and the stored draft for the circle is deleted.
            setCancelClickListener {
                dismiss()
                finish()
                clearDraft()
            }
        }
    }

    private fun startDraftTimer() {
        cancelDraftTimer()
        draftTimer = Timer()
        // The first save happens 30 seconds after start, and then every 30 seconds after that.
        draftTimer!!.schedule(object : TimerTask() {
            override fun run() {
                // Timer tasks run on a background thread, while the draft check and save read
                // views, so they are posted to the UI thread.
                runOnUiThread {
                    if (isNeedDraft()) {
                        saveDraft()
                    }
                }
            }
        }, 30 * 1000L, 30 * 1000L)
    }

    /**
     * Drafts apply only when the circle row is locked, meaning the circle came from the caller or
     * a share. The result is true when that holds and there is text, reports, image tiles or
     * shared data; e.g. typed text in a preset circle gives true, and the same text in a circle
     * the user picked gives false.
     */
    private fun isNeedDraft(): Boolean {
        if (etContent.getContent().isNotEmpty()) {
            return !llCircle.isEnabled
        }
        if (geneDataSelectList.isNotEmpty()) {
            return !llCircle.isEnabled
        }
        if (flImage.childCount > 0) {
            return !llCircle.isEnabled
        }
        if (dataId.isNullOrEmpty()) {
            return false
        }
        return !llCircle.isEnabled
    }

    /**
     * The draft is stored under the circle id in the "circle_draft" preferences file, which
     * matches CIRCLE_DRAFT_FILE_NAME. A new save overwrites the previous draft for that circle.
     */
    private fun saveDraft() {
        if (circleId.isNullOrEmpty()) {
            return
        }
        SharedPreferencesUtil.setParam(
            this,
            circleId,
            Gson().toJson(getParams(true)),
            "circle_draft"
        )
    }

    private fun clearDraft() {
        if (circleId.isNullOrEmpty()) {
            return
        }
        // This uses the same locked-row rule as isNeedDraft, so drafts for circles the user picked
        // are never touched.
        if (llCircle.isEnabled) {
            return
        }
        SharedPreferencesUtil.clear(this, circleId, "circle_draft")
    }

    /**
     * Every exit path comes through here, which clears the network cache, deletes the picker's
     * cached image files and stops the draft timer.
     */
    override fun finish() {
        NetManager.getInstance().clearAllCache()
        PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofImage())
        cancelDraftTimer()
        super.finish()
    }

    override fun onDestroy() {
        // The timer is also stopped when the activity is destroyed without finish().
        cancelDraftTimer()
        super.onDestroy()
    }

    override fun isNeedEmptyLayout(): Boolean {
        return false
    }

    /**
     * The header must exist, because initTitle reads its right-hand text view.
     */
    override fun isNeedHeadLayout(): Boolean {
        return true
    }

}
