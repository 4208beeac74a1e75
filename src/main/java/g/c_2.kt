/*
 * Serializable holder of two values whose toString prints them as "(a, b)", for example "(1, x)".
 */
package g

import java.io.Serializable

data class c_2<out A, out B>(val a: A, val b: B) : Serializable {
    override fun toString(): String = "($a, $b)"
}
