/*
 * Carries category, topic and user ids as public String fields with no accessors.
 */
package com.telririo.future.main.bean;

public class UpOnBoardParams {

    public String category_id;
    public String topic_id;
    public String user_id;
}
