/*
 * Carries a public id and int value; constructors that omit them leave id null and value 0.
 */
package com.telririo.community.event;

public class ThumbsEvent {

    public String id;
    public int value;

    public ThumbsEvent() {
    }

    public ThumbsEvent(String id) {
        this.id = id;
    }

    public ThumbsEvent(String id, int value) {
        this.id = id;
        this.value = value;
    }
}
