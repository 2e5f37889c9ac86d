/*
 * Shows a list of picture URLs in a ViewPager, one ImageView per page loaded with Glide. A
 * page-change listener keeps an "n/total" indicator current. The list comes from JSON and the
 * opening page from a position param, which is clamped into range. Both views are filled by the
 * matching ViewBinding before initDate uses them.
 */
package com.example.sjt.user.ui.avtivity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.billy.cc.core.component.CCUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows pictures full screen, one a page: the CC params "photo" (a JSON list of picture URLs) and
 * "pos" (the page to open at). A tap on a picture closes the screen.
 */
public class PhotoViewActivity extends BaseActivity {
    @BindView(R.id.vp_photo)
    ViewPager mViewPager;
    @BindView(R.id.tv_indicator)
    TextView mIndicator;
    /**
     * Never null once initDate has run. The adapter count and the indicator total both read it.
     */
    private List<String> mPhoto;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_view;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
    }

    @Override
    protected void initToolBar() {
        isStatusBar = false;
    }

    @Override
    protected void initDate() {
        // The "[]" default gives an empty list when no photo param was passed.
        mPhoto = new Gson().fromJson(CCUtil.getNavigateParam(this, "photo", "[]"),
                new TypeToken<List<String>>() {
                }.getType());
        // Gson returns null for JSON null or empty input. An empty list replaces it so the size
        // calls below still work.
        if (mPhoto == null) {
            mPhoto = new ArrayList<>();
        }
        int pos = CCUtil.getNavigateParam(this, "pos", 0);
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mPhoto.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A new ImageView is made for every page and removed again in destroyItem, so
                // nothing is reused between pages.
                ImageView image = new ImageView(PhotoViewActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(PhotoViewActivity.this).load(mPhoto.get(position))
                        .apply(new RequestOptions().error(R.mipmap.icon_ic_none_pic)).into(image);
                image.setOnClickListener(v -> finish());
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The indicator is shown 1-based, so position 0 of 5 displays "1/5".
                mIndicator.setText((position + 1) + "/" + mPhoto.size());
            }
        });
        // With no pictures the pager stays empty and the indicator keeps its layout text.
        if (mPhoto.size() > 0) {
            // Out-of-range positions are clamped: pos 7 with 3 pictures opens page 2 ("3/3"), and
            // pos -1 opens page 0.
            int start = Math.max(0, Math.min(pos, mPhoto.size() - 1));
            mViewPager.setCurrentItem(start, false);
            // The indicator is written here too, so the opening page shows its number without
            // relying on a page-change callback.
            mIndicator.setText((start + 1) + "/" + mPhoto.size());
        }
    }
}
