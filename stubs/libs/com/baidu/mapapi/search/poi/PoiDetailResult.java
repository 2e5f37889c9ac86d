// Stand-in for Baidu map search's PoiDetailResult (not served by any registry): a place detail answer; none is ever asked for.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
}
