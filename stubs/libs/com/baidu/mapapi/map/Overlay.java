// Stand-in for Baidu map's Overlay (not served by any registry): something added to a map; nothing is drawn.
package com.baidu.mapapi.map;

/**
 * Unlike real overlays, this one has no remove().
 */
public abstract class Overlay {
}
