/*
 * Plain holder of four public fields: an id, an answer flag and two message strings, all null
 * until assigned.
 */
package com.telririo.community.event;

public class SaveAnswerCommentEvent {

    public String id;
    public Boolean answer;
    public String message;
    public String commentMessage;
}
