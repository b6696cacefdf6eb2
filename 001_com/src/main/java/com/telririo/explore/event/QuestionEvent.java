/*
 * Pairs a join URL with a view-result URL, both public, mutable and set at construction.
 */
package com.telririo.explore.event;

public class QuestionEvent {
    public String pJoinUrl;

    public String pViewResultUrl;

    public QuestionEvent(String pJoinUrl, String pViewResultUrl) {
        this.pJoinUrl = pJoinUrl;
        this.pViewResultUrl = pViewResultUrl;
    }
}
