/*
 * Loads coupon lists for a shop and coupon type with caller-supplied paging, and sends read-state
 * changes back to the server. getCouponList and getBaseCouponList call the same endpoint with the
 * same arguments. The first records its arguments in fields and delivers through showResult; the
 * second keeps nothing and delivers through showBaseResult, so the view can tell the two result
 * streams apart. Neither list request has a retry step.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.CouponListBean;
import com.example.sjt.user.model.modelnew.BaseModel;
import com.example.sjt.user.presenter.ICouponBaseListPresenter;
import com.example.sjt.user.presenter.implView.IBaseCouponListView;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BaseCouponListPresenterImpl  extends BasePresenterImpl implements ICouponBaseListPresenter{

    private IBaseCouponListView mCouponListView;

    /**
     * Holds the state argument from the latest getCouponList call; the four fields below do the
     * same for shop, type, page index and page size, and getBaseCouponList never writes them.
     */
    private int mState;

    private int mShopID;

    private int mTypeId;

    private int mPageIndex;

    private int mPagesize;

    public BaseCouponListPresenterImpl(IBaseCouponListView ICouponListView){
          if(ICouponListView==null)
              throw new IllegalArgumentException("ICouponListView must not be null");
          this.mCouponListView=ICouponListView;
    }
    /**
     * Page index and size come from the caller, and this presenter does not advance them, so the
     * caller must pass the next page itself.
     */
    @Override
    public void getCouponList(final int state, int ShopID, int TypeID, int pageindex, int pagesize) {
        mState=state;
        mShopID=ShopID;
        mTypeId=TypeID;
        mPageIndex=pageindex;
        mPagesize=pagesize;

        Subscription subscription= RetrofitHelper.builder()
                .getAllCouponListByShopAndType(mState,mShopID,mTypeId,mPageIndex,mPagesize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<CouponListBean>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        mCouponListView.onFailed(responeThrowable.message);
                    }
                    @Override
                    public void onNext(CouponListBean couponListBean) {
                      // Only a successful response reaches showResult, with the list taken from
                      // the data part; an unsuccessful one sends the server message to onFailed.
                      if(couponListBean.isSuccessed()){
                          mCouponListView.showResult(couponListBean.getData().getList());
                      }else {
                          mCouponListView.onFailed(couponListBean.getMessage());
                      }
                    }
                });
                addSubscription(subscription);
    }

    @Override
    public void getBaseCouponList(int state, int ShopID, int TypeID, int pageindex, int pagesize) {
        Subscription subscription= RetrofitHelper.builder()
                .getAllCouponListByShopAndType(state,ShopID,TypeID,pageindex,pagesize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<CouponListBean>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        mCouponListView.onFailed(responeThrowable.message);
                    }
                    @Override
                    public void onNext(CouponListBean couponListBean) {
                        if(couponListBean.isSuccessed()){
                            mCouponListView.showBaseResult(couponListBean.getData().getList());
                        }else {
                            mCouponListView.onFailed(couponListBean.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void setCouponReadState(List<Integer> listId, boolean whetherModify) {
        // Unlike the list requests, this one goes through retryWhen with
        // HttpOffLineExpireFunc(3,3000) before it is subscribed.
        Subscription subscription=RetrofitHelper.builder()
                .EditCouponReadState(listId,whetherModify)
                .retryWhen(new HttpOffLineExpireFunc(3,3000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors are dropped here, and onNext below ignores the response too, so the
                    // view gets no callback for this request on any outcome.
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                    }

                    @Override
                    public void onNext(BaseModel baseModel) {

                    }
                });
        addSubscription(subscription);
    }
}
