/*
 * Presenter for the ID-card check screen, with two requests: uploading an ID photo and submitting
 * the certification data. UploadImage sends the file as a multipart part and passes the returned
 * file URL to the view. IdCardCertification posts the identity fields as JSON, where FrontImage
 * can carry that URL. Both show a wait dialog and dismiss it on success. Only the certification
 * call reports errors to the view itself.
 */
package com.example.userinfo.presenter.mian;

import com.example.baselibrary.base.Empty;
import com.example.baselibrary.base.RxPresenter;
import com.example.baselibrary.model.DataManager;
import com.example.baselibrary.model.bean.userinfo.UploadImage;
import com.example.baselibrary.utils.RxUtil;
import com.example.baselibrary.widget.CommonSubscriber;
import com.example.userinfo.base.contract.IDCheckContract;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class IDCheckPresenter extends RxPresenter<IDCheckContract.View> implements IDCheckContract.resenter {

    private DataManager mDataManager;

    @Inject
    public IDCheckPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }


    /**
     * Only delegates to the base class; unlike the authentication-type presenter, it registers no
     * bus events.
     */
    @Override
    public void attachView(IDCheckContract.View view) {
        super.attachView(view);

    }

    @Override
    public void UploadImage(File file) {
        mView.showDialog("请稍后");
        Map<String, RequestBody> partMap = new HashMap<>();
        RequestBody requesBody =  RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The key closes the quoted part name and appends a filename attribute. For photo.jpg the
        // key is pics"; filename="photo.jpg", so a header written as name="<key>" reads
        // name="pics"; filename="photo.jpg".
        partMap.put("pics\"; filename=\"" + file.getName() + "\"", requesBody);
        Disposable disposable = mDataManager.UploadImage(partMap)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<UploadImage>handleResult())
                .subscribeWith(new CommonSubscriber<UploadImage>(mView) {
                    @Override
                    public void onNext(UploadImage bean) {
                        mView.dismessDialog();
                        // Only the file URL from the UploadImage result reaches the view.
                        mView.upLoadIDPICSuccess(bean.getFileUrl());
                    }
                });
        addSubscribe(disposable);

    }

    @Override
    public void IdCardCertification(String RealName, String IdCard, boolean Sex, String Nation, String Birthday, String Address, String FrontImage, String code) {
        mView.showDialog("请稍后");
        JsonObject object = new JsonObject();
        object.addProperty("RealName", RealName);
        object.addProperty("IdCard",IdCard);
        object.addProperty("Sex", Sex);
        object.addProperty("Nation", Nation);
        object.addProperty("Birthday", Birthday);
        object.addProperty("Address", Address);
        object.addProperty("FrontImage", FrontImage);
        object.addProperty("Code", code);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), object.toString());
        Disposable disposable = mDataManager.IdCardCertification(body)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<Empty>handleResult())
                .subscribeWith(new CommonSubscriber<Empty>(mView) {
                    @Override
                    public void onNext(Empty bean) {
                        mView.dismessDialog();
                        mView.IdCardCertificationSuccess();
                    }
                    // Does not call super.onError, so CommonSubscriber's default handling is
                    // replaced. The dialog is closed here and the exception message is passed to
                    // the view instead.
                    @Override
                    public void onError(Throwable e) {
                        mView.dismessDialog();
                        mView.IdCardCertificationError(e.getMessage());
                    }
                });
        addSubscribe(disposable);
    }
}
