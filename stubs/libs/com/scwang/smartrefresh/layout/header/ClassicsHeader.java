// Stand-in for SmartRefreshLayout's ClassicsHeader (not served by any registry): a title line and a last-update line built in code; the stand-in SmartRefreshLayout keeps it but shows the SwipeRefreshLayout spinner.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ClassicsHeader extends LinearLayout {

    private final TextView mLastUpdateText;

    public ClassicsHeader(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        TextView title = new TextView(context);
        title.setText("下拉可以刷新");
        addView(title);
        mLastUpdateText = new TextView(context);
        addView(mLastUpdateText);
    }

    /** Shows or hides the last-update line. */
    public ClassicsHeader setEnableLastTime(boolean enable) {
        mLastUpdateText.setVisibility(enable ? View.VISIBLE : View.GONE);
        return this;
    }
}
