/*
 * Shows the medal grid for the user whose uid arrives in the launching Intent, with that user's
 * name, avatar and verify badge in the header. initView reads the extras, works out whether the
 * viewer is that same user (isMaster), loads the avatar with Glide and builds the three-column
 * adapter. initData then wires the MedalVM LiveData observers and requests the list. Tapping a
 * drawable medal stores it in drawData and asks the view model for that medal; when commonLiveData
 * answers, the draw dialog opens and the list reloads. Other medals open MedalDetailActivity, and
 * an OK activity result also reloads the list.
 */
package com.telririo.user.mvp.medal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.telririo.commonlibrary.BaseActivity
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.config.StateVariate
import com.telririo.commonlibrary.manager.UserManager
import com.telririo.commonlibrary.mvp.presenter.BasePresenter
import com.telririo.commonlibrary.utils.StatusBarUtil
import com.telririo.user.R
import com.telririo.user.UserConstant

class MedalListActivity : BaseActivity<BaseBean, BasePresenter<*, *>>() {
    private var uid = 0
    private var isMaster = false
    /**
     * Built on first use, so the dialog is only created once a draw request has been answered.
     */
    private val drawDialog: MedalDrawDialog by lazy { MedalDrawDialog(this) }

    private lateinit var rvMedal: SuperRecyclerView
    private lateinit var tvCount: TextView

    private lateinit var adapter: MedalAdapter
    private lateinit var viewModel: MedalVM

    /**
     * Medal tapped for drawing, held until commonLiveData fires so the dialog receives that item;
     * it is not reset afterwards.
     */
    private var drawData: MedalItemBean? = null

    override fun getContentLayout(): Int {
        return R.layout.medal_list_activity
    }

    override fun initView() {
        uid = intent.getIntExtra("uid", 0)
        // A missing uid extra reads as 0, so the page closes without building views or the
        // adapter.
        if (uid == 0) {
            finish()
            return
        }
        mRootView.setBackgroundResource(com.telririo.commonlibrary.R.color.white)

        val userName = intent.getStringExtra("userName")
        val headUrl = intent.getStringExtra("headUrl")
        val isShowVerify = intent.getBooleanExtra("isShowVerify", false)

        val userInfo = UserManager.getInstance().userInfo
        // True only when someone is logged in and the shown uid is theirs; this flag drives
        // caching, adapter mode, the footer and the count format.
        isMaster = userInfo != null && uid == userInfo.uid

        val back = findViewById<ImageView>(R.id.iv_back)
        val title = findViewById<TextView>(R.id.tv_title)
        val ivHead = findViewById<ImageView>(R.id.iv_head)
        val ivVerify = findViewById<ImageView>(R.id.iv_verify)
        rvMedal = findViewById(R.id.rv_medal)
        tvCount = findViewById(R.id.tv_count)

        back.setOnClickListener { finish() }
        StatusBarUtil.setStatusPadding(back)

        title.text = getString(R.string.medal_with_user, userName)
        ivVerify.visibility = if (isShowVerify) View.VISIBLE else View.GONE

        var requestOptions = RequestOptions()
                .error(com.telririo.commonlibrary.R.drawable.ic_default_head_50)
                .placeholder(com.telririo.commonlibrary.R.drawable.ic_default_head_50)
        // Glide includes the signature in its cache key, so a changed signature value forces a
        // fresh avatar load; the own-avatar path also skips the disk cache.
        requestOptions = if (isMaster) {
            requestOptions.signature(ObjectKey(UserConstant.mSignatureTime)).diskCacheStrategy(DiskCacheStrategy.NONE)
        } else {
            requestOptions.signature(ObjectKey(StateVariate.mSignatureDate))
        }
        Glide.with(this)
                .asBitmap()
                .load(headUrl)
                .apply(requestOptions)
                .into(ivHead)

        initAdapter()
    }

