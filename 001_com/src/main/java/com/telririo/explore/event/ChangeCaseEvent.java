/*
 * Carries no data; its type alone signals the event.
 */
package com.telririo.explore.event;

public class ChangeCaseEvent {
}
