/*
 * Static fields shared process-wide; any code may set or read them.
 */
package com.telririo.explore.util;

public class ExploreUtil {
  public static String IMG_URL;
  public static String FACE_DATA;
  public static byte[] FACE_BITMAP_ARRAY;
}
