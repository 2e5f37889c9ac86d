/*
 * Presents one page of at most ten categories from a shared list in a grid, with the page chosen
 * by the index passed in. Every position is offset by index × 10 into that list. getView recycles
 * rows through a tagged holder and loads each picture with Glide, using full disk caching.
 */
package com.example.sjt.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.sjt.user.R;
import com.example.sjt.user.model.Category;

import java.util.List;

/**
 * 商户分类adapter
 */

public class MerchantClassAdpter extends BaseAdapter {

    private LayoutInflater mLayoutInflater;
    private List<Category.DataBean> mDatas;
    private Context mContext;

    private int mPageSize;
    private int mIndex;

    public MerchantClassAdpter(Context context, List<Category.DataBean> datas, int index) {
        mContext = context;
        mDatas = datas;
        mLayoutInflater = LayoutInflater.from(context);
        mIndex = index;
        mPageSize = 10;
    }

    @Override
    public int getCount() {
        // For example, with 23 categories, page 0 shows 10 (23 > 10), and page 2 shows 23 − 20 = 3
        // because 23 is not greater than 30.
        return mDatas.size() > (mIndex + 1) * mPageSize ? mPageSize : mDatas.size() - mIndex * mPageSize;
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(mIndex * mPageSize + position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the absolute index in the shared list as the id, so ids stay distinct across pages.
        return mIndex * mPageSize + position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_shop_type, parent, false);
            vh = new ViewHolder();
            vh.tv = convertView.findViewById(R.id.iv_name);
            vh.iv = convertView.findViewById(R.id.iv_image);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        int pos = position + mIndex * mPageSize;
        vh.tv.setText(mDatas.get(pos).getName());

        String url = mDatas.get(pos).getPictureUrl();//图片
        // Any picture path that does not contain "http" anywhere is treated as relative and gets
        // the base address put in front.
        if (url.indexOf("http") <= -1) {
            url = "https://v3.apis.mall.example/" + url;
        }
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext)
                .load(url)
                .apply(options)
                .into(vh.iv);
        return convertView;
    }

    class ViewHolder {
        public TextView tv;
        public ImageView iv;
    }
}
