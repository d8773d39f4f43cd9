/*
 * Lazy singleton over a serialized PublishSubject: post may be called from any thread, and
 * subscribers get only events posted after they subscribe, filtered by class.
 */
package com.norrenia.core.rx;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus: what is posted reaches every subscriber of its type.
 */
public class RxBus {

    private static RxBus instance;
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static synchronized RxBus getInstance() {
        if (instance == null) {
            instance = new RxBus();
        }
        return instance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObserverable(Class<T> eventType) {
        // ofType also passes on subclasses of eventType.
        return bus.ofType(eventType);
    }
}
