/*
 * Creates a ticket order from a voucher type id, the amounts, a count and a buy type id, and
 * reports the outcome to the IPayTicket view. A progress dialog opens before the request, which
 * runs on the IO scheduler with callbacks on the main thread. A successful TicketCreate goes to
 * TicketOrderSucceed. A transport error, or a response whose isSuccessed() is false, goes to
 * onFailed, and the dialog is dismissed on both paths.
 */
package com.example.sjt.user.movie.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.movie.bean.TicketCreate;
import com.example.sjt.user.movie.presenter.IPayTicketPresenter;
import com.example.sjt.user.movie.presenter.implView.IPayTicket;
import com.example.sjt.user.presenter.implPresenter.BasePresenterImpl;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayTicketPresenterImpl extends BasePresenterImpl implements IPayTicketPresenter 
{
    IPayTicket mPayTicket;

    public PayTicketPresenterImpl(IPayTicket iPayTicket){
        if (iPayTicket == null){
            throw new IllegalArgumentException("IPayTicket must not be null");
        }
        this.mPayTicket = iPayTicket;
    }

    /**
     * The arguments are forwarded unchanged, so any check on the amounts and count must happen
     * before this call.
     */
    @Override
    public void OrderTicketCreate(int vouchertypeid, float allmoney, float buymoney, float changemoney, float couponmoney, int Number, int buytypeid) {
        mPayTicket.showDialog("请稍候");
        Subscription subscription=RetrofitHelper.builder()
                .OrderTicketCreate(vouchertypeid,allmoney,buymoney,changemoney,couponmoney,Number,buytypeid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new HttpOffLineExpireFunc(3,1000))
                .subscribe(new HttpCodeManagerSubscriber<TicketCreate>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // On error the failure is reported before the dialog closes, whereas
                        // onNext closes the dialog first.
                        mPayTicket.onFailed(responeThrowable.message);
                        mPayTicket.dismessDialog();

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(TicketCreate ticketCreate) {
                        mPayTicket.dismessDialog();
                        if (ticketCreate.isSuccessed())
                        {
                            mPayTicket.TicketOrderSucceed(ticketCreate);
                        }else {
                            mPayTicket.onFailed(ticketCreate.getMessage());

                        }

                    }
                });

        // Registered with BasePresenterImpl.
        addSubscription(subscription);
    }
}
