/*
 * Returns a new random version-4 UUID string, 36 characters with hyphens, on each call.
 */
package core.app.base.helper

import java.util.UUID

/**
 * Makes unique temporary ids, e.g. the booking id of a package added by scanning before the
 * server has given it one.
 */
object IdGenerator {
    fun newId(): String = UUID.randomUUID().toString()
}
