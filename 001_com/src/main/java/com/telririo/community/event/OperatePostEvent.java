/*
 * Holds public, mutable fields that describe an operation on a question, answer or comment, with
 * int codes for operateType and strings for itemType; these constants are instance fields, not
 * static, so reading them needs an instance.
 */
package com.telririo.community.event;

public class OperatePostEvent {
    public String itemType;
    public String itemId;
    public String reportType;
    public int operateType;
    public Boolean answer;
    public String content;
    public Boolean needUserName;
    public final int TYPE_DELETE_QUESTION = 1;
    public final int TYPE_DELETE_ANSWER = 2;
    public final int TYPE_REPORT = 3;
    public final int TYPE_COMMENT = 4;

    public final String QUESTION_TYPE = "question";
    public final String ANSWER_TYPE = "answer";
    public final String COMMENT_TYPE = "comment";

}
