/*
 * Changes a ticket's type by ticket id and reports the outcome to the IUseMoiveTicket view. A
 * dialog with an empty message is shown while the request runs on the IO scheduler. Callbacks
 * arrive on the main thread and dismiss the dialog first. A BaseModel whose isSuccessed() is true
 * triggers ChangeTicketTypeSucceed, which carries no data; a false result or a transport error
 * goes to onFailed with its message.
 */
package com.example.sjt.user.movie.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.modelnew.BaseModel;
import com.example.sjt.user.movie.presenter.IUseMoiveTicketPresenter;
import com.example.sjt.user.movie.presenter.implView.IUseMoiveTicket;
import com.example.sjt.user.presenter.implPresenter.BasePresenterImpl;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UseMoiveTicketPresenterImpl extends BasePresenterImpl implements IUseMoiveTicketPresenter {

    private IUseMoiveTicket mUseMoiveTicket;

    /**
     * Refuses a null view, since every callback below calls it without a check.
     */
    public UseMoiveTicketPresenterImpl(IUseMoiveTicket iUseMoiveTicket) {
        if (iUseMoiveTicket == null) {
            throw new IllegalArgumentException("IUseMoiveTicket must not be null");
        }
        this.mUseMoiveTicket = iUseMoiveTicket;
    }

    @Override
    public void UpdateMeMemberCinemaTicketType(int type, int ticketid) {
        mUseMoiveTicket.showDialog("");
        // retryWhen lets HttpOffLineExpireFunc decide whether to resubscribe after an error;
        // onError gets only what it passes on.
        Subscription subscription = RetrofitHelper.builder()
                .UpdateMeMemberCinemaTicketType(type, ticketid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new HttpOffLineExpireFunc(3, 1000))
                .subscribe(new HttpCodeManagerSubscriber<BaseModel>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        mUseMoiveTicket.dismessDialog();
                        mUseMoiveTicket.onFailed(responeThrowable.message);

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        mUseMoiveTicket.dismessDialog();
                        if (baseModel.isSuccessed())
                        {
                            mUseMoiveTicket.ChangeTicketTypeSucceed();
                        }else {

                            mUseMoiveTicket.onFailed(baseModel.getMessage());
                        }
                    }
                });
        // Registered with BasePresenterImpl, as in the other request methods.
        addSubscription(subscription);
    }
}
