/*
 * Presenter for the SMS verification step of ID checking, built around the phone number stored in
 * DataManager. sendCode asks for a code to be sent to that number. getPhone gives the view a
 * prompt containing the number. checkCode posts the entered code for validation. sendCode and
 * checkCode both pass type 7 for the same stored number. Only checkCode shows a wait dialog.
 */
package com.example.userinfo.presenter.mian;

import com.example.baselibrary.base.Empty;
import com.example.baselibrary.base.RxPresenter;
import com.example.baselibrary.model.DataManager;
import com.example.baselibrary.utils.RxUtil;
import com.example.baselibrary.widget.CommonSubscriber;
import com.example.userinfo.base.contract.IDCheckSendContract;
import com.google.gson.JsonObject;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class IDCheckSendPresenter extends RxPresenter<IDCheckSendContract.View> implements IDCheckSendContract.resenter {

    private DataManager mDataManager;

    @Inject
    public IDCheckSendPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }


    @Override
    public void attachView(IDCheckSendContract.View view) {
        super.attachView(view);
    }

    @Override
    public void sendCode() {
        // No dialog is shown here; the outcome reaches the view only through sendSuccess or
        // sendError. The String payload is ignored.
        Disposable disposable = mDataManager.sendMsgToPhone(mDataManager.getPhone(), 7)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<String>handleResult())
                .subscribeWith(new CommonSubscriber<String>(mView) {
                    @Override
                    public void onNext(String empty) {
                        mView.sendSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base error handling runs first, then the view is told the send
                        // failed.
                        super.onError(e);
                        mView.sendError();
                    }
                });
        addSubscribe(disposable);

    }

    @Override
    public void getPhone() {
        // Builds markup text with the phone number placed between font tags in colour #333333. The
        // view is responsible for rendering it.
        mView.showPhone("我们已向 <font color=#333333>" + mDataManager.getPhone() + "<font/> 发送验证码短信\n请查看短信并输入验证码");
    }

    @Override
    public void checkCode(String code) {
        mView.showDialog("请稍后");
        JsonObject object = new JsonObject();
        // Tel is read from DataManager again rather than passed in, so it matches the number
        // sendCode used unless the stored phone changes in between.
        object.addProperty("Tel", mDataManager.getPhone());
        object.addProperty("Code",code);
        object.addProperty("Type",7);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), object.toString());
        // The dialog is dismissed only in onNext; a failed validation is left to
        // CommonSubscriber's default onError.
        Disposable disposable = mDataManager.ValidateSMS(body)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<Empty>handleResult())
                .subscribeWith(new CommonSubscriber<Empty>(mView) {
                    @Override
                    public void onNext(Empty empty) {
                        mView.dismessDialog();
                        mView.checkSuccess();
                    }
                });
        addSubscribe(disposable);
    }
}
