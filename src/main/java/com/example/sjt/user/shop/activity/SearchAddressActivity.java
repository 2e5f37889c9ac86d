/*
 * Lets the user pick a place from a Baidu Map POI search limited to the city 宿迁, and returns it to
 * the caller. initViews reads an optional PoiInfo from the launching intent, builds the list
 * adapter over poiInfos, and registers this activity as the listener of a PoiSearch and a
 * SuggestionSearch. It then starts a search keyed on the passed place's name. Each text change
 * runs the city search again, and onGetPoiResult refills poiInfos and refreshes the list. Tapping
 * a row finishes with RESULT_OK and the chosen PoiInfo under the extra key poiInfo.
 */
package com.example.sjt.user.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.shop.adapter.SuggestionResultAdapter;

import java.util.ArrayList;
import java.util.List;

//百度地图搜索选择地址界面
public class SearchAddressActivity extends BaseActivity implements OnGetPoiSearchResultListener, OnGetSuggestionResultListener {

    @BindView(R.id.editTextSearch)
    EditText editTextSearch;
    @BindView(R.id.back)
    ImageView back;
    List<SuggestionResult.SuggestionInfo> suggest = new ArrayList<>();
    @BindView(R.id.recyclerview)
    RecyclerView rvSiteList;
    private SuggestionSearch mSuggestionSearch = null;
    private PoiSearch mPoiSearch; // 搜索模块
    private SuggestionResultAdapter mAdapter;
    private PoiInfo poiInfo;
    /**
     * The adapter is built over this same instance, so onGetPoiResult has to change it in place,
     * not replace it, for the list to refresh.
     */
    private List<PoiInfo> poiInfos = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_address;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Null when the caller passes no place; both the default keyword and the pinned first row
        // depend on it.
        poiInfo = getIntent().getParcelableExtra("poiInfo");
        back.setOnClickListener(v -> onBackPressed());
        mAdapter = new SuggestionResultAdapter(poiInfos);
        rvSiteList.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvSiteList.setLayoutManager(layoutManager);
        mAdapter.bindToRecyclerView(rvSiteList);
        // position indexes poiInfos directly, so when a place was passed in, tapping position 0
        // returns that place unchanged.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("poiInfo", poiInfos.get(position));
            setResult(RESULT_OK, intent);
            finish();
        });
        // 初始化搜索模块，注册搜索事件监听
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);
        mSuggestionSearch = SuggestionSearch.newInstance();
        mSuggestionSearch.setOnGetSuggestionResultListener(this);
        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied box falls back to the passed place's name, or to the empty keyword if
                // there is none, instead of keeping the old results. Any other text is searched as
                // typed, asking for up to 50 results per page.
                if (s.length() <= 0)
                    mPoiSearch.searchInCity((new PoiCitySearchOption())
                            .city("宿迁")
                            .keyword(poiInfo == null?"":poiInfo.name)
                            .pageCapacity(50));
                else
                    mPoiSearch.searchInCity((new PoiCitySearchOption())
                            .city("宿迁")
                            .keyword(s.toString())
                            .pageCapacity(50));
            }
        });
        // Runs the first search so the list fills before the user types anything.
        mPoiSearch.searchInCity((new PoiCitySearchOption())
                .city("宿迁")
                .keyword(poiInfo == null?"":poiInfo.name)
                .pageCapacity(50));
    }


    @Override
    protected void initToolBar() {

    }

    @Override
    protected void initDate() {

    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // Each result replaces the list. For example, a passed place plus three results, one of
        // them with an empty address, gives three rows, with the passed place first.
        poiInfos.clear();
        if (poiInfo != null){
            poiInfos.add(0,poiInfo);
        }
        if (poiResult != null && poiResult.getAllPoi() != null) {
            for (PoiInfo info : poiResult.getAllPoi()) {
                if (!TextUtils.isEmpty(info.address))
                    poiInfos.add(info);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    @Override
    public void onGetSuggestionResult(SuggestionResult res) {
        suggest.clear();
        if (res != null && res.getAllSuggestions() != null) {
            for (SuggestionResult.SuggestionInfo sug : res.getAllSuggestions()) {
                if (sug.key != null) {
                    suggest.add(sug);
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        // Frees both search instances before the activity is destroyed; they are created in
        // initViews, so this assumes initViews has run.
        mPoiSearch.destroy();
        mSuggestionSearch.destroy();
        super.onDestroy();
    }
}
