package g.c

import kotlin.reflect.KClass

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

        // Primitive classes map to their boxed wrappers, for example int to Integer and void to
        // Void.
        return when (javaClass.name) {
            "boolean" -> java.lang.Boolean::class.java
            "byte" -> java.lang.Byte::class.java
            "char" -> Character::class.java
            "short" -> java.lang.Short::class.java
            "int" -> Integer::class.java
            "float" -> java.lang.Float::class.java
            "long" -> java.lang.Long::class.java
            "double" -> java.lang.Double::class.java
            "void" -> Void::class.java
            else -> javaClass
        } as Class<T>
    }
