/*
 * Process-wide event bus in which one serialized PublishProcessor carries messages that pair an
 * int code with a payload. Each subscriber receives only messages with its code whose payload is
 * an instance of the class it asked for. A publish processor does not replay, so events posted
 * before subscribing are missed.
 */
package com.example.baselibrary.component;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * 事件总线：按 code 区分事件
 */
public class RxBus {

    /**
     * toSerialized lets post be called from several threads at once.
     */
    private final FlowableProcessor<Object> bus = PublishProcessor.create().toSerialized();

    private static class Holder {
        private static final RxBus INSTANCE = new RxBus();
    }

    public static RxBus getDefault() {
        return Holder.INSTANCE;
    }

    public void post(int code, Object o) {
        bus.onNext(new Message(code, o));
    }

    public <T> Flowable<T> toFlowable(final int code, final Class<T> eventType) {
        return bus.ofType(Message.class)
                .filter(new Predicate<Message>() {
                    @Override
                    public boolean test(Message message) {
                        // Both tests are needed: a payload of another type under a matching code
                        // is dropped, not cast, so the map below cannot fail.
                        return message.code == code && eventType.isInstance(message.object);
                    }
                })
                .map(new Function<Message, T>() {
                    @Override
                    public T apply(Message message) {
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
