package app.reactive;

import app.reactive.internal.functions.NullChecks;
import app.reactive.internal.operators.single.SingleMapOperator;
import app.reactive.plugins.Hooks;

public abstract class SingleFlow<T> implements f.b.f_2<T> {

    /**
     * Rejects a null source before wrapping; any installed single hook may replace the result.
     */
    public static <T> SingleFlow<T> create(f.b.e_2<T> source) {
        NullChecks.requireNonNull(source, "source is null");
        return Hooks.hookSingle(new SingleMapOperator<T>(source));
    }
}
