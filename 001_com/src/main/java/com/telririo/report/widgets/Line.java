/*
 * Holds a segment's two end points and its row number; the constructor copies all five values as
 * given, with no checks.
 */
package com.telririo.report.widgets;

/**
 * LineNewView中一段可点击的重叠区域：起止坐标和所在行
 */
class Line {
    float startX;
    float startY;
    float endX;
    float endY;
    int lineNum;

    Line(float startX, float startY, float endX, float endY, int lineNum) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.lineNum = lineNum;
    }
}
