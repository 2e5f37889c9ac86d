// Stand-in for Baidu map search's GeoCoder (not served by any registry): no geocoding service is reachable, so every lookup answers "result not found", unless a test has named the places to answer with.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCoder {

    private static java.util.List<com.baidu.mapapi.search.core.PoiInfo> testPlaces;

    private OnGetGeoCoderResultListener listener;

    /** The places every reverse lookup answers with from now on (a test's own call; null again: "not found"). */
    public static void answerReverseLookupsWith(java.util.List<com.baidu.mapapi.search.core.PoiInfo> places) {
        testPlaces = places;
    }

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (listener != null) {
            ReverseGeoCodeResult result = new ReverseGeoCodeResult();
            if (testPlaces == null || testPlaces.isEmpty()) {
                result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            } else {
                result.error = SearchResult.ERRORNO.NO_ERROR;
                result.setPoiList(new java.util.ArrayList<>(testPlaces));
            }
            // The listener runs inside reverseGeoCode on the caller's thread, before it returns,
            // whereas the SDK answers later, once its network request is done.
            listener.onGetReverseGeoCodeResult(result);
        }
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
