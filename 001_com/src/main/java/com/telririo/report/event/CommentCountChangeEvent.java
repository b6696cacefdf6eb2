/*
 * Holds a comment count in one public, mutable int field.
 */
package com.telririo.report.event;

public class CommentCountChangeEvent {
    public int commentCount;
}
