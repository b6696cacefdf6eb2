package com.telririo.circle.mvp.start

/**
 * Upper bound of 9 images.
 */
const val MAX_IMG_NUM = 9
const val KEY_CLIP = "circle_clip"

const val TYPE_CROWDSOURCING = "crowdsourcing"
const val TYPE_ARTICLE = "article"

/**
 * 草稿文件名
 */
const val CIRCLE_DRAFT_FILE_NAME = "circle_draft"
