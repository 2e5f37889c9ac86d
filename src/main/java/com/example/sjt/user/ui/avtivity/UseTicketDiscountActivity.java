/*
 * Shows the coupons passed in by the caller on two swipeable tabs, usable first and unusable
 * second, each titled with its count. initDate reads both lists from JSON navigation parameters,
 * parses them with Gson, and hands them, along with the amount and position parameters, to
 * MyAdapter. MyAdapter builds one SelectTicketDiscountFragment per tab the first time it is asked
 * and caches it.
 */
package com.example.sjt.user.ui.avtivity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.billy.cc.core.component.CCUtil;
import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.model.CouponListBean;
import com.example.sjt.user.ui.fragment.SelectTicketDiscountFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class UseTicketDiscountActivity extends BaseActivity {
    @BindView(R.id.viewpager)
    ViewPager mViewPage;
    @BindView(R.id.sliding_tabs)
    SlidingTabLayout mSlidingTab;
    @BindView(R.id.iv_back)
    ImageView mBack;
    @BindView(R.id.tv_title)
    TextView mTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_use_ticket_discount;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBack.setOnClickListener(v -> finish());
        mTitle.setText("使用优惠券");
    }

    @Override
    protected void initToolBar() {

    }

    @Override
    protected void initDate() {
        String uselessticket = CCUtil.getNavigateParam(this, "uselessticket", null);
        String usableticket = CCUtil.getNavigateParam(this, "usableticket", null);
        // Both parameters are parsed as JSON arrays of coupon items, and their sizes go into the
        // tab titles below.
        List<CouponListBean.DataBean.ListBean> mUselessTicket = new Gson().fromJson(uselessticket, new TypeToken<List<CouponListBean.DataBean.ListBean>>() {
        }.getType());
        List<CouponListBean.DataBean.ListBean> mUsableTicket = new Gson().fromJson(usableticket, new TypeToken<List<CouponListBean.DataBean.ListBean>>() {
        }.getType());
        ArrayList<String> titles = new ArrayList<>();
        // Titles carry counts, so three usable coupons give 可用优惠券 (3).
        titles.add("可用优惠券 (" + mUsableTicket.size() + ")");
        titles.add("不可用优惠券" + "(" + mUselessTicket.size() + ")");
        // amount defaults to 0.0 and position to -1 when the caller omits them; both are passed
        // unchanged to each fragment.
        MyAdapter orderCommentAdapter = new MyAdapter(getSupportFragmentManager(), titles, mUselessTicket, mUsableTicket, CCUtil.getNavigateParam(this, "amount", "0.0"), CCUtil.getNavigateParam(this, "position", -1));
        // A limit above the two pages keeps both fragments alive while the user swipes.
        mViewPage.setOffscreenPageLimit(5);
        mViewPage.setAdapter(orderCommentAdapter);
        mSlidingTab.setViewPager(mViewPage);
    }


    /**
     * The number of pages comes from the titles list, and fragments are cached in an array of the
     * same size so each page is created once.
     */
    public class MyAdapter extends FragmentPagerAdapter {
        private final ArrayList<String> TITLES;
        private Fragment[] fragments;
        List<CouponListBean.DataBean.ListBean> uselessticket;
        List<CouponListBean.DataBean.ListBean> usableticket;
        String money;
        /**
         * The caller's position parameter, not a page index; getItem's parameter of the same name
         * shadows it, so getItem reads it as this.position.
         */
        int position;

        public MyAdapter(FragmentManager fm, ArrayList<String> titles, List<CouponListBean.DataBean.ListBean> uselessticket, List<CouponListBean.DataBean.ListBean> usableticket, String money, int position) {
            super(fm);
            this.TITLES = titles;
            this.uselessticket = uselessticket;
            this.usableticket = usableticket;
            this.money = money;
            this.position = position;
            fragments = new Fragment[TITLES.size()];
        }

        @Override
        public Fragment getItem(int position) {

            // Index 0 gets the usable list with true and index 1 the unusable list with false; any
            // higher index stays null.
            if (fragments[position] == null) {
                switch (position) {
                    case 0:
                        fragments[position] = SelectTicketDiscountFragment.newInstance(true, usableticket, money, this.position);
                        break;
                    case 1:
                        fragments[position] = SelectTicketDiscountFragment.newInstance(false, uselessticket, money, this.position);
                        break;
                    default:
                        break;
                }
            }
            return fragments[position];
        }

        @Override
        public int getCount() {
            return TITLES.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES.get(position);
        }
    }
}
