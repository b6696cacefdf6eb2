/*
 * Loads skins from files in the skin library's skin directory under a loader type number of its
 * own. It also offers a static call that starts such a load and logs its progress.
 */
package com.telririo.commonlibrary.utils;

import android.content.Context;

import java.io.File;

import skin.support.SkinCompatManager;
import skin.support.load.SkinSDCardLoader;
import skin.support.utils.SkinFileUtils;

public class TelriRioSDCardLoader extends SkinSDCardLoader {
    @Override
    protected String getSkinPath(Context context, String skinName) {
        // The skin name is used directly as a file name inside the skin directory.
        return new File(SkinFileUtils.getSkinDir(context), skinName).getAbsolutePath();
    }

    /**
     * Integer.MAX_VALUE serves as this loader's type, and loadSDCardSkin passes the same number as
     * the strategy so the load is tied to this loader.
     */
    public static final int SKIN_LOADER_STRATEGY_SDCARD = Integer.MAX_VALUE;

    @Override
    public int getType() {
        return SKIN_LOADER_STRATEGY_SDCARD;
    }

    public static void loadSDCardSkin(String skinName) {
        SkinCompatManager.getInstance().loadSkin(skinName, new SkinCompatManager.SkinLoaderListener() {
            @Override
            public void onStart() {
                LogUtil.i("loadSkin-onStart");
            }

            @Override
            public void onSuccess() {
                LogUtil.i("loadSkin-onSuccess");
            }

            @Override
            public void onFailed(String errMsg) {
                LogUtil.i("loadSkin-onFailed:" + errMsg);
            }
        }, SKIN_LOADER_STRATEGY_SDCARD);
    }

}
