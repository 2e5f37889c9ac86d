/*
 * Uploads a list of image files and saves a review comment, reporting both to an
 * IOrderCommentShopView. Unlike the other presenters here, both requests subscribe with a plain rx
 * Observer and have no retryWhen, so each failure is reported after a single attempt with the
 * Throwable's own message. Each call shows a dialog, runs on the IO scheduler, and dismisses the
 * dialog on the main thread before reporting. The two requests are independent: nothing in this
 * class passes the upload result into commentSave.
 */
package com.example.sjt.user.shop.persenter.implPresenter;

import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.modelnew.BaseModel;
import com.example.sjt.user.presenter.implPresenter.BasePresenterImpl;
import com.example.sjt.user.shop.bean.CommentBean;
import com.example.sjt.user.shop.bean.ImageSaveBean;
import com.example.sjt.user.shop.persenter.IOrderCommentShopPresenter;
import com.example.sjt.user.shop.persenter.implView.IOrderCommentShopView;

import java.io.File;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderCommentShopPresenterImpl extends BasePresenterImpl implements IOrderCommentShopPresenter {
    /**
     * Set only by the constructor, which rejects null; every callback below goes through it.
     */
    private IOrderCommentShopView mOrderCommentShopView;
    // 构造方法需要参数iOrderCommentShopView,一般是被观察者
    public OrderCommentShopPresenterImpl(IOrderCommentShopView iOrderCommentShopView) {
        // 检查是否为空
        if(iOrderCommentShopView == null ) {
            throw new IllegalArgumentException("IOrderCommentShopView must not be null");
        }
        this.mOrderCommentShopView = iOrderCommentShopView;
    }

    @Override
    public void upLoadImg(List<File> fileList) {
        mOrderCommentShopView.showDialog("请稍后");
        // With no retryWhen, an upload that fails is not resubscribed; the error goes straight to
        // onFailed.
        Subscription mSubscription = RetrofitHelper.builder().upLoadImg(fileList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ImageSaveBean>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        mOrderCommentShopView.dismessDialog();
                        // getMessage comes from the raw Throwable, not a ResponeThrowable, and is
                        // null for exceptions created without a message.
                        mOrderCommentShopView.onFailed(e.getMessage());
                    }
                    @Override
                    public void onNext(ImageSaveBean imageSaveBean) {
                        mOrderCommentShopView.dismessDialog();
                        if (imageSaveBean.isSuccessed()){
                            // The uploaded result is read two levels down, data.data, and passed
                            // on unchanged.
                            mOrderCommentShopView.resultImgLoad(imageSaveBean.getData().getData());
                        }else {
                            mOrderCommentShopView.onFailed(imageSaveBean.getMessage());
                        }
                    }
                });
        // 将请求加入集合
        this.addSubscription(mSubscription);
    }

    @Override
    public void commentSave(CommentBean commentBean) {
        mOrderCommentShopView.showDialog("请稍后");
        Subscription mSubscription = RetrofitHelper.builder().commentSave(commentBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        mOrderCommentShopView.dismessDialog();
                        mOrderCommentShopView.onFailed(e.getMessage());
                    }
                    @Override
                    public void onNext(BaseModel baseBean) {
                        mOrderCommentShopView.dismessDialog();
                        if (baseBean.isSuccessed()){
                            // Saving reports success without any data; a false isSuccessed sends
                            // the server message instead.
                            mOrderCommentShopView.commentSaveOk();
                        }else {
                            mOrderCommentShopView.onFailed(baseBean.getMessage());
                        }
                    }
                });
        // 将请求加入集合
        this.addSubscription(mSubscription);
    }
}
