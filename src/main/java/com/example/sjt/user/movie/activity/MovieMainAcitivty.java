/*
 * Shows a one-tab screen whose content depends on the boolean intent extra isticket. When it is
 * true, the title becomes "观影券" and MoiveTicketFragment is shown; otherwise the title is "电影" and
 * MoiveMainFragment is shown. The fragment list and the tab titles go to the SegmentTabLayout,
 * which places the fragment into the fl_frame container. The back row closes the activity.
 */
package com.example.sjt.user.movie.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.movie.fragment.MoiveMainFragment;
import com.example.sjt.user.movie.fragment.MoiveTicketFragment;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class MovieMainAcitivty extends BaseActivity {
    @BindView(R.id.linea_back)
    LinearLayout mBack;
    @BindView(R.id.tl_1)
    SegmentTabLayout mTabLayout;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.fl_frame)
    FrameLayout mFrame;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Holds a single title, and each branch of initViews adds exactly one fragment, so titles and
     * fragments pair up by index.
     */
    private String[] mTitles = {"电影"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_moviemain;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // If the extra is absent, getBooleanExtra returns false, so the main movie fragment is the
        // default.
        if (getIntent().getBooleanExtra("isticket", false)) {
            mTitle.setText("观影券");
            mFragments.add(new MoiveTicketFragment());
        } else {
            mTitle.setText("电影");
            mFragments.add(new MoiveMainFragment());
        }
        // The activity and the R.id.fl_frame container are passed so that the tab layout itself
        // shows the chosen fragment inside mFrame.
        mTabLayout.setTabData(mTitles, this, R.id.fl_frame, mFragments);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }
            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected void initToolBar() {
        mBack.setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * Nothing is loaded here; all setup happens in initViews and initToolBar.
     */
    @Override
    protected void initDate() {
    }
}
