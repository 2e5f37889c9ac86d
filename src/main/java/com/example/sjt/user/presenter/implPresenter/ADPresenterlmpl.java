/*
 * Fetches the welcome-position advertisement on an IO thread and reports to the view on the
 * Android main thread. The view gets either one image URL or a failure message. The constructor
 * requires the view, and getAD hands its subscription to addSubscription from BasePresenterImpl.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.Advertisement;
import com.example.sjt.user.presenter.IADPresenter;
import com.example.sjt.user.presenter.implView.IAD;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 调用接口获取广告图片
 */

public class ADPresenterlmpl extends BasePresenterImpl implements IADPresenter {

    private IAD mAD;

    /**
     * Rejects a null view up front, because every callback below calls mAD without a null check.
     */
    public ADPresenterlmpl(IAD iad) {
        if (iad == null)
            throw new IllegalArgumentException("IAD must not be null");
        this.mAD = iad;
    }

    @Override
    public void getAD() {
        Subscription subscription= RetrofitHelper.builder().getAdvertPositionWelcome()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Advertisement>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mAD.onFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(Advertisement advertisement) {
                        boolean isShowAd=false;
                        if(advertisement.isSuccessed()){
                            // A null or empty image list is treated as no ad and reported to
                            // onFailed with an empty message.
                            if(advertisement.getData().getImageUris()!=null&&advertisement.getData().getImageUris().size()!=0){
                                // The first image with size type 4 wins, and the loop breaks so
                                // later matches are ignored; for example, size types [2,4,4] show
                                // the second entry.
                                for(int i=0;i<advertisement.getData().getImageUris().size();i++){
                                    //挑选尺寸类型为4的图片
                                    if(advertisement.getData().getImageUris().get(i).getImgSizeType()==4){
                                        isShowAd=true;
                                        mAD.showAD(advertisement.getData().getImageUris().get(i).getImageUrl());
                                        break;
                                    }
                                }
                                // Reached when images exist but none has size type 4, so the view
                                // still gets a failure callback instead of waiting.
                                if(!isShowAd)
                                    mAD.onFailed("");
                            }else{
                                mAD.onFailed("");
                            }
                        }else{
                            // A response marked unsuccessful passes the server's message through,
                            // unlike the empty message used for missing images.
                            mAD.onFailed(advertisement.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }
}
