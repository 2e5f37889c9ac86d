/*
 * Loads the user's favourites for a location and reports each outcome to the IFavorite view in two
 * phases: getFavoriteDate fetches the first batch, and getFavoriteDateMore fetches further results
 * for the view to append. Both send the same request built from longitude and latitude. Each
 * request runs on the IO scheduler and delivers its callbacks on the Android main thread.
 * retryWhen hands resubscription decisions to HttpOffLineExpireFunc. A response with isSuccessed
 * false and a transport error both end in onFailed with a message.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.MemberClientFavorite;
import com.example.sjt.user.presenter.IFavoritePresenter;
import com.example.sjt.user.presenter.implView.IFavorite;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FavoritePresenterImpl extends BasePresenterImpl implements IFavoritePresenter {
    private IFavorite mFavorite;
    private int mIndex=0;
    private Subscription subscription;
    public FavoritePresenterImpl(IFavorite favorite) {
        // Rejecting null here lets every callback below call mFavorite without a null check.
        if (favorite==null){
            throw new IllegalArgumentException("IFavorite must not be null");
        }
        this.mFavorite = favorite;
    }

    @Override
    public void getFavoriteDate(float longitude ,float latitude) {
        mIndex=0;
        // subscribeOn keeps the network call off the main thread, and observeOn brings the
        // callbacks back to it so the view can be updated directly.
        subscription = RetrofitHelper.builder().getMemberClientFavorite(longitude,latitude).subscribeOn(Schedulers.io()).retryWhen(new HttpOffLineExpireFunc(3, 1000)).observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpCodeManagerSubscriber<MemberClientFavorite>() {

            @Override
            public void onCompleted() {

            }

            // A failed first load also calls Empty after onFailed, so the view shows its empty
            // state instead of content from an earlier load.
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                mFavorite.onFailed(responeThrowable.message);
                mFavorite.Empty();
            }

            @Override
            public void onNext(MemberClientFavorite memberClientFavorite) {
                // On the first load the page size picks the view state: 0 items calls Empty, 1 to
                // 19 items shows them and calls NotMore, and 20 or more only shows them, which
                // leaves loading more open. For example, 12 items lead to showFavorite then
                // NotMore, while exactly 20 lead to showFavorite alone.
                if (memberClientFavorite.isSuccessed()) {
                    if (memberClientFavorite.getData().size()==0){
                        mFavorite.Empty();
                    }else if (memberClientFavorite.getData().size()<20){
                        mFavorite.showFavorite(memberClientFavorite.getData());
                        mFavorite.NotMore();
                    }else {
                        mFavorite.showFavorite(memberClientFavorite.getData());
                    }
                } else {
                    mFavorite.onFailed(memberClientFavorite.getMessage());
                }
            }
        });
       // Registers the first-load request with the base presenter's subscription handling.
       addSubscription(subscription);
    }




    @Override
    public void getFavoriteDateMore(float longitude ,float latitude) {
        mIndex++;
        subscription = RetrofitHelper.builder().getMemberClientFavorite(longitude,latitude).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).retryWhen(new HttpOffLineExpireFunc(3, 1000)).subscribe(new HttpCodeManagerSubscriber<MemberClientFavorite>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                mFavorite.onFailed(responeThrowable.message);
            }

            @Override
            public void onNext(MemberClientFavorite memberClientFavorite) {
                // An empty page ends paging through NotMore, and any non-empty page is appended
                // with showFavoriteMore, without the 20-item check used on the first load.
                if (memberClientFavorite.isSuccessed()) {
                    if (memberClientFavorite.getData().size()==0){
                        mFavorite.NotMore();
                    }else{
                        mFavorite.showFavoriteMore(memberClientFavorite.getData());
                    }
                }else {
                     mFavorite.onFailed(memberClientFavorite.getMessage());
                }
            }
        });
    }




}
