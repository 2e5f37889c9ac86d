/*
 * Shows one shop's detail page as a single scrolling list: a zoomable picture header at position
 * 0, a block of shop information at position 1, then one row per customer comment, or a single
 * placeholder row when the last comment list given was empty. The screen pushes data in through
 * setShowView for the shop and setComment for the comments. Each of those calls refreshes the
 * whole list, and binding reads whatever the two calls stored. Buttons in the information block
 * use the same shop data to start payment, gesture login, the comment list, the dialer or a map
 * screen, and the header hands its picture list to a photo viewer.
 */
package com.example.sjt.user.adapter;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.billy.cc.core.component.CC;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.sjt.user.R;
import com.example.sjt.user.adapter.holder.CmmodityBasicInformationHolder;
import com.example.sjt.user.adapter.holder.EvaluateHolder;
import com.example.sjt.user.adapter.holder.NotEvaluateHolder;
import com.example.sjt.user.adapter.holder.PullHeaderHolder;
import com.example.sjt.user.model.ClientDetail;
import com.example.sjt.user.model.DiscountBean;
import com.example.sjt.user.model.OrderComment;
import com.example.sjt.user.ui.avtivity.GestureLoginActivity;
import com.example.sjt.user.ui.avtivity.NewPayActivity;
import com.example.sjt.user.ui.avtivity.OrderCommentListActivity;
import com.example.baselibrary.base.BaseDialog;
import com.example.sjt.user.ui.view.PullZoomRecyclerView;
import com.example.sjt.user.utils.CheckStartActivity;
import com.example.sjt.user.utils.PrefUtils;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Row layout is decided by position: the counters below mark where the header, the information
 * block and the comment section begin, and getItemViewType, getItemCount and the comment index all
 * compute from them.
 */
public class ClientDetailAdapter extends RecyclerView.Adapter {
    /**
     * View type codes returned by getItemViewType; onCreateViewHolder and getSpanSize both switch
     * on these four values.
     */
    private static final int TYPE_CMMODITY = 0x01;
    private static final int TYPE_PULLHEADER = 0x02;
    private static final int TYPE_EVALUATE = 0x03;
    private static final int TYPE_EVALUATE_EMPTY = 0x04;

    /**
     * Shop detail read by both the header and the information block; it starts as an empty bean
     * and is replaced by reference in setShowView.
     */
    private ClientDetail.DataBean mData;

    private Context mContext;
    private PullZoomRecyclerView mPullZoomRecyclerView;
    /**
     * Shop id sent as the cid extra to every screen started from the information block.
     */
    private int shopid;

    /**
     * Fixed row counts: one header row and one information row, which is why the comments begin at
     * position 2.
     */
    private int mHeader = 1;
    private int mCmmodity = 1;
    /**
     * Set to 1 only when setComment receives an empty list; while it is 1 mComment is also empty,
     * so the placeholder takes the single row after the information block.
     */
    private int mEvaluateEmpty = 0;
    /**
     * The adapter's own copy of the comments; setComment refills it instead of keeping the
     * caller's list.
     */
    private List<OrderComment.DataBean.RowsBean> mComment;

