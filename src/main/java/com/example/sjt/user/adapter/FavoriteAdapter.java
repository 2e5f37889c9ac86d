/*
 * Shows the member's favourite shops and lets a long press remove one through the server. In its
 * constructor the adapter creates a ClientDetailPresenterImpl with itself as the view. A confirmed
 * delete opens a loading dialog, stores the row in mPosition and asks the presenter to delete by
 * shop id. The IClientDetail callbacks onDeleteFavorite and onFailed close that dialog, and on
 * success the stored row is removed. setListItem replaces the list and addListItem appends to it,
 * and both refresh the view.
 */
package com.example.sjt.user.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.billy.cc.core.component.CC;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.baselibrary.widget.LoadingDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.adapter.holder.MerChantShopListHolder;
import com.example.sjt.user.model.ClientDetail;
import com.example.sjt.user.model.MemberClientFavorite;
import com.example.sjt.user.model.OrderComment;
import com.example.sjt.user.model.modelnew.BaseModel;
import com.example.sjt.user.presenter.IClientDetailPresenter;
import com.example.sjt.user.presenter.implPresenter.ClientDetailPresenterImpl;
import com.example.sjt.user.presenter.implView.IClientDetail;
import com.example.sjt.user.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏
 */

public class FavoriteAdapter extends RecyclerView.Adapter implements IClientDetail {


