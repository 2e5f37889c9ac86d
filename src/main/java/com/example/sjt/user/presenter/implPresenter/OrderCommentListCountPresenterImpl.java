/*
 * Fetches the comment count for one shop and shows it in the IOrderCommentListCount view.
 * getCommentCount runs the request on the io scheduler, handles the result on the Android main
 * thread, lets HttpOffLineExpireFunc(3, 1000) decide retries on errors, and registers the
 * subscription through addSubscription.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.CommentCount;
import com.example.sjt.user.presenter.IOrderCommentListCountPresenter;
import com.example.sjt.user.presenter.implView.IOrderCommentListCount;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderCommentListCountPresenterImpl extends BasePresenterImpl
		implements
			IOrderCommentListCountPresenter {
	private IOrderCommentListCount mIOrderComment;

	/**
	 * Throws at construction when the view is null, since each callback uses mIOrderComment
	 * directly.
	 */
	public OrderCommentListCountPresenterImpl(
			IOrderCommentListCount iOrderComment) {
		super();
		if (iOrderComment == null) {
			throw new IllegalArgumentException("IOrderComment must not be null");
		}
		this.mIOrderComment = iOrderComment;
	}

	@Override
	public void getCommentCount(int shopid) {
		// shopid is sent as given. The whole CommentCount object, not just a number, goes to
		// showCount.
		Subscription su = RetrofitHelper.builder()
				.getOrderCommentCount(shopid).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.retryWhen(new HttpOffLineExpireFunc(3, 1000))
				.subscribe(new HttpCodeManagerSubscriber<CommentCount>() {

					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(final ExceptionHandle.ResponeThrowable e) {
						mIOrderComment.onFailed(e.message);
					}

					@Override
					public void onNext(final CommentCount t) {
						// A response with isSuccessed false is treated like an error and shown
						// through onFailed with the server's message.
						if (t.isSuccessed()) {
							mIOrderComment.showCount(t);
						} else {
							mIOrderComment.onFailed(t.getMessage());
						}
					}
				});
		addSubscription(su);
	}

}
