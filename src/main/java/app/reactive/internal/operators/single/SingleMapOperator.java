/*
 * Keeps a SingleOnSubscribe and builds a new io.reactivex Single from it on every subscribe, so
 * the source runs once per observer.
 */
package app.reactive.internal.operators.single;

import app.reactive.SingleFlow;

public final class SingleMapOperator<T> extends SingleFlow<T> {

    public final io.reactivex.SingleOnSubscribe<T> source;

    public SingleMapOperator(io.reactivex.SingleOnSubscribe<T> source) {
        this.source = source;
    }

    @Override
    public void subscribe(io.reactivex.SingleObserver<? super T> observer) {
        io.reactivex.Single.create(source).subscribe(observer);
    }
}
