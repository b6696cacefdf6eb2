// Stand-in for the document detector library (com.telririo.ai.doc.SmartCropper): the edge network
// is native code that no served package has, so it finds no edges and the crop is the whole image.
package com.telririo.ai.doc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;

import java.nio.ByteBuffer;

public class SmartCropper {

    private static boolean closed = true;

    public static void buildImageDetector(Context context) {
        closed = false;
    }

    public static void close() {
        closed = true;
    }

    public static boolean isClose() {
        return closed;
    }

    /**
     * The edge mask of the bitmap: empty, since no edges are detected.
     */
    public static ByteBuffer hedDetect2(Bitmap bitmap) {
        return ByteBuffer.allocate(0);
    }

    /**
     * The four corners of the document, clockwise from the top left: with no edges in the mask,
     * the corners of the whole image.
     */
    public static Point[] scanPoints2(Bitmap bitmap, ByteBuffer edgeMask) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        return new Point[]{new Point(0, 0), new Point(w, 0), new Point(w, h), new Point(0, h)};
    }

    /**
     * True for four corners that make a convex quadrilateral with some area.
     */
    public static boolean checkPoints(Point[] points) {
        if (points == null || points.length != 4) {
            return false;
        }
        for (Point p : points) {
            if (p == null) {
                return false;
            }
        }
        int sign = 0;
        for (int i = 0; i < 4; i++) {
            Point a = points[i];
            Point b = points[(i + 1) % 4];
            Point c = points[(i + 2) % 4];
            long cross = (long) (b.x - a.x) * (c.y - b.y) - (long) (b.y - a.y) * (c.x - b.x);
            int s = Long.signum(cross);
            if (s == 0 || (sign != 0 && s != sign)) {
                return false;
            }
            sign = s;
        }
        return true;
    }

    /**
     * True when each corner of b lies within a twentieth of a's larger side of the same corner of
     * a.
     */
    public static boolean isRectSimilar(Point[] a, Point[] b) {
        if (a == null || b == null || a.length != b.length || a.length == 0) {
            return false;
        }
        int minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE, maxX = Integer.MIN_VALUE, maxY = Integer.MIN_VALUE;
        for (Point p : a) {
            minX = Math.min(minX, p.x);
            maxX = Math.max(maxX, p.x);
            minY = Math.min(minY, p.y);
            maxY = Math.max(maxY, p.y);
        }
        double tolerance = Math.max(maxX - minX, maxY - minY) / 20.0;
        for (int i = 0; i < a.length; i++) {
            if (Math.hypot(a[i].x - b[i].x, a[i].y - b[i].y) > tolerance) {
                return false;
            }
        }
        return true;
    }
}
