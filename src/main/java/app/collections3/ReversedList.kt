/*
 * Presents a mutable list in reverse order while writing through to the delegate. get, set, add
 * and removeAt translate their index with the reverse helpers before forwarding, and add uses
 * reverseInsertionIndex rather than reverseElementIndex. size and clear forward unchanged, and the
 * iterators walk this view rather than the delegate.
 */
package app.collections3

internal class ReversedMutableList<T>(private val delegate: MutableList<T>) : AbstractMutableList<T>() {
    override val size: Int
        get() = delegate.size

    override fun get(index: Int): T {
        return delegate[reverseElementIndex(index)]
    }

    override fun set(
        index: Int,
        element: T,
    ): T {
        return delegate.set(reverseElementIndex(index), element)
    }

    override fun add(
        index: Int,
        element: T,
    ) {
        delegate.add(reverseInsertionIndex(index), element)
    }

    override fun clear() {
        delegate.clear()
    }

    override fun iterator(): MutableIterator<T> = listIterator()

    override fun listIterator(): MutableListIterator<T> = ReversedListIterator(this, 0)

    override fun listIterator(index: Int): MutableListIterator<T> = ReversedListIterator(this, index)

    override fun removeAt(index: Int): T {
        return delegate.removeAt(reverseElementIndex(index))
    }
}
