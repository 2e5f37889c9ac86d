/*
 * Presenter for the feedback screen. GetIssTypes loads the feedback categories, Upload sends image
 * files and returns their URLs, and CreateIss submits the feedback. CreateIss takes the images as
 * one string, while Upload hands the view a List of strings, so the caller turns that list into
 * the imgs argument. Each call shows a wait dialog that is dismissed only on success.
 */
package com.example.userinfo.presenter.mian;

import com.example.baselibrary.base.Empty;
import com.example.baselibrary.base.RxPresenter;
import com.example.baselibrary.model.DataManager;
import com.example.baselibrary.model.bean.userinfo.GetIssTypes;
import com.example.baselibrary.utils.RxUtil;
import com.example.baselibrary.widget.CommonSubscriber;
import com.example.userinfo.base.contract.OpinionFeedBackContract;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OpinionFeedbackPresenter extends RxPresenter<OpinionFeedBackContract.View> implements OpinionFeedBackContract.resenter {

    private DataManager mDataManager;

    @Inject
    public OpinionFeedbackPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }


    /**
     * No attachView override; the base class attachment is used as is.
     */
    @Override
    public void Upload(List<File> filelist) {
        mView.showDialog("请稍后");
        Map<String, RequestBody> partMap = new HashMap<>();
        // Each file becomes one part keyed file"; filename="<name>". Keys come from the file name
        // only, so two files with the same name, such as a/x.jpg and b/x.jpg, share one key, and
        // only the later one is sent. An empty list still sends a request with an empty map.
        for (File file : filelist) {
            RequestBody requesBody =  RequestBody.create(MediaType.parse("multipart/form-data"), file);
            partMap.put("file\"; filename=\"" + file.getName() + "\"", requesBody);
        }

        Disposable disposable = mDataManager.ISSUploadImage(partMap)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<List<String>>handleResult())
                .subscribeWith(new CommonSubscriber<List<String>>(mView) {
                    @Override
                    public void onNext(List<String> strings) {
                        mView.dismessDialog();
                        // The list from ISSUploadImage is passed to the view unchanged.
                        mView.UploadSccuess(strings);
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void CreateIss(String tel, String content, int issSubTypeId, String imgs) {
        mView.showDialog("请稍后");
        JsonObject object = new JsonObject();
        // The JSON keys here are lower camel case (mobile, content, issSubTypeId, images), unlike
        // the capitalised keys in the ID-check presenters. issSubTypeId is written as a number.
        object.addProperty("mobile",tel);
        object.addProperty("content",content);
        object.addProperty("issSubTypeId",issSubTypeId);
        object.addProperty("images",imgs);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                object.toString());

        Disposable disposable = mDataManager.CreateIss(requestBody)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<Empty>handleResult())
                .subscribeWith(new CommonSubscriber<Empty>(mView) {
                    @Override
                    public void onNext(Empty strings) {
                        mView.dismessDialog();
                        mView.CreateIssSccuess();
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void GetIssTypes() {
        mView.showDialog("请稍后");
        // The category list goes to showIssTypes as returned. Empty and failed results get no
        // special handling here.
        Disposable disposable = mDataManager.GetIssTypes()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<List<GetIssTypes>>handleResult())
                .subscribeWith(new CommonSubscriber<List<GetIssTypes>>(mView) {
                    @Override
                    public void onNext(List<GetIssTypes> strings) {
                        mView.dismessDialog();
                        mView.showIssTypes(strings);
                    }
                });
        addSubscribe(disposable);
    }
}
