/*
 * Global optional replacement hooks for flows made by BackpressureFlow.create and
 * SingleFlow.create. With no hook set, hookFlowable and hookSingle return their argument
 * unchanged.
 */
package app.reactive.plugins;

import app.reactive.BackpressureFlow;
import app.reactive.SingleFlow;
import app.reactive.function.Mapper;
import io.reactivex.internal.util.ExceptionHelper;

public final class Hooks {
    /**
     * volatile, so a hook set on one thread is seen by others; null means no hook.
     */
    public static volatile Mapper<? super BackpressureFlow, ? extends BackpressureFlow> flowableHook;

    public static volatile Mapper<? super SingleFlow, ? extends SingleFlow> singleHook;

    public static <T> BackpressureFlow<T> hookFlowable(BackpressureFlow<T> source) {
        // Read into a local once, so the null check and the call use the same hook even if another
        // thread changes the field in between.
        Mapper<? super BackpressureFlow, ? extends BackpressureFlow> f = flowableHook;
        if (f != null) {
            return applyHook((Mapper<BackpressureFlow<T>, BackpressureFlow<T>>)(Object)f, source);
        }
        return source;
    }

    public static <T> SingleFlow<T> hookSingle(SingleFlow<T> source) {
        Mapper<? super SingleFlow, ? extends SingleFlow> f = singleHook;
        if (f != null) {
            return applyHook((Mapper<SingleFlow<T>, SingleFlow<T>>)(Object)f, source);
        }
        return source;
    }

    /**
     * Any Throwable from the hook, errors included, is passed to ExceptionHelper.wrapOrThrow and rethrown.
     */
    public static <T, R> R applyHook(Mapper<T, R> hook, T value) {
        try {
            return hook.apply(value);
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }
}
