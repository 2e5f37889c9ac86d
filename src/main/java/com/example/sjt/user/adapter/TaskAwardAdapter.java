/*
 * ListView adapter that lists reward entries, each with a text from getDisc and an icon loaded
 * from getIcon through Glide with disk caching. Rows are reused through a ViewHolder kept in the
 * view's tag. An adapter-wide flag can centre the content of every row.
 */
package com.example.sjt.user.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.sjt.user.R;
import com.example.sjt.user.task.bean.TaskList;

import java.util.List;

public class TaskAwardAdapter extends BaseAdapter {
    Context mcon;
    List<TaskList.DataBean.RewardListBean> mRewardListBean;
    /**
     * Fixed per adapter: true only when the three-argument constructor is given true.
     */
    boolean isCenter=false;

    public TaskAwardAdapter(Context con, List<TaskList.DataBean.RewardListBean> rewardListBean, boolean center) {
        mcon = con;
        mRewardListBean = rewardListBean;
        isCenter=center;
    }
    /**
     * Same as the three-argument form with centring off.
     */
    public TaskAwardAdapter(Context con, List<TaskList.DataBean.RewardListBean> rewardListBean) {
        mcon = con;
        mRewardListBean = rewardListBean;
        isCenter=false;
    }

    @Override
    public int getCount() {
        return mRewardListBean.size();
    }

    @Override
    public Object getItem(int i) {
        return mRewardListBean.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mcon).inflate(R.layout.item_task_award, null);
            viewHolder.tv_name = (TextView) view.findViewById(R.id.tv_money);
            viewHolder.iv_icon = (ImageView) view.findViewById(R.id.iv_pic);
            viewHolder.root = (LinearLayout) view.findViewById(R.id.ll_root);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Concatenating with "" accepts a non-String value and turns a null one into the text
        // "null".
        viewHolder.tv_name.setText("" + mRewardListBean.get(i).getDisc());
        // Gravity is set only when true and never reset, which stays consistent only because the
        // flag is the same for every row of this adapter.
        if(isCenter){
            viewHolder.root.setGravity(Gravity.CENTER);
        }
        // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk, so a
        // repeated icon URL is not fetched again.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        // Glide.with ties the load to the context's lifecycle; loading into a reused ImageView
        // replaces that view's previous request.
        Glide.with(mcon).load(mRewardListBean.get(i).getIcon()).apply(requestOptions).into(viewHolder.iv_icon);
        return view;
    }


    private final class ViewHolder {
        TextView tv_name;
        ImageView iv_icon;
        LinearLayout root;
    }
}
