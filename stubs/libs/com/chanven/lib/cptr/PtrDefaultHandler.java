// Stand-in for CommonPullToRefresh's PtrDefaultHandler (not served by any registry): the handler callers extend with onRefreshBegin.
package com.chanven.lib.cptr;

/**
 * Unlike the library's PtrDefaultHandler, this stub has an empty body and implements no
 * checkCanDoRefresh. So no check on whether the content can be pulled down takes place.
 */
public abstract class PtrDefaultHandler implements PtrHandler {
}
