/*
 * One-method function from T to R; Hooks applies it to replace flows.
 */
package app.reactive.function;

public interface Mapper<T, R> {
    R apply(T value);
}
