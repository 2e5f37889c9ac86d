/*
 * Binds a merchant home list whose rows come in five view types, each MultipleItem carrying its
 * payload in getDate(). convert switches on the view type: type 1 fills an image banner, type 2
 * builds a paged grid of categories with dot indicators, type 3 fills a vertical marquee of
 * new-shop items, and type 5 fills a shop row with activity icons, rating and badges. The login
 * flag and the Money list from setMoneys decide which badges type 5 rows show. mPos is written by
 * the pager's page listener and read by the grid click handlers, so a tap resolves against
 * whichever page was last selected. Taps either start activities directly or make CC component
 * calls whose results are ignored.
 */
package com.example.sjt.user.adapter;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.billy.cc.core.component.CC;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselibrary.base.GlideImageLoader;
import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseBanner;
import com.example.sjt.user.model.AppHomeListOne;
import com.example.sjt.user.model.Category;
import com.example.sjt.user.model.ClientPageList;
import com.example.sjt.user.model.MultipleItem;
import com.example.sjt.user.model.sql.Money;
import com.example.sjt.user.ui.avtivity.SecondaryCommodityListActivity;
import com.example.sjt.user.ui.avtivity.WebViewX5Activity;
import com.example.sjt.user.ui.view.UPMarqueeView;
import com.example.sjt.user.utils.UiUtils;
import com.example.sjt.user.utils.cache.CoordinateCache;
import com.github.ornolfr.ratingview.RatingView;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.view.BannerViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MerchantMultipleAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {
    /**
     * Drawables for the selected and unselected page dots; points() paints every dot with the
     * unselected one and onPageSelected switches the current page's dot to the selected one.
     */
    private int selectRes = R.drawable.shape_dots_yellow_select;
    private int unSelcetRes = R.drawable.shape_dots_default_black;
    /**
     * Index of the pager page last selected, reset to 0 on each type 2 bind; grid clicks multiply
     * it by ten and add the tapped cell to find the category.
     */
    private int mPos = 0;
    /**
     * Reassigned for every dot points() creates, so it ends up holding the layout params of the
     * most recently added dot.
     */
    private LinearLayout.LayoutParams params;
    /**
     * When true, type 5 rows show badges for the ids in each shop's money list; when false those
     * badges stay hidden.
     */
    private boolean ISLOGIN = false;
    /**
     * Badge visibility settings; an entry whose isVisibility is false hides that id's badge even
     * when the shop and login state would show it. While null, this step is skipped.
     */
    private List<Money> moneys;
    /**
     * @param data The data to be displayed in the RecyclerView.
     */
    public MerchantMultipleAdapter(List<MultipleItem> data,boolean islogin) {
        // Each view type maps to one layout, and the item's type picks both the row layout and the
        // case taken in convert.
        super(data);
        addItemType(1, R.layout.item_banner);
        addItemType(2, R.layout.viewpage);
        addItemType(3, R.layout.item_newdiscount);
        addItemType(4, R.layout.item_recommend);
        addItemType(5, R.layout.item_shop_list);
        ISLOGIN = islogin;
    }

    /**
     * Only stores the values; convert reads them when rows are bound, so rows already on screen
     * keep their badges until they are bound again.
     */
    public void setMoneys(List<Money> moneys ,boolean islogin) {
        this.moneys = moneys;
        ISLOGIN = islogin;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem item) {
        // Types 1 to 3 bind only when getDate() is non-null; type 5 expects a
        // ClientPageList.DataBean payload.
        switch (helper.getItemViewType()) {
            case 1:
                if (item.getDate() != null){
                    Banner mBannerView = helper.getView(R.id.banner);
                    mBannerView.setImageLoader(new GlideImageLoader());
                    // Image URLs are collected in banner order, so a click position indexes the
                    // same BaseBanner in itemlist.
                    final List<String> list = new ArrayList<>();
                    final List<BaseBanner> itemlist = (List<BaseBanner>) item.getDate();
                    for (int i=0;i < itemlist.size();i++){
                        list.add(itemlist.get(i).img);
                    }
                    mBannerView.setImages(list);
                    mBannerView.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            // Opens the web view with the link and title of the banner at the
                            // clicked position.
                            mContext.startActivity(new Intent(mContext,WebViewX5Activity.class)
                                    .putExtra("url", itemlist.get(position).link)
                                    .putExtra("title",itemlist.get(position).title)
                            );
                        }
                    });
                    // Starts the banner once the loader, images and click listener are in place.
                    mBannerView.start();
                }
                break;
            case 2:
                if (item.getDate() != null){
                    final int pageSize = 10;
                    final List<Category.DataBean> mCategory = (List<Category.DataBean>) item.getDate();
                    // Pages needed at ten categories each, rounded up: 23 categories give
                    // ceil(2.3) = 3 pages, the last holding 3 cells.
                    final int pageCount = (int) Math.ceil(mCategory.size() * 1.0 / pageSize);
                    final List<View> mViewPagerGridList = new ArrayList<>();
                    for (int index = 0; index < pageCount; index++) {
                        // Inflated against the pager only to get matching layout params;
                        // attachToRoot is false, so the grid is not added to the pager here but
                        // collected in mViewPagerGridList.
                        GridView grid = (GridView) LayoutInflater.from(mContext).inflate(R.layout.item_gridview, helper.getView(R.id.viewpager), false);
                        // Each page's adapter is given the whole category list plus the page
                        // index.
                        grid.setAdapter(new MerchantClassAdpter(mContext, mCategory, index));
                        // 设置点击监听
                        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                                HashMap<String, String> map = new HashMap<>();
                                // Cell index is page times ten plus position: on the second page
                                // (mPos 1) the fourth cell (position 3) is category 13. The size
                                // check skips taps whose index runs past the end of the list.
                                if (mCategory.size() >= mPos * 10 + position + 1) {
                                    // Module type 0 opens the commodity list, 1 calls the movie
                                    // component, and any other type shows a toast.
                                    switch (mCategory.get(mPos * 10 + position).getModuleType()){
                                        case 0://商品
                                            map.put("name",mCategory.get(mPos * 10 + position).getName());
                                            map.put("type",""+mCategory.get(mPos * 10 + position).getId());
                                            // The whole category list travels as JSON, so the next
                                            // screen receives every category along with the tapped
                                            // one's id and name.
                                            mContext.startActivity(new Intent(mContext,SecondaryCommodityListActivity.class)
                                                    .putExtra("type", mCategory.get(mPos * 10 + position).getId())
                                                    .putExtra("title", mCategory.get(mPos * 10 + position).getName())
                                                    .putExtra("class", new Gson().toJson(mCategory)));
                                            break;
                                        case 1://电影

                                            map.put("name","电影");
                                            map.put("type","-1");
                                            // Calls the movie component with the cached
                                            // coordinates, falling back to 0 when none are stored.
                                            CC cc = CC.obtainBuilder("movietickets_main")
                                                    .setActionName("movietickets_home")
                                                    .addParam("longLng", CoordinateCache.getFloat("longLng",0,mContext))
                                                    .addParam("latLng", CoordinateCache.getFloat("latLng",0,mContext))
                                                    .build();
                                            // The result is ignored; the empty callback only
                                            // receives it on the main thread.
                                            cc.callAsyncCallbackOnMainThread((cc1, result) -> {

                                            });
                                            break;
                                            default:
                                                UiUtils.showToast(mContext,"该版本暂不支持该功能请，升级到新版本！");
                                                break;
                                    }
                                }
                                // Logged for every tap; the map is empty when the size check fails
                                // or the module type falls to the default case.
                                MobclickAgent.onEvent(mContext,"17",map);
                            }
                        });
                        mViewPagerGridList.add(grid);
                        //创建指示器
                        points(helper.getView(R.id.layout_banner_points_group),pageCount);
                        ((ViewPager)helper.getView(R.id.viewpager)).clearOnPageChangeListeners();
                        ((ViewPager)helper.getView(R.id.viewpager)).addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                // Wraps positions past the page count: with 3 pages, position 4
                                // maps to dot 1.
                                int pos = position % pageCount;
                                mPos = pos;
                                //遍历所有的点设置为默认的小圆点
                                for (int j = 0; j < ((LinearLayout) helper.getView(R.id.layout_banner_points_group)).getChildCount(); j++) {
                                    ((LinearLayout) helper.getView(R.id.layout_banner_points_group)).getChildAt(j).setBackgroundResource(unSelcetRes);
                                }
                                ((LinearLayout) helper.getView(R.id.layout_banner_points_group)).getChildAt(pos).setBackgroundResource(selectRes);
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });
                    }
                    // A new pager adapter starts on the first page without calling onPageSelected.
                    mPos = 0;
                    ((BannerViewPager)helper.getView(R.id.viewpager)).setAdapter(new MyViewPagerAdapter(mViewPagerGridList));
                    // a pager given its adapter while its row is detached makes its pages on its next measure
                    helper.getView(R.id.viewpager).requestLayout();

                }
                break;
            case 3:
                if (item.getDate() != null) {
                    final UPMarqueeView upMarqueeView = helper.getView(R.id.upview);
                    final List<View> views = new ArrayList<>();
                    final List<AppHomeListOne.DataBean> homeNewList = (List<AppHomeListOne.DataBean>) item.getDate();
                    initView(upMarqueeView, views,homeNewList);
                    // The title is HTML so its second line can carry its own colour through the
                    // font tag.
                    helper.setText(R.id.tv_title, Html.fromHtml("<strong>新店<br><font color='#ff4f55'>特惠</font></strong>"));
                }
                break;
            case 5:
                // Type 5 rows carry a ClientPageList.DataBean; each field below is set on every
                // bind because rows are recycled.
                final ClientPageList.DataBean bean = (ClientPageList.DataBean) item.getDate();
                RequestOptions options1 = new RequestOptions();
                options1.diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.icon_pic_list_one)
                        .placeholder(R.mipmap.icon_pic_list_one);
                // The list icon shows while the image loads and when loading fails.
                Glide.with(mContext).load(bean.getAppListPicture()).apply(options1).into((ImageView) helper.getView(R.id.iv_image));
                helper.setText(R.id.tv_name, bean.getName());
                helper.setText(R.id.tv_distance, bean.getBusinessCircleName() + "  " + bean.getLen());
                helper.setText(R.id.tv_type, bean.getClientCategoryName());
                helper.setText(R.id.tv_count, "");
                LinearLayout linearLayout = helper.getView(R.id.rl_rebate);
                // Cleared before refilling so a recycled row never keeps the previous shop's
                // activity views.
                linearLayout.removeAllViews();
                // With no activities the divider is hidden and the container shrunk to 10dp;
                // otherwise the height returns to wrap content, since a recycled row may arrive
                // with either height.
                if (bean.getActivityInfoList().size() == 0){
                    helper.setVisible(R.id.view, false);
                    ViewGroup.LayoutParams params = helper.getView(R.id.rl_rebate).getLayoutParams();
                    params.height = UiUtils.dip2px(10);
                    helper.getView(R.id.rl_rebate).setLayoutParams(params);
                }else {
                    RequestOptions options2 = new RequestOptions();
                    options2.diskCacheStrategy(DiskCacheStrategy.ALL);
                    ViewGroup.LayoutParams params = helper.getView(R.id.rl_rebate).getLayoutParams();
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    helper.getView(R.id.rl_rebate).setLayoutParams(params);
                    helper.setVisible(R.id.view, true);
                    for (ClientPageList.DataBean.ActivityInfoListBean activityInfoListBean : bean.getActivityInfoList()) {
                        // Each activity gets its own inflated row with icon and title, added to
                        // the container in list order.
                        View view = LayoutInflater.from(mContext).inflate(R.layout.item_merchant_activity_info, null);
                        Glide.with(mContext).load(activityInfoListBean.getIcon()).apply(options2).into((ImageView) view.findViewById(R.id.image));
                        ((TextView) view.findViewById(R.id.tv_discount)).setText(activityInfoListBean.getTitle());
                        linearLayout.addView(view);
                    }
                }
                // Star level is stored doubled: a level of 9 shows as 4.5, both as text and as the
                // rating.
                helper.setText(R.id.rb_count, "" + bean.getStarLevel() / 2f);
                RatingView ratingView = helper.getView(R.id.rb_ratingbar);
                ratingView.setRating(bean.getStarLevel() / 2F);
                helper.setText(R.id.tv_announcement, bean.getTuiJian());
                // All four badges are hidden first so badges from a previously bound shop never
                // carry over.
                helper.setVisible(R.id.tv_lanzuan,false);
                helper.setVisible(R.id.iv_hongzuan,false);
                helper.setVisible(R.id.iv_huangzuan,false);
                helper.setVisible(R.id.iv_ziying,false);
                // Money list ids 1 to 4 each turn on one badge; any other id is ignored.
                if (ISLOGIN){
                    for (int i = 0;i < bean.getMoneyList().size();i++){
                        switch (bean.getMoneyList().get(i).getId()){
                            case 1:
                                helper.setVisible(R.id.iv_ziying,true);
                                break;
                            case 2:
                                helper.setVisible(R.id.iv_hongzuan,true);
                                break;
                            case 3:
                                helper.setVisible(R.id.iv_huangzuan,true);
                                break;
                            case 4:
                                helper.setVisible(R.id.tv_lanzuan,true);
                                break;
                        }
                    }
                }
                // Runs after the login step, so a hidden setting overrides a badge the shop's list
                // turned on: id 2 in both lists with isVisibility false ends hidden.
                if (moneys != null){
                    for (Money money : moneys) {
                        if (money.getId().equals(1L)){
                            if (!money.getIsVisibility()){
                                helper.setVisible(R.id.iv_ziying,false);
                            }
                        }else if (money.getId().equals(2L)){
                            if (!money.getIsVisibility()){
                                helper.setVisible(R.id.iv_hongzuan,false);
                            }
                        }else if (money.getId().equals(3L)){
                            if (!money.getIsVisibility()){
                                helper.setVisible(R.id.iv_huangzuan,false);
                            }
                        }else if (money.getId().equals(4L)){
                            if (!money.getIsVisibility()){
                                helper.setVisible(R.id.tv_lanzuan,false);
                            }
                        }
                    }
                }
                // Tapping the row opens the merchant detail through a CC component call keyed by
                // shopId; the result is discarded.
                helper.itemView.setOnClickListener(v -> {
                    //商家详情
                    CC cc = CC.obtainBuilder("main_main")
                            .setActionName("ClientDetailActivity")
                            .addParam("merchantinfo", bean.getShopId())
                            .build();
                    cc.callAsyncCallbackOnMainThread((cc2, result) -> {

                    });
                });
                break;
        }
    }
    /**
     * add items
     *
     * @param views
     */
    private void initView(final UPMarqueeView upview, List<View> views, final List<AppHomeListOne.DataBean>list) {
        //设置循环的view数组
        setView(list,views);
        //添加view
        upview.setViews(views);
        // A marquee tap opens the merchant detail for the item at the tapped position in list.
        upview.setOnItemClickListener(new UPMarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                CC.obtainBuilder("main_main")
                        .setActionName("ClientDetailActivity")
                        .addParam("merchantinfo", list.get(position).getShopid())
                        .build()
                        .callAsyncCallbackOnMainThread((cc, result) -> {});
            }
        });
    }

    /**
     * Appends one inflated view per item to views in list order, so marquee positions match list
     * indices. The main picture has a placeholder and error image; the small image has neither.
     */
    private void setView(List<AppHomeListOne.DataBean>list,List<View> views){
        for (int i = 0; i < list.size(); i++){
            RelativeLayout moreView = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_newdiscount_children, null);
            TextView tv1 = moreView.findViewById(R.id.tv_title);
            ImageView pic = moreView.findViewById(R.id.iv_pic);
            ImageView iv_new = moreView.findViewById(R.id.iv_new);
            tv1.setText(list.get(i).getTitle());
            RequestOptions options1 = new RequestOptions();
            options1.diskCacheStrategy(DiskCacheStrategy.ALL);
            RequestOptions options2 = new RequestOptions();
            options2.diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.icon_pic_list_one)
                    .placeholder(R.mipmap.icon_pic_list_one);
            Glide.with(mContext).load(list.get(i).getPicture()).apply(options2).into(pic);
            Glide.with(mContext).load(list.get(i).getSmallPic()).apply(options1).into(iv_new);
            views.add(moreView);
        }
    }

    /**
     * Rebuilds the dot row for pointSize pages, hidden for a single page and visible otherwise.
     * Callers pass at least 1, so a first dot exists to be marked selected.
     */
    private void points(LinearLayout points,int pointSize) {
        //pointSize就是当前所要显示的Banner数量 显示指示器
        if (pointSize == 1) {
            //pointSize为1 说明banner只有一张图片 不需要显示滑动条
            points.setVisibility(View.GONE);
        } else {
            //多于1张图片的时候  显示指示器
            points.setVisibility(View.VISIBLE);
        }
        // Old dots are removed so a rebind or a repeated call does not append to them.
        if (points.getChildCount() != 0) {
            //如果当前容器已有指示器，则清除
            points.removeAllViewsInLayout();
        }
        //循环指示器的个数 设置参数 依次动态创建指示器添加到容器中
        for (int i = 0; i < pointSize; i++) {
            View dot = new View(mContext);
            //给View设置未选中的shape
            dot.setBackgroundResource(unSelcetRes);
            //设置当前指示器的宽高
            params = new LinearLayout.LayoutParams(UiUtils.dp2px(mContext, 5), UiUtils.dp2px(mContext, 5));
            //设置小圆点之间的间距
            params.leftMargin = 10;
            // Each dot is 5dp square with a left margin of 10 raw pixels, since leftMargin takes
            // pixels.
            dot.setLayoutParams(params);
            //设置指示器不允许默认点击
            dot.setEnabled(false);
            points.addView(dot);
        }
        //将第一张图片对应的指示器图片设置为选中状态
        points.getChildAt(0).setBackgroundResource(selectRes);
    }

}
