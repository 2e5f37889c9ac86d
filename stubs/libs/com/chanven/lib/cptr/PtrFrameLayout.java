// Stand-in for CommonPullToRefresh's PtrFrameLayout (not served by any registry): pull-to-refresh on the support SwipeRefreshLayout (one child), plus load-more when the RecyclerView inside reaches its end.
package com.chanven.lib.cptr;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chanven.lib.cptr.indicator.PtrIndicator;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import java.util.ArrayList;
import java.util.List;

public class PtrFrameLayout extends SwipeRefreshLayout {

    private static final byte PTR_STATUS_INIT = 1;
    private static final byte PTR_STATUS_LOADING = 3;
    private static final byte PTR_STATUS_COMPLETE = 4;

    private final List<PtrUIHandler> mUIHandlers = new ArrayList<>();
    private final PtrIndicator mIndicator = new PtrIndicator();
    private PtrHandler mPtrHandler;
    private View mHeaderView;
    private byte mStatus = PTR_STATUS_INIT;

    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean mLoadMoreEnable = false;
    private boolean mHasMore = true;
    private boolean mLoadingMore = false;
    private RecyclerView mList;
    private TextView mFooter;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnRefreshListener(this::onPulled);
    }

    /** SwipeRefreshLayout takes no style argument; defStyle is not used. */
    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs);
    }

    public void setPtrHandler(PtrHandler ptrHandler) {
        mPtrHandler = ptrHandler;
    }

    public void addPtrUIHandler(PtrUIHandler ptrUIHandler) {
        if (ptrUIHandler != null && !mUIHandlers.contains(ptrUIHandler)) {
            mUIHandlers.add(ptrUIHandler);
        }
    }

    /** Kept for callers; the SwipeRefreshLayout spinner is what shows on screen. */
    public void setHeaderView(View header) {
        mHeaderView = header;
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    /** Starts a refresh as if pulled: shows the spinner and calls the handler's onRefreshBegin. */
    public void autoRefresh(boolean atOnce) {
        // atOnce is never read. In the library it decides whether the refresh starts at once or
        // only after the header has scrolled into place.
        if (mStatus == PTR_STATUS_LOADING) {
            return;
        }
        setRefreshing(true);
        beginRefresh();
    }

    private void onPulled() {
        // No checkCanDoRefresh is consulted here, unlike the library. Every pull that
        // SwipeRefreshLayout reports starts a refresh unless one is already running.
        if (mStatus == PTR_STATUS_LOADING) {
            return;
        }
        beginRefresh();
    }

    private void beginRefresh() {
        mStatus = PTR_STATUS_LOADING;
        // UI handlers get prepare and begin back to back here. onUIPositionChange is never sent,
        // while the library sends it as the content moves.
        for (PtrUIHandler handler : new ArrayList<>(mUIHandlers)) {
            handler.onUIRefreshPrepare(this);
            handler.onUIRefreshBegin(this);
        }
        if (mPtrHandler != null) {
            mPtrHandler.onRefreshBegin(this);
        }
    }

    /** Stops the spinner and tells the UI handlers the refresh is over. */
    public void refreshComplete() {
        setRefreshing(false);
        if (mStatus != PTR_STATUS_LOADING) {
            return;
        }
        mStatus = PTR_STATUS_COMPLETE;
        for (PtrUIHandler handler : new ArrayList<>(mUIHandlers)) {
            handler.onUIRefreshComplete(this);
            handler.onUIReset(this);
        }
        mStatus = PTR_STATUS_INIT;
    }

    // ---- load more ----

    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        mOnLoadMoreListener = loadMoreListener;
    }

    /** true: a footer on the RecyclerAdapterWithHF, and scrolling to the end asks for more; false: both off. */
    public void setLoadMoreEnable(boolean loadMoreEnable) {
        mLoadMoreEnable = loadMoreEnable;
        mLoadingMore = false;
        mHasMore = true;
        RecyclerView list = findList();
        if (list == null) {
            return;
        }
        if (mFooter == null) {
            mFooter = new TextView(getContext());
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            mFooter.setPadding(pad, pad, pad, pad);
            mFooter.setGravity(Gravity.CENTER);
            mFooter.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mFooter.setOnClickListener(v -> startLoadMore());
        }
        showFooterText();
        if (list.getAdapter() instanceof RecyclerAdapterWithHF) {
            RecyclerAdapterWithHF adapter = (RecyclerAdapterWithHF) list.getAdapter();
            if (loadMoreEnable) {
                adapter.addFooter(mFooter);
            } else {
                adapter.removeFooter(mFooter);
            }
        }
    }

    public boolean isLoadMoreEnable() {
        return mLoadMoreEnable;
    }

    /** A page arrived: hasMore false shows the end text and asks for no more. */
    public void loadMoreComplete(boolean hasMore) {
        mLoadingMore = false;
        mHasMore = hasMore;
        showFooterText();
    }

    private void startLoadMore() {
        if (!mLoadMoreEnable || !mHasMore || mLoadingMore || mOnLoadMoreListener == null) {
            return;
        }
        mLoadingMore = true;
        showFooterText();
        mOnLoadMoreListener.loadMore();
    }

    private void showFooterText() {
        if (mFooter != null) {
            mFooter.setText(mLoadingMore ? "正在加载中..." : mHasMore ? "点击加载更多" : "没有更多了");
        }
    }

    private RecyclerView findList() {
        if (mList == null) {
            mList = findRecyclerView(this);
            if (mList != null) {
                mList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                            startLoadMore();
                        }
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                            startLoadMore();
                        }
                    }
                });
            }
        }
        return mList;
    }

    private static RecyclerView findRecyclerView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView) {
                return (RecyclerView) child;
            }
            if (child instanceof ViewGroup) {
                RecyclerView found = findRecyclerView((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
