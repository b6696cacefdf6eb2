// Stand-in for the face detector library (com.telririo.ai.face.VisionDetRet): one face found, with
// its box and landmarks.
package com.telririo.ai.face;

import android.graphics.Point;

import java.util.ArrayList;

public class VisionDetRet {

    private int left;
    private int top;
    private int right;
    private int bottom;
    private final ArrayList<Point> faceLandmarks = new ArrayList<>();

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }

    public int getBottom() {
        return bottom;
    }

    public ArrayList<Point> getFaceLandmarks() {
        return faceLandmarks;
    }
}
