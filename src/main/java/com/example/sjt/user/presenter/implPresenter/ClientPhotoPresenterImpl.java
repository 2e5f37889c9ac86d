/*
 * Loads the picture list of a store. getClientPhoto passes the store id as a string to
 * getClientPictureList and runs it on an IO thread with retries from HttpOffLineExpireFunc. The
 * result is reported on the main thread. Success goes to onShowPageData and anything else to
 * onFailed. No dialog is shown, so loading feedback is up to the view.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.ClientPictureList;
import com.example.sjt.user.presenter.IClientPhotoPresenter;
import com.example.sjt.user.presenter.implView.IClientPhoto;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @描述 门店图片
 */

public class ClientPhotoPresenterImpl extends BasePresenterImpl implements IClientPhotoPresenter {
    /**
     * Set once in the constructor, which rejects null, and used by every callback.
     */
    private IClientPhoto mIClientPhoto;

    public ClientPhotoPresenterImpl(IClientPhoto clientPhoto) {
        if (clientPhoto == null)
            throw new IllegalArgumentException("IClientPhoto must not be null");
        mIClientPhoto = clientPhoto;
    }

    @Override
    public void getClientPhoto(String id) {
        Subscription subscription = RetrofitHelper.builder().getClientPictureList(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new HttpOffLineExpireFunc(3, 1000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<ClientPictureList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mIClientPhoto.onFailed(e.message);
                    }

                    @Override
                    public void onNext(ClientPictureList clientPictureList) {
                        // ClientPictureList reports success through isSuccess() rather than the
                        // isSuccessed() flag checked by the other response models, so a change to
                        // one model's flag does not carry over to the other.
                        if (clientPictureList.isSuccess()) {
                            mIClientPhoto.onShowPageData(clientPictureList);
                        } else {
                            // An unsuccessful response sends only the model's message to the view;
                            // its picture data is dropped.
                            mIClientPhoto.onFailed(clientPictureList.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }


}
