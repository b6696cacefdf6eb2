/*
 * Intent values and a cache file name shared by the scan screens.
 */
package com.telririo.report.mvp.scan

const val CAMERA = "CAMERA"
const val GALLERY = "GALLERY"
const val EXAM_CROP_IMAGE_NAME = "exam_crop_image.jpg"
