/*
 * Abstract SingleSource base. create null-checks source, wraps it in a SingleMapOperator and
 * returns it through Hooks.hookSingle, which may replace it.
 */
package app.reactive;

import app.reactive.internal.functions.NullChecks;
import app.reactive.internal.operators.single.SingleMapOperator;
import app.reactive.plugins.Hooks;

public abstract class SingleFlow<T> implements io.reactivex.SingleSource<T> {

    public static <T> SingleFlow<T> create(io.reactivex.SingleOnSubscribe<T> source) {
        NullChecks.requireNonNull(source, "source is null");
        return Hooks.hookSingle(new SingleMapOperator<T>(source));
    }
}
