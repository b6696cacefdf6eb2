/*
 * Callback for switching to the tab at a given index.
 */
package com.telririo.ancestry.mvp.ancestry;

public interface ChangeTabListener {

    void changeTab(int index);

}