    private Context mContext ;
    /**
     * Row N of the list shows entry N here.
     */
    private List<MemberClientFavorite.DataBean> mRowsBeen ;
    private IClientDetailPresenter mIClientDetailPresenter;
    /**
     * Holds the row of the delete in flight and is read in onDeleteFavorite. It only holds the row
     * from the most recent confirmed delete.
     */
    private  int mPosition ;
    public FavoriteAdapter(Context context) {
        mContext =context ;
        mRowsBeen =new ArrayList<>() ;
        // Passing this makes the adapter the receiver of the presenter's results.
        mIClientDetailPresenter =new ClientDetailPresenterImpl(this) ;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MerChantShopListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_list, null));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The same cache and fallback image settings are used for the shop picture and for each
        // activity icon below.
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.icon_pic_list_one)
                .placeholder(R.mipmap.icon_pic_list_one);
        Glide.with(mContext).load(mRowsBeen.get(position).getAppListPicture()).apply(options).into(((MerChantShopListHolder) holder).mIvImage);
        ((MerChantShopListHolder) holder).mTvNmae.setText(mRowsBeen.get(position).getName());
        ((MerChantShopListHolder) holder).mTvDistance.setText(mRowsBeen.get(position).getBusinessCircleName() + "  " + mRowsBeen.get(position).getLen());
        ((MerChantShopListHolder) holder).mTvType.setText(mRowsBeen.get(position).getClientCategoryName());

        ((MerChantShopListHolder) holder).mTv_count.setText("");
        ((MerChantShopListHolder) holder).rl_rebate.removeAllViews();
        // Holders are recycled, so the count text and the activity rows of an earlier shop are
        // cleared just above. With one or more activities the container wraps its content and gets
        // one row per activity. With a null or empty list it is held at 10dp and the divider view
        // is hidden. The star level is halved for both the text and the rating bar, so a level of
        // 7 shows as 3.5.
        if (mRowsBeen.get(position).getActivityInfoList() != null && mRowsBeen.get(position).getActivityInfoList().size() != 0) {
            ViewGroup.LayoutParams params = ((MerChantShopListHolder) holder).rl_rebate.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            ((MerChantShopListHolder) holder).rl_rebate.setLayoutParams(params);
            ((MerChantShopListHolder) holder).view.setVisibility(View.VISIBLE);

            for (MemberClientFavorite.DataBean.ActivityInfoListBean activityInfoListBean : mRowsBeen.get(position).getActivityInfoList()) {
                // Each activity gets its own inflated row holding its icon and title.
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_merchant_activity_info, null);

                Glide.with(mContext).load(activityInfoListBean
                        .getIcon()).apply(options).into((ImageView) view.findViewById(R.id.image));
                ((TextView) view.findViewById(R.id.tv_discount)).setText(activityInfoListBean.getTitle());

                ((MerChantShopListHolder) holder).rl_rebate.addView(view);
            }
        } else {
            ((MerChantShopListHolder) holder).view.setVisibility(View.GONE);
            ViewGroup.LayoutParams params = ((MerChantShopListHolder) holder).rl_rebate.getLayoutParams();
            // dip2px turns 10dp into pixels for the screen density.
            params.height = UiUtils.dip2px(10.0F);
            ((MerChantShopListHolder) holder).rl_rebate.setLayoutParams(params);
        }
        ((MerChantShopListHolder) holder).rb_count.setText(mRowsBeen.get(position).getStarLevel() / (float) 2 + "");

        ((MerChantShopListHolder) holder).mRb_ratingbar.setRating(mRowsBeen.get(position).getStarLevel() / (float) 2);
        ((MerChantShopListHolder) holder).tv_announcement.setText(mRowsBeen.get(position).getTuiJian());
        ((MerChantShopListHolder) holder).mIv_lanzuan.setVisibility(View.GONE);
        ((MerChantShopListHolder) holder).mIvhongzuan.setVisibility(View.GONE);
        ((MerChantShopListHolder) holder).mIvhuangzuan.setVisibility(View.GONE);

        ((MerChantShopListHolder) holder).mIvZiYing.setVisibility(View.GONE);


        // A tap opens the client detail screen through the CC component "main_main", action
        // "ClientDetailActivity", with the shop id. The result callback does nothing.
        holder.itemView.setOnClickListener(v -> {

            CC.obtainBuilder("main_main").setActionName("ClientDetailActivity")
                    .addParam("merchantinfo", mRowsBeen.get(position).getShopId())
                    .build()
                 .callAsyncCallbackOnMainThread((cc, result) -> {
                 });
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            private AlertDialog.Builder builder;
            @Override
            public boolean onLongClick(View v) {
                // A new builder is made for each long press and kept in a field so the button
                // listeners can reach it.
                builder = new android.support.v7.app.AlertDialog.Builder(mContext);
                builder.setTitle("提示");
                builder.setMessage("您是否删除该收藏!");
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        builder.create();
                    }
                });
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        builder.create();
                        // The loading dialog is kept in dialog1 so that whichever callback arrives
                        // can close it.
                        dialog1 = LoadingDialog.createLoadingDialog(mContext);
                        // The position is saved before the request because onDeleteFavorite
                        // receives only a BaseModel and needs mPosition to know which row to drop.
                        mPosition =position ;
                        mIClientDetailPresenter.getMemberClientFavoriteDelete(mRowsBeen.get(position).getShopId());
                    }
                });
                builder.show();
                // Returning true consumes the long press, so the tap listener does not also fire
                // for the same gesture.
                return true;
            }
        });

    }


    @Override
    public int getItemCount() {
        return mRowsBeen.size();
    }

    /**
     * Appends a further page of favourites and refreshes the whole list.
     */
    public void addListItem(List<MemberClientFavorite.DataBean> rows){
        mRowsBeen.addAll(rows) ;
        notifyDataSetChanged();
    }
    public void setListItem(List<MemberClientFavorite.DataBean> rows){
        mRowsBeen.clear() ;
        // The cleared list is dropped and a copy of the caller's list is kept. Later edits to
        // it, or a later addListItem call, do not write into the caller's list.
        mRowsBeen = new ArrayList<>(rows) ;
        notifyDataSetChanged();
    }

    @Override
    public void showPageData(ClientDetail mMerchantinfoHomsBean) {

    }
    /**
     * This dialog is shared between the long-press listener that opens it and the callbacks that
     * close it.
     */
    private Dialog dialog1;
    @Override
    public void onDeleteFavorite(BaseModel beans) {
        LoadingDialog.closeDialog(dialog1);
        UiUtils.showToast(mContext,"删除成功");
        // The row is removed by index, using the position saved when the delete was confirmed.
        mRowsBeen.remove(mPosition) ;
        notifyDataSetChanged();
    }

    @Override
    public void onAddFavorite(BaseModel baseModel) {
        LoadingDialog.closeDialog(dialog1);
    }

    @Override
    public void onFailed(String msg) {
        // A failure leaves the list unchanged; it only closes the dialog and shows the message it
        // received.
        LoadingDialog.closeDialog(dialog1);
        UiUtils.showToast(mContext,msg);
    }

    @Override
    public void showCommentData(OrderComment mOrderComment) {

    }
}
