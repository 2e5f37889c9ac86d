/*
 * Submits a star rating and text comment for an order and reports the outcome to the IOrderComment
 * view. onOrderComment shows a progress dialog, sends the request on the io scheduler with
 * HttpOffLineExpireFunc(3, 1000) deciding retries, then on the Android main thread closes the
 * dialog and reports success or failure. The subscription is registered through addSubscription.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.modelnew.BaseModel;
import com.example.sjt.user.presenter.IOrderCommentPresenter;
import com.example.sjt.user.presenter.implView.IOrderComment;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderCommentPresenterImpl extends BasePresenterImpl implements	IOrderCommentPresenter {

	private IOrderComment mIOrderComment;
	
	/**
	 * Refuses a null view, since the dialog and result callbacks all use mIOrderComment directly.
	 */
	public OrderCommentPresenterImpl(IOrderComment iOrderComment) {
		super();
		if (iOrderComment==null) {
			throw new IllegalArgumentException("IOrderComment must not be null");
		}
		this.mIOrderComment = iOrderComment;
	}

	@Override
	public void onOrderComment(String billdcode, int starcount, String Content) {
		mIOrderComment.showDialog("提交中...");
		// billdcode, starcount and Content are passed to CreateOrderComment unchanged, with no
		// range check on starcount.
		Subscription su=RetrofitHelper.builder().CreateOrderComment(billdcode, starcount,Content)
				.subscribeOn(Schedulers.io())
				.retryWhen(new HttpOffLineExpireFunc(3, 1000))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new HttpCodeManagerSubscriber<BaseModel>() {

					@Override
					public void onCompleted() {
						
					}

					@Override
					public void onError(ExceptionHandle.ResponeThrowable e) {
						// The dialog is dismissed before the failure message so the error is not
						// shown behind the progress dialog.
						mIOrderComment.dismessDialog();
						mIOrderComment.onFailed(e.message);
					}

					@Override
					public void onNext(BaseModel t) {
						// Dismissing first means the dialog closes whether the server accepts the
						// comment or reports failure.
						mIOrderComment.dismessDialog();
						if (t.isSuccessed()) {
							mIOrderComment.commentSucceed();
						}else {
							mIOrderComment.onFailed(t.getMessage());
						}
					}
				});
		addSubscription(su);
	}

}
