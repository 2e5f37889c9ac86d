// Stand-in for Baidu map search's PoiIndoorResult (not served by any registry): an indoor place answer; none is ever asked for.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}
