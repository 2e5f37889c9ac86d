// Stand-in for CommonPullToRefresh's PtrIndicator (not served by any registry): the content's pull offset; the stand-in frame (a SwipeRefreshLayout) never moves its content, so it stays 0.
package com.chanven.lib.cptr.indicator;

public class PtrIndicator {

    private int mCurrentPos = 0;

    public int getCurrentPosY() {
        return mCurrentPos;
    }
}
