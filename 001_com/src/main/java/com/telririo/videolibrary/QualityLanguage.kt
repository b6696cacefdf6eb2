/*
 * Maps a quality code string to a localized label from string resources, using exact matches only.
 */
package com.telririo.videolibrary

import android.content.Context

object QualityLanguage {


    fun getSaasLanguage(context: Context, quality: String?): String {

        // Checks run in order and are case-sensitive, so "hd" matches none of them.
        if ("FD" == quality) {
            return context.getString(R.string.alivc_fd_definition)
        } else if ("LD" == quality) {
            return context.getString(R.string.alivc_ld_definition)
        } else if ("SD" == quality) {
            return context.getString(R.string.alivc_sd_definition)
        } else if ("HD" == quality) {
            return context.getString(R.string.alivc_hd_definition)
        } else if ("2K" == quality) {
            return context.getString(R.string.alivc_k2_definition)
        } else if ("4K" == quality) {
            return context.getString(R.string.alivc_k4_definition)
        } else if ("SQ" == quality) {
            return context.getString(R.string.alivc_sq_definition)
        } else if ("HQ" == quality) {
            return context.getString(R.string.alivc_hq_definition)
        } else if ("OD" == quality) {
            return context.getString(R.string.alivc_od_definition)
        }
        // Null, empty or unknown codes fall back to the same OD label that "OD" returns, so the
        // result is never null.
        return context.getString(R.string.alivc_od_definition)
    }


}
