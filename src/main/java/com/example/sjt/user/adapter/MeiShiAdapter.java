/*
 * Lays out a food-shop page as stacked sections: one banner, one entrance cell per category, one
 * ad, one filter bar, then the shop rows. The section sizes live in four counters, set by
 * setEntrance. getItemViewType maps a position to a section by comparing it against the running
 * totals of those counters. onBindViewHolder subtracts all four to index a shop row, and
 * getSpanSize gives entrance cells a width of 3 and every other section 12. Shop rows are replaced
 * by setListItem or appended by addListItem, and filter-bar taps go to an OnClickFiltrate set
 * beforehand.
 */
package com.example.sjt.user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.sjt.user.R;
import com.example.sjt.user.adapter.holder.MeishiAdHolder;
import com.example.sjt.user.adapter.holder.MeishiBannerHolder;
import com.example.sjt.user.adapter.holder.MeishiFiltrateHolder;
import com.example.sjt.user.adapter.holder.MerChantShopListHolder;
import com.example.sjt.user.adapter.holder.MerChantShopTypeHolder;
import com.example.sjt.user.model.Category;
import com.example.sjt.user.model.ClientPageList;
import com.example.sjt.user.presenter.listener.LoadMoreDataListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 美食adapter
 */

public class MeiShiAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<Category.DataBean> mCategory;
    private List<ClientPageList.DataBean> mClientPageList;
    private LoadMoreDataListener mMoreDataListener;

    //banner
    private static final int TYPE_BANNER = 1;
    //    入口
    private static final int TYPE_ENTRANCE = 0;
    //    列表
    private static final int TYPE_LIST = 3;
    //    广告位
    private static final int TYPE_AD = 4;
    //    筛选
    private static final int TYPE_FITRATE = 2;

    /**
     * Section counters start at zero, so before setEntrance every position maps to a shop row.
     */
    private int entrance = 0;
    private int ad = 0;
    private int banner = 0;
    private int fitrate = 0;

    private OnClickFiltrate mOnclickFiltrate;

    public MeiShiAdapter(Context context) {

        mContext = context;
        mCategory = new ArrayList<>();
        mClientPageList = new ArrayList<>();
        entrance = 0;
        ad = 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_ENTRANCE://入口
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meishi_type, null);
                holder = new MerChantShopTypeHolder(view);
                break;
            case TYPE_BANNER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_banner, null);
                holder = new MeishiBannerHolder(view);
                break;
            case TYPE_FITRATE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filtrate_pld, null);
                holder = new MeishiFiltrateHolder(view);
                break;
            case TYPE_AD://广告位
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meishi_ad, null);
                holder = new MeishiAdHolder(view);
                break;
            case TYPE_LIST:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_list, null);
                holder = new MerChantShopListHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MerChantShopTypeHolder) {
            // entrance items need no binding here
        } else if (holder instanceof MerChantShopListHolder) {

            // Converts an adapter position to a shop index; for example, with 8 categories the
            // offset is 1+8+1+1 = 11, so position 11 reads shop 0.
            int pos = position - entrance - ad - banner - fitrate;
            ((MerChantShopListHolder) holder).mIv_lanzuan.setVisibility(View.GONE);
            ((MerChantShopListHolder) holder).mIvhongzuan.setVisibility(View.GONE);
            ((MerChantShopListHolder) holder).mIvhuangzuan.setVisibility(View.GONE);
            ((MerChantShopListHolder) holder).mIvZiYing.setVisibility(View.GONE);
            // All four badges are hidden first and then shown per money-list id (1, 2, 3, 4), so a
            // recycled row never keeps badges from another shop.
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
            // The filter bar sets the same "yes" description.
            holder.itemView.setContentDescription("yes");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

        } else if (holder instanceof MeishiFiltrateHolder) {
            // Listeners are only attached if a listener was set before this row was bound; setting
            // one later needs a rebind to take effect.
            if (mOnclickFiltrate != null) {
                ((MeishiFiltrateHolder) holder).rank.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnclickFiltrate.onPx();
                    }
                });
                ((MeishiFiltrateHolder) holder).type_class.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnclickFiltrate.onAll();
                    }
                });
                ((MeishiFiltrateHolder) holder).credits.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnclickFiltrate.onClazz();
                    }
                });
                ((MeishiFiltrateHolder) holder).circle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnclickFiltrate.onSq();
                    }
                });
            }
            holder.itemView.setContentDescription("yes");
        }
    }

    @Override
    public int getItemCount() {
        return fitrate + entrance + ad + banner + mClientPageList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With banner=1, entrance=8, ad=1 and fitrate=1: position 0 is the banner, 1–8 are
        // entrances, 9 is the ad, 10 is the filter bar, and 11 onward are shop rows.
        return position < banner
                ? TYPE_BANNER//banner
                : position < banner + entrance
                ? TYPE_ENTRANCE
                : position < banner + entrance + ad
                ? TYPE_AD
                : position < banner + entrance + ad + fitrate
                ? TYPE_FITRATE
                : TYPE_LIST;
    }

    /**
     * With a 12-span grid, full-width sections take 12 and entrance cells take 3, so four entrance
     * cells fill a row; the default of 0 is not reached for the five types above.
     */
    public int getSpanSize(int pos) {
        int viewType = getItemViewType(pos);
        switch (viewType) {
            case TYPE_BANNER:
                return 12;
            case TYPE_ENTRANCE:
                return 3;
            case TYPE_AD:
                return 12;
            case TYPE_LIST:
                return 12;
            case TYPE_FITRATE:
                return 12;
            default:
                return 0;
        }
    }

    /**
     * Clears the previous category list only when it is a different object, then adopts the
     * caller's list and turns the banner, ad and filter sections on with one item each.
     */
    public void setEntrance(List<Category.DataBean> data) {
        if (mCategory != data) mCategory.clear();
        mCategory = data;
        entrance = mCategory.size();//入口
        ad = 1;
        banner = 1;
        fitrate = 1;
        notifyDataSetChanged();
    }

    /**
     * Appends a further page of shops to the current list; that list may be the one the caller
     * passed to setListItem.
     */
    public void addListItem(List<ClientPageList.DataBean> rows) {
        mClientPageList.addAll(rows);
        notifyDataSetChanged();
    }

    /**
     * Same pattern as setEntrance: the old list is cleared only when a new object is passed, and
     * the caller's list becomes the backing store.
     */
    public void setListItem(List<ClientPageList.DataBean> rows) {
        if (mClientPageList != rows) mClientPageList.clear();
        mClientPageList = rows;
        notifyDataSetChanged();
    }

    public void setOncliFiltrate(OnClickFiltrate oncliFiltrate) {
        mOnclickFiltrate = oncliFiltrate;
    }

    public interface OnClickFiltrate {
        void onPx();

        void onAll();

        void onClazz();

        void onSq();
    }
}
