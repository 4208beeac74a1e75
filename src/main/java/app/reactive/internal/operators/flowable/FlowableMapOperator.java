/*
 * Keeps a FlowableOnSubscribe and a BackpressureStrategy, and for each subscriber builds a fresh
 * io.reactivex Flowable from them, so the source's subscribe logic runs once per subscriber.
 */
package app.reactive.internal.operators.flowable;

import app.reactive.BackpressureFlow;

public final class FlowableMapOperator<T> extends BackpressureFlow<T> {

    public final io.reactivex.FlowableOnSubscribe<T> source;

    public final io.reactivex.BackpressureStrategy mapper;

    public FlowableMapOperator(io.reactivex.FlowableOnSubscribe<T> source, io.reactivex.BackpressureStrategy mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribe(org.reactivestreams.Subscriber<? super T> subscriber) {
        io.reactivex.Flowable.create(source, mapper).subscribe(subscriber);
    }
}
