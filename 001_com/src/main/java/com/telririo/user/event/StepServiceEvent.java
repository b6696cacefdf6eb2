/*
 * Event carrying a single isOpenService flag, fixed at construction.
 */
package com.telririo.user.event;

public class StepServiceEvent {
    public boolean isOpenService;

    public StepServiceEvent(boolean isOpenService) {
        this.isOpenService = isOpenService;
    }
}
