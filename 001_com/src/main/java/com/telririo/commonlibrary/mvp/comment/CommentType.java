package com.telririo.commonlibrary.mvp.comment;

/**
 * Comments type constants
 *
 */
public enum CommentType {
    /**
     * 文章评论type
     */
    TYPE_COMMENT_ARTICLE,
    /**
     * 基因报告问题详情 回答 评论
     */
    TYPE_COMMENT_REPORT,
    /**
     * 配适险详情 回答 评论
     */
    TYPE_COMMENT_INSURANCE,
    /**
     * 未被破译
     */
    TYPE_COMMENT_UNSCRAMBLE,
    /**
     * 视频评论
     */
    TYPE_COMMENT_VIDEO,
    /**
     * 动态-UGC,视频,文章,解读笔记
     */
    TYPE_COMMENT_COMMUNITY,
    /**
     * 讨论贴-话题,问答
     */
    TYPE_COMMENT_POST
}
