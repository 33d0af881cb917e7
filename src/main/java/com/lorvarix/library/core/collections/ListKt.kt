/*
 * Returns the index of the first matching element, stopping there, or null.
 */
package com.lorvarix.library.core.collections

fun <T> List<T>.indexOfFirstOrNull(predicate: (T) -> Boolean): Int? {
    this.forEachIndexed { index, item ->
        if (predicate(item)) return index
    }
    return null
}
