// Stand-in for skin-support's SkinCompatManager (not served by any registry): keeps the current skin's name; a skin loads through the loader strategy registered for its id.
package skin.support;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

public class SkinCompatManager {
    private static final SkinCompatManager INSTANCE = new SkinCompatManager();

    private final SparseArray<SkinLoaderStrategy> strategies = new SparseArray<>();
    private Context context;
    private volatile String curSkinName;

    public static SkinCompatManager getInstance() {
        return INSTANCE;
    }

    public static SkinCompatManager init(Application application) {
        INSTANCE.context = application;
        return INSTANCE;
    }

    /** Registers a loader under its getType() id, the strategy number passed to loadSkin. */
    public SkinCompatManager addStrategy(SkinLoaderStrategy strategy) {
        strategies.put(strategy.getType(), strategy);
        return this;
    }

    /** Null while the default skin is in use. */
    public String getCurSkinName() {
        return curSkinName;
    }

    /**
     * Loads the skin with the loader registered for strategy; the listener hears onStart and then
     * onSuccess or onFailed, on the main thread.
     */
    public void loadSkin(final String skinName, final SkinLoaderListener listener, final int strategy) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> loadSkin(skinName, listener, strategy));
            return;
        }
        if (listener != null) {
            listener.onStart();
        }
        // The loader runs here on the main thread; skin-support runs loadSkinInBackground off it
        // and reports to the listener afterwards.
        SkinLoaderStrategy loader = strategies.get(strategy);
        String error = null;
        if (context == null) {
            error = "SkinCompatManager.init was not called";
        } else if (loader == null) {
            error = "no skin loader registered for strategy " + strategy;
        } else if (skinName == null || loader.loadSkinInBackground(context, skinName) == null) {
            error = "skin not found or not readable: " + skinName;
        }
        if (error == null) {
            // The name lives only in memory here; skin-support also stores it in preferences and
            // tells its observers, so views apply the new skin.
            curSkinName = skinName;
        }
        if (listener != null) {
            if (error == null) {
                listener.onSuccess();
            } else {
                listener.onFailed(error);
            }
        }
    }

    public void restoreDefaultTheme() {
        curSkinName = null;
    }

    public interface SkinLoaderListener {
        void onStart();

        void onSuccess();

        void onFailed(String errMsg);
    }

    public interface SkinLoaderStrategy {
        /** Loads the named skin; returns its name when loaded, null when it cannot be. */
        String loadSkinInBackground(Context context, String skinName);

        /** The strategy id callers pass to loadSkin. */
        int getType();
    }
}
