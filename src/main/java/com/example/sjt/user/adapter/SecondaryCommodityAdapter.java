/*
 * Shows merchant shops in MerChantShopListHolder rows with image, name, recommendation, business
 * circle plus distance, category, one badge per activity, and a rating at half the star level (a
 * star level of 7 shows 3.5). Four marker icons start hidden on every bind. When logged in, the
 * shop's money list ids 1 to 4 turn them on, and then entries in the moneys list can hide them
 * again. The adapter keeps its own list: addListItem appends, setListItem replaces, and both
 * refresh everything. Tapping a row calls the "ClientDetailActivity" action of "main_main" with
 * the shop id.
 */
package com.example.sjt.user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.sjt.user.R;
import com.example.sjt.user.adapter.holder.MerChantShopListHolder;
import com.example.sjt.user.model.ClientPageList;
import com.example.sjt.user.model.sql.Money;
import com.example.sjt.user.presenter.listener.LoadMoreDataListener;
import com.example.sjt.user.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class SecondaryCommodityAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Set by the constructor and again by setMoneys. While false, no marker icon is ever shown.
     */
    private boolean ISLOGIN = false;

    private List<ClientPageList.DataBean> mClientPageList;
    /**
     * Null until setMoneys is called; while null the hiding pass in onBindViewHolder is skipped.
     */
    private List<Money> moneys;

    private LoadMoreDataListener mMoreDataListener;

    public SecondaryCommodityAdapter(Context activity,boolean isLOGIN) {
        mContext = activity;
        ISLOGIN = isLOGIN;
        mClientPageList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_list, null);
        return new MerChantShopListHolder(view);
    }


    /**
     * Does not notify the adapter, so the new list and login state only take effect on rows bound
     * afterwards.
     */
    public void setMoneys(List<Money> moneys,boolean islogin) {
        this.moneys = moneys;
        ISLOGIN = islogin;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MerChantShopListHolder) {
            int pos = position;
            RequestOptions options = new RequestOptions();
            options.diskCacheStrategy(DiskCacheStrategy.ALL);
            // The same fallback image is used while loading and on failure, and these options are
            // reused for the activity badge icons below.
            options.error(R.mipmap.icon_pic_list_one);
            options.placeholder(R.mipmap.icon_pic_list_one);
            Glide.with(mContext).load(mClientPageList.get(pos).getAppListPicture()).apply(options).into(((MerChantShopListHolder) holder).mIvImage);
            ((MerChantShopListHolder) holder).mTvNmae.setText(mClientPageList.get(pos).getName());
            ((MerChantShopListHolder) holder).tv_announcement.setText(mClientPageList.get(pos).getTuiJian());
            ((MerChantShopListHolder) holder).mTvDistance.setText(mClientPageList.get(pos).getBusinessCircleName() + "  " + mClientPageList.get(pos).getLen());
            ((MerChantShopListHolder) holder).mTvType.setText(mClientPageList.get(pos).getClientCategoryName());
            ((MerChantShopListHolder) holder).mTv_count.setText( "");
            ((MerChantShopListHolder) holder).rl_rebate.removeAllViews();
            // The badge container is emptied just above, and its height is set in both branches,
            // because a recycled row may still hold the previous shop's badges and height. With no
            // activities the divider is hidden and the container shrinks to 10 dp; otherwise it
            // wraps its badges.
            if (mClientPageList.get(pos).getActivityInfoList().size()==0){
                ((MerChantShopListHolder) holder).view.setVisibility(View.GONE);
                ViewGroup.LayoutParams params = ((MerChantShopListHolder) holder).rl_rebate.getLayoutParams();
                params.height = UiUtils.dip2px(10);
                ((MerChantShopListHolder) holder).rl_rebate.setLayoutParams(params);
            }else {
                ViewGroup.LayoutParams params = ((MerChantShopListHolder) holder).rl_rebate.getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                ((MerChantShopListHolder) holder).rl_rebate.setLayoutParams(params);
                ((MerChantShopListHolder) holder).view.setVisibility(View.VISIBLE);
                // One item_merchant_activity_info view is inflated per activity, showing its icon
                // and title.
                for (ClientPageList.DataBean.ActivityInfoListBean activityInfoListBean:mClientPageList.get(pos).getActivityInfoList()){
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_merchant_activity_info,null);
                    Glide.with(mContext).load(activityInfoListBean.getIcon()).apply(options).into((ImageView) view.findViewById(R.id.image));
                    ((TextView) view.findViewById(R.id.tv_discount)).setText(activityInfoListBean.getTitle());
                    ((MerChantShopListHolder) holder).rl_rebate.addView(view);
                }
            }

            ((MerChantShopListHolder) holder).rb_count.setText(mClientPageList.get(pos).getStarLevel() / 2.0f + "");
            ((MerChantShopListHolder) holder).mRb_ratingbar.setRating(mClientPageList.get(pos).getStarLevel() / 2.0f);
            ((MerChantShopListHolder) holder).mIv_lanzuan.setVisibility(View.GONE);
            ((MerChantShopListHolder) holder).mIvhongzuan.setVisibility(View.GONE);
            ((MerChantShopListHolder) holder).mIvhuangzuan.setVisibility(View.GONE);
            ((MerChantShopListHolder) holder).mIvZiYing.setVisibility(View.GONE);
            // All four markers were just set to GONE, so each bind starts clean. Ids other than 1
            // to 4 match no case and are ignored.
            if (ISLOGIN)
            for (int i = 0; i < mClientPageList.get(pos).getMoneyList().size(); i++) {
                switch (mClientPageList.get(pos).getMoneyList().get(i).getId()) {
                    case 1:
                        ((MerChantShopListHolder) holder).mIvZiYing.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        ((MerChantShopListHolder) holder).mIvhongzuan.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        ((MerChantShopListHolder) holder).mIvhuangzuan.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        ((MerChantShopListHolder) holder).mIv_lanzuan.setVisibility(View.VISIBLE);
                        break;
                }
            }
            // This pass can only hide markers. For example, a money entry with id 2 and visibility
            // false hides mIvhongzuan even when the shop's money list contains id 2. getId() is
            // compared with Long values through equals.
            if (moneys!=null){
                for (Money money:moneys){
                    if (money.getId().equals(1L)){
                        if (!money.getIsVisibility())
                            ((MerChantShopListHolder) holder).mIvZiYing.setVisibility(View.GONE);
                    }else if (money.getId().equals(2L)){
                        if (!money.getIsVisibility())
                            ((MerChantShopListHolder) holder).mIvhongzuan.setVisibility(View.GONE);
                    }else if (money.getId().equals(3L)){
                        if (!money.getIsVisibility())
                            ((MerChantShopListHolder) holder).mIvhuangzuan.setVisibility(View.GONE);
                    }else if (money.getId().equals(4L)){
                        if (!money.getIsVisibility())
                            ((MerChantShopListHolder) holder).mIv_lanzuan.setVisibility(View.GONE);
                    }
                }
            }



            // The click uses the position passed to this bind to look up the shop id in the list.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CC.obtainBuilder("main_main")
                            .setActionName("ClientDetailActivity")
                            .addParam("merchantinfo", mClientPageList.get(position).getShopId())
                            .build()
                            .callAsyncCallbackOnMainThread(new IComponentCallback() {
                                @Override
                                public void onResult(CC cc, CCResult result) {
                                }
                            });
                }

            });
        }
    }


    @Override
    public int getItemCount() {
        return mClientPageList.size();
    }

    /**
     * Appends the rows to the existing list and rebinds every row.
     */
    public void addListItem(List<ClientPageList.DataBean> rows) {
        mClientPageList.addAll(rows);
        notifyDataSetChanged();
    }
    /**
     * Replaces the whole list, as opposed to addListItem, which appends. A null rows argument
     * makes the ArrayList constructor throw NullPointerException.
     */
    public void setListItem(List<ClientPageList.DataBean> rows) {
        mClientPageList.clear();
        // After this the adapter keeps its own copy, so later changes to the caller's list do not
        // show up here.
        mClientPageList = new ArrayList<>(rows);
        notifyDataSetChanged();
    }
}
