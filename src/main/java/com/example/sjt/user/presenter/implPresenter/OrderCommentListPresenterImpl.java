/*
 * Pages through a shop's order comments for the IOrderCommentList view. getOrderCommentList resets
 * to page 1 and loads the first page. getOrderCommentListMore loads the next page using the shared
 * mIndex counter. Both run on the io scheduler, deliver results on the Android main thread, and
 * compare the rows returned with the requested size to decide when to signal that nothing more
 * remains.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.OrderComment;
import com.example.sjt.user.presenter.IOrderCommentListPresenter;
import com.example.sjt.user.presenter.implView.IOrderCommentList;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderCommentListPresenterImpl extends BasePresenterImpl
		implements
			IOrderCommentListPresenter {
	private IOrderCommentList mOrderCommentList;
	/**
	 * Holds the Subscription of the latest request from either method, overwritten on each call.
	 */
	private Subscription subscription;

	public OrderCommentListPresenterImpl(IOrderCommentList orderCommentList) {
		if (orderCommentList == null) {
			throw new IllegalArgumentException(
					"IOrderCommentList must not be null");
		}
		mOrderCommentList = orderCommentList;
	}

	/**
	 * The page number of the last requested page, starting at 1. getOrderCommentList resets it and
	 * getOrderCommentListMore advances it, so calling More before the first load asks for page 2.
	 */
	private int mIndex = 1;

	@Override
	public void getOrderCommentList(final int size, int shopid, int type) {
		// Resetting here lets a refresh start over from page 1 even after several More calls have
		// moved mIndex forward.
		mIndex = 1;
		mOrderCommentList.showDialog("");
		subscription = RetrofitHelper.builder()
				.getOrderCommentList(mIndex, size, shopid, type)
				.subscribeOn(Schedulers.io())
				.retryWhen(new HttpOffLineExpireFunc(3, 1000))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new HttpCodeManagerSubscriber<OrderComment>() {

					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(final ExceptionHandle.ResponeThrowable e) {
						mOrderCommentList.onFailed(e.message);
					}

					@Override
					public void onNext(final OrderComment t) {
						if (t.isSuccessed()) {
							// An empty first page calls Empty instead of showCommentData. For
							// example, with size 10, zero rows gives Empty, seven rows gives
							// showCommentData followed by NotMore, and ten rows gives only
							// showCommentData.
							if (t.getData().getRows().size() == 0) {
								mOrderCommentList.Empty();
							}else {
								mOrderCommentList.showCommentData(t);
								// Fewer rows than requested means the server has no further page,
								// so NotMore is signalled right after the rows are shown.
								if (t.getData().getRows().size()<size) {
									mOrderCommentList.NotMore();
								}
							}
						} else {
							mOrderCommentList.onFailed(t.getMessage());
						}
					}
				});
		addSubscription(subscription);
	}

	@Override
	public void getOrderCommentListMore(final int size, int shopid, int type) {
		// mIndex is advanced before the request and rolled back if it fails, so a retry after
		// failure asks for that page again.
		mIndex++;
		// Same request as the first load, but with the advanced mIndex; for example, after a first
		// load with size 10, this asks for page 2 of 10.
		subscription = RetrofitHelper.builder()
				.getOrderCommentList(mIndex, size, shopid, type)
				.subscribeOn(Schedulers.io())
				.retryWhen(new HttpOffLineExpireFunc(3, 1000))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new HttpCodeManagerSubscriber<OrderComment>() {

					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(final ExceptionHandle.ResponeThrowable e) {
						// Only a request error rolls mIndex back. A response with isSuccessed
						// false leaves mIndex advanced and produces no view callback.
						mIndex--;
						mOrderCommentList.onFailed(e.message);
					}

					@Override
					public void onNext(final OrderComment t) {
						if (t.isSuccessed()) {
							// An empty later page signals NotMore and shows nothing. A short but
							// non-empty page is still shown, without NotMore.
							if (t.getData().getRows().size() == 0) {
								mOrderCommentList.NotMore();
							} else {
								mOrderCommentList.showCommentDataMore(t);
							}
						}
					}
				});
	}
}
