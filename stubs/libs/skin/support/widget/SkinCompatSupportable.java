// Stand-in for skin-support's SkinCompatSupportable (not served by any registry): a view that re-reads its skinned resources on applySkin.
package skin.support.widget;

public interface SkinCompatSupportable {

    void applySkin();
}
