package app.reactive.internal.operators.flowable;

import app.reactive.BackpressureFlow;

public final class FlowableMapOperator<T> extends BackpressureFlow<T> {

    public final f.b.c_2<T> source;

    public final f.b.a_2 mapper;

    /**
     * Stores both unchecked; BackpressureFlow.create rejects nulls before calling this.
     */
    public FlowableMapOperator(f.b.c_2<T> source, f.b.a_2 mapper) {
        this.source = source;
        this.mapper = mapper;
    }
}
