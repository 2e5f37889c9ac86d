/*
 * Supplies a merchant and shop listing screen through the IMerChant view: adverts, banners, new
 * shops, categories and a paged shop list. Each is fetched with RetrofitHelper on an IO thread and
 * delivered on the main thread. These use plain rx Observers, so errors arrive as raw Throwables
 * and their getMessage text is shown. mPageIndex is the shared paging state. getClientPageList and
 * getClientCategoryList reset it to 1, and getMoreClientPageList continues from whatever page the
 * last reset or load-more left.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.AdList;
import com.example.sjt.user.model.AdvertPosition;
import com.example.sjt.user.model.AppHomeListOne;
import com.example.sjt.user.model.Category;
import com.example.sjt.user.model.ClientPageList;
import com.example.sjt.user.model.ShopListParameter;
import com.example.sjt.user.presenter.IMerChantShopListPresenter;
import com.example.sjt.user.presenter.implView.IMerChant;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MerChantShopPresenterImpl extends BasePresenterImpl implements IMerChantShopListPresenter {
    private IMerChant mImerChant;
    /**
     * Shared by all request methods and overwritten by each, so it refers only to the most recent
     * request.
     */
    private Subscription subscription;
    /**
     * 1-based number of the shop-list page most recently requested; it starts at 1.
     */
    private int mPageIndex = 1;

    public MerChantShopPresenterImpl(IMerChant mImerChant) {
        if (mImerChant == null) {
            throw new IllegalArgumentException("IMerChant must not be null");
        } else {
            this.mImerChant = mImerChant;
        }
    }

    @Override
    public void getAdList() {
        // Only failure reaches the view: onFailed fires when isSuccess is false or the code is
        // anything but 200. For example, a reply with success true and code 500 is still reported.
        subscription = RetrofitHelper.builder().getAdList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new HttpOffLineExpireFunc(3, 1000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AdList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(AdList adList) {
                        if (!adList.isSuccess() || adList.getCode() != 200) {
                            mImerChant.onFailed(adList.getMessage());
                        }
                    }
                });
        addSubscription(subscription);

    }

    @Override
    public void getClientPageList(final ShopListParameter parameter) {
        // Resetting to 1 means the next getMoreClientPageList asks for page 2.
        mPageIndex = 1;
        // The caller's parameter object is changed in place, so its page is now 1 for anyone else
        // holding it.
        parameter.setPage(mPageIndex);
        subscription = RetrofitHelper.builder().getClientPageList(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ClientPageList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mImerChant.onFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(ClientPageList clientPageList) {
                        if (clientPageList.isSuccessed()) {
                            mImerChant.showList(clientPageList);
                            // A page shorter than the requested size is the last one. With size
                            // 10, seven items call onItemEnd, and zero items call onItemEnd and
                            // then Empty; showList has already run in both cases.
                            if (clientPageList.getData().size() < parameter.getSize()) {
                                mImerChant.onItemEnd();
                                if (clientPageList.getData().size() == 0) {
                                    mImerChant.Empty();
                                }
                            }
                        } else {
                            // A rejected reply raises both onError and onFailed, while a transport
                            // error above only calls onFailed.
                            mImerChant.onError();
                            mImerChant.onFailed(clientPageList.getMessage());
                        }
                    }
                });
        addSubscription(subscription);

    }

    @Override
    public void getClientCategoryList(String parentId) {
        // Resets paging and shows loading. showData ends that state after every reply that reaches
        // onNext, successful or not, while a transport error calls only onError.
        mPageIndex = 1;
        mImerChant.showLoading();
        subscription = RetrofitHelper.builder().getClientCategoryList(parentId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new HttpOffLineExpireFunc(3, 3000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Category>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mImerChant.onError();
                    }

                    @Override
                    public void onNext(Category category) {
                        if (category.isSuccessed()) {
                            mImerChant.showCategoryList(category);
                        } else {
                            mImerChant.onFailed(category.getMessage());
                            mImerChant.onError();
                        }
                        mImerChant.showData();
                    }
                });
        addSubscription(subscription);

    }

    @Override
    public void getMoreClientPageList(ShopListParameter parameter) {
        // The index is raised before the request is sent and is rolled back if the request
        // fails. A failed load-more therefore asks for the same page on the next try.
        mPageIndex++;
        // Captured so that the rollback in onError undoes only this request's increment. If a
        // refresh has reset the index or another load-more has advanced it meanwhile, mPageIndex
        // no longer equals requestedPage and is left alone. Example: with the index at 2, this
        // call requests 3, and a failure while the index is still 3 returns it to 2.
        final int requestedPage = mPageIndex;
        parameter.setPage(mPageIndex);
        subscription = RetrofitHelper.builder().getClientPageList(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ClientPageList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mPageIndex == requestedPage) {
                            mPageIndex--;
                        }
                    }

                    @Override
                    public void onNext(ClientPageList clientPageList) {
                        if (clientPageList.isSuccessed()) {
                            // An empty page marks the end of the list; the index stays at the
                            // empty page's number.
                            if (clientPageList.getData().size() == 0) {
                                mImerChant.onItemEnd();
                            } else {
                                mImerChant.showMoreList(clientPageList);
                            }
                        } else {
                            mImerChant.onFailed(clientPageList.getMessage());
                        }
                    }
                });
        addSubscription(subscription);

    }

    @Override
    public void getBanner(String num) {
        // The banner reply is passed to showBaner without checking its success flag.
        subscription = RetrofitHelper.builder().getAdvertPosition(num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AdvertPosition>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mImerChant.onFailed(e.getMessage());

                    }

                    @Override
                    public void onNext(AdvertPosition advertPosition) {
                        mImerChant.showBaner(advertPosition);
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void getNewShop() {
        // Only a reply whose success flag is true reaches showNewMerchant.
        subscription = RetrofitHelper.builder().getAppHomeListOne()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AppHomeListOne>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mImerChant.onFailed(e.getMessage());
                    }

                    @Override
                    public void onNext(AppHomeListOne appHomeListOne) {
                        if (appHomeListOne.isSuccessed()) {
                            mImerChant.showNewMerchant(appHomeListOne);
                        }
                    }
                });
        addSubscription(subscription);

    }
}
