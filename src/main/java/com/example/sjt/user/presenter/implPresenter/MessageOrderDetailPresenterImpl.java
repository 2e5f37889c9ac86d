/*
 * Fetches one order's detail from the server and passes the outcome to the IMessageOrderDetail
 * view. getMessageDetail runs the request on the io scheduler, delivers its callbacks on the
 * Android main thread, and registers the subscription through addSubscription. A response goes to
 * showMessageDetail only when isSuccessed is true; a failed response or a request error goes to
 * onFailed.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.OrderDetail;
import com.example.sjt.user.presenter.IMessageOrderDetailPresenter;
import com.example.sjt.user.presenter.implView.IMessageOrderDetail;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageOrderDetailPresenterImpl extends BasePresenterImpl implements IMessageOrderDetailPresenter{
	
	private IMessageOrderDetail mIMessageOrderDetail;
	

	/**
	 * Rejects a null view here because every callback below uses mIMessageOrderDetail without a
	 * check.
	 */
	public MessageOrderDetailPresenterImpl(IMessageOrderDetail iMessageOrderDetail) {
		super();
		if(iMessageOrderDetail==null){
			throw new IllegalArgumentException("IMessageOrderDetail must not be null");
		}
		this.mIMessageOrderDetail = iMessageOrderDetail;
	}


	@Override
	public void getMessageDetail(String billcode,boolean iscorp) {
		// billcode and iscorp go to getOrderDetailById unchanged. retryWhen passes each error to
		// HttpOffLineExpireFunc, built with 3 and 1000, which decides whether to resubscribe, so
		// only errors it lets through reach onError.
		Subscription su=RetrofitHelper.builder().getOrderDetailById(billcode,iscorp)
		.subscribeOn(Schedulers.io())
		.observeOn(AndroidSchedulers.mainThread())
		.retryWhen(new HttpOffLineExpireFunc(3,1000))
		.subscribe(new HttpCodeManagerSubscriber<OrderDetail>() {

			@Override
			public void onCompleted() {
				
			}

			@Override
			public void onError(ExceptionHandle.ResponeThrowable e) {
				mIMessageOrderDetail.onFailed(e.message);
			}

			@Override
			public void onNext(OrderDetail t) {
				// A delivered response can still report failure, and then the server's own message
				// is shown instead of a transport error.
				if (t.isSuccessed()) {
					mIMessageOrderDetail.showMessageDetail(t);
				}else {
					mIMessageOrderDetail.onFailed(t.getMessage());
				}
			}
		});
		addSubscription(su);
	}

	
}
