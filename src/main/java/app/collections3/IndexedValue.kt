package app.collections3

/**
 * A value paired with its index.
 *
 * @property index The index of the element.
 * @property value The element.
 */
public data class IndexedValue<out T>(val index: Int, val value: T)
