// Stand-in for skin-support (skin.support.load.SkinSDCardLoader): finds a skin file on storage by
// the path the subclass gives; the file is not read.
package skin.support.load;

import android.content.Context;

import skin.support.SkinCompatManager;
import skin.support.utils.SkinFileUtils;

public abstract class SkinSDCardLoader implements SkinCompatManager.SkinLoaderStrategy {

    protected abstract String getSkinPath(Context context, String skinName);

    @Override
    public String loadSkinInBackground(Context context, String skinName) {
        return SkinFileUtils.isFileExists(getSkinPath(context, skinName)) ? skinName : null;
    }
}
