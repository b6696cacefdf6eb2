/*
 * Defines two separate sets of feed item constants: string tags for item kinds, and integer type
 * codes numbered 1 to 7. Nothing here maps one set onto the other.
 */
package com.telririo.future.main.util;

public class HomeInfoItemUtil {


  /**
   * The tag for video items is "vod", which is also the prefix of the video answer and video vote
   * tags below, so match on the exact string and not on the constant name.
   */
  public static final String ITEM_VIDEO = "vod";
  public static final String ITEM_ARTICLE = "article";
  public static final String ITEM_QUESTION = "question";
  public static final String ITEM_QUESTION_VOTE = "question_vote";
  public static final String ITEM_ANSWER = "answer";
  public static final String ITEM_ANSWER_VOTE = "answer_vote";
  public static final String ITEM_ARTICLE_ANSWER = "article_answer";
  public static final String ITEM_CROWDSOURCING = "crowdsourcing";
  public static final String ITEM_CROWDSOURCING_UPDATE = "crowdsourcing_update";
  public static final String ITEM_STORY = "story";
  public static final String ITEM_SURNAME = "surname";
  public static final String ITEM_QUESTION_FOCUS = "question_focus";
  public static final String ITEM_CASE_ANSWER = "case_answer";
  public static final String ITEM_CASE_UPDATE = "case_update";
  public static final String ITEM_ARTICLE_VOTE = "article_vote";
  public static final String ITEM_DNA_RELATIONSHIP = "dna_relationship";
  public static final String ITEM_LAB = "lab";
  public static final String ITEM_THRID_SERVICE = "third_service";
  public static final String ITEM_CROWDSOURCING_VOTE = "crowdsourcing_vote";
  public static final String ITEM_VOD_ANSWER = "vod_answer";
  public static final String ITEM_VOD_VOTE = "vod_vote";

  /**
   * Codes run consecutively from 1 to 7 with no zero; they are plain ints unrelated to the string
   * tags above.
   */
  public static final int TYPE_ARTICLE = 1;
  public static final int TYPE_LAB = 2;
  public static final int TYPE_SURNAME_RELATIONSHIP = 3;
  public static final int TYPE_FOLLOW = 4;
  public static final int TYPE_SERVICE = 5;
  public static final int TYPE_VIDEO = 6;
  public static final int TYPE_VOD_VOTE = 7;

}
