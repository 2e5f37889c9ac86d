/*
 * Shows the state of one movie ticket order. On start it reads the bill code and coordinates from
 * the navigation params and asks the presenter for the ticket. The presenter answers through
 * ShowTicketCode, which picks a state from the response type. Type 5 (failure) shows a refund
 * button. Type 1 (issuing) shows a retry button that repeats the same request. Type 4 (success)
 * fills the scroll view with film, seat, QR, cinema and order details. The address and phone click
 * handlers read the cinema data that only the success branch stores.
 */
package com.example.movietickets.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.billy.cc.core.component.IComponentCallback;
import com.example.baselibrary.model.bean.movietticket.ShowTicketCode;
import com.example.movietickets.R;
import com.example.movietickets.R2;
import com.example.movietickets.base.BaseActivity;
import com.example.movietickets.base.contract.CinemaTicketContract;
import com.example.movietickets.presenter.CinemaTicketPresenter;
import com.example.movietickets.ui.utils.QrCodeUtil;

public class CinemaTicketActivity extends BaseActivity<CinemaTicketPresenter> implements CinemaTicketContract.View {

    /**
     * The bill code and both coordinate strings are read once at start. Every retry request and
     * the map call reuse them unchanged.
     */
    String billcode;
    String lng;
    String lat;

    @BindView(R2.id.sv_success)
    ScrollView mScrollView;
    @BindView(R2.id.tv_show_info)
    TextView mTvShowInfo;
    @BindView(R2.id.tv_name)
    TextView mTvName;
    @BindView(R2.id.tv_time)
    TextView mTvTime;
    @BindView(R2.id.tv_cinema_name)
    TextView mTvCinemaName;
    @BindView(R2.id.tv_moviehall_name)
    TextView mTvMoviehallName;
    @BindView(R2.id.tv_seat_info)
    TextView mTvSeatInfo;
    @BindView(R2.id.iv_ticket_taking_code)
    ImageView mIvTicketTakingCode;
    @BindView(R2.id.iv_released)
    ImageView mIvReleased;
    @BindView(R2.id.tv_sellcount)
    TextView mTvSellCount;
    @BindView(R2.id.tv_DB_Auftragsnummer)
    TextView mTvtvDBAuftragsnummer;
    @BindView(R2.id.tv_verification_code)
    TextView mTvtvVerificationCode;
    @BindView(R2.id.tv_cinema_name2)
    TextView mTvCinemaName2;
    @BindView(R2.id.tv_distance)
    TextView mTvDistance;
    @BindView(R2.id.tv_tradeArea)
    TextView mTvTradeArea;
    @BindView(R2.id.tv_address)
    TextView mTvAddress;
    @BindView(R2.id.tv_phone)
    TextView mTvPhone;
    @BindView(R2.id.tv_money)
    TextView mTvMoney;
    @BindView(R2.id.tv_order)
    TextView mTvOrder;
    @BindView(R2.id.tv_buying_time)
    TextView mTvBuyingTime;
    @BindView(R2.id.tv_phone_number)
    TextView mTvtvPhoneNumber;
    @BindView(R2.id.tv_provide)
    TextView mTvProvide;
    /**
     * Status panel shared by the failure and issuing states. Each branch sets it against
     * mScrollView so that only one of the two is visible.
     */
    @BindView(R2.id.ll_fail)
    LinearLayout mLLDail;
    @BindView(R2.id.iv_fail)
    ImageView mIvFail;
    @BindView(R2.id.tv_fail)
    TextView mTvFail;
    @BindView(R2.id.tv_tip)
    TextView mTvTip;
    @BindView(R2.id.tv_button)
    TextView mTvButton;

    /**
     * mDataBean is set by both the failure and success branches. mCinemaInfoBean is set only by
     * the success branch, and setAddress and setPhone both read it.
     */
    ShowTicketCode.DataBean mDataBean;
    ShowTicketCode.DataBean.CinemaInfoBean mCinemaInfoBean;

