/*
 * Runs the daily lucky-draw screen: a prize wheel view, remaining chances, point cost, rule text
 * and a scrolling list of recent winners. initData injects the presenter and fires the first
 * requests, and every response comes back through updateData, which hands it to a handler chosen
 * by bean type. A draw starts in the wheel's listener, the result is stored in mLuckDrawBean and
 * passed to the wheel, and when the wheel reports it has finished, a dialog shows that stored
 * result. mUseCheckinPoint is shared state: the chance response sets it, and each successful draw
 * deducts it from the locally cached point balance.
 */
package com.telririo.user.mvp.integral.luckdraw

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.telririo.commonlibrary.BaseActivity
import com.telririo.commonlibrary.R as cR
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.manager.UserManager
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.commonlibrary.utils.StatusBarUtil
import com.telririo.commonlibrary.utils.ToastUtils
import com.telririo.commonlibrary.view.CommonTitleView
import com.telririo.commonlibrary.view.ToolBarOption
import com.telririo.user.R
import com.telririo.user.UserApplication
import com.telririo.user.bean.LuckDrawBean
import com.telririo.user.bean.PrizeConfBean
import com.telririo.user.bean.UserChanceBean
import com.telririo.user.bean.UserPrizeInfoBean
import com.telririo.user.dagger.integral.DaggerLuckDrawComponent
import com.telririo.user.dagger.integral.LuckDrawModule
import com.telririo.user.widgets.LuckDrawListener
import com.telririo.user.widgets.LuckDrawView
import com.telririo.user.widgets.PrizeDialog
import com.telririo.user.widgets.ScrollTextView

class LuckDrawActivity : BaseActivity<BaseBean, LuckDrawPresenter>() {

    private lateinit var mBasicChanceTv: TextView
    private lateinit var mLuckDrawV: LuckDrawView

    private lateinit var mBasicChangeTipTv: TextView
    private lateinit var mCostChipByTimeTv: TextView
    private lateinit var mPrizeInfoTv: ScrollTextView
    private lateinit var mScrollPrizeBgView: View

    private lateinit var mRuleTipTv: TextView
    /**
     * Starts at 20 and is replaced by checkinRule.useCheckinPoint when a chance response carries a
     * rule. It is both the displayed cost and the amount subtracted locally after a successful
     * draw.
     */
    private var mUseCheckinPoint = 20  //使用积分

    private lateinit var mTitleView: CommonTitleView

    /**
     * Assigned only in handleLuckDraw on a successful response and read in onFinishLuckDraw.
     * Reading it before any successful draw throws UninitializedPropertyAccessException.
     */
    private lateinit var mLuckDrawBean: LuckDrawBean.RsmBean

    override fun getContentLayout() = R.layout.activity_luck_draw

