/*
 * Backs the user's own profile screen. It loads member info, privileges, notes and completed
 * tasks, uploads a new avatar, edits the nickname and sex, closes a note, and logs out, reporting
 * each result to the IMySelf view. Every method builds one request, runs it on the io scheduler,
 * and handles the result on the Android main thread. Methods that show a dialog first also dismiss
 * it in both onNext and onError. Each method stores its Subscription in the shared subscription
 * field.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.BaseGetTaskMode;
import com.example.sjt.user.model.MenberInfo;
import com.example.sjt.user.model.NotesBean;
import com.example.sjt.user.model.PrivilegeList;
import com.example.sjt.user.model.QueryHasCompleteBean;
import com.example.sjt.user.model.modelnew.BaseModel;
import com.example.sjt.user.presenter.IMySelfPresenter;
import com.example.sjt.user.presenter.implView.IMySelf;
import com.example.sjt.user.utils.BitmapUtils;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MySelfPresenterImpl extends BasePresenterImpl implements IMySelfPresenter{
	private IMySelf mIMySelf;
	/**
	 * Holds only the Subscription from the most recent call, because every method overwrites it.
	 * It cannot be used to reach an earlier request.
	 */
	private Subscription subscription;
	
	/**
	 * A null view is refused here because every callback dereferences mIMySelf directly.
	 */
	public MySelfPresenterImpl(IMySelf iMySelf) {
		super();
		if (iMySelf==null) {
			throw new IllegalArgumentException("IMySelf must not be null");
		}
		this.mIMySelf = iMySelf;
	}


	/**
	 * Loads the member tied to the current session; retryWhen comes first in the chain, with
	 * HttpOffLineExpireFunc built from 3 and 3000.
	 */
	@Override
	public void getUserInfo() {
		// Each request here is passed to addSubscription.
		subscription=RetrofitHelper.builder().getMemberBySid().
				retryWhen(new HttpOffLineExpireFunc(3, 3000))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new HttpCodeManagerSubscriber<MenberInfo>() {

					@Override
					public void onCompleted() {
						
					}

					@Override
					public void onError(ExceptionHandle.ResponeThrowable e) {
						mIMySelf.onFailed(e.message);
					}

					@Override
					public void onNext(MenberInfo t) {
						if (t.isSuccessed()) {
							mIMySelf.showMenberInfo(t);
						}else {
							mIMySelf.onFailed(t.getMessage());
						}
					}
				});
		addSubscription(subscription);
		
	}


	@Override
	public void upDateHead(String file) {
		// The image is compressed on the calling thread before the dialog appears. The string from
		// BitmapUtils.compressImage, not the original path, is what gets uploaded.
		String images=BitmapUtils.compressImage(file);
		mIMySelf.showDialog("上传中...");
		subscription=RetrofitHelper.builder().upDateHeadImg(images).
				retryWhen(new HttpOffLineExpireFunc(3, 3000))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new HttpCodeManagerSubscriber<BaseGetTaskMode>() {
					@Override
					public void onError(ExceptionHandle.ResponeThrowable e) {
						mIMySelf.onFailed(e.message);
						mIMySelf.dismessDialog();
					}

					@Override
					public void onNext(BaseGetTaskMode t) {
						// The dialog is closed before the result is checked, so it disappears for
						// both successful and failed responses.
						mIMySelf.dismessDialog();
						if (t.isSuccessed()) {
							mIMySelf.UpHeadSucceed(t);
						}else {
							mIMySelf.UpHeadError(t.getMessage());
						}
					}

					@Override
					public void onCompleted() {
						
					}
				});
		addSubscription(subscription);
	}


	@Override
	public void EditInfo(String nikeName, int sex) {
		mIMySelf.showDialog("请稍后...");
		// nikeName and sex are sent as given, with no local validation.
		subscription=RetrofitHelper.builder().updateMemberInfo(nikeName, sex).
						retryWhen(new HttpOffLineExpireFunc(3, 3000))
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new HttpCodeManagerSubscriber<BaseModel>() {
							@Override
							public void onError(ExceptionHandle.ResponeThrowable e) {
								mIMySelf.onFailed(e.message);
								mIMySelf.dismessDialog();
							}

							@Override
							public void onNext(BaseModel t) {
								mIMySelf.dismessDialog();
								if (t.isSuccessed()) {
									mIMySelf.EditInfoSucceed();
								}else {
									// A failed edit always shows this fixed text and ignores the
									// server's message.
									mIMySelf.EditInfoError("修改失败");
								}
							}

							@Override
							public void onCompleted() {
								
							}
						});
		addSubscription(subscription);
		 
	}


	@Override
	public void getPrivilege() {
		// This request has no retryWhen and shows no dialog. A response with isSuccessed false
		// produces no view callback at all.
		subscription=RetrofitHelper.builder().getMemberPrivilegeListBySid()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new HttpCodeManagerSubscriber<PrivilegeList>() {

					@Override
					public void onCompleted() {
						
					}

					@Override
					public void onError(ExceptionHandle.ResponeThrowable e) {
						mIMySelf.onFailed(e.message);
						mIMySelf.dismessDialog();
					}

					@Override
					public void onNext(PrivilegeList t) {
						if (t.isSuccessed()) {
							mIMySelf.onPrivilege(t);
						}
					}
				});
		addSubscription(subscription);
	}


	@Override
	public void LoginOut() {
		mIMySelf.showDialog("退出中...");
		subscription=RetrofitHelper.builder().LoginOut()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.retryWhen(new HttpOffLineExpireFunc(3, 3000))
				.subscribe(new Observer<BaseModel>() {

					@Override
					public void onCompleted() {
						
					}

					@Override
					public void onError(Throwable e) {
						mIMySelf.LoginError();
						mIMySelf.dismessDialog();
					}

					@Override
					public void onNext(BaseModel t) {
						mIMySelf.dismessDialog();
						if (t.isSuccessed()) {
							mIMySelf.LoginOut();
						}else {
							mIMySelf.LoginError();
						}
					}
				});
		addSubscription(subscription);
	}


	@Override
	public void getQueryHasCompleteTask() {
		subscription=RetrofitHelper.builder().QueryHasCompleteTask()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.retryWhen(new HttpOffLineExpireFunc(3, 3000))
				.subscribe(new Observer<QueryHasCompleteBean>() {

					@Override
					public void onCompleted() {
						
					}

					@Override
					public void onError(Throwable e) {
						// Throwable.getMessage may be null, and that null is passed to onFailed as
						// it is.
						mIMySelf.onFailed(e.getMessage());
					}

					@Override
					public void onNext(QueryHasCompleteBean t) {
						if (t.isSuccessed()) {
							mIMySelf.showTask(t);
						}else {
							mIMySelf.onFailed(t.getMessage());
						}
					}
				});
	}


	@Override
	public void CloseNote(int p) {
		// p is passed to CloseNote unchanged; success is reported without any data from the
		// response.
		subscription=RetrofitHelper.builder().CloseNote(p)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.retryWhen(new HttpOffLineExpireFunc(3, 3000))
				.subscribe(new Observer<BaseModel>() {

					@Override
					public void onCompleted() {
						
					}

					@Override
					public void onError(Throwable e) {
						mIMySelf.onFailed(e.getMessage());
					}

					@Override
					public void onNext(BaseModel t) {
						if (t.isSuccessed()) {
							mIMySelf.CloseNoteSuccess();
						}else {
							mIMySelf.onFailed(t.getMessage());
						}
					}
				});
	}


	@Override
	public void GetAllNotes() {
		subscription=RetrofitHelper.builder().GetAllNotes()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.retryWhen(new HttpOffLineExpireFunc(3, 3000))
				.subscribe(new Observer<NotesBean>() {

					@Override
					public void onCompleted() {
						
					}

					@Override
					public void onError(Throwable e) {
						mIMySelf.onFailed(e.getMessage());
					}

					@Override
					public void onNext(NotesBean t) {
						if (t.isSuccessed()) {
							// Only the bean's data is passed to the view, not the whole NotesBean.
							mIMySelf.showAllNotes(t.getData());
						}else {
							mIMySelf.onFailed(t.getMessage());
						}
					}
				});
	}
}
