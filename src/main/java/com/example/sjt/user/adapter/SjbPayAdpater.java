/*
 * ListView adapter that shows one row per payment-source entry of an order: an icon, a name, an
 * amount and an amount paid. getView reuses inflated rows through a ViewCache stored as the view's
 * tag, so the child views are looked up only once per row. It then picks the icon from the entry's
 * money id and usable flag, and colours all three texts black or grey by that same flag. Both
 * amounts go through one shared two-decimal formatter.
 */
package com.example.sjt.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.sjt.user.R;
import com.example.sjt.user.model.MoneyDetailForOrder;

import java.text.DecimalFormat;
import java.util.List;

public class SjbPayAdpater extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference from the constructor; getCount and getView read it directly, so it must be
     * non-null.
     */
    private List<MoneyDetailForOrder.DataBean.MoneylistBean> mList;
    /**
     * The "0.00" pattern always prints exactly two fraction digits, e.g. 3.5 becomes "3.50" and 7
     * becomes "7.00".
     */
    DecimalFormat decimalFormat = new DecimalFormat("0.00");

    public SjbPayAdpater(Context context, List<MoneyDetailForOrder.DataBean.MoneylistBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Fresh rows are inflated and their four child views are cached in the tag; a recycled row
        // gets its cache back from the tag, skipping findViewById.
        ViewCache viewCache = null;
        if (view == null) {
            viewCache = new ViewCache();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_sjb_pay, null);
            viewCache.logo = (ImageView) view.findViewById(R.id.iv_logo);
            viewCache.name = (TextView) view.findViewById(R.id.tv_name);
            viewCache.money = (TextView) view.findViewById(R.id.tv_money);
            viewCache.moneypay = (TextView) view.findViewById(R.id.tv_moneypay);
            view.setTag(viewCache);
        } else {
            viewCache = (ViewCache) view.getTag();
        }
        // Ids 1 to 4 each map to an enabled or disabled icon pair; any other id leaves the logo
        // untouched, so a reused row keeps whatever icon it last showed.
        switch (mList.get(i).getMoneyid()){
            case 1:
                if(mList.get(i).isIscanuse()){
                    viewCache.logo.setImageResource(R.drawable.icon_money);
                }else{
                    viewCache.logo.setImageResource(R.mipmap.icon_money_no);
                }
                break;
            case 2:
                if(mList.get(i).isIscanuse()){
                    viewCache.logo.setImageResource(R.mipmap.icon_gift_card);
                }else{
                    viewCache.logo.setImageResource(R.mipmap.icon_gift_card_no);
                }
                break;
            case 3:
                if(mList.get(i).isIscanuse()){
                    viewCache.logo.setImageResource(R.drawable.ic_icon_rebate);
                }else{
                    viewCache.logo.setImageResource(R.mipmap.icon_rebate_no);
                }
                break;
            case 4:
                if(mList.get(i).isIscanuse()){
                    viewCache.logo.setImageResource(R.drawable.icon_integral);
                }else{
                    viewCache.logo.setImageResource(R.mipmap.icon_integral_no);
                }
                break;
        }
        // The usable flag drives the icon above and these text colours, so a disabled entry is
        // shown greyed in both places.
        if(mList.get(i).isIscanuse()){
            viewCache.name.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
            viewCache.money.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
            viewCache.moneypay.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
        }else{
            viewCache.name.setTextColor(mContext.getResources().getColor(R.color.colorGrayNone));
            viewCache.money.setTextColor(mContext.getResources().getColor(R.color.colorGrayNone));
            viewCache.moneypay.setTextColor(mContext.getResources().getColor(R.color.colorGrayNone));
        }

        viewCache.name.setText(mList.get(i).getMoneyname());
        // Amount and paid amount share the formatter, e.g. amount 10 and paid 2.5 show as "10.00"
        // and "2.50".
        viewCache.money.setText(decimalFormat.format(mList.get(i).getAmount()));
        viewCache.moneypay.setText(decimalFormat.format(mList.get(i).getAmountpayed()));
        return view;
    }

    /**
     * Per-row cache of child views, kept in the row view's tag between getView calls.
     */
    private final class ViewCache {
        public ImageView logo;
        public TextView name;
        public TextView money;
        public TextView moneypay;
    }
}