    override fun initView() {
        mRootView.setBackgroundColor(resources.getColor(cR.color.white))
        mLuckDrawV = findViewById(R.id.v_luck_draw)
        mBasicChanceTv = findViewById(R.id.tv_residual_times_today)

        mBasicChangeTipTv = findViewById(R.id.tv_luck_draw_times_tip)
        mCostChipByTimeTv = findViewById(R.id.tv_cost_chip_every_time)
        mPrizeInfoTv = findViewById(R.id.tv_prize_info)
        mRuleTipTv = findViewById(R.id.tv_rule_desc_1)
        mTitleView = findViewById(R.id.title_view)
        mScrollPrizeBgView = findViewById(R.id.v_text_bg)

        findViewById<View>(R.id.tv_my_prize).setOnClickListener { PrizeListActivity.gotoPrizeListActivity(this) }
        findViewById<View>(R.id.iv_back_white).setOnClickListener { finish() }

        //状态栏高度
        StatusBarUtil.setStatusPadding(mTitleView)
        //显示标题的距离
        val triggerTitleHeight = DensityUtil.dip2px(this, 64f)
        //滚动的距离
        val nestedScrollView = findViewById<NestedScrollView>(R.id.scroll_view)
        // The custom title stays hidden near the top and appears once the scroll passes 64dp. For
        // example, at density 3 that is 192px. The status bar text flag is passed true while the
        // title shows and false otherwise.
        nestedScrollView.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            if (scrollY > triggerTitleHeight) {
                mTitleView.visibility = View.VISIBLE
                StatusBarUtil.setFullScreenStatusBarTextColor(this@LuckDrawActivity, true)
            } else {
                mTitleView.visibility = View.GONE
                StatusBarUtil.setFullScreenStatusBarTextColor(this@LuckDrawActivity, false)
            }
        }
    }

    override fun initData() {
        // Injection runs before the presenter calls. Those calls use ?., so they silently do
        // nothing if mPresenter is still null.
        DaggerLuckDrawComponent.builder().luckDrawModule(LuckDrawModule(this))
            .userComponent(UserApplication.getComponent())
            .build().inject(this)

        // The same request is made with false after each successful draw to refresh the remaining
        // count.
        mPresenter?.getUserChance(true)
        mPresenter?.getPrizeConf(true)
        mPresenter?.getUserPrizeInfo(true, 1, 15)

        mLuckDrawV.setLuckDrawListener(object : LuckDrawListener {
            override fun onStartLuckDraw() {
                mPresenter?.luckDraw()
            }

            override fun onFinishLuckDraw() {
                // The wheel can finish after the user has left the screen, and showing a dialog on
                // a finishing or destroyed activity fails.
                if (isFinishing || isDestroyed) {
                    return
                }

                val prizeDialog = PrizeDialog(this@LuckDrawActivity)
                prizeDialog.initData(
                    mLuckDrawBean.prize,
                    mLuckDrawBean.img_url,
                    mLuckDrawBean.message
                )
                // The wheel is reset only when the prize dialog closes, so the next draw starts
                // from a clean state.
                prizeDialog.setOnDismissListener { mLuckDrawV.resetData() }
                prizeDialog.show()
            }
        })

        //设置title
        val toolBarOption = ToolBarOption()
        toolBarOption.setNeedNavigation(true)
        toolBarOption.setTitle(getString(R.string.lucky_draw_every_day))

        toolBarOption.setRightText(getString(R.string.my_price))
        toolBarOption.setRightTextColor(resources.getColor(cR.color.theme_blue))
        toolBarOption.setRightListener { PrizeListActivity.gotoPrizeListActivity(this) }
        mTitleView.setToolBar(toolBarOption)
    }

    /**
     * Dispatches on the runtime type of the response, and a bean of any other type is ignored.
     */
    override fun updateData(bean: BaseBean) {
        if (bean is UserChanceBean) {
            handleUserChange(bean)
        } else if (bean is PrizeConfBean) {
            handlePrizeConf(bean)
        } else if (bean is LuckDrawBean) {
            handleLuckDraw(bean)
        } else if (bean is UserPrizeInfoBean) {
            handleUserPrizeInfo(bean)
        }
    }

    /**
     * Builds one marquee line per winner: congratulation, name, winning, short prize name and
     * seven spaces of padding. Only the two fixed words are greyed. With an empty list nothing
     * changes, and the background view keeps its layout visibility.
     */
    private fun handleUserPrizeInfo(bean: UserPrizeInfoBean) {
        if (bean.rsm.isNotEmpty()) {
            val stringBuilder = SpannableStringBuilder()

            val congratulation = getString(R.string.congratulation)
            val winning = getString(R.string.winning)
            var index = 0
            for (value in bean.rsm) {
                stringBuilder.append(SpannableString(congratulation))
                    .append(" ")
                    .append(value.userName)
                    .append(" ")
                    .append(winning)
                    .append(" ")
                    .append(value.shortName)
                    .append("       ")
                // index is the start of the current entry, so this span covers exactly the
                // congratulation word.
                stringBuilder.setSpan(
                    ForegroundColorSpan(resources.getColor(cR.color.theme_grey_3)),
                    index,
                    index + congratulation.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                // Move the index past congratulation, the user name and the two single spaces
                // around the name, so it lands on the start of winning. For example, a 4-character
                // congratulation and the name "abc" advance it by 4 + 3 + 2 = 9.
                index += congratulation.length + value.userName.length + 2
                stringBuilder.setSpan(
                    ForegroundColorSpan(resources.getColor(cR.color.theme_grey_3)),
                    index,
                    index + winning.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                // Jumping to the builder's end skips the prize name and padding, so the next
                // entry's spans start at its own first character.
                index = stringBuilder.length
            }
            mPrizeInfoTv.text = stringBuilder
            mPrizeInfoTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_horn, 0, 0, 0)
            mScrollPrizeBgView.visibility = View.VISIBLE
        }
    }

    private fun handleLuckDraw(bean: LuckDrawBean) {
        if (bean.rsm != null) {
            // Only errno 1 counts as success. Any other code with a body is shown as a warning and
            // the wheel is stopped.
            if (bean.errno == 1) {
                mPresenter?.getUserChance(false)
                // Stored before finishLuckDraw is called, so the result is in place before
                // onFinishLuckDraw reads it.
                mLuckDrawBean = bean.rsm
                // The cached balance is adjusted locally: prize points are added, then the cost is
                // subtracted. For example, balance 100, prize 5 and cost 20 give 85. The !! throws
                // if no user info is cached.
                if (bean.rsm.point > 0) {
                    val userInfo = UserManager.getInstance().getUserInfo()!!
                    userInfo.checkinPoint = userInfo.checkinPoint + bean.rsm.point
                }
                val userInfo = UserManager.getInstance().getUserInfo()!!
                userInfo.checkinPoint = userInfo.checkinPoint - mUseCheckinPoint
                // sort tells the wheel which prize position the draw finishes on.
                mLuckDrawV.finishLuckDraw(bean.rsm.sort)
            } else {
                ToastUtils.showWarnToast(bean.err)
                mLuckDrawV.stopLuckDraw()
            }
        } else {
            // With no result body, the server's err text is shown when present, or a generic load
            // error otherwise. The wheel is stopped either way.
            if (TextUtils.isEmpty(bean.err)) {
                ToastUtils.showWarnToast(getString(cR.string.load_error))
            } else {
                ToastUtils.showWarnToast(bean.err)
            }
            mLuckDrawV.stopLuckDraw()
        }
    }

    private fun handlePrizeConf(bean: PrizeConfBean) {
        // The wheel is made visible regardless of the response, but with fewer than 8 prizes it
        // gets no prize data.
        mLuckDrawV.visibility = View.VISIBLE
        if (bean.rsm.isNotEmpty() && bean.rsm.size >= 8) {
            mLuckDrawV.initData(bean.rsm)
        }
    }

    private fun handleUserChange(bean: UserChanceBean) {
        val stringBuilder =
            SpannableString(getString(R.string.luck_draw_count, bean.rsm.chance))
        // Colours the count on the assumption that it starts at character 5 of the formatted text.
        // For example, a chance of 12 colours characters 5 up to 7, end excluded.
        stringBuilder.setSpan(
            ForegroundColorSpan(resources.getColor(cR.color.color_yellow)),
            5,
            5 + bean.rsm.chance.toString().length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        mBasicChanceTv.text = stringBuilder

        val checkinRule = bean.rsm.checkinRule
        // Without a rule, the tip, rule text and cost keep their previous values and the wheel's
        // enabled state is not recalculated.
        if (checkinRule != null) {
            mBasicChangeTipTv.text = getString(
                R.string.luck_draw_tip,
                checkinRule.seriesDay, checkinRule.seriesChance
            )
            mUseCheckinPoint = checkinRule.useCheckinPoint
            //签到规则
            val luckyDrawRuleDesc1 = getString(R.string.luck_draw_rule_desc_1)
            // The four values must follow the order of the placeholders in the resource string:
            // basic chance, series days, series chance and point cost.
            val format = String.format(luckyDrawRuleDesc1,
                checkinRule.basicChance,
                checkinRule.seriesDay,
                checkinRule.seriesChance,
                checkinRule.useCheckinPoint)
            mRuleTipTv.text = format

            mCostChipByTimeTv.text = mUseCheckinPoint.toString()
            mCostChipByTimeTv.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                cR.drawable.ic_gene_chip,
                0
            )
            handleLuckDrawBtn(bean.rsm.chance, mUseCheckinPoint)
        }
    }

    /**
     * Drawing is allowed only when a chance remains and the cached balance covers the cost. For
     * example, chance 1, balance 15 and cost 20 disable it. setItemView is called only in the
     * disabled case.
     */
    private fun handleLuckDrawBtn(chance: Int, costCheckinPoint: Int) {
        val hasChance = chance > 0
        val userInfo = UserManager.getInstance().getUserInfo()!!
        val bonusEnough = userInfo.checkinPoint >= costCheckinPoint
        mLuckDrawV.mCanLuckDraw = hasChance and bonusEnough
        if (!mLuckDrawV.mCanLuckDraw){
            mLuckDrawV.setItemView()
        }
    }

    companion object {
        /**
         * Opens this screen from any context with a plain explicit intent and no extras.
         */
        fun gotoLuckDrawActivity(context: Context) {
            context.startActivity(Intent(context, LuckDrawActivity::class.java))
        }
    }

    override fun isStatusBarTextDark(): Boolean {
        return false
    }

    /**
     * The base class's empty-state and header layouts are turned off because this screen draws its
     * own title view.
     */
    override fun isNeedEmptyLayout(): Boolean {
        return false
    }

    override fun isNeedHeadLayout(): Boolean {
        return false
    }
}
