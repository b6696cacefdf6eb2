// Stand-in for skin-support (skin.support.utils.SkinFileUtils): the skin folder and a file check.
package skin.support.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

public class SkinFileUtils {

    public static String getSkinDir(Context context) {
        File dir = new File(context.getCacheDir(), "skins");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static boolean isFileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }
}
