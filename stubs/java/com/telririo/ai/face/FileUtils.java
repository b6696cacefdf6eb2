// Stand-in for the face detector library (com.telririo.ai.face.FileUtils): copies a raw resource
// to a file.
package com.telririo.ai.face;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileUtils {

    private FileUtils() {
    }

    public static void copyFileFromRawToOthers(Context context, int id, String targetPath) {
        try (InputStream in = context.getResources().openRawResource(id);
             OutputStream out = new FileOutputStream(targetPath)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
