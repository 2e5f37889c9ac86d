// Stand-in for Baidu map's LogoPosition (not served by any registry): where the map logo would sit; no logo is drawn here.
package com.baidu.mapapi.map;

public enum LogoPosition {
    /**
     * The real enum has six logo positions.
     */
    logoPostionRightBottom
}
