/*
 * Wraps a batch of click records so that Gson sends them under the "behavior_data" field.
 */
package com.telririo.commonlibrary.manager

import com.google.gson.annotations.SerializedName
import com.telririo.commonlibrary.bean.ClickBehaviorEntity

data class ClickBehaviorBean(
    @SerializedName("behavior_data") val behaviorData: List<ClickBehaviorEntity>
)
