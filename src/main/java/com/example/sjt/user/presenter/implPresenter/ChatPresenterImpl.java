/*
 * Loads the message centre list. getChat shows a loading dialog and fetches the message list on an
 * IO thread. Retries come from HttpOffLineExpireFunc, built here with 1000 where the password
 * presenters pass 3000. The result is handed to the view on the main thread. A successful
 * MessageMsgList goes to showMessage, and a transport error or an unsuccessful response goes to
 * onFailed with its message.
 */
package com.example.sjt.user.presenter.implPresenter;

import com.example.sjt.user.Rxjava.ExceptionHandle;
import com.example.sjt.user.Rxjava.HttpCodeManagerSubscriber;
import com.example.sjt.user.Rxjava.HttpOffLineExpireFunc;
import com.example.sjt.user.api.RetrofitHelper;
import com.example.sjt.user.model.MessageMsgList;
import com.example.sjt.user.presenter.IChatPresenter;
import com.example.sjt.user.presenter.implView.IChat;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @描述 消息中心
 */

public class ChatPresenterImpl extends BasePresenterImpl implements IChatPresenter {
    private IChat mIChat;

    public ChatPresenterImpl(IChat iChat) {
        if (iChat == null)
            throw new IllegalArgumentException("IChat must not be null");
        mIChat = iChat;
    }

    @Override
    public void getChat() {
        // Closed again in both onError and onNext before any branching, so the view never keeps a
        // loading dialog after either outcome.
        mIChat.showDialog("加载中...");
        Subscription subscription = RetrofitHelper.builder().getMessageMsgList()
                .retryWhen(new HttpOffLineExpireFunc(3, 1000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCodeManagerSubscriber<MessageMsgList>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        mIChat.dismessDialog();
                        mIChat.onFailed(e.message);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(MessageMsgList messageMsgList) {
                        mIChat.dismessDialog();
                        // An unsuccessful list is not shown at all; only its message is passed on.
                        if (messageMsgList.isSuccessed()) {
                            mIChat.showMessage(messageMsgList);
                        } else {
                            mIChat.onFailed(messageMsgList.getMessage());
                        }
                    }
                });
        addSubscription(subscription);
    }
}