    private fun initAdapter() {
        val layoutManager = GridLayoutManager(this, 3)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Every position, footer included, takes one of the three columns.
                return 1
            }
        }
        rvMedal.layoutManager = layoutManager
        adapter = MedalAdapter(isMaster)
        adapter.setOnItemClickListener(object : BaseRecyclerAdapter.SimpleItemClickListener() {
            override fun onItemClick(position: Int, view: View) {
                val data = adapter.getData(position)
                // A medal with an id that can be drawn goes through the draw request; anything
                // else opens details only when both info id and title are present.
                if (!data.medalId.isNullOrEmpty() && data.isCanDraw) {
                    drawData = data
                    viewModel.getMedalById(data.medalId)
                } else {
                    val info = data.info
                    if (!info?.id.isNullOrEmpty() && !info?.title.isNullOrEmpty()) {
                        MedalDetailActivity.gotoMedalDetail(this@MedalListActivity, uid, info?.title!!, info?.id!!)
                    }
                }
            }
        })
        rvMedal.adapter = adapter

        // Only the owner's page gets the extra bottom footer.
        if (isMaster) {
            val footerView = layoutInflater.inflate(R.layout.medal_list_bottom_view, null)
            rvMedal.addFooterView(footerView)
        }

    }

    override fun initData() {
        viewModel = ViewModelProvider(this)[MedalVM::class.java]
        viewModel.loadingLiveData.observe(this) {
            if (it.isLoading) {
                showLoading("")
            } else {
                hideLoading()
            }
        }
        viewModel.errorLiveData.observe(this) {
            showError(it.errorMsg, null)
        }
        viewModel.medalListLiveData.observe(this) {
            // A null or empty list shows the empty view and leaves the count text unchanged.
            if (!it.rsm.isNullOrEmpty()) {
                setShowData(true)
                adapter.refreshData(it.rsm)
                setCountText(it.medalsCount, it.medalsTotal)
            } else {
                showEmptyView("")
            }
        }
        viewModel.commonLiveData.observe(this) {
            // Fires for the draw request started on tap; the list is then reloaded with the third
            // argument false, the same call the result handler uses.
            drawData?.let { data ->
                drawDialog.setData(data, uid)
                drawDialog.show()
                viewModel.getMedalList(uid, isMaster, false)
            }
        }

        viewModel.getMedalList(uid, isMaster)
    }

    private fun setCountText(medalsCount: Int, medalsTotal: Int) {
        val span = ForegroundColorSpan(resources.getColor(com.telririo.commonlibrary.R.color.theme_blue))
        val ss: SpannableString
        if (isMaster) {
            ss = SpannableString("$medalsCount / $medalsTotal")
            // For 12 earned of 30, the text is "12 / 30" and the span covers offsets 0 to 2,
            // coloring just "12".
            ss.setSpan(span, 0, medalsCount.toString().length, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
        } else {
            ss = SpannableString(getString(R.string.get_medal_count, medalsCount))
            // The colored range skips the first two characters and the last one of the formatted
            // resource string.
            ss.setSpan(span, 2, ss.length - 1, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        tvCount.text = ss
    }

    override fun onRetryRequest() {
        viewModel.getMedalList(uid, isMaster)
    }

    override fun isNeedEmptyLayout(): Boolean {
        return true
    }

    override fun isNeedHeadLayout(): Boolean {
        return false
    }

    override fun updateData(t: BaseBean?) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any OK result reloads, whatever the request code.
        if (resultCode == Activity.RESULT_OK) {
            viewModel.getMedalList(uid, isMaster, false)
        }
    }

    companion object {

        @JvmStatic
        fun gotoMedalList(context: Context) {
            val userInfo = UserManager.getInstance().userInfo
            if (userInfo != null) {
                gotoMedalList(context, userInfo.uid, userInfo.userName, userInfo.avatarUrl, !userInfo.verifiedTitle.isNullOrEmpty())
            }
        }

        @JvmStatic
        fun gotoMedalList(context: Context, uid: Int, userName: String, headUrl: String, isShowVerify: Boolean) {
            val intent = Intent(context, MedalListActivity::class.java)
            intent.putExtra("uid", uid)
            intent.putExtra("userName", userName)
            intent.putExtra("headUrl", headUrl)
            intent.putExtra("isShowVerify", isShowVerify)
            context.startActivity(intent)
        }
    }
}
