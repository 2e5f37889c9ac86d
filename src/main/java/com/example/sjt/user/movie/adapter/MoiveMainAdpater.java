/*
 * Binds one cinema row per CinemaDetailList.DataBean. Each row gets a logo, name, price and
 * distance, one inflated view per label, and up to four coin-type badges. Badge display depends on
 * two values set from outside. The login flag decides whether any badge can be shown at all, and
 * the Money list can only hide badges again. Both are read only when a row is bound, so after the
 * constructor or setMoneys the rows must be bound again to show the change.
 */
package com.example.sjt.user.movie.adapter;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.sjt.user.R;
import com.example.sjt.user.model.sql.Money;
import com.example.sjt.user.movie.bean.CinemaDetailList;

import java.util.List;

/**
 * 影院
 */

public class MoiveMainAdpater extends BaseQuickAdapter<CinemaDetailList.DataBean, BaseViewHolder> {
    /**
     * Money records whose ids 1 to 4 match the coin-type ids used in convert. The list is null
     * until setMoneys is called, and while it is null no badge is hidden by it.
     */
    private List<Money> moneys;

    /**
     * When false, convert leaves all four badges hidden, whatever coin types the row carries.
     */
    private boolean ISLOGIN = false;

    public MoiveMainAdpater(@Nullable List<CinemaDetailList.DataBean> data, boolean islogin) {
        super(R.layout.item_moivemain, data);
        this.ISLOGIN = islogin;

    }

    /**
     * Replaces both the Money list and the login flag. Rows already on screen keep their old
     * badges until they are bound again, for example after setNewData.
     */
    public void setMoneys(List<Money> moneys, boolean islogin) {
        this.moneys = moneys;
        this.ISLOGIN = islogin;
    }

    @Override
    protected void convert(BaseViewHolder helper, CinemaDetailList.DataBean item) {
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(item.getCinemaLogo()).apply(options).into((ImageView) helper.getView(R.id.iv_image));
        helper.setText(R.id.tv_name, item.getCinemaName());
        helper.setText(R.id.tv_money, item.getPrice() + "");
        // Cleared on every bind, so a recycled row never shows a count left over from another
        // item.
        helper.setText(R.id.tv_count, "");
        helper.setText(R.id.tv_distance, "     " + item.getDistance());

        LinearLayout layout = helper.getView(R.id.ll_discounts);
        // Rows are recycled, so the previous item's label views are removed before this item's are
        // added. Without this, labels would pile up on each rebind.
        layout.removeAllViews();
        options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        for (int i = 0; i < item.getLabelList().size(); i++) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_discounts_info, null);
            ImageView imageView = inflate.findViewById(R.id.image);
            Glide.with(mContext).load(item.getLabelList().get(i).getIcon())
                    .apply(options).into(imageView);
            TextView textView = inflate.findViewById(R.id.tv_context);
            textView.setText(item.getLabelList().get(i).getContent());
            layout.addView(inflate);
        }

        // All four badges are reset to hidden first, because a recycled row may still show badges
        // from another cinema.
        helper.setVisible(R.id.iv_ziying, false);
        helper.setVisible(R.id.iv_hongzuan, false);
        helper.setVisible(R.id.iv_huangzuan, false);
        helper.setVisible(R.id.tv_lanzuan, false);
        if (ISLOGIN) {
            for (CinemaDetailList.DataBean.CoinTypeListBean coinTypeListBean : item.getCoinTypeList()) {
                // Coin-type ids 1 to 4 each map to one badge, and any other id is ignored. A
                // repeated id just sets the same badge visible again.
                switch (coinTypeListBean.getId()) {
                    case 1:
                        helper.setVisible(R.id.iv_ziying, true);
                        break;
                    case 2:
                        helper.setVisible(R.id.iv_hongzuan, true);
                        break;
                    case 3:
                        helper.setVisible(R.id.iv_huangzuan, true);
                        break;
                    case 4:
                        helper.setVisible(R.id.tv_lanzuan, true);
                        break;
                }
            }
        }
        // Runs after the login pass and can only hide badges. For example, coin type 2 makes
        // iv_hongzuan visible, but a Money with id 2 whose getIsVisibility is false hides it
        // again. A Money marked visible never turns a badge on.
        if (moneys != null) {
            for (Money money : moneys) {
                if (money.getId().equals((long) 1)) {
                    if (!money.getIsVisibility()) {
                        helper.setVisible(R.id.iv_ziying, false);
                    }
                } else if (money.getId().equals((long) 2)) {
                    if (!money.getIsVisibility()) {
                        helper.setVisible(R.id.iv_hongzuan, false);
                    }
                } else if (money.getId().equals((long) 3)) {
                    if (!money.getIsVisibility()) {
                        helper.setVisible(R.id.iv_huangzuan, false);
                    }
                } else if (money.getId().equals((long) 4)) {
                    if (!money.getIsVisibility()) {
                        helper.setVisible(R.id.tv_lanzuan, false);
                    }
                }
            }
        }

    }


}
