/*
 * Binds each order into an item_order_pay card. For each order it picks the header icon and title,
 * fills the goods rows inside ll_shopping, writes the total line, and decides which of the pay
 * button, evaluate button and finished stamp are shown. Orders with billtype 11 or 12 list every
 * goods entry, priced in points or money depending on scoreType, and split only on whether status
 * is 0 (unpaid) or not. Every other billtype gets one summary row built from the shop name,
 * picture and amount string. A status switch then adds type-specific labels for billtype 7 and 14.
 * Because rows are recycled, each path sets or resets the views it relies on.
 */
package com.example.sjt.user.adapter;

import android.support.annotation.Nullable;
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
import com.example.sjt.user.model.OrderList;

import java.math.BigDecimal;
import java.util.List;

/**
 * Single-layout adapter: every row uses item_order_pay, and all rendering happens in convert,
 * which the base adapter calls for each bound position.
 */
public class NewOrderListAdapter extends BaseQuickAdapter<OrderList.DataBean.RowsBean, BaseViewHolder> {

    /**
     * Passes the row layout and the initial list straight to the base adapter.
     */
    public NewOrderListAdapter(@Nullable List<OrderList.DataBean.RowsBean> datas) {
        super(R.layout.item_order_pay, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderList.DataBean.RowsBean item) {

        // Resets the evaluate button's label on every bind, because the billtype 14 branch below
        // relabels the same button and a recycled holder would otherwise keep that text.
        helper.setText(R.id.bt_evaluate, "去评价");
        // Each button gets a string tag next to its child-click registration, so a shared click
        // handler can tell delete, pay and evaluate apart by tag as well as by id.
        helper.addOnClickListener(R.id.bt_delete).setTag(R.id.bt_delete, "delete");
        helper.addOnClickListener(R.id.bt_pay).setTag(R.id.bt_pay, "pay");
        helper.addOnClickListener(R.id.bt_evaluate).setTag(R.id.bt_evaluate, "evaluate");
        // One options object serves every image load in this row; caching ALL keeps both source
        // and transformed images on disk.
        RequestOptions options1 = new RequestOptions();
        options1.diskCacheStrategy(DiskCacheStrategy.ALL);
        // Hidden by default on every bind; only the paid shop branch and some completed cases
        // below turn the finished stamp back on.
        helper.setVisible(R.id.iv_order_over, false);
        // Billtypes 11 and 12 carry a list of goods entries and never offer the evaluate button.
        if (item.getBilltype() == 11 || item.getBilltype() == 12) {
            helper.setVisible(R.id.bt_evaluate, false);
            switch (item.getStatus()) {
                // Unpaid shop order: the pay button shows, the goods list is rebuilt and the total
                // line shows the amount still owed.
                case 0:
                    helper.setVisible(R.id.bt_pay, true);
                    ((LinearLayout) helper.getView(R.id.ll_shopping)).removeAllViews();
                    // The goods container was emptied just above because a recycled holder still
                    // carries the previous row's child views; each goods entry then inflates its
                    // own child view.
                    for (OrderList.DataBean.RowsBean.OrderItemShopGoodsBean datum : item.getOrder_item_shop_goods()) {
                        View view = LinearLayout.inflate(mContext, R.layout.item_myshop_order_commodity_message, null);
                        ((TextView) view.findViewById(R.id.tv_name)).setText(datum.getGoodName());
                        ((TextView) view.findViewById(R.id.tv_count)).setText("数量:" + datum.getNum());
                        ((TextView) view.findViewById(R.id.tv_type)).setText("规格:" + datum.getAttrsValuesDesc());
                        Glide.with(mContext).load(datum.getImages()).apply(options1).into((ImageView) view.findViewById(R.id.iv_pic));
                        // The unpaid view shows the unit price only. Points orders round to a
                        // whole number, e.g. 12.5 becomes 13 with HALF_UP, while money orders keep
                        // two decimals.
                        if (item.getScoreType() == 1) {
                            ((TextView) view.findViewById(R.id.tv_money)).setText(new BigDecimal(datum.getPrice()).setScale(0, BigDecimal.ROUND_HALF_UP).toString() + "积分");
                        } else {
                            ((TextView) view.findViewById(R.id.tv_money)).setText(new BigDecimal(datum.getPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                        }
                        ((LinearLayout) helper.getView(R.id.ll_shopping)).addView(view);
                    }
                    // Points orders show the bonus deduction amount as points. Money orders show
                    // the number of goods entries and the order amount; that count is entries, not
                    // the sum of their quantities.
                    if (item.getScoreType() == 1) {
                        helper.setBackgroundRes(R.id.iv_icon, R.mipmap.integral_info);
                        helper.setText(R.id.tv_title, "积分商城");
                        helper.setText(R.id.tv_summoney, "需付：" + item.getBonusdeductionAmount() + "积分");
                    } else {
                        helper.setBackgroundRes(R.id.iv_icon, R.mipmap.order_shoping);
                        helper.setText(R.id.tv_summoney, "共" + item.getOrder_item_shop_goods().size() + "件商品，需付款：" + item.getAmount());
                        helper.setText(R.id.tv_title, "云帆商城");
                    }
                    // The bill date is shown exactly as received, with no reformatting.
                    helper.setText(R.id.tv_date, item.getBilldate());
                    break;
                // Any nonzero status counts as paid: the finished stamp shows and each goods line
                // shows price times quantity.
                default:
                    helper.setVisible(R.id.iv_order_over, true);
                    ((LinearLayout) helper.getView(R.id.ll_shopping)).removeAllViews();
                    for (OrderList.DataBean.RowsBean.OrderItemShopGoodsBean datum : item.getOrder_item_shop_goods()) {
                        View view = LinearLayout.inflate(mContext, R.layout.item_myshop_order_commodity_message, null);
                        ((TextView) view.findViewById(R.id.tv_name)).setText(datum.getGoodName());
                        ((TextView) view.findViewById(R.id.tv_count)).setText("数量:" + datum.getNum());
                        ((TextView) view.findViewById(R.id.tv_type)).setText("规格:" + datum.getAttrsValuesDesc());
                        Glide.with(mContext).load(datum.getImages()).apply(options1).into((ImageView) view.findViewById(R.id.iv_pic));
                        // Line total here, e.g. price 12.345 and num 2 give 24.690, shown as 24.69
                        // for money or 25 points after rounding to zero places.
                        if (item.getScoreType() == 1) {
                            ((TextView) view.findViewById(R.id.tv_money)).setText(new BigDecimal(datum.getPrice()).multiply(new BigDecimal(datum.getNum() + "")).setScale(0, BigDecimal.ROUND_HALF_UP).toString() + "积分");
                        } else {
                            ((TextView) view.findViewById(R.id.tv_money)).setText(new BigDecimal(datum.getPrice()).multiply(new BigDecimal(datum.getNum() + "")).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                        }
                        ((LinearLayout) helper.getView(R.id.ll_shopping)).addView(view);
                    }
                    // Same header as the unpaid case, but the wording says "已付" (paid).
                    if (item.getScoreType() == 1) {
                        helper.setBackgroundRes(R.id.iv_icon, R.mipmap.integral_info);
                        helper.setText(R.id.tv_title, "积分商城");
                        helper.setText(R.id.tv_summoney, "已付：" + item.getBonusdeductionAmount() + "积分");
                    } else {
                        helper.setBackgroundRes(R.id.iv_icon, R.mipmap.order_shoping);
                        helper.setText(R.id.tv_summoney, "共" + item.getOrder_item_shop_goods().size() + "件商品，已付款：" + item.getAmount());
                        helper.setText(R.id.tv_title, "云帆商城");
                    }
                    helper.setText(R.id.tv_date, item.getBilldate());
                    // The pay button is hidden explicitly because this holder may have shown it
                    // for an unpaid order earlier.
                    helper.setVisible(R.id.bt_pay, false);
                    break;
            }
        } else {
            // For the other order types billtype only picks the icon and title: 7 and 14 have
            // their own entries, and every other value falls back to the default.
            switch (item.getBilltype()) {
                case 7:
                    helper.setBackgroundRes(R.id.iv_icon, R.mipmap.voideo_icon);
                    helper.setText(R.id.tv_title, "视频会员");
                    break;
                case 14:
                    helper.setBackgroundRes(R.id.iv_icon, R.mipmap.movie_order_icon);
                    helper.setText(R.id.tv_title, "电影");
                    break;
                default:
                    helper.setBackgroundRes(R.id.iv_icon, R.mipmap.order_tong);
                    helper.setText(R.id.tv_title, "云帆通");
                    break;
            }
            ((LinearLayout) helper.getView(R.id.ll_shopping)).removeAllViews();
            // One summary row, built from shop name, amount string and shop picture, stands in for
            // a goods list. It stays in the local view so the status switches below can write its
            // tv_type label.
            View view = LinearLayout.inflate(mContext, R.layout.item_order_commodity_show, null);
            ((TextView) view.findViewById(R.id.tv_name)).setText(item.getShopname());
            ((TextView) view.findViewById(R.id.tv_money)).setText(item.getStramount());
            Glide.with(mContext).load(item.getShoppic()).apply(options1).into((ImageView) view.findViewById(R.id.iv_pic));
            ((LinearLayout) helper.getView(R.id.ll_shopping)).addView(view);
            helper.setText(R.id.tv_date, item.getBilldate());
            // Billtype 7 has its own status meanings; every other type outside 11 and 12 uses the
            // generic switch further down.
            if (item.getBilltype() == 7) {
                switch (item.getStatus()) {
                    // Status 0 is unpaid in both switches: the pay button shows, the evaluate
                    // button hides and the total reads as still to pay.
                    case 0:
                        helper.setVisible(R.id.bt_evaluate, false);
                        helper.setVisible(R.id.bt_pay, true);
                        ((TextView) view.findViewById(R.id.tv_type)).setText("待付款");
                        helper.setText(R.id.tv_summoney, "需付款：" + item.getStramount());
                        break;
                    // Statuses 1 and 2 both show activation in progress. Like the failed (3, 5)
                    // and succeeded (4) cases, they hide all three action views and colour the
                    // label red.
                    case 1:
                    case 2:
                        helper.setVisible(R.id.iv_order_over, false);
                        helper.setVisible(R.id.bt_evaluate, false);
                        helper.setVisible(R.id.bt_pay, false);
                        ((TextView) view.findViewById(R.id.tv_type)).setText("开通中");
                        ((TextView) view.findViewById(R.id.tv_type)).setTextColor(mContext.getResources().getColor(R.color.colorbutten_red));
                        helper.setText(R.id.tv_summoney, "已付款：" + item.getStramount());
                        break;
                    case 3:
                    case 5:
                        helper.setVisible(R.id.iv_order_over, false);
                        helper.setVisible(R.id.bt_evaluate, false);
                        helper.setVisible(R.id.bt_pay, false);
                        ((TextView) view.findViewById(R.id.tv_type)).setText("开通失败");
                        ((TextView) view.findViewById(R.id.tv_type)).setTextColor(mContext.getResources().getColor(R.color.colorbutten_red));
                        helper.setText(R.id.tv_summoney, "已付款：" + item.getStramount());
                        break;
                    case 4:
                        helper.setVisible(R.id.iv_order_over, false);
                        helper.setVisible(R.id.bt_evaluate, false);
                        helper.setVisible(R.id.bt_pay, false);
                        ((TextView) view.findViewById(R.id.tv_type)).setText("开通成功");
                        ((TextView) view.findViewById(R.id.tv_type)).setTextColor(mContext.getResources().getColor(R.color.colorbutten_red));
                        helper.setText(R.id.tv_summoney, "已付款：" + item.getStramount());
                        break;
                    // Remaining statuses are treated as paid and settled; iscomment decides
                    // between the finished stamp and offering evaluation.
                    default:
                        helper.setVisible(R.id.bt_pay, false);
                        helper.setText(R.id.tv_summoney, "已付款：" + item.getStramount());
                        // Once commented, the row shows the finished stamp and a grey completed
                        // label.
                        if (item.isIscomment()) {
                            helper.setVisible(R.id.iv_order_over, true);
                            helper.setVisible(R.id.bt_evaluate, false);
                            ((TextView) view.findViewById(R.id.tv_type)).setText("交易完成");
                            ((TextView) view.findViewById(R.id.tv_type)).setTextColor(mContext.getResources().getColor(R.color.colorbutten_grey));
                        } else {
                            if (item.getBilltype() == 6) {
                                helper.setVisible(R.id.iv_order_over, true);
                                helper.setVisible(R.id.bt_evaluate, false);
                                ((TextView) view.findViewById(R.id.tv_type)).setText("交易完成");
                            } else {
                                helper.setVisible(R.id.iv_order_over, false);
                                helper.setVisible(R.id.bt_evaluate, true);
                                ((TextView) view.findViewById(R.id.tv_type)).setText("未评价");
                            }
                        }
                        break;
                }
            } else {
                // Generic status switch for billtypes other than 7, 11 and 12, including 14.
                switch (item.getStatus()) {
                    case 0:
                        helper.setVisible(R.id.bt_evaluate, false);
                        helper.setVisible(R.id.bt_pay, true);
                        ((TextView) view.findViewById(R.id.tv_type)).setText("待付款");
                        helper.setText(R.id.tv_summoney, "需付款：" + item.getStramount());
                        break;
                    // Nonzero status: the paid amount is shown, and the rest depends on iscomment
                    // and, for billtype 14, on the refund flag and ticket status.
                    default:
                        helper.setVisible(R.id.bt_pay, false);
                        helper.setText(R.id.tv_summoney, "已付款：" + item.getStramount());
                        if (item.isIscomment()) {
                            // Billtype 14 keeps the evaluate button visible but repurposes it:
                            // hasRefund relabels it for refund details, otherwise it offers the
                            // pickup code. Its click tag stays "evaluate".
                            if (item.getBilltype() == 14) {
                                helper.setVisible(R.id.iv_order_over, false);
                                helper.setVisible(R.id.bt_evaluate, true);
                                if (item.isHasRefund()) {
                                    helper.setText(R.id.bt_evaluate, "退款详情");
                                } else {
                                    helper.setText(R.id.bt_evaluate, "查看取票码");
                                }
                                // Status is never 0 here because this sits inside the outer
                                // default. 1 shows tickets being issued, 4 shows the server's
                                // showinfo text, 5 shows ticket failure, and any other value shows
                                // a grey completed label.
                                switch (item.getStatus()) {
                                    case 1:
                                        ((TextView) view.findViewById(R.id.tv_type)).setText("出票中");
                                        ((TextView) view.findViewById(R.id.tv_type)).setTextColor(mContext.getResources().getColor(R.color.basecolorTextPrimarly));
                                        break;
                                    case 4:
                                        ((TextView) view.findViewById(R.id.tv_type)).setText(item.getShowinfo());
                                        ((TextView) view.findViewById(R.id.tv_type)).setTextColor(mContext.getResources().getColor(R.color.basecolorTextPrimarly));
                                        break;
                                    case 5:
                                        ((TextView) view.findViewById(R.id.tv_type)).setText("出票失败");
                                        ((TextView) view.findViewById(R.id.tv_type)).setTextColor(mContext.getResources().getColor(R.color.basecolorTextPrimarly));
                                        break;
                                    default:
                                        ((TextView) view.findViewById(R.id.tv_type)).setText("交易完成");
                                        ((TextView) view.findViewById(R.id.tv_type)).setTextColor(mContext.getResources().getColor(R.color.colorbutten_grey));
                                        break;
                                }
                            } else {
                                // Other commented orders show the finished stamp and hide the
                                // evaluate button.
                                helper.setVisible(R.id.iv_order_over, true);
                                helper.setVisible(R.id.bt_evaluate, false);
                                ((TextView) view.findViewById(R.id.tv_type)).setText("交易完成");
                                ((TextView) view.findViewById(R.id.tv_type)).setTextColor(mContext.getResources().getColor(R.color.colorbutten_grey));
                            }
                        } else {
                            // Not yet commented: billtype 6 is shown as completed without an
                            // evaluate button, and every other type offers evaluation with a
                            // not-evaluated label.
                            if (item.getBilltype() == 6) {
                                helper.setVisible(R.id.iv_order_over, true);
                                helper.setVisible(R.id.bt_evaluate, false);
                                ((TextView) view.findViewById(R.id.tv_type)).setText("交易完成");
                            } else {
                                helper.setVisible(R.id.iv_order_over, false);
                                helper.setVisible(R.id.bt_evaluate, true);
                                ((TextView) view.findViewById(R.id.tv_type)).setText("未评价");
                            }
                        }
                        break;
                }
            }
        }
    }
}
