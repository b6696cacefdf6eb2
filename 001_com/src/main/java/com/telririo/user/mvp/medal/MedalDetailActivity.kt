/*
 * Shows one medal's details for the user id and medal id passed in the intent. MedalVM loads the
 * data, and the medalDetailLiveData observer draws it, or shows a locked state. Two toggles ask
 * the view model to show or hide the medal on the personal page and in the community signature.
 * Each toggle result arrives on commonLiveData, which flips the button's selected state and sets
 * isChange. While isChange is set, leaving by back or by the toolbar returns RESULT_OK.
 */
package com.telririo.user.mvp.medal

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.telririo.commonlibrary.BaseActivity
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.config.AppConfigManager
import com.telririo.commonlibrary.manager.UserManager
import com.telririo.commonlibrary.mvp.presenter.BasePresenter
import com.telririo.commonlibrary.utils.DateUtil
import com.telririo.commonlibrary.utils.MathUitl
import com.telririo.commonlibrary.utils.NoDoubleClickUtils
import com.telririo.commonlibrary.view.ToolBarOption
import com.telririo.user.R

/**
 * 勋章详情
 */
class MedalDetailActivity : BaseActivity<BaseBean, BasePresenter<*, *>>() {

    /**
     * Zero means no user id was passed, and initView then closes the screen.
     */
    private var uid = 0
    private var medalId: String? = null
    /**
     * Filled only when the medal is unlocked and levelInTop is true. The community button sends
     * this value.
     */
    private var medalAction: String? = null
    /**
     * Written into the cached user info when community display turns on.
     */
    private var medalUuid: String? = null

    private lateinit var viewModel: MedalVM

    private lateinit var ivIcon: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var tvGetDesc: TextView
    private lateinit var tvGottenCount: TextView
    private lateinit var tvGetTime: TextView
    private lateinit var tvLock: TextView
    private lateinit var tvUpgradeDesc: TextView
    private lateinit var tvCommunity: TextView
    private lateinit var tvPerson: TextView

    /**
     * Set by any commonLiveData result, even one whose code matches no branch.
     */
    private var isChange = false

    // 是否需要数据加载状态
    override fun isNeedEmptyLayout(): Boolean {
        return true
    }

    // 是否需要toolbar
    override fun isNeedHeadLayout(): Boolean {
        return true
    }

    // 是否需要padding
    override fun needStatusPadding(): Boolean {
        return true
    }

    override fun getContentLayout(): Int {
        return R.layout.medal_detail_activity
    }

    override fun initView() {
        mRootView.setBackgroundResource(com.telririo.commonlibrary.R.color.white)

        val intent = intent
        // Falls back to 0 when the extra is missing, which the check below rejects.
        uid = intent.getIntExtra("uid", 0)
        val title = intent.getStringExtra("title")
        medalId = intent.getStringExtra("medalId")

        val toolbarOption = ToolBarOption()
        toolbarOption.title = title
        toolbarOption.isNeedNavigation = true
        // Does the same as onBackPressed, so both exits report changes.
        toolbarOption.setLeftListener {
            if (isChange) setResult(Activity.RESULT_OK)
            finish()
        }
        setToolBar(toolbarOption)

        // Returns before any view lookup, so the lateinit views stay unassigned.
        if (uid == 0 || medalId == null) {
            finish()
            return
        }

        ivIcon = findViewById(R.id.iv_medal)
        tvTitle = findViewById(R.id.tv_title)
        tvLock = findViewById(R.id.tv_lock)
        tvGetDesc = findViewById(R.id.tv_get_desc)
        tvGottenCount = findViewById(R.id.tv_gotten_count)
        tvGetTime = findViewById(R.id.tv_get_time)
        tvUpgradeDesc = findViewById(R.id.tv_upgrade_desc)
        tvCommunity = findViewById(R.id.tv_community)
        tvPerson = findViewById(R.id.tv_person)

        // Selected means the medal is shown on the personal page, so a click hides it; otherwise a
        // click shows it. Rapid repeat clicks are dropped.
        tvPerson.setOnClickListener {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                medalId?.run {
                    if (tvPerson.isSelected) viewModel.hidePerson(this)
                    else viewModel.showPerson(this)
                }
            }
        }

