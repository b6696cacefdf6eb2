/*
 * Remote video URLs for a lab tour, an ancestry tutorial and an insurance introduction.
 */
package com.telririo.commonlibrary.config

object VideoConstant {
    /**
     * 实验室导览地址
     */
    const val VISIT_LAB_URL = "https://uploads.company.example/video/lab-tour.mp4"

    /**
     * 基因祖源框图
     */
    const val ANCESTRY_TUTORIAL_URL = "https://uploads.company.example/video/home_ancestry_tutorial.mp4"

    /**
     * 保险
     */
    const val INSURANCE_URL = "https://uploads.company.example/video/insurance.mp4"
}
