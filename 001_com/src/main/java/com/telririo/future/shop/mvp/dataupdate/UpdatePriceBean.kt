/*
 * Price data: an amount, optional discount, campaign end time and rule values.
 */
package com.telririo.future.shop.mvp.dataupdate

data class UpdatePriceBean(
    val discountAmount: Double?,
    val amount: Double,
    val marketingCampaignEndTime: String?,
    val marketingCampaignRule: List<Double>?
)
