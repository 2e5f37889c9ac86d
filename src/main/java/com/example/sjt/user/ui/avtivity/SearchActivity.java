/*
 * Merchant search screen. As the user types, the text is sent to the server after a 300 ms pause,
 * and matching shops are listed in the RecyclerView, which replaces the history and hot-key area
 * while text is present. Tapping a match stores it in the local history table and opens the shop's
 * detail through the CC component bus. The search button, the keyboard search key and any history
 * or hot-key chip open SearchResultActivity with their text. Hot keys come from the presenter's
 * showHot callback, and history is rebuilt from the database on every onResume.
 */
package com.example.sjt.user.ui.avtivity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.billy.cc.core.component.CC;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.sjt.user.R;
import com.example.sjt.user.adapter.SearchResultAdpater;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.db.GreenDaoManager;
import com.example.sjt.user.model.AdvertPosition;
import com.example.sjt.user.model.AppHomeListOne;
import com.example.sjt.user.model.Category;
import com.example.sjt.user.model.ClientPageList;
import com.example.sjt.user.model.SearchHintBean;
import com.example.sjt.user.model.ShopListParameter;
import com.example.sjt.user.model.sql.SearchResult;
import com.example.sjt.user.presenter.ISearchPresenter;
import com.example.sjt.user.presenter.implPresenter.SearchPresenterImpl;
import com.example.sjt.user.presenter.implView.IMerChant;
import com.example.sjt.user.presenter.implView.ISearch;
import com.example.sjt.user.ui.view.FlowLayout;
import com.example.sjt.user.utils.Utils;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SearchActivity extends BaseActivity implements ISearch,IMerChant {


    @BindView(R.id.actv_search)
    EditText mACTVSearch;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.linea_back)
    LinearLayout mBack;

    @BindView(R.id.flow_reference)
    FlowLayout mFlowReference;

    @BindView(R.id.flow_history)
    FlowLayout mFlowHistory;

    @BindView(R.id.ibtn_clear_history)
    LinearLayout mIBtnClearHistory;

    @BindView(R.id.scrollview_search)
    ScrollView mScrollViewSearch;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;

    @BindView(R.id.ll_history)
    LinearLayout ll_history;

    /**
     * Number of chips per row, used in showHot's width calculation.
     */
    final int mItemLineNumber = 3;// 设置 一行主行

    final int mItemMargin = 1;// 设置间隙

    /**
     * mItemTVMargin is the margin in pixels around the empty-history tip; mItemWidth is filled in
     * by showHot.
     */
    final int mItemTVMargin=10;    int mItemWidth;
    @Override
    protected void initToolBar() {

    }
   /**
    * Backing list for the suggestion adapter. The text-change subscriber and the TextWatcher both
    * clear and refill this same instance.
    */
   private List<SearchResult> mListSearch = new ArrayList<>();

    private SearchResultAdpater searchResultAdpater;

    @Override
    protected void initDate() {
        mBack.setOnClickListener(v -> finish());
        iSearchPresenter=new SearchPresenterImpl(this);
        searchResultAdpater=new SearchResultAdpater(mListSearch);
        mRecyclerview.setAdapter(searchResultAdpater);
        searchResultAdpater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Saves the tapped suggestion as a history row before leaving, so onResume shows it on
            // return.
            GreenDaoManager.getInstance().getmDaoSession().getSearchResultDao().insert(new SearchResult(null,mListSearch.get(position).getName(),
                    mListSearch.get(position).getShopid()));
            // The Long shop id is narrowed with intValue for the "merchantinfo" parameter; the
            // result callback does nothing.
            CC.obtainBuilder("main_main").
                    setActionName("ClientDetailActivity").addParam("merchantinfo",
                    mListSearch.get(position).getShopid().intValue()).
                    build().
                    callAsyncCallbackOnMainThread((cc, result) -> {

                    });
        }
    });

        mRecyclerview.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // Hot keys arrive asynchronously in showHot.
        iSearchPresenter.getHot();
     initHintHttp();
        // Unlike initActionSearch, the search button launches the result screen even when the text
        // is empty.
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchResultActivity.launch(SearchActivity.this,mACTVSearch.getText().toString());
            }
        });
        // initHintHttp has already attached its TextWatcher, so clearing here runs
        // afterTextChanged with empty text and starts the screen on the history view, with the
        // results list hidden.
        mACTVSearch.getText().clear();
        // Action id 3 is EditorInfo.IME_ACTION_SEARCH; throttleFirst drops repeats inside 500 ms.
        // The listener set below replaces this one, so it runs the same non-empty check itself.
        RxTextView.editorActions(mACTVSearch, integer -> integer==3)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(integer -> initActionSearch());
        mACTVSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Hides the keyboard, then searches only if text is present; returning true marks
                // the action as handled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(
                                    getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    initActionSearch();
                    return true;
                }
                return false;
            }
        });
           initClearHistory();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }


    private void initHintHttp() {
        // One parameter object is shared by every request: the position is fixed at 0,0 and the
        // page size at 10, and only the key changes with each keystroke.
        final ShopListParameter shopListParameter=new ShopListParameter();
        shopListParameter.setLongitude(0);
        shopListParameter.setLatitude(0);
        shopListParameter.setSize(10);
        // Empty text is filtered out, and debounce waits 300 ms after the last change, so typing
        // "c", "ca" and "cat" quickly sends one request for "cat". switchMap drops the previous
        // request when a newer key arrives, so an older reply never overwrites a newer one. A
        // failed request becomes an empty stream, so typing keeps producing suggestions.
        RxTextView.textChanges(mACTVSearch)
                .observeOn(Schedulers.io())
                .filter(charSequence -> charSequence.length()>0)
                .debounce(300,TimeUnit.MILLISECONDS).
                switchMap(new Func1<CharSequence, Observable<ClientPageList>>() {
                    @Override
                    public Observable<ClientPageList> call(CharSequence charSequence) {
                        shopListParameter.setKey(charSequence.toString() );
                       return RetrofitHelper.builder().getClientPageList(  shopListParameter)
                               .onErrorResumeNext(Observable.<ClientPageList>empty());
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(clientPageList -> {
                    // Each reply rebuilds the list from its data rather than appending, with each
                    // shop keyed by its id as a Long.
                    mListSearch.clear();
                    for (int i = 0; i < clientPageList.getData().size(); i++) {
                        ClientPageList.DataBean rowsBean = clientPageList.getData().get(i);
                        mListSearch.add(new SearchResult(null, rowsBean.getName(),  new Long(rowsBean.getShopId())));
                    }
                    searchResultAdpater.setNewData(mListSearch);
                },throwable -> {});
        mACTVSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Empty text clears the suggestions and swaps back to the history scroll view; any
                // text shows the results list instead.
                if (TextUtils.isEmpty(s))
                {
                    mListSearch.clear();
                    searchResultAdpater.setNewData(mListSearch);
                    mRecyclerview.setVisibility(View.GONE);
                    mScrollViewSearch.setVisibility(View.VISIBLE);
                }else {
                    mRecyclerview.setVisibility(View.VISIBLE);
                    mScrollViewSearch.setVisibility(View.GONE);
                }
            }
        });


    }

    private ISearchPresenter iSearchPresenter;
    private void initActionSearch() {
          // Any non-empty text, including text made only of spaces, opens the result screen.
          if (mACTVSearch.getText().length()>0)
          {
              SearchResultActivity.launch(this,mACTVSearch.getText().toString());
          }
    }

    private void initClearHistory() {

        // Each click on the clear-history row runs onNext; errors from the click stream are
        // ignored.
        RxView.clicks(mIBtnClearHistory).subscribe(new Subscriber<Void>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Void aVoid) {
                // Hides the history block, deletes every stored search row and puts the "空" tip
                // into the cleared layout.
                ll_history.setVisibility(View.GONE);
                mFlowHistory.setVisibility(View.GONE);
                mFlowHistory.removeAllViews();
                GreenDaoManager.getInstance().getmDaoSession().getSearchResultDao().deleteAll();
                addChildTextTips(mFlowHistory,mStringNotHistory);
            }
        });


    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showData() {

    }

    @Override
    public void showCategoryList(Category category) {

    }

    @Override
    public void showBaner(AdvertPosition advertPosition) {

    }

    @Override
    public void showList(ClientPageList clientPageList) {

    }

    @Override
    public void showNewMerchant(AppHomeListOne appHomeListOne) {

    }

    @Override
    public void showMoreList(ClientPageList clientPageList) {

    }

    @Override
    public void onFailed(String error) {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onItemEnd() {

    }

    @Override
    public void Empty() {

    }

    @Override
    public void showDialog(String msg) {

    }

    @Override
    public void dismessDialog() {

    }

    @Override
    public void showHot(List<SearchHintBean.DataBean> mList) {
        // Integer division happens before the subtraction: a 1080-pixel-wide screen gives 1080 / 3
        // - 2 = 358.
        mItemWidth = Utils.getScreenWidth(this) / mItemLineNumber-2;
        //是动态加载
        int size =mList.size();
        for (int i = 0; i < size; i++) {
            // The key is used both as the chip text and as the serviceName argument; the drawable
            // id is passed along as well.
            addChildButton(mFlowReference,mList.get(i).getKey(), mList.get(i).getKey(), R.drawable.ic_loyalty_white_24dp);
        }
    }

    @Override
    public void showSearckKey(ClientPageList clientPageList) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt on each resume, so searches saved while the user was away appear.
        initFlowHistory(mFlowHistory);
    }
      private String mStringNotHistory="空";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    /**
     * 查询历史记录
     * @param mFlowHistory
     */
    private void initFlowHistory(FlowLayout mFlowHistory) {
       // Clears the old chips first, since this runs on every resume.
       mFlowHistory.removeAllViews();
        List<SearchResult> mList=GreenDaoManager.getInstance().getmDaoSession().getSearchResultDao().loadAll();
        List<String> mTextList=new ArrayList<>();
        // Walks the loaded rows from last to first and keeps only the first copy of each name:
        // rows [a, b, a] give chips a, b. The order therefore follows loadAll reversed.
        for (int i = mList.size()-1; i >=0 ; i--) {
            if (!mTextList.contains(mList.get(i).getName()))
            {
                mTextList.add(mList.get(i).getName());
            }
        }
        if (!mTextList.isEmpty()) {
            ll_history.setVisibility(View.VISIBLE);
            mFlowHistory.setVisibility(View.VISIBLE);
            for (String mTextString : mTextList) {
                addChildText(mFlowHistory, mTextString);
            }
        }else{
            ll_history.setVisibility(View.GONE);
            mFlowHistory.setVisibility(View.GONE);
            // With no history, the block is hidden and the tip view is added to the layout.
            addChildTextTips(mFlowHistory, mStringNotHistory);
        }
    }

    /**
     *
     * @param group
     * @param mTextString
     *  提示用户
     */
    private void addChildTextTips(FlowLayout group, String mTextString) {
        TextView tvChild = new TextView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
         // LinearLayout params with centered gravity and 10-pixel margins on every side.
         layoutParams.gravity= Gravity.CENTER;
            layoutParams.setMargins(mItemTVMargin,mItemTVMargin,mItemTVMargin,mItemTVMargin);
        tvChild.setText(mTextString);
        tvChild.setLayoutParams(layoutParams);
        tvChild.setGravity(Gravity.CENTER_HORIZONTAL);
        // Index 0 puts the tip before any existing children.
        group.addView(tvChild,0);
    }

    /**
     * 添加子Child
     * @param group
     * @param mTextString
     */
    private void addChildText(FlowLayout group, String mTextString) {
        // Inflating with attachToRoot false applies the group's layout params without attaching
        // the view; it is added explicitly below.
        TextView tvChild=(TextView)LayoutInflater.from(this).
                inflate(R.layout.view_textview_history, group, false);
        tvChild.setText(mTextString);
        tvChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Searches with the chip's own text at click time.
                SearchResultActivity.launch(SearchActivity.this,((TextView)v).getText().toString());
            }
        });
        group.addView(tvChild);
    }



    private void addChildButton(FlowLayout group,String Strtext, String serviceName, int ResId) {
        TextView tvChild=(TextView)LayoutInflater.from(this).
                inflate(R.layout.view_textview_history, group, false);
        tvChild.setText(Strtext);
        tvChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView view=(TextView)v;
                // Reads the text from the clicked view, so the search uses whatever the chip
                // shows.
                SearchResultActivity.launch(SearchActivity.this,((TextView)v).getText().toString());
            }
        });

       group.addView(tvChild);
    }

}
