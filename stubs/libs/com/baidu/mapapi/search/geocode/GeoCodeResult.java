// Stand-in for Baidu map search's GeoCodeResult (not served by any registry): an address-to-position answer; none is ever asked for.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
