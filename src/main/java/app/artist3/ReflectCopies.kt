package app.artist3

import comic.source.ComicRepository
import comic.source.CompositeComicSource
import comic.source.EmptyComicSource
import comic.source.Wrapper
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import lists.CompactList
import kotlin.reflect.KClass
import listutils.toCompactList
import types.ComicType

// Boxed class for a primitive class, otherwise the class itself.
@Suppress("UNCHECKED_CAST")
fun <T : Any> KClass<T>.toJavaObjectType(): Class<T> {
    val jClass = (this as ClassBasedDeclarationContainer).jClass
    if (!jClass.isPrimitive) {
        return jClass as Class<T>
    }
    // For example, Int::class maps to java.lang.Integer and Unit-like void maps to java.lang.Void.
    return when (jClass.name) {
        "double" -> java.lang.Double::class.java
        "int" -> java.lang.Integer::class.java
        "byte" -> java.lang.Byte::class.java
        "char" -> java.lang.Character::class.java
        "long" -> java.lang.Long::class.java
        "void" -> java.lang.Void::class.java
        "boolean" -> java.lang.Boolean::class.java
        "float" -> java.lang.Float::class.java
        "short" -> java.lang.Short::class.java
        else -> jClass
    } as Class<T>
}

// Primitive class for a boxed class, or null when there is none.
@Suppress("UNCHECKED_CAST")
fun <T : Any> KClass<T>.toJavaPrimitiveType(): Class<T>? {
    val jClass = (this as ClassBasedDeclarationContainer).jClass
    if (jClass.isPrimitive) {
        return jClass as Class<T>
    }
    // For example, java.lang.Integer maps to int; non-wrapper classes give null.
    return when (jClass.name) {
        "java.lang.Integer" -> java.lang.Integer.TYPE
        "java.lang.Float" -> java.lang.Float.TYPE
        "java.lang.Short" -> java.lang.Short.TYPE
        "java.lang.Character" -> java.lang.Character.TYPE
        "java.lang.Boolean" -> java.lang.Boolean.TYPE
        "java.lang.Byte" -> java.lang.Byte.TYPE
        "java.lang.Long" -> java.lang.Long.TYPE
        "java.lang.Void" -> java.lang.Void.TYPE
        "java.lang.Double" -> java.lang.Double.TYPE
        else -> null
    } as Class<T>?
}

fun unionTypes(message: String, types: Collection<ComicType>): ComicRepository {
    val origins = types.map { it.range() }.toCompactList()
    val size = origins.count
    // Zero origins give the shared empty source and one origin is returned as is. Only a composite
    // of two or more is wrapped in Wrapper.
    val source: ComicRepository = when (size) {
        0 -> EmptyComicSource.instance
        1 -> origins[0]
        else -> CompositeComicSource(message, origins.toTypedArray())
    }
    return if (origins.count <= 1) {
        source
    } else {
        Wrapper(source)
    }
}

fun combineIntoUnion(debugName: String, reps: List<ComicRepository>): ComicRepository {
    val slist = CompactList<ComicRepository>()
    // Empty sources are dropped and composites are flattened one level. Zero children give the
    // empty source and one child is returned unwrapped.
    for (child in reps) {
        when {
            child === EmptyComicSource.instance -> continue
            child is CompositeComicSource -> slist.addAll(child.sources)
            else -> slist.add(child)
        }
    }
    return when (slist.count) {
        0 -> EmptyComicSource.instance
        1 -> slist[0]
        else -> CompositeComicSource(debugName, slist.toTypedArray())
    }
}
