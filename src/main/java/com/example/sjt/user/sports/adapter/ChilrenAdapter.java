/*
 * Binds each child card entry to a row of item_chilren_card. It loads the background image with
 * Glide, shows the baby name, and fills tv_type from the entry's use state. Statuses 0 and 2 show
 * the state's message. Status 1 instead builds an expiry line from getEndDate, parsing it with the
 * seconds pattern and formatting it again with the hour pattern.
 */
package com.example.sjt.user.sports.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.sjt.user.R;
import com.example.sjt.user.sports.bean.ChildListBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class ChilrenAdapter extends BaseQuickAdapter<ChildListBean.DataBean, BaseViewHolder>{

    /**
     * Parses the end date text, which must follow this pattern down to the seconds or parse throws
     * ParseException.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Output pattern that keeps the date and hour only, so minutes and seconds are dropped from
     * the shown expiry.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH");

    public ChilrenAdapter(@Nullable List<ChildListBean.DataBean> data) {
        super(R.layout.item_chilren_card, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ChildListBean.DataBean item) {

        RequestOptions options1 = new RequestOptions();
        // Caching ALL keeps both the downloaded and the resized image on disk, so rebinding a
        // recycled row does not fetch the image again.
        options1.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(item.getBgImgUrl()).apply(options1).into((ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_name,item.getBabyName());
        switch (item.getUseState().getStatus()){
            case 0:
                helper.setText(R.id.tv_type,item.getUseState().getMsg());
                break;
            case 1:
                try {
                    helper.setText(R.id.tv_type,"截至"+dateFormat.format(simpleDateFormat.parse(item.getEndDate()))+"到期");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                helper.setText(R.id.tv_type,item.getUseState().getMsg());
                break;
        }


    }
}
