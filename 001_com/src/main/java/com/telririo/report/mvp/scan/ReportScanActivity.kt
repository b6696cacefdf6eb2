package com.telririo.report.mvp.scan

/**
 * File-level constants shared across the scan package, usable without an activity instance.
 */
const val EXAM_ORIGIN_IMAGE_NAME = "exam_origin_image.jpg"
const val KEY_EXAM_SCAN = "key_exam_scan"
