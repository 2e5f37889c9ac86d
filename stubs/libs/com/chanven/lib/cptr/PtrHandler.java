// Stand-in for CommonPullToRefresh's PtrHandler (not served by any registry): told when a refresh starts.
package com.chanven.lib.cptr;

/**
 * Lacks checkCanDoRefresh, which the library's PtrHandler declares next to onRefreshBegin. A
 * handler here cannot veto a pull.
 */
public interface PtrHandler {

    void onRefreshBegin(PtrFrameLayout frame);
}
