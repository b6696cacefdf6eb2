/*
 * Event carrying an activity identifier string and a case id for a PDF download, both set once by
 * the constructor.
 */
package com.telririo.commonlibrary.event;

public class DownloadPDFEvent {
    public String activityString;
    public String caseId;

    public DownloadPDFEvent(String activityString, String caseId) {
        this.activityString = activityString;
        this.caseId = caseId;
    }
}
