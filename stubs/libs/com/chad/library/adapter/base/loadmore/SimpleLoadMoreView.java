// Stand-in for BaseRecyclerViewAdapterHelper's SimpleLoadMoreView (not served by any registry): the default load-more footer, built in code (spinner while loading, texts for fail and end).
package com.chad.library.adapter.base.loadmore;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class SimpleLoadMoreView extends LoadMoreView {

    private final int mLoadingId = View.generateViewId();
    private final int mFailId = View.generateViewId();
    private final int mEndId = View.generateViewId();

    @Override
    public View createView(ViewGroup parent) {
        Context context = parent.getContext();
        int height = (int) (40 * context.getResources().getDisplayMetrics().density);
        FrameLayout root = new FrameLayout(context);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        LinearLayout loading = new LinearLayout(context);
        loading.setId(mLoadingId);
        loading.setGravity(Gravity.CENTER);
        ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        loading.addView(bar);
        loading.addView(text(context, "正在加载中..."));
        root.addView(loading, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView fail = text(context, "加载失败，请点我重试");
        fail.setId(mFailId);
        root.addView(fail, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView end = text(context, "没有更多数据");
        end.setId(mEndId);
        root.addView(end, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    private static TextView text(Context context, String s) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setText(s);
        return tv;
    }

    @Override
    public int getLayoutId() {
        // Returns 0, unlike the library's SimpleLoadMoreView, which returns its bundled load-more
        // layout. This stub's footer exists only through the createView override above.
        return 0;
    }

    @Override
    protected int getLoadingViewId() {
        return mLoadingId;
    }

    @Override
    protected int getLoadFailViewId() {
        return mFailId;
    }

    @Override
    protected int getLoadEndViewId() {
        return mEndId;
    }
}
