// Stand-in for Baidu map search's SearchResult (not served by any registry): the base of search results, carrying their error code.
package com.baidu.mapapi.search.core;

/**
 * The SDK's ERRORNO has many more codes than these two.
 */
public class SearchResult {

    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND
    }

    public ERRORNO error;
}
