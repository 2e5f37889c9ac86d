// Stand-in for skin-support's SkinFileUtils (not served by any registry): the folder for skin files, under the app's cache dir.
package skin.support.utils;

import android.content.Context;

import java.io.File;

public class SkinFileUtils {

    public static String getSkinDir(Context context) {
        // Internal cache only; skin-support prefers the external cache when storage is mounted.
        File dir = new File(context.getCacheDir(), "skins");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
