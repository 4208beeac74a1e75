package app.reactive.internal.operators.single;

import app.reactive.SingleFlow;

public final class SingleMapOperator<T> extends SingleFlow<T> {

    public final f.b.e_2<T> source;

    /**
     * Stores source unchecked; SingleFlow.create rejects a null source before calling this.
     */
    public SingleMapOperator(f.b.e_2<T> source) {
        this.source = source;
    }
}
