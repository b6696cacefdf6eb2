/*
 * Byte helpers: a support-level check on an IWXAPI, PNG encoding of a Bitmap and a blocking
 * download of a URL's body. getHtmlByteArray passes its stream to inputStreamToByte and then
 * closes the stream and the connection itself.
 */
package com.telririo.commonlibrary.utils;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class WxUtil {
    public static boolean checkVersionValid(IWXAPI api) {
        // Returns true when the reported support level is at or above this fixed threshold, and
        // false for anything lower.
        if (api.getWXAppSupportAPI() < 654314752) {
            return false;
        }

        return true;
    }

    /**
     * Bitmap转换成PNG格式的byte[]
     */
    public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument has no effect on the bytes.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling happens only after compress has written every byte. The caller must not use
        // the bitmap afterwards when needRecycle is true.
        if (needRecycle) {
            AppUtil.recycleBitmap(bitmap);
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * This is blocking network I/O, so it must run off the main thread. A non-200 reply returns
     * null. A bad URL or an I/O error leaves inStream null, so inputStreamToByte fails inside and
     * also returns null.
     */
    public static byte[] getHtmlByteArray(final String url) {
        URL htmlUrl = null;
        InputStream inStream = null;
        HttpURLConnection connection = null;
        try {
            htmlUrl = new URL(url);
            connection = (HttpURLConnection) htmlUrl.openConnection();
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                inStream = connection.getInputStream();
            }
            if (null == inStream) {
                connection.disconnect();
                return null;
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        byte[] result = inputStreamToByte(inStream);
        if (inStream != null) {
            try {
                inStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (connection != null) {
            connection.disconnect();
        }
        return result;
    }

    /**
     * Copies byte by byte until the end of the stream and leaves closing it to the caller. Any
     * exception, including one from a null stream, yields null.
     */
    public static byte[] inputStreamToByte(InputStream is) {
        try {
            ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
            int ch;
            while ((ch = is.read()) != -1) {
                bytestream.write(ch);
            }
            byte imgdata[] = bytestream.toByteArray();
            bytestream.close();
            return imgdata;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
