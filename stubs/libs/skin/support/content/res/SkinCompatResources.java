// Stand-in for skin-support's SkinCompatResources (not served by any registry): tells whether the default skin is in use.
package skin.support.content.res;

import skin.support.SkinCompatManager;

public class SkinCompatResources {
    private static final SkinCompatResources INSTANCE = new SkinCompatResources();

    public static SkinCompatResources getInstance() {
        return INSTANCE;
    }

    public boolean isDefaultSkin() {
        return SkinCompatManager.getInstance().getCurSkinName() == null;
    }
}