    /**
     * Starts with an empty bean and an empty comment list, so before any setter runs the list
     * holds only the header and information rows.
     */
    public ClientDetailAdapter(Context context, PullZoomRecyclerView pullZoomRecyclerView, int shopid) {
        mData = new ClientDetail.DataBean();
        mContext = context;
        mPullZoomRecyclerView = pullZoomRecyclerView;
        this.shopid = shopid;
        mComment = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type outside the four constants.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_CMMODITY:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_commodity_basic_information, null);
                holder = new CmmodityBasicInformationHolder(view);
                break;
            case TYPE_PULLHEADER:
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pull_header, null);
                holder = new PullHeaderHolder(view1);
                break;
            case TYPE_EVALUATE:
                View view4 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_evaluate, null);
                holder = new EvaluateHolder(view4);
                break;
            case TYPE_EVALUATE_EMPTY:
                View view5 = LayoutInflater.from(parent.getContext()).inflate(R.layout.not_evaluate, null);
                holder = new NotEvaluateHolder(view5);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are matched by class rather than by position, so each branch follows whatever
        // onCreateViewHolder built for the view type.
        if (holder instanceof CmmodityBasicInformationHolder) {
            // The whole information block, including every click handler except the map one, is
            // bound only once a non-null, non-empty phone number is present; until then the row
            // keeps what its layout shows.
            if (mData.getMobilePhone() != null && !mData.getMobilePhone().equals("")) {
                ((CmmodityBasicInformationHolder) holder).tv_tel.setText(mData.getMobilePhone());
                ((CmmodityBasicInformationHolder) holder).ratingbar.setRating(((float) mData.getStarLevel() / 2));
                ((CmmodityBasicInformationHolder) holder).tv_evaluatecount.setText(mData.getComment() + " 条评论");
                // One options object with full disk caching, shared by every activity icon loaded
                // in the loop below.
                RequestOptions options = new RequestOptions();
                options.diskCacheStrategy(DiskCacheStrategy.ALL);
                ((CmmodityBasicInformationHolder) holder).ll_discountwo.removeAllViews();
                // One inflated row per activity, showing its icon, title and description.
                for (ClientDetail.DataBean.ActivityListBean activityListBean : mData.getActivityList()) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_merchant_activity_info_clientdetail, null);
                    Glide.with(mContext).load(activityListBean.getIcon()).apply(options).into((ImageView) view.findViewById(R.id.image));
                    ((TextView) view.findViewById(R.id.tv_discountwo_title)).setText(activityListBean.getTitle());
                    ((TextView) view.findViewById(R.id.tv_discountwo_description)).setText(activityListBean.getDescriptionString());
                    ((CmmodityBasicInformationHolder) holder).ll_discountwo.addView(view);
                }
                // The activity section is hidden when its list is null or empty; otherwise it is
                // rebuilt from scratch, like the rows above.
                if (mData.getActivityInfoList() == null || mData.getActivityInfoList().size() == 0) {
                    ((CmmodityBasicInformationHolder) holder).ll_activitys.setVisibility(View.GONE);
                } else {
                    ((CmmodityBasicInformationHolder) holder).ll_activitys.setVisibility(View.VISIBLE);
                    ((CmmodityBasicInformationHolder) holder).ll_all_activitys.removeAllViews();
                    for (ClientDetail.DataBean.ActivityInfoListBean bean : mData.getActivityInfoList()) {
                        View view = LinearLayout.inflate(mContext, R.layout.item_cilent_detail_activitys, null);
                        ((TextView) view.findViewById(R.id.tv_title)).setText(bean.getActivityName());
                        ((TextView) view.findViewById(R.id.tv_title1)).setText(bean.getReward());
                        // Each row's click opens a dialog with that activity's description; the
                        // lambda captures its own bean, so every row shows its own text.
                        view.setOnClickListener(v -> {
                            //展示活动的dialog
                            BaseDialog dialog = new BaseDialog.Builder(mContext)
                                    .cancelTouchout(false)
                                    .view(R.layout.dialog_question)
                                    .heightpx(ViewGroup.LayoutParams.WRAP_CONTENT)
                                    .widthpx(300)
                                    .style(R.style.Dialog)
                                    .build();
                            ((TextView) dialog.getView().findViewById(R.id.tv_content)).setText(bean.getDiscription());
                            dialog.getView().findViewById(R.id.tv_dismiss).setOnClickListener(v1 -> {
                                dialog.dismiss();
                            });
                            dialog.show();
                        });
                        ((CmmodityBasicInformationHolder) holder).ll_all_activitys.addView(view);
                    }
                }
                // Each coupon becomes a label whose background comes from its color string. That
                // string must be one Color.parseColor accepts, such as #FF5500, or binding throws.
                if (mData.getCouponList().size() == 0) {
                    ((CmmodityBasicInformationHolder) holder).ll_ticket.setVisibility(View.GONE);
                } else {
                    ((CmmodityBasicInformationHolder) holder).ll_ticket.setVisibility(View.VISIBLE);
                    ((CmmodityBasicInformationHolder) holder).ll_ticket_list.removeAllViews();
                    for (ClientDetail.DataBean.CouponListBean bean : mData.getCouponList()) {
                        View view = LinearLayout.inflate(mContext, R.layout.information_item_ticket_text, null);
                        TextView type = view.findViewById(R.id.tv_type);
                        type.setText(bean.getName());
                        type.setBackgroundColor(Color.parseColor(bean.getColor()));
                        ((CmmodityBasicInformationHolder) holder).ll_ticket_list.addView(view);
                    }
                }
                ((CmmodityBasicInformationHolder) holder).tv_address.setText("距您约" + mData.getLen() + "  " + mData.getAddress());
                ((CmmodityBasicInformationHolder) holder).tv_ratingcount.setText((mData.getStarLevel() / (float) 2) + "");
                ((CmmodityBasicInformationHolder) holder).tv_salecount.setText("");
                // The announcement is wrapped in HTML so that the label and the text get different
                // colors inside one TextView.
                String textSource = "<font color='#000000'>商家简介：</font>" + "<font color='#333333'>" + mData.getAnnouncement() + "</font>";
                ((CmmodityBasicInformationHolder) holder).tv_notice.setText(Html.fromHtml(textSource));
                ((CmmodityBasicInformationHolder) holder).tv_opentiem.setText(mData.getOpenTime());
                // Each button is shown only when its flag in the shop data is set; the listeners
                // below are attached whether or not the button is visible.
                if (mData.isQuickPay()) {
                    ((CmmodityBasicInformationHolder) holder).bt_sale.setVisibility(View.VISIBLE);
                } else {
                    ((CmmodityBasicInformationHolder) holder).bt_sale.setVisibility(View.GONE);
                }
                if (mData.isCanBySubTicket()) {
                    ((CmmodityBasicInformationHolder) holder).bt_tickets_again.setVisibility(View.VISIBLE);
                } else {
                    ((CmmodityBasicInformationHolder) holder).bt_tickets_again.setVisibility(View.GONE);
                }
                ((CmmodityBasicInformationHolder) holder).bt_sale.setOnClickListener(new View.OnClickListener() {
                    // Logs an analytics event first, so the tap is counted even when no screen
                    // opens.
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onEvent(mContext, "35");
                        DiscountBean bean;
                        // The shop's current discount, if any, is sent to the payment screen as
                        // JSON; without one, a bean with empty texts, flag false and zero ids is
                        // sent instead.
                        if (mData.getBusinessAcResult() != null) {
                            bean = new DiscountBean(mData.getBusinessAcResult().getTitle(), mData.getBusinessAcResult().getProportion() + "", true, mData.getBusinessAcResult().getAcTypeId(), mData.getBusinessAcResult().isTakePart(), mData.getBusinessAcResult().getRewardMoneyId(), mData.getBusinessAcResult().getIcon());
                        } else {
                            bean = new DiscountBean("", "0", false, 0, false, 0, "");
                        }
                        String discount = new Gson().toJson(bean);
                        // Nothing opens unless CheckStartActivity allows it.
                        if (CheckStartActivity.checkStartActivity(mContext)) {
                            // Three outcomes: with setgesture off, payment opens directly; with
                            // setgesture and gesture both on, payment opens; with setgesture on
                            // but gesture off, the gesture login screen opens with type 1 and the
                            // shop id instead.
                            if (PrefUtils.getBoolean("setgesture", false, mContext)) {
                                if (PrefUtils.getBoolean("gesture", false, mContext)) {
                                    // Payment gets the shop id, the name, the money list as JSON
                                    // and the discount JSON built above.
                                    mContext.startActivity(new Intent(mContext, NewPayActivity.class)
                                            .putExtra("cid", shopid)
                                            .putExtra("name", mData.getName())
                                            .putExtra("money", new Gson().toJson(mData.getMoneyList()))
                                            .putExtra("discount", discount));
                                } else {
                                    mContext.startActivity(new Intent(mContext, GestureLoginActivity.class).putExtra("type", 1).putExtra("cid", shopid));
                                }
                            } else {
                                mContext.startActivity(new Intent(mContext, NewPayActivity.class)
                                        .putExtra("cid", shopid)
                                        .putExtra("name", mData.getName())
                                        .putExtra("money", new Gson().toJson(mData.getMoneyList()))
                                        .putExtra("discount", discount));
                            }
                        }
                    }
                });
                ((CmmodityBasicInformationHolder) holder).bt_tickets_again.setOnClickListener(new View.OnClickListener() {
                    // Same flow as the payment button above, except that every payment intent also
                    // carries opentickets set to true.
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onEvent(mContext, "35");
                        DiscountBean bean;
                        if (mData.getBusinessAcResult() != null) {
                            bean = new DiscountBean(mData.getBusinessAcResult().getTitle(), mData.getBusinessAcResult().getProportion() + "", true, mData.getBusinessAcResult().getAcTypeId(), mData.getBusinessAcResult().isTakePart(), mData.getBusinessAcResult().getRewardMoneyId(), mData.getBusinessAcResult().getIcon());
                        } else {
                            bean = new DiscountBean("", "0", false, 0, false, 0, "");
                        }
                        String discount = new Gson().toJson(bean);
                        if (CheckStartActivity.checkStartActivity(mContext)) {
                            if (PrefUtils.getBoolean("setgesture", false, mContext)) {
                                if (PrefUtils.getBoolean("gesture", false, mContext)) {
                                    mContext.startActivity(new Intent(mContext, NewPayActivity.class)
                                            .putExtra("cid", shopid)
                                            .putExtra("name", mData.getName())
                                            .putExtra("money", new Gson().toJson(mData.getMoneyList()))
                                            .putExtra("discount", discount)
                                            .putExtra("opentickets", true));
                                } else {
                                    mContext.startActivity(new Intent(mContext, GestureLoginActivity.class).putExtra("type", 1).putExtra("cid", shopid));
                                }
                            } else {
                                mContext.startActivity(new Intent(mContext, NewPayActivity.class)
                                        .putExtra("cid", shopid)
                                        .putExtra("name", mData.getName())
                                        .putExtra("money", new Gson().toJson(mData.getMoneyList()))
                                        .putExtra("discount", discount)
                                        .putExtra("opentickets", true));
                            }
                        }
                    }
                });
                ((CmmodityBasicInformationHolder) holder).rl_evaluate.setOnClickListener(v -> {
                    // Opens the full comment list for this shop.
                    mContext.startActivity(new Intent(mContext, OrderCommentListActivity.class).putExtra("cid", shopid));
                });
                ((CmmodityBasicInformationHolder) holder).ll_calltel.setOnClickListener(v -> {
                    // Asks for CALL_PHONE at tap time; the answer arrives later in the subscriber.
                    RxPermissions.getInstance(mContext).request(Manifest.permission.CALL_PHONE).subscribe(granted -> {
                        if (granted) {
                            // ACTION_DIAL only fills the dialer with the number; the user still
                            // places the call.
                            mContext.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + mData.getMobilePhone())));
                        } else {
                            // On refusal, a dialog explains why the permission is needed and
                            // offers to open this app's system settings page, where it can be
                            // granted by hand.
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
                            alertDialog.setTitle("权限申请");
                            alertDialog.setMessage("如果您想正常使用拨号功能必须开启电话权限！");
                            alertDialog.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    // A package URI naming this app, so the settings screen opens
                                    // on this app's details.
                                    Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
                                    intent.setData(uri);
                                    mContext.startActivity(intent);
                                }
                            });
                            // The negative button only closes the dialog, since AlertDialog
                            // dismisses itself after any button press.
                            alertDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                            alertDialog.show();
                        }
                    });
                });
            }
            //去地图
            ((CmmodityBasicInformationHolder) holder).ll_gps.setOnClickListener(v -> {
                // The map screen is reached through a CC component call instead of an intent, with
                // coordinates, name and address as parameters; this listener is attached even when
                // the phone-number check above failed.
                CC.obtainBuilder("main_main")
                        .setActionName("map_activity")
                        .addParam("longLng", mData.getLongitude())
                        .addParam("latLng", mData.getLatitude())
                        .addParam("name", mData.getName())
                        .addParam("address", mData.getAddress())
                        .build()
                        .call();
            });
        } else if (holder instanceof PullHeaderHolder) {
            // The same fallback image shows while loading and when the load fails.
            RequestOptions options = new RequestOptions();
            options.diskCacheStrategy(DiskCacheStrategy.ALL);
            options.error(R.mipmap.icon_ic_none_pic);
            options.placeholder(R.mipmap.icon_ic_none_pic);
            Glide.with(mContext).load(mData.getAppDetailPicture()).apply(options).into(((PullHeaderHolder) holder).image);
            // Title, subtitle, picture count and the registration of the image as the pull-to-zoom
            // view all wait for a non-empty title, so an empty bean leaves the header
            // unregistered.
            if (mData.getTitle() != null && !mData.getTitle().equals("")) {
                ((PullHeaderHolder) holder).title.setText(mData.getTitle());
                ((PullHeaderHolder) holder).title2.setText(mData.getSubTitle());
                ((PullHeaderHolder) holder).imagecount.setText("/" + mData.getPicList().size() + " 张");
                mPullZoomRecyclerView.setZoomView(((PullHeaderHolder) holder).image);
                mPullZoomRecyclerView.setHeaderContainer(((PullHeaderHolder) holder).rl_header);
            }
            ((PullHeaderHolder) holder).rl_header.setOnClickListener(v -> {
                // The photo viewer opens at the first picture, and only when there are pictures;
                // the callback is empty, so no result is used.
                if (mData.getPicList() != null && mData.getPicList().size() != 0) {
                    CC.obtainBuilder("main_main")
                            .setActionName("PhotoViewActivity")
                            .addParam("photo", new Gson().toJson(mData.getPicList()))
                            .addParam("pos", 0)
                            .build().callAsyncCallbackOnMainThread((cc, result) -> {
                    });
                }
            });
        } else if (holder instanceof EvaluateHolder) {
            // Comments start after the header and information rows, so position 2 maps to comment
            // 0 and position 3 to comment 1.
            int pos = position - mHeader - mCmmodity;
            RequestOptions options = new RequestOptions();
            options.diskCacheStrategy(DiskCacheStrategy.ALL);
            options.error(R.mipmap.icon_client_logo);
            Glide.with(mContext).load(mComment.get(pos).getPicture()).apply(options).into(((EvaluateHolder) holder).iv_head);
            ((EvaluateHolder) holder).ratingbar.setRating((int) mComment.get(pos).getStarcount());
            ((EvaluateHolder) holder).tv_time.setText(mComment.get(pos).getAddtime());
            ((EvaluateHolder) holder).tv_context.setText(mComment.get(pos).getContent());
            ((EvaluateHolder) holder).tv_username.setText(mComment.get(pos).getUsername());
        } else if (holder instanceof NotEvaluateHolder) {

        }
    }

    @Override
    public int getItemCount() {
        // Example: three comments give 0 + 1 + 1 + 3 = 5 rows; an empty list after setComment
        // gives 1 + 1 + 1 + 0 = 3.
        return mEvaluateEmpty + mHeader + mCmmodity + mComment.size();
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        // Positions 0 and 1 are fixed; the rest depend on whether the placeholder flag is set.
        if (position < mHeader) {
            type = TYPE_PULLHEADER;
        } else if (position < mHeader + mCmmodity) {
            type = TYPE_CMMODITY;
        } else {
            if (mEvaluateEmpty == 0) {
                if (position < mHeader + mCmmodity + mComment.size())
                    type = TYPE_EVALUATE;
                else
                    type = 0;
            } else {
                // With the flag on, the comment list is empty, so the only remaining position that
                // getItemCount allows, position 2, is the placeholder.
                type = TYPE_EVALUATE_EMPTY;
            }
        }
        return type;
    }

    public void setShowView(ClientDetail.DataBean data) {
        // Keeps the caller's bean itself, not a copy, and refreshes every row, the header and the
        // information block included.
        this.mData = data;
        notifyDataSetChanged();
    }

    public void setComment(List<OrderComment.DataBean.RowsBean> orderComment) {
        this.mComment.clear();
        this.mComment.addAll(orderComment);
        // The flag and the list are updated together so that getItemCount and getItemViewType
        // agree: an empty list yields exactly one placeholder row.
        if (orderComment.size() == 0) {
            mEvaluateEmpty = 1;
        } else {
            mEvaluateEmpty = 0;
        }
        notifyDataSetChanged();
    }

    /**
     * Span width per position: 12 for each of the four view types, 0 for any other value.
     */
    public int getSpanSize(int pos) {
        int spanSize = 0;
        int type = getItemViewType(pos);
        switch (type) {
            case TYPE_PULLHEADER:
                spanSize = 12;
                break;
            case TYPE_CMMODITY:
                spanSize = 12;
                break;
            case TYPE_EVALUATE:
                spanSize = 12;
                break;
            case TYPE_EVALUATE_EMPTY:
                spanSize = 12;
                break;
        }
        return spanSize;
    }
}
