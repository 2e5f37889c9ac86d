/*
 * Binds a multi-type list by registering five row layouts but filling only type 5, a shop row;
 * rows of types 1 to 4 appear as inflated. Each type 5 field is read by casting getDate() to
 * ClientPageList.DataBean again, so such items must carry that payload.
 */
package com.example.sjt.user.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.sjt.user.R;
import com.example.sjt.user.model.ClientPageList;
import com.example.sjt.user.model.MultipleItem;
import com.github.ornolfr.ratingview.RatingView;

import java.util.List;

public class MultipleItemQuickAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {
    /**
     * @param data The data to be displayed in the RecyclerView.
     */
    public MultipleItemQuickAdapter(Context context, List<MultipleItem> data) {
        super(data);
        addItemType(1, R.layout.item_banner);
        addItemType(2, R.layout.item_shop_type);
        addItemType(3, R.layout.item_newdiscount);
        addItemType(4, R.layout.item_recommend);
        addItemType(5, R.layout.item_shop_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem item) {
        switch (helper.getItemViewType()) {
            case 5:
                helper.setText(R.id.tv_distance,((ClientPageList.DataBean) item.getDate()).getBusinessCircleName()+"  "+((ClientPageList.DataBean) item.getDate()).getLen());
                helper.setText(R.id.tv_type,((ClientPageList.DataBean) item.getDate()).getClientCategoryName());
                helper.setText(R.id.tv_count,"");
                // Needs a non-null rebate object to supply the discount text.
                helper.setText(R.id.tv_discount,((ClientPageList.DataBean) item.getDate()).getRebate().getMoneyRemark());
                // Star level is stored doubled: a level of 7 becomes 3.5 in both the text and the
                // RatingView.
                helper.setText(R.id.rb_count,""+((ClientPageList.DataBean) item.getDate()).getStarLevel()/2f);
                RatingView ratingView = helper.getView(R.id.rb_ratingbar);
                ratingView.setRating(((ClientPageList.DataBean) item.getDate()).getStarLevel()/2F);
                helper.setText(R.id.tv_announcement,((ClientPageList.DataBean) item.getDate()).getAnnouncement());
                break;
        }
    }
}