    /**
     * Injects this activity through the activity component. This is what supplies mPresenter, the
     * inherited field that initEventAndData calls.
     */
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.movietickets_activity_cinema_ticket;
    }

    @Override
    protected void initEventAndData() {
        // An absent bill code falls back to the empty string given as the default.
        billcode = CCUtil.getNavigateParam(mContext, "billcode","");
        // The param is read with a double default of 0.0 and turned into text, so a missing value
        // becomes "0.0". The latitude below is read under the key longLat.
        lng = String.valueOf(CCUtil.getNavigateParam(this, "longLng", 0.0));
        lat = String.valueOf(CCUtil.getNavigateParam(this, "longLat", 0.0));
        setBar(getResources().getString(R.string.movietickets_film_ticket));
        // Starts the one initial load. Its answer arrives through ShowTicketCode.
        mPresenter.getShowTicketCode(billcode, lng, lat);
    }

    @Override
    public void ShowTicketCode(ShowTicketCode showTicketCode) {
        // A null response, or any type other than 5, 1 or 4, leaves the screen exactly as it was.
        if (null != showTicketCode) {
            if (showTicketCode.getType() == 5) {        //出票失败
                mDataBean = showTicketCode.getData();
                mLLDail.setVisibility(View.VISIBLE);
                mScrollView.setVisibility(View.GONE);
                mIvFail.setImageResource(R.mipmap.movietickets_fail);
                mTvFail.setText(getResources().getString(R.string.movietickets_ticket_failure));
                mTvTip.setText(getResources().getString(R.string.movietickets_sorry));
                mTvButton.setText(getResources().getString(R.string.movietickets_view_refund));
                mTvButton.setTextColor(getResources().getColor(R.color.movietickets_color_DD4E40));
                mTvButton.setBackgroundResource(R.drawable.movietickets_ticket_fail_red);
                // The button's listener is replaced on every failure or issuing response, so the
                // latest response decides what the shared button does.
                mTvButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the refund detail screen in the userinfo component, passing the
                        // bill id turned into text. The result callback is empty, so nothing
                        // happens when that call returns.
                        CC.obtainBuilder("userinfo_main")
                                .setActionName("RefundOrderDetailActivity")
                                .addParam("billcode", mDataBean.getBillid() + "")
                                .build()
                                .callAsyncCallbackOnMainThread(new IComponentCallback() {
                                    @Override
                                    public void onResult(CC cc, CCResult result) {

                                    }
                                });
                    }
                });
            } else if (showTicketCode.getType() == 1) { //出票中
                mLLDail.setVisibility(View.VISIBLE);
                mScrollView.setVisibility(View.GONE);
                mIvFail.setImageResource(R.mipmap.movietickets_tickets_being_issued);
                mTvFail.setText(getResources().getString(R.string.movietickets_tickets_being_issued));
                mTvTip.setText(getResources().getString(R.string.movietickets_please_wait));
                mTvButton.setText(getResources().getString(R.string.movietickets_refresh_try));
                mTvButton.setTextColor(getResources().getColor(R.color.movietickets_color_1ABD9D));
                mTvButton.setBackgroundResource(R.drawable.movietickets_ticket_fail_green);
                mTvButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Repeats the original request with the saved code and coordinates. The
                        // answer re-enters this method and can switch the screen to failure or
                        // success.
                        mPresenter.getShowTicketCode(billcode, lng, lat);
                    }
                });
            } else if (showTicketCode.getType() == 4) {//出票成功
                mDataBean = showTicketCode.getData();
                mCinemaInfoBean = mDataBean.getCinemaInfo();
                mLLDail.setVisibility(View.GONE);
                mScrollView.setVisibility(View.VISIBLE);
                // Only a showinfo value of 1 hides the released image; every other value shows it.
                if (mDataBean.getShowinfo() == 1) {    //未上映
                    mTvShowInfo.setText(getResources().getString(R.string.movietickets_film_not_released));
                    mIvReleased.setVisibility(View.GONE);
                } else {
                    mTvShowInfo.setText(getResources().getString(R.string.movietickets_film_released));
                    mIvReleased.setVisibility(View.VISIBLE);
                }
                mTvName.setText(mDataBean.getFilmname());
                // Show time and show type are joined with no separator between them.
                mTvTime.setText(mDataBean.getShowtime() + mDataBean.getShowtype());
                mTvCinemaName.setText(mDataBean.getCinemaName());
                mTvMoviehallName.setText(mDataBean.getMoviehallname());
                mTvSeatInfo.setText(mDataBean.getSeatInfoStr());
                // The QR bitmap is sized from the image view's width and height as they stand when
                // the response is handled.
                mIvTicketTakingCode.setImageBitmap(QrCodeUtil.createQRImage(mDataBean.getQrcode(), mIvTicketTakingCode.getWidth(), mIvTicketTakingCode.getHeight()));
                // The count and the two codes are shown with fixed text labels, joined by plain
                // string concatenation.
                mTvSellCount.setText(mDataBean.getSellcount() + "张电影票");
                mTvtvDBAuftragsnummer.setText("取票码  " + mDataBean.getPrintCode());
                mTvtvVerificationCode.setText("验证码  " + mDataBean.getVerifyCode());
                mTvCinemaName2.setText(mDataBean.getCinemaName());
                // Distance, trade area, address and phone all come from the nested cinema info
                // object, not from the main data bean.
                mTvDistance.setText(mCinemaInfoBean.getDistance());
                mTvTradeArea.setText(mCinemaInfoBean.getTradeArea());
                mTvAddress.setText(mCinemaInfoBean.getAddress());
                mTvPhone.setText(mCinemaInfoBean.getTel());
                mTvMoney.setText("订单金额：" + mDataBean.getAmount() + "元");
                mTvOrder.setText("订单号：" + mDataBean.getBillcode());
                mTvBuyingTime.setText("购买时间：" + mDataBean.getPaydate());
                mTvtvPhoneNumber.setText("手机号：" + mDataBean.getMobilephone());
            }
        }
    }

    /**
     * Sends the saved coordinate strings, with the cinema name and address, to the map screen in
     * the main component. The latitude travels under the key latLng.
     */
    @OnClick(R2.id.rl_address)
    public void setAddress() {
        CC.obtainBuilder("main_main")
                .setActionName("map_activity")
                .addParam("longLng", lng)
                .addParam("latLng", lat)
                .addParam("name", mDataBean.getCinemaName())
                .addParam("address", mCinemaInfoBean.getAddress())
                .build()
                .callAsyncCallbackOnMainThread(new IComponentCallback() {
                    @Override
                    public void onResult(CC cc, CCResult result) {
                    }
                });
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in. It does not place the call, so
     * no call permission is involved.
     */
    @OnClick(R2.id.tv_phone)
    public void setPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + mCinemaInfoBean.getTel());
        intent.setData(data);
        startActivity(intent);
    }
}
