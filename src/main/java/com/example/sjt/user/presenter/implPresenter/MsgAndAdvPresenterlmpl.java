/*
 * Loads the combined message and advertisement data and reports it to the IMsgAndAdv view. getMsg
 * issues the request on the io scheduler and delivers results on the Android main thread. Success
 * goes to onMsgAdv, and any failure goes to onFailed. The subscription is handed to the base
 * presenter through addSubscription.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.MsgAndAdv;
import com.example.sjt.user.presenter.IMsgAndAdvPresenter;
import com.example.sjt.user.presenter.implView.IMsgAndAdv;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MsgAndAdvPresenterlmpl extends BasePresenterImpl implements IMsgAndAdvPresenter{
	private IMsgAndAdv mIMsgAndAdv;
	
	
	/**
	 * A null view is refused at construction, so the callbacks can use mIMsgAndAdv without
	 * checking it.
	 */
	public MsgAndAdvPresenterlmpl(IMsgAndAdv iMsgAndAdv) {
		super();
		if (iMsgAndAdv==null) {
			throw new IllegalArgumentException("IMsgAndAdv must not be null");
		}
		mIMsgAndAdv = iMsgAndAdv;
	}


	@Override
	public void getMsg() {
		// Here retryWhen sits before observeOn, so the retry decision made by
		// HttpOffLineExpireFunc(3, 1000) happens before results move to the main thread. onNext
		// and onError still run on the main thread.
		Subscription su=RetrofitHelper.builder().getMsgAndAdv()
				.subscribeOn(Schedulers.io())
				.retryWhen(new HttpOffLineExpireFunc(3,1000))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new HttpCodeManagerSubscriber<MsgAndAdv>() {

					@Override
					public void onCompleted() {
						
					}

					@Override
					public void onError(ExceptionHandle.ResponeThrowable e) {
						mIMsgAndAdv.onFailed(e.message);
					}

					@Override
					public void onNext(MsgAndAdv t) {
						// A response with isSuccessed false reports its own message rather than
						// raising an error.
						if (t.isSuccessed()) {
							mIMsgAndAdv.onMsgAdv(t);
						}else {
							mIMsgAndAdv.onFailed(t.getMessage());
						}
					}
				});
		addSubscription(su);
	}
	
	
	
}
