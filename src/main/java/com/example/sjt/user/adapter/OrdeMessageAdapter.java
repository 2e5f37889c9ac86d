/*
 * Shows payment and refund messages in a RecyclerView. Each row formats two money amounts, the
 * payment and shop names, a title chosen by message type, and two date renderings parsed from one
 * timestamp string. Callers load a fresh list with setMsg and append later pages with setMoreMsg,
 * and both trigger a full rebind. Tapping a row opens a detail screen for payments or, for other
 * types, asks a component through the CC router for a refund detail view.
 */
package com.example.sjt.user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.example.sjt.user.R;
import com.example.sjt.user.adapter.holder.OrderMessageDetailHolder;
import com.example.sjt.user.model.MessageBill;
import com.example.sjt.user.ui.avtivity.MessageOrderDetailTPPPActivity;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class OrdeMessageAdapter extends RecyclerView.Adapter {

    private List<MessageBill.DataBean> mRows;
    private Context mContext;
    /**
     * Parses addtime strings of the form year-month-day hour:minute:second. The two formats below
     * render a short month-day badge and the full date with minutes.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private SimpleDateFormat resultFormat = new SimpleDateFormat("MM月dd日");
    private SimpleDateFormat result1Format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");

    public OrdeMessageAdapter(Context mContext) {
        this.mContext = mContext;
        this.mRows = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the XML root's layout params are not applied; explicit
        // LayoutParams are set next to make the row fill the list's width.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_order_message_detail, null, false);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(lp);
        return new OrderMessageDetailHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Both amounts are rounded half-up to two decimals, e.g. 3.456 shows as 3.46.
        if (holder instanceof OrderMessageDetailHolder) {
            ((OrderMessageDetailHolder) holder).tv_money.setText(new BigDecimal(mRows.get(position).getAmount()).setScale(2, BigDecimal.ROUND_HALF_UP) + "");
            ((OrderMessageDetailHolder) holder).tv_paytype.setText(mRows.get(position).getPayName());
            ((OrderMessageDetailHolder) holder).tv_payoop.setText(mRows.get(position).getShopName());
            ((OrderMessageDetailHolder) holder).tv_context.setText(mRows.get(position).getMessageX());
            ((OrderMessageDetailHolder) holder).tv_moneypay.setText(new BigDecimal(mRows.get(position).getPayAmount()).setScale(2, BigDecimal.ROUND_HALF_UP) + "");
            // Type 1 is a payment, and any other value is shown as a refund; the click handler
            // below uses the same test.
            if (mRows.get(position).getType() == 1) {
                ((OrderMessageDetailHolder) holder).tv_title.setText("付款成功");
            } else {
                ((OrderMessageDetailHolder) holder).tv_title.setText("退款成功");
            }
            // If addtime does not match the pattern, the exception is only printed, and both date
            // views keep whatever text a previously bound row left in them.
            try {
                ((OrderMessageDetailHolder) holder).tv_date_m.setText(resultFormat.format(simpleDateFormat.parse(mRows.get(position).getAddtime())));
                ((OrderMessageDetailHolder) holder).tv_date.setText(result1Format.format(simpleDateFormat.parse(mRows.get(position).getAddtime())));
            } catch (ParseException e) {
                e.printStackTrace();
            }
           // Each bind sets a fresh listener, replacing the one a recycled holder had.
           holder.itemView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   if(mRows.get(position).getType() == 1){
                       // Payments open the detail activity by bill code with a fixed title.
                       // Refunds instead pass billId, converted to a string parameter.
                       MessageOrderDetailTPPPActivity.launch(mContext,mRows.get(position).getBillCode(),"订单详情");
                   }else {
                       // The refund screen is reached through a CC component call on
                       // "userinfo_main"; the result callback is empty, so the outcome is ignored.
                       CC.obtainBuilder("userinfo_main")
                               .setActionName("RefundOrderDetailActivity")
                               .addParam("billcode", mRows.get(position).getBillId() + "")
                               .build().callAsyncCallbackOnMainThread(new IComponentCallback() {
                           @Override
                           public void onResult(CC cc, CCResult result) {

                           }
                       });
                   }
               }
           });
        }
    }

    @Override
    public int getItemCount() {
        return mRows.size();
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list do not
     * reach the rows.
     */
    public void setMsg(List<MessageBill.DataBean> dataBean) {
        mRows.clear();
        mRows.addAll(dataBean);
        notifyDataSetChanged();
    }

    /**
     * Appends a further page, then rebinds every row, not only the new range.
     */
    public void setMoreMsg(List<MessageBill.DataBean> weddingList) {
        mRows.addAll(weddingList);
        notifyDataSetChanged();
    }
}
