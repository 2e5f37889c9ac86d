// Stand-in for skin-support's SkinSDCardLoader (not served by any registry): a loader strategy for skin files on storage; the skin loads when its file exists and is readable.
package skin.support.load;

import android.content.Context;

import java.io.File;

import skin.support.SkinCompatManager;

public abstract class SkinSDCardLoader implements SkinCompatManager.SkinLoaderStrategy {

    @Override
    public String loadSkinInBackground(Context context, String skinName) {
        String path = getSkinPath(context, skinName);
        if (path == null) {
            return null;
        }
        File file = new File(path);
        // Readability alone loads the skin here; skin-support also reads the file's resources.
        return file.isFile() && file.canRead() ? skinName : null;
    }

    /** The file holding the named skin. */
    protected abstract String getSkinPath(Context context, String skinName);
}
