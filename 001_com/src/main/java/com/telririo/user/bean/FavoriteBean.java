/*
 * A list item with public fields whose view type depends only on whether title is null.
 */
package com.telririo.user.bean;

import com.telririo.commonlibrary.baseadapter.baseitem.MultipleItem;

public class FavoriteBean implements MultipleItem {
    public static final int TYPE_NAME = -1;
    public static final int TYPE_DATA = 2;

    public String title;
    public String uniqueId;
    public int type;
    public String caseId;
    public String link;
    public boolean masterReport;
    public String itemType;
    public String name;

    @Override
    public int getItemViewType() {
        // A null title yields TYPE_NAME (-1); any other title, including an empty one, yields
        // TYPE_DATA (2).
        return title == null ? TYPE_NAME : TYPE_DATA;
    }
}
