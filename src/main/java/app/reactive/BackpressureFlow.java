/*
 * Abstract Publisher base. create null-checks both arguments, wraps them in a FlowableMapOperator
 * and returns whatever Hooks.hookFlowable gives back.
 */
package app.reactive;

import app.reactive.internal.functions.NullChecks;
import app.reactive.internal.operators.flowable.FlowableMapOperator;
import app.reactive.plugins.Hooks;

public abstract class BackpressureFlow<T> implements org.reactivestreams.Publisher<T> {

    /**
     * Read once at class load from rx2.buffer-size, default 128; zero or negative values become 1.
     */
    public static final int BUFFER_SIZE = Math.max(1, Integer.getInteger("rx2.buffer-size", 128).intValue());

    public static <T> BackpressureFlow<T> create(io.reactivex.FlowableOnSubscribe<T> source, io.reactivex.BackpressureStrategy mode) {
        NullChecks.requireNonNull(source, "source is null");
        NullChecks.requireNonNull(mode, "mode is null");
        return Hooks.hookFlowable(new FlowableMapOperator<T>(source, mode));
    }
}
