// Stand-in for the kokozu seat view's SeatData (not served by any registry): one seat; point.x is its row and point.y its column, both from 1.
package com.kokozu.widget.seatview;

import android.graphics.Point;

public class SeatData {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_SOLD = 1;
    public static final int STATE_SELECTED = 2;

    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_LOVER_LEFT = 1;
    public static final int TYPE_LOVER_RIGHT = 2;

    public int state;
    public Point point;
    public int type;
    public String seatRow;
    public String seatCol;
    public String seatNo;
}
