/*
 * Drives the seat-picking screen for one film showing. On every resume it loads the hall's seat
 * grid through the presenter, converts it into SeatView data, and mirrors the user's picks as
 * price chips plus a total on the confirm button. Confirming takes three steps in order: a login
 * check, a local check that the picks leave no lone open seat beside them, and a query for an
 * earlier unpaid order. An unpaid order leads to paying or cancelling it; otherwise the picks are
 * packed into an order and handed to the ticket payment screen. mGetShowSeats, mSeatBean and
 * mSeatDataList are shared by these steps, so seat data must arrive before any pick is priced or
 * checked.
 */
package com.example.movietickets.ui.activity;

import android.content.Intent;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.billy.cc.core.component.IComponentCallback;
import com.example.baselibrary.model.bean.movietticket.CreateTicketsOrder;
import com.example.baselibrary.model.bean.movietticket.GetNotPaidOrderCinemaTicket;
import com.example.baselibrary.model.bean.movietticket.GetShowSeats;
import com.example.baselibrary.widget.PwdDialogFragment;
import com.example.baselibrary.widget.TradePasswdDialog;
import com.example.movietickets.R;
import com.example.movietickets.base.BaseActivity;
import com.example.movietickets.base.contract.SeatBuyingContract;
import com.example.movietickets.presenter.SeatBuyingPresenter;
import com.example.movietickets.ui.utils.CommonUtils;
import com.example.movietickets.ui.view.DialogView;
import com.google.gson.Gson;
import com.kokozu.widget.seatview.OnChooseSeatListener;
import com.kokozu.widget.seatview.SeatData;
import com.kokozu.widget.seatview.SeatThumbnailView;
import com.kokozu.widget.seatview.SeatView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SeatBuyingAvtivity extends BaseActivity<SeatBuyingPresenter> implements SeatBuyingContract.View, OnChooseSeatListener {

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_data)
    TextView mTvData;
    @BindView(R.id.seat_view)
    SeatView mSeatView;
    @BindView(R.id.thumbnail_view)
    SeatThumbnailView mSeatThumbnailView;
    @BindView(R.id.tv_select_seats)
    TextView mTvSelectSeats;
    @BindView(R.id.ll_select_seats)
    LinearLayout mLlSelectSeats;
    @BindView(R.id.bt_confirm_seat_selection)
    Button mBtConfirm;
    @BindView(R.id.ll_select_tip)
    LinearLayout mLlSelectTip;
    /**
     * Last loaded showing, read for the price, the names and the order fields; setViewSize with a
     * positive size and the order path both need it to be non-null.
     */
    GetShowSeats mGetShowSeats;
    String showId;
    /**
     * Raw seat grid grouped by row. The gap check indexes it by row number minus one and writes
     * statusself marks onto these beans.
     */
    List<List<GetShowSeats.SeatsBean>> mSeatBean;

    /**
     * Flattened list given to SeatView; grid holes are left out.
     */
    List<SeatData> seatList;
    /**
     * Picks last reported by SeatView; the plain-seat chip handler removes entries from this same
     * list object.
     */
    List<SeatData> mSeatDataList;
    /**
     * Message from the last failed gap check, shown by setConfirm.
     */
    String mSeatError = "";
    private TradePasswdDialog mTradePasswdDialog;


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.movietickets_avtivity_seat_buy;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        this.mTradePasswdDialog = new TradePasswdDialog(this);
        // A missing extra yields the show id "0".
        showId = String.valueOf(getIntent().getIntExtra("showId", 0));
        setBar("");
        //将影院索引视图与座位图关联起来
        mSeatView.attachThumbnailView(mSeatThumbnailView);
        //设置选择座位监听
        mSeatView.setOnChooseSeatListener(this);

        mSeatView.setSeatState(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
       // Resets the bottom bar to the disabled prompt before the reload; the zero branch never
       // reads mGetShowSeats, so it works before any seat data has arrived.
       setViewSize(0);
        // Seats are fetched on every resume, so availability is reloaded when the user comes back
        // from login or payment.
        mPresenter.getShowSeats(showId);
    }

    @Override
    public void showSeats(GetShowSeats seats) {
        if (seats != null) {
            mSeatBean = seats.getSeats();
            mGetShowSeats = seats;
            setBar(seats.getCinemaName());
            mTvName.setText(seats.getFilmName());
            mTvData.setText(seats.getShowDate() + " " + seats.getShowTime() + " " + seats.getLanguage());
            mSeatView.setScreenName(mGetShowSeats.getHallName() + "银幕");

            //座位整理
            seatList = new ArrayList<>();
            for (int i = 0; i < seats.getSeats().size(); i++) {
                for (int j = 0; j < seats.getSeats().get(i).size(); j++) {
                    GetShowSeats.SeatsBean mSeatsBean = seats.getSeats().get(i).get(j);
                    // Grid entries with an empty row number are skipped, so holes in the grid
                    // produce no SeatData.
                    if (!TextUtils.isEmpty(mSeatsBean.getRowNum())) {
                        SeatData seatData = new SeatData();
                        // Status "1" maps to SeatView state 0 and any other status to state 1; the
                        // chip handler also sets state 0 when it releases a seat.
                        if ("1".equals(mSeatsBean.getStatus())) {
                            seatData.state = 0;
                        } else {
                            seatData.state = 1;
                        }
                        // point.x carries the row coordinate and point.y the column; later code
                        // uses both as 1-based indexes into mSeatBean and in the row/seat labels.
                        seatData.point = new Point(mSeatsBean.getXcoord(), mSeatsBean.getYcoord());
                        // A seat with a love code becomes type 1 when its class is "love-lf" and
                        // type 2 for any other class; a seat without a love code is type 0.
                        if (!TextUtils.isEmpty(mSeatsBean.getLoveCode())) {
                            if ("love-lf".equals(mSeatsBean.getLoveSeatClass())) {
                                seatData.type = 1;
                            } else {
                                seatData.type = 2;
                            }
                        } else {
                            seatData.type = 0;
                        }
                        seatData.seatRow = mSeatsBean.getRowNum();
                        seatData.seatCol = mSeatsBean.getColNum();
                        seatData.seatNo = mSeatsBean.getCode();
                        seatList.add(seatData);
                    }
                }
            }
            mSeatView.setSeatData(seatList);
        }
    }


    @Override
    public void onPickLoverSeatOverMaxCount(int max) {
        Toast.makeText(this, "情侣座超出座位数量限制", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSelectedSeatOverMaxCount(int max) {
        Toast.makeText(this, "一次最多选择" + max + "个座位", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSelectSeatNotMatchRegular() {
        Toast.makeText(this, "座位之间请不要留空", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSelectedSeatChanged(List<SeatData> selectedSeats) {

        if (selectedSeats != null) {
            mSeatDataList = selectedSeats;
            //根据选择的位置显示总票价和座位号等信息
            mTvSelectSeats.setVisibility(View.VISIBLE);
            mLlSelectSeats.setVisibility(View.VISIBLE);
            // Chips are rebuilt from scratch on each change; count always equals i and becomes
            // each chip's tag and its key in conditions.
            mLlSelectSeats.removeAllViews();

            final HashMap<Integer, RelativeLayout> conditions = new HashMap<>();
            int count = 0;
            for (int i = 0; i < selectedSeats.size(); i++) {
                final RelativeLayout inflater = (RelativeLayout) RelativeLayout.inflate(mContext,
                        R.layout.movietickets_view_seat, null);
                TextView mvRowRow = inflater.findViewById(R.id.tv_row_row);
                TextView mTvPrice = inflater.findViewById(R.id.tv_price);
                // Each chip is (screen width minus the 5-unit margin from dip2px) / 4.8 wide, so
                // just under five chips fit across; e.g. 1080 px and a 15 px margin give 1065 /
                // 4.8 ≈ 221 px.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) ((mContext.getResources().getDisplayMetrics().widthPixels - CommonUtils.dip2px(mContext, 5)) / 4.8F), LinearLayout.LayoutParams.MATCH_PARENT);
                layoutParams.rightMargin = CommonUtils.dip2px(mContext, 5);
                inflater.setLayoutParams(layoutParams);
                mvRowRow.setText(selectedSeats.get(i).point.x + "排" + selectedSeats.get(i).point.y + "座");
                mTvPrice.setText("￥" + mGetShowSeats.getPrice());
                inflater.setTag(count);
                final SeatData seatData = selectedSeats.get(i);
                inflater.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A love-seat chip removes itself and its partner together: tags 1 and 3
                        // pair with the chip before them (0, 2), and any other tag pairs with the
                        // chip after it. Partners are therefore expected at adjacent positions 0-1
                        // and 2-3, and only the clicked tag is dropped from conditions.
                        if (seatData.type == 1 || seatData.type == 2) {
                            mSeatView.removeSelectedSeat(seatData);
                            int target = (int) inflater.getTag();
                            if (target == 1 || target == 3) {
                                mLlSelectSeats.removeView(conditions.get(target));
                                mLlSelectSeats.removeView(conditions.get(target - 1));
                                conditions.remove(target);
                            } else {
                                mLlSelectSeats.removeView(conditions.get(target));
                                mLlSelectSeats.removeView(conditions.get(target + 1));
                                conditions.remove(target);
                            }

                        } else {
                            // A plain seat is released by resetting its state and removing it from
                            // the list SeatView reported, followed by a redraw, rather than
                            // through removeSelectedSeat.
                            seatData.state = 0;
                            selectedSeats.remove(seatData);
                            mSeatView.invalidate();
                            mLlSelectSeats.removeView(inflater);
                        }
                        // Total and button follow the list size after the removal.
                        setViewSize(selectedSeats.size());
                    }
                });
                conditions.put(count, inflater);
                mLlSelectSeats.addView(inflater, i);
                count = count + 1;
            }
            setViewSize(selectedSeats.size());
        }
    }

    /**
     * Switches the bottom bar between the priced, enabled confirm button for size picks and the
     * disabled prompt for none.
     */
    public void setViewSize(int size) {
        if (size > 0) {
            mLlSelectTip.setVisibility(View.GONE);
            // The total uses BigDecimal on the price string, avoiding float rounding; e.g. price
            // "35.5" with two seats shows "￥71.0".
            mBtConfirm.setText("￥" + new BigDecimal(mGetShowSeats.getPrice()).multiply(new BigDecimal("" + size)).toString() + " " + getResources().getString(R.string.movietickets_confirm_select));
            mBtConfirm.setBackgroundColor(getResources().getColor(R.color.movietickets_color_DD4E40));
            mBtConfirm.setEnabled(true);
        } else {
            mLlSelectTip.setVisibility(View.VISIBLE);
            mTvSelectSeats.setVisibility(View.GONE);
            mLlSelectSeats.setVisibility(View.GONE);
            mBtConfirm.setText(getResources().getString(R.string.movietickets_please_select));
            mBtConfirm.setBackgroundColor(getResources().getColor(R.color.movietickets_color_EFB8B3));
            mBtConfirm.setEnabled(false);
        }
    }


    @Override
    public void onSelectedSeatSold() {
        Toast.makeText(this, "选择的座位已被售出", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.bt_confirm_seat_selection)
    public void setConfirm() {
        // Without a login the login component is opened with an empty callback and nothing else
        // happens here.
        if(!mPresenter.getIsLogin()){
            CC.obtainBuilder("main_main")
                    .setActionName("loginactivity").build().callAsyncCallbackOnMainThread(new IComponentCallback() {
                @Override
                public void onResult(CC cc, CCResult result) {

                }
            });
            return;
        }
        // The gap check runs before any network call; on failure, the message it stored is shown
        // instead.
        if (getisSeatSeclet()) {
            mPresenter.getNotPaidOrderCinemaTicket();
        }else{
            Toast.makeText(this,mSeatError, Toast.LENGTH_SHORT).show();
        }
    }

    //检查所选座位旁边或之间是否留有空位，不符合时设置 mSeatError
    private boolean getisSeatSeclet() {
        // First pass rebuilds statusself for every seat in each pick's row. A seat with no group
        // code gets 0, and the whole row gets 0 when the pick is a love seat. Otherwise status "0"
        // gives 1 and any other status gives 2. The checks below treat 0 as an edge, 1 and 3 as
        // filled, and 2 as open.
        for (SeatData seatData : mSeatDataList) {
            for (GetShowSeats.SeatsBean seatsBean : mSeatBean.get(seatData.point.x - 1)) {
                if (TextUtils.isEmpty(seatsBean.getGroupCode())) {
                    seatsBean.setStatusself(0);
                } else {
                    if (seatData.type == 1 || seatData.type == 2) {
                        seatsBean.setStatusself(0);
                    } else {
                        if (seatsBean.getStatus().equals("0")) {
                            seatsBean.setStatusself(1);
                        } else {
                            seatsBean.setStatusself(2);
                        }
                    }
                }
            }
        }
        // Picks are marked 3 only after all rows are rebuilt; marking inside the first pass would
        // let a later pick in the same row wipe an earlier pick's mark.
        for (SeatData seatData : mSeatDataList) {
            mSeatBean.get(seatData.point.x - 1).get(seatData.point.y - 1).setStatusself(3);
        }

        boolean isSeatSeclet = true;
        for (SeatData seatData : mSeatDataList) {
            // Row length is taken from the y-coordinate of the last seat in the first row, so
            // every row must have no more entries than that or the fill loop overruns rowStates.
            int row = mSeatBean.get(0).get(mSeatBean.get(0).size() - 1).getYcoord();
            int[] rowStates = new int[row];
            int j = 0;
            for (GetShowSeats.SeatsBean seatsBean : mSeatBean.get(seatData.point.x - 1)) {
                rowStates[j] = seatsBean.getStatusself();
                j++;
            }

            // to_left is the pick's 0-based index; neighbours one and two places away count as 0
            // (edge) when they fall outside the row.
            int to_left = seatData.point.y - 1;
            int to_left_1, to_left_2, to_right_1, to_right_2;
            if (to_left - 1 < 0) {
                to_left_1 = 0;
            } else {
                to_left_1 = rowStates[to_left - 1];
            }
            if (to_left - 2 < 0) {
                to_left_2 = 0;
            } else {
                to_left_2 = rowStates[to_left - 2];
            }
            if (to_left + 1 > row - 1) {
                to_right_1 = 0;
            } else {
                to_right_1 = rowStates[to_left + 1];
            }
            if (to_left + 2 > row - 1) {
                to_right_2 = 0;
            } else {
                to_right_2 = rowStates[to_left + 2];
            }

            // A pick passes when either direct neighbour is an edge. When both direct neighbours
            // are open, it passes only if both second neighbours are also open. One open and one
            // picked second neighbour gives the between-seats message, and anything else gives the
            // beside-seat message.
            if (to_left_1 == 0 || to_right_1 == 0) {
            } else if (to_left_1 == 2 && to_right_1 == 2) {
                if (to_left_2 == 2 && to_right_2 == 2) {
                } else if ((to_left_2 == 2 && to_right_2 == 3) || (to_left_2 == 3 && to_right_2 == 2)) {
                    isSeatSeclet = false;
                    mSeatError = "座位之间请不要留空";
                    break;
                } else {
                    isSeatSeclet = false;
                    mSeatError = "座位旁边请不要留空";
                    break;
                }

            } else if ((to_right_1 == 2 && to_right_2 == 0) || ((!(to_right_1 == 1 || to_right_1 == 3)) && to_right_2 == 3)) {
                isSeatSeclet = false;
                if (to_right_1 == 2 && to_right_2 == 0) {
                    mSeatError = "座位之间请不要留空";
                } else {
                    mSeatError = "座位旁边请不要留空";
                }
                break;
            } else if (((to_left_1 == 2 && to_left_2 == 0) || ((!(to_left_1 == 1||to_left_1==3)) && to_left_2 == 3) )) {
                isSeatSeclet = false;
                if (to_left_1 == 2 && to_left_2 == 0) {
                    mSeatError = "座位之间请不要留空";
                } else {
                    mSeatError = "座位旁边请不要留空";
                }
                break;
            }

        }
        return isSeatSeclet;
    }

    @Override
    public void showNotPaidOrderCinemaTicket(final GetNotPaidOrderCinemaTicket getNotPaidOrderCinemaTicket) {
        if (getNotPaidOrderCinemaTicket.isHasNotPaidOrder()) {
            new DialogView(mContext, "未完成订单", "支付上一单", "取消上一单", "您之前锁定的电影票还未付款", new DialogView.OkListener() {
                @Override
                public void accept() {
                    // compareTo treats "0", "0.00" and similar strings alike as zero; zero-amount
                    // orders are settled with the trade password in pay instead of through the
                    // payment-type screen.
                    if(new BigDecimal(getNotPaidOrderCinemaTicket.getPayamount()).compareTo(new BigDecimal("0"))==0){
                        pay(getNotPaidOrderCinemaTicket.getBillcode());
                    }else{
                        //去支付
                        CC.obtainBuilder("main_main")
                                .setActionName("paytypeactivity")
                                .addParam("bill",getNotPaidOrderCinemaTicket.getBillcode())
                                .addParam("money",getNotPaidOrderCinemaTicket.getPayamount())
                                .addParam("summony",getNotPaidOrderCinemaTicket.getPayamount())
                                .addParam("sjname","电影票")
                                .addParam("payType",0)
                                .addParam("showpaydialog",false)
                                .build().callAsyncCallbackOnMainThread(new IComponentCallback() {
                            @Override
                            public void onResult(CC cc, CCResult result) {
                                // On success, a success result goes back to whichever component
                                // navigated here, found through its navigate call id, and the
                                // screen closes.
                                if (result.isSuccess()) {
                                    CCResult rb = CCResult.success();
                                    CC.sendCCResult(CCUtil.getNavigateCallId(SeatBuyingAvtivity.this), rb);
                                    finish();
                                }
                            }
                        });
                    }
                }

                @Override
                public void cancel() {
                    // The outcome arrives in showCancelOrderCinemaTicket; the user has to press
                    // confirm again to create the new order.
                    mPresenter.getCancelOrderCinemaTicket(getNotPaidOrderCinemaTicket.getBillid());
                }
            }).show();
        } else {
            List<CreateTicketsOrder.SeatInfoListBean> seatInfoListBeanList = new ArrayList<>();
            StringBuilder seats = new StringBuilder();
            // Each pick contributes its code, its row from point.x, its column from point.y and
            // its type, plus a "row 排 col 座 " label appended to the summary text.
            for (SeatData seatData : mSeatDataList) {
                seats.append(seatData.point.x);
                seats.append("排");
                seats.append(seatData.point.y);
                seats.append("座 ");
                CreateTicketsOrder.SeatInfoListBean seatInfoListBean = new CreateTicketsOrder.SeatInfoListBean();
                seatInfoListBean.setCode(seatData.seatNo);
                seatInfoListBean.setColNum("" + seatData.point.y);
                seatInfoListBean.setRowNum("" + seatData.point.x);
                seatInfoListBean.setType(seatData.type);
                seatInfoListBeanList.add(seatInfoListBean);
            }

            String info = mGetShowSeats.getFilmName()+"\n"+
                    mGetShowSeats.getShowDate()+"   "+mGetShowSeats.getShowTime()+"   "+mGetShowSeats.getLanguage()+"\n" +
                    mGetShowSeats.getCinemaName() + "\n" +
                    mGetShowSeats.getHallName() + "\n" + seats;

            // Order total is price times seat count, the same BigDecimal math as the confirm
            // button.
            CreateTicketsOrder createTicketsOrder = new CreateTicketsOrder(mGetShowSeats.getPrice(), info, mGetShowSeats.getCinemaName(),
                    mGetShowSeats.getCinemaId(), mGetShowSeats.getShowId(), mGetShowSeats.getDuration(), mGetShowSeats.getFilmId(),
                    mGetShowSeats.getFilmName(), mGetShowSeats.getFilmPoster(), mGetShowSeats.getHallName(), mGetShowSeats.getShowType(),
                    "", mGetShowSeats.getShowDateTime(), new BigDecimal(mGetShowSeats.getPrice()).multiply(new BigDecimal("" + seatInfoListBeanList.size())).toString(), seatInfoListBeanList);


            // The order travels as a JSON string in the "value" param; this screen closes only on
            // success, so a failed or abandoned payment leaves the picks in place.
            CC.obtainBuilder("movietickets_main")
                    .setActionName("PayTicketsActivity")
                    .addParam("value", new Gson().toJson(createTicketsOrder))
                    .build()
                    .callAsyncCallbackOnMainThread(new IComponentCallback() {
                        @Override
                        public void onResult(CC cc, CCResult result) {
                            if (result.isSuccess()) {
                                finish();
                            }
                        }
                    });
        }


    }

    private void pay(String billCode) {

        // Dismissing the password dialog also closes the keyboard fragment if one exists.
        this.mTradePasswdDialog.setOnDismissListener(dialog -> {
            if (pwdDialogFragment != null) {
                pwdDialogFragment.dismiss();
            }
        });
        // "0.00" is shown because pay is reached only for zero-amount orders.
        this.mTradePasswdDialog.setmMoney("0.00");
        this.mTradePasswdDialog.show();
        this.mTradePasswdDialog.getInputPwdView().setOnClickListener(view -> this.showKeyBoard());

        // A complete password goes to the presenter with the bill code; the outcome arrives in
        // paySeecss or payError.
        this.mTradePasswdDialog.getInputPwdView().setOnPasswdSetOverListener(possword -> {
            mPresenter.OrderSalePay(possword, billCode);
        });
        this.showKeyBoard();
    }

    /**
     * Created on the first showKeyBoard call and reused afterwards.
     */
    private PwdDialogFragment pwdDialogFragment;

    private void showKeyBoard() {
        if (null == pwdDialogFragment) {
            this.pwdDialogFragment = PwdDialogFragment.newInstance(this, null, 0);
            // Key, confirm and delete events are routed to the password input view.
            this.pwdDialogFragment.setOnAddListener(mTradePasswdDialog.getInputPwdView());
            this.pwdDialogFragment.setOnConfirmListener(mTradePasswdDialog.getInputPwdView());
            this.pwdDialogFragment.setOnDeleteListener(mTradePasswdDialog.getInputPwdView());
            this.pwdDialogFragment.setOnConfirmListener(view1 -> {
                if (pwdDialogFragment != null && pwdDialogFragment.getDialog() != null && pwdDialogFragment.getDialog().isShowing()) {
                    pwdDialogFragment.getDialog().dismiss();
                }
            });
        }
        // Shown only when not already visible, so the same fragment is not shown twice.
        if (null == pwdDialogFragment || null == pwdDialogFragment.getDialog() || !pwdDialogFragment.getDialog().isShowing()) {
            pwdDialogFragment.show(getSupportFragmentManager(), null);
        }
    }

    @Override
    public void showCancelOrderCinemaTicket() {
        Toast.makeText(this, "取消成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorMessage(String msg) {
        // Any presenter error closes the screen; msg is not displayed.
        finish();
    }

    @Override
    public void paySeecss(String billcode) {
        showErrorMsg("支付成功");
        if (mTradePasswdDialog != null) {
            mTradePasswdDialog.dismiss();
        }
        // After a successful payment, a "com.buy" broadcast announces the paid movie order with
        // its bill code, then the screen closes.
        Intent intent = new Intent("com.buy");
        intent.putExtra("ismovieorder", true);
        intent.putExtra("refreshrxbug", true);
        intent.putExtra("billcode", billcode);
        sendBroadcast(intent);
        finish();
    }

    @Override
    public void payError() {
        if (mTradePasswdDialog != null && mTradePasswdDialog.getInputPwdView() != null) {
            // Clears the entered digits so the password can be typed again.
            mTradePasswdDialog.getInputPwdView().clear();
        }
    }
}
