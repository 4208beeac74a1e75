/*
 * Maps a KClass to the Java class used for boxed values. Non-primitive classes are returned
 * unchanged, and each Java primitive is swapped for its wrapper class by matching the primitive's
 * name. For example, Int::class, whose jClass is the primitive int, yields java.lang.Integer,
 * while String::class passes through unchanged. The void primitive maps to java.lang.Void.
 */
package g.c

import kotlin.reflect.KClass
import java.lang.Boolean as JBoolean
import java.lang.Byte as JByte
import java.lang.Short as JShort
import java.lang.Float as JFloat
import java.lang.Long as JLong
import java.lang.Double as JDouble

/**
 * Returns a Java [Class] instance corresponding to the given [KClass] instance.
 */
public val <T: Any> KClass<T>.javaObjectType: Class<T>
    get() {
        // Throws ClassCastException for any KClass whose implementation is not kotlin.jvm.internal.ClassBasedDeclarationContainer.
        val javaClass = (this as kotlin.jvm.internal.ClassBasedDeclarationContainer).jClass
        if (!javaClass.isPrimitive) {
            @Suppress("UNCHECKED_CAST")
            return javaClass as Class<T>
        }

        return when (javaClass.name) {
            "boolean" -> JBoolean::class.java
            "byte" -> JByte::class.java
            "char" -> Character::class.java
            "short" -> JShort::class.java
            "int" -> Integer::class.java
            "float" -> JFloat::class.java
            "long" -> JLong::class.java
            "double" -> JDouble::class.java
            "void" -> Void::class.java
            else -> javaClass
        } as Class<T>
    }