        // Selected means the medal is in the signature, and sending an empty string clears it.
        // Otherwise medalAction is sent only if it is non-empty, so a medal without an action does
        // nothing.
        tvCommunity.setOnClickListener {
            if (NoDoubleClickUtils.isDoubleClick()) return@setOnClickListener
            if (tvCommunity.isSelected) {
                viewModel.setCommunity("")
                return@setOnClickListener
            }
            if (!medalAction.isNullOrEmpty())
                viewModel.setCommunity(medalAction as String)
        }
    }

    override fun initData() {
        viewModel = ViewModelProvider(this).get(MedalVM::class.java)

        viewModel.loadingLiveData.observe(this, Observer {
            if (it.isLoading) showLoading("")
            else hideLoading()
        })

        viewModel.errorLiveData.observe(this, Observer {
            showError(it.errorMsg, null)
        })

        viewModel.medalDetailLiveData.observe(this, Observer {
            // A null medalInfo leaves the screen as it was.
            it.medalInfo?.run {
                setShowData(true)
                var getDescription: String? = null
                var upgradeDescription: String? = null
                info?.run {
                    val appConfig =
                        AppConfigManager.getInstance().appConfig.getMedalIconUrl(info?.uuid)
                    Glide.with(this@MedalDetailActivity).load(appConfig).into(ivIcon)

                    // Builds the title as the quoted title, then the level description, then the
                    // medal_title suffix.
                    tvTitle.text = "“" + info?.title + "”" + info?.levelDescription +
                            getString(com.telririo.commonlibrary.R.string.medal_title)
                    getDescription = info?.getDescription
                    upgradeDescription = info?.upgradeDescription
                }
                setInfoText(
                    tvGetDesc, getString(R.string.get_conditions) + "：",
                    getDescription ?: ""
                )
                setInfoText(
                    tvGottenCount,
                    getString(R.string.get_number) + "：",
                    MathUitl.transformNum(it.gottenCount)
                )

                // getTime is read as seconds and turned into milliseconds. For example,
                // "1600000000" becomes 1600000000000, and a missing or non-numeric value becomes
                // 0.
                var getLongTime = getTime?.toLongOrNull()?.run {
                    this * 1000
                } ?: 0

                // Zero or below means locked. Only the lock label stays visible, and both toggles
                // are hidden.
                if (getLongTime <= 0) {
                    // 未解锁
                    tvLock.visibility = View.VISIBLE
                    tvGetTime.visibility = View.GONE
                    tvUpgradeDesc.visibility = View.GONE
                    tvCommunity.visibility = View.GONE
                    tvPerson.visibility = View.GONE
                } else {
                    // 已解锁
                    tvLock.visibility = View.GONE
                    val strTime = DateUtil.getStrTime(getLongTime, "yyyy.MM.dd")
                    setInfoText(tvGetTime, getString(R.string.get_time) + "：", strTime)


                    // The upgrade row is hidden when there is no upgrade text.
                    if (!upgradeDescription.isNullOrEmpty()) {
                        setInfoText(
                            tvUpgradeDesc, getString(R.string.upgrade_conditions) + "：",
                            upgradeDescription ?: ""
                        )
                    } else tvUpgradeDesc.visibility = View.GONE

                    // Both toggles appear only when levelInTop is true. Otherwise medalAction
                    // keeps whatever value it had before.
                    if (!it.levelInTop) {
                        tvCommunity.visibility = View.GONE
                        tvPerson.visibility = View.GONE
                    } else {
                        medalAction = info?.action
                        medalUuid = info?.uuid
                        // The initial selected states come from the server flags, and the click
                        // handlers later read them.
                        setCommunity(it.displayInSignature)
                        setPerson(isShowPerson)
                    }
                }
            }
        })

        viewModel.commonLiveData.observe(this, Observer {
            isChange = true
            // identityID tells which request succeeded and so which button to flip.
            if (it.identityID == viewModel.PERSON_SHOW_CODE) setPerson(true)
            else if (it.identityID == viewModel.PERSON_HIDE_CODE) setPerson(false)
            else if (it.identityID == viewModel.COMMUNITY_CODE) {
                // tvCommunity.isSelected still holds the state from before the request. So the
                // uuid is cleared if the medal was shown and set if it was hidden, and then the
                // selection is flipped.
                UserManager.getInstance().userInfo.medalUuid =
                    if (tvCommunity.isSelected) "" else medalUuid
                setCommunity(!tvCommunity.isSelected)
            }
        })


        // Starts the detail load; the results reach the observers registered above.
        viewModel.getMedalDetail(uid, medalId!!)
    }

    // 个人主页勋章展示
    private fun setPerson(isShowPerson: Boolean) {
        // The selected state set here is what the click handler reads to choose between hide and
        // show.
        if (isShowPerson) {
            tvPerson.isSelected = true
            tvPerson.text = getString(R.string.cancel_person_show)
        } else {
            tvPerson.isSelected = false
            tvPerson.text = getString(R.string.open_person_show)
        }
    }

    // 社区签名勋章展示
    private fun setCommunity(isShowCommunity: Boolean) {
        // Keeps the button's selected state and label in step, because the click handler and the
        // commonLiveData observer both read isSelected.
        if (isShowCommunity) {
            tvCommunity.isSelected = true
            tvCommunity.text = getString(R.string.cancel_community_show)
        } else {
            tvCommunity.isSelected = false
            tvCommunity.text = getString(R.string.open_community_show)
        }
    }

    private fun setInfoText(textView: TextView, left: String, right: String) {
        // Bolds only the label. For example, with left "Time：" the span covers 0 up to
        // left.length, and the value after it keeps normal weight.
        val stringBuilder = SpannableString(left + right)
        stringBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            left.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        textView.text = stringBuilder
    }

    override fun onBackPressed() {
        // Reports RESULT_OK only after a toggle request has returned.
        if (isChange) setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    override fun onRetryRequest() {
        // Repeats the same detail request with the same ids.
        viewModel.getMedalDetail(uid, medalId!!)
    }

    override fun updateData(`object`: BaseBean) {

    }


    companion object {
        @JvmStatic
        fun gotoMedalDetail(activity: Activity, uid: Int, title: String, medalId: String) {
            val intent = Intent(activity, MedalDetailActivity::class.java)
            intent.putExtra("uid", uid)
            intent.putExtra("title", title)
            intent.putExtra("medalId", medalId)
            activity.startActivityForResult(intent, 10123)
        }
    }
}
