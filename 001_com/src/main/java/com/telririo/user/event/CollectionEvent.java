/*
 * Event carrying an item's ids, type and name; the constructor stores its itemId argument in the
 * caseId field.
 */
package com.telririo.user.event;

public class CollectionEvent {

    public String itemType;
    public String caseId;
    public String uniqueId;
    public String name;

    public CollectionEvent(String itemId,String itemType,String uniqueId,String name){
        this.caseId=itemId;
        this.uniqueId=uniqueId;
        this.itemType=itemType;
        this.name=name;
    }
}
