/*
 * Describes one category with a name, an icon and a focus flag. Only the focus flag has a setter,
 * so it can be changed locally after parsing without refetching.
 */
package com.telririo.future.main.bean;

public class CategoryItemBean {

    private String category_name;
    private String category_icon;
    /**
     * 1：已关注
     */
    private int category_focus;

    public String getCategory_name() {
        return category_name;
    }

    public String getCategory_icon() {
        return category_icon;
    }

    public int getCategory_focus() {
        return category_focus;
    }

    public void setCategory_focus(int category_focus) {
        this.category_focus = category_focus;
    }
}
