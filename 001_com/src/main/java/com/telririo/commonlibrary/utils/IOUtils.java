package com.telririo.commonlibrary.utils;

import java.io.Closeable;
import java.io.IOException;

/**
 * 流关闭。
 */
public class IOUtils {

    /**
     * Closes the stream, ignoring null and any IOException.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // nothing to do: the stream is being discarded
        }
    }
}
