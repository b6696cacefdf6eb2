/*
 * Shows a dialog announcing a drawn medal. The layout binding is inflated at construction, and
 * init wires the close button to dismiss before setting it as content. setData then fills the
 * icon, congratulation title and get-condition text from the item's info, and makes the detail
 * link open MedalDetailActivity.
 */
package com.telririo.user.mvp.medal

import android.app.Activity
import android.app.Dialog
import com.bumptech.glide.Glide
import com.telririo.commonlibrary.R
import com.telririo.commonlibrary.config.AppConfigManager
import com.telririo.user.databinding.MedalDrawDialogBinding

/**
 * 勋章抽卡dialog
 */
class MedalDrawDialog(val activity: Activity, themeResId: Int = R.style.dialog_default_style) :
    Dialog(activity, themeResId) {

    /**
     * Built from the dialog's own layoutInflater as a property initializer, so it already exists
     * when init runs setContentView.
     */
    private val binding: MedalDrawDialogBinding = MedalDrawDialogBinding.inflate(layoutInflater)

    init {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        setContentView(binding.root)
    }

    /**
     * 设置数据
     */
    fun setData(data: MedalItemBean, uid: Int) {
        // A null info leaves every view unfilled and the detail link without a listener.
        data.info?.let {
            val url =
                AppConfigManager.getInstance().appConfig.getMedalIconUrl(it.uuid)
            Glide.with(activity).load(url).into(binding.ivIcon)
            // The resource string is formatted with the medal title and level description, in that
            // order.
            binding.tvTitle.text = "${
                context.getString(
                    com.telririo.user.R.string.congratulations_get_medal,
                    it.title,
                    it.levelDescription
                )
            }"
            binding.tvDesc.text =
                "${context.getString(com.telririo.user.R.string.get_conditions)}：${it.getDescription}"

            // Taps do nothing unless both id and title are non-empty, since the detail screen is
            // opened with them.
            binding.tvToDetail.setOnClickListener { _ ->

                if (it.id != null && it.id.isNotEmpty() && it.title != null && it.title.isNotEmpty()) {
                    MedalDetailActivity.gotoMedalDetail(
                        activity, uid, it.title,
                        it.id
                    )
                }
            }
        }
    }
}
