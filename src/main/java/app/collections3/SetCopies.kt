@file:JvmName("SetCopiesKt")

package app.collections3

import kotlin.collections.builders.SetBuilder
import kotlin.enums.EnumEntries
import kotlin.enums.enumEntries
import kotlin.collections.mapCapacity
import kotlin.collections.convertToListIfNotCollection

// Finishes the backing builder and falls back to the shared empty instance when nothing was added.
fun <E> normalizeEmpty(builder: SetBuilder<E>): Set<E> {
    return builder.build()
}

fun <T> hashSetOfElements(vararg elements: T): HashSet<T> =
    elements.toCollection(HashSet(mapCapacity(elements.size)))

// Removes only the first element equal to [element].
fun <T> Set<T>.withoutElement(element: T): LinkedHashSet<T> {
    val result = LinkedHashSet<T>(mapCapacity(size))
    var removed = false
    for (item in this) {
        var keep = true
        if (!removed && item == element) {
            removed = true
            keep = false
        }
        if (keep) result.add(item)
    }
    return result
}

fun <T> Set<T>.withoutElements(elements: Iterable<T>): Set<T> {
    val other = elements.convertToListIfNotCollection()
    // With nothing to remove, a copy is still returned rather than the receiver.
    if (other.isEmpty()) return toSet()
    // A Set gives direct contains lookups; any other collection goes through removeAll.
    if (other is Set<*>) {
        val result = LinkedHashSet<T>()
        for (item in this) {
            if (!other.contains(item)) result.add(item)
        }
        return result
    }
    val result = LinkedHashSet<T>(this)
    result.removeAll(other)
    return result
}

fun <T> linkedSetOfElements(vararg elements: T): Set<T> =
    elements.toCollection(LinkedHashSet(mapCapacity(elements.size)))

fun <T> Set<T>.withElements(elements: Iterable<T>): LinkedHashSet<T> {
    val elementsSize = if (elements is Collection<*>) elements.size else null
    // When elements is not a Collection its size is unknown, so twice the receiver size is
    // reserved. For example, 3 existing elements plus a 2-element list reserve room for 5.
    val capacity = if (elementsSize != null) size + elementsSize else size * 2
    val result = LinkedHashSet<T>(mapCapacity(capacity))
    // The receiver's elements go in first, so they keep their order and duplicates from elements
    // add nothing.
    result.addAll(this)
    result.addAll(elements)
    return result
}

fun <T> Set<T>.withElement(element: T): LinkedHashSet<T> {
    val result = LinkedHashSet<T>(mapCapacity(size + 1))
    result.addAll(this)
    result.add(element)
    return result
}

fun <E : Enum<E>> enumEntryListOf(entries: Array<E>): EnumEntries<E> = enumEntries(entries)
