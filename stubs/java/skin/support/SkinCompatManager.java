// Stand-in for skin-support (skin.support.SkinCompatManager): no skin package is read; views keep
// showing their own resources. A load only reports to its listener whether the skin file is there.
package skin.support;

import android.app.Application;
import android.content.Context;
import android.util.SparseArray;

public class SkinCompatManager {

    public interface SkinLoaderListener {
        void onStart();

        void onSuccess();

        void onFailed(String errMsg);
    }

    /**
     * A way to find a skin by name; the manager picks one by {@link #getType()}.
     */
    public interface SkinLoaderStrategy {
        /**
         * Returns the skin name when the skin can be loaded, or null when it cannot.
         */
        String loadSkinInBackground(Context context, String skinName);

        int getType();
    }

    private static final SkinCompatManager INSTANCE = new SkinCompatManager();

    private final SparseArray<SkinLoaderStrategy> strategies = new SparseArray<>();
    private Context appContext;

    public static SkinCompatManager getInstance() {
        return INSTANCE;
    }

    public static SkinCompatManager withoutActivity(Application application) {
        INSTANCE.appContext = application.getApplicationContext();
        return INSTANCE;
    }

    public SkinCompatManager addStrategyLoader(SkinLoaderStrategy strategy) {
        strategies.put(strategy.getType(), strategy);
        return this;
    }

    public void loadSkin(String skinName, SkinLoaderListener listener, int strategy) {
        if (listener != null) {
            listener.onStart();
        }
        SkinLoaderStrategy loader = strategies.get(strategy);
        String failure = null;
        if (loader == null || appContext == null) {
            failure = "no skin loader for strategy " + strategy;
        } else if (loader.loadSkinInBackground(appContext, skinName) == null) {
            failure = "skin not found: " + skinName;
        }
        if (listener == null) {
            return;
        }
        if (failure == null) {
            listener.onSuccess();
        } else {
            listener.onFailed(failure);
        }
    }

    /**
     * Views already show their own resources, so there is nothing to undo.
     */
    public void restoreDefaultTheme() {
    }
}
