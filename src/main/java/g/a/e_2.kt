/*
 * Wraps one element in an immutable single-item list using Collections.singletonList.
 */
package g.a

public fun <T> a(element: T): List<T> = java.util.Collections.singletonList(element)
