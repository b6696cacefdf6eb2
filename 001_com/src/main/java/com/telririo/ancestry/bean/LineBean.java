/*
 * One chart row: a label, percent text, an end X and a Y position.
 */
package com.telririo.ancestry.bean;

public class LineBean {
    public float endX;

    public String name;

    public String percent;

    public int positionY;

}
