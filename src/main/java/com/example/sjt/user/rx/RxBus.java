/*
 * Process-wide event bus: post wraps each payload with an int code in a Message and pushes it into
 * one shared subject, and toObservable narrows that stream to one code and payload class, then
 * casts. Subscribers receive only events posted after they subscribe; nothing is replayed.
 */
package com.example.sjt.user.rx;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * 事件总线（RxJava 1）：按 code 区分事件
 */
public class RxBus {

    private static final RxBus INSTANCE = new RxBus();
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    public static RxBus getDefault() {
        return INSTANCE;
    }

    public void post(int code, Object o) {
        bus.onNext(new Message(code, o));
    }

    public <T> Observable<T> toObservable(final int code, final Class<T> eventType) {
        return bus.ofType(Message.class)
                .filter(new Func1<Message, Boolean>() {
                    @Override
                    public Boolean call(Message message) {
                        // Both tests must pass: a null payload fails isInstance and is never
                        // delivered, and a payload of another class under the same code is dropped
                        // without error.
                        return message.code == code && eventType.isInstance(message.object);
                    }
                })
                .map(new Func1<Message, T>() {
                    @Override
                    public T call(Message message) {
                        return eventType.cast(message.object);
                    }
                });
    }

    private static class Message {
        private final int code;
        private final Object object;

        Message(int code, Object object) {
            this.code = code;
            this.object = object;
        }
    }
}
