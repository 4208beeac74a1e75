/*
 * Marker with two type parameters and no methods; NullChecks.IdentityMapper implements it.
 */
package app.reactive.function;

public interface BiCallback<T1, T2> {
}
