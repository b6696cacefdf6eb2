/*
 * Mutable pair of x coordinates for one horizontal connecting line; both ends start at the given
 * position and are moved apart through the setters.
 */
package com.telririo.explore.bean;

/**
 * 家谱连线：一条横线的左右端点（x 坐标），起点为父节点的落点
 */
public class PositionBean {
    private int left;
    private int right;

    public PositionBean(int position) {
        this.left = position;
        this.right = position;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getRight() {
        return right;
    }

    public void setRight(int right) {
        this.right = right;
    }
}
