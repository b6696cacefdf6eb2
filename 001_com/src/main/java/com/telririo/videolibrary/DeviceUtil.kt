/*
 * Reports whether the current device is in a fixed list, matched by Build.DEVICE without regard to
 * case. Two of the entries also require a specific Build.MANUFACTURER.
 */
package com.telririo.videolibrary

import android.os.Build

public class DeviceUtil {
    companion object {
        @JvmStatic
        fun isStrangePhone(): Boolean {
            // Because && binds tighter than ||, the manufacturer checks apply only to the last two
            // device names. For example, DEVICE "V4" with any other manufacturer returns false.
            return "mx5".equals(Build.DEVICE, ignoreCase = true) || "Redmi Note2".equals(
                Build.DEVICE,
                ignoreCase = true
            )
                    || "Z00A_1".equals(
                Build.DEVICE,
                ignoreCase = true
            )
                    || "hwH60-L02".equals(
                Build.DEVICE,
                ignoreCase = true
            )
                    || "hermes".equals(
                Build.DEVICE,
                ignoreCase = true
            )
                    || "V4".equals(Build.DEVICE, ignoreCase = true) && "Meitu".equals(
                Build.MANUFACTURER,
                ignoreCase = true
            )
                    || "m1metal".equals(
                Build.DEVICE,
                ignoreCase = true
            ) && "Meizu".equals(Build.MANUFACTURER, ignoreCase = true)
        }
    }

}
