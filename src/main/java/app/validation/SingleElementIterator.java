/*
 * Iterator that yields exactly one value and then reports no more.
 */
package app.validation;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SingleElementIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {

    /**
     * Starts true and turns false on the first next(), so hasNext is true exactly once.
     */
    public boolean pending;

    public final Object element;

    public final int kind;

    public SingleElementIterator(Object object, int which) {
        this.kind = which;
        this.element = object;
        this.pending = true;
    }

    @Override
    public boolean hasNext() {
        switch (kind) {
            case 0:
                return pending;
            default:
                return pending;
        }
    }

    @Override
    public Object next() {
        // Kind 0 expects the element to be a SingleValueList and yields its value; other kinds
        // yield the element itself. A second next() throws NoSuchElementException for any kind.
        switch (kind) {
            case 0:
                if (!pending) {
                    throw new NoSuchElementException();
                } else {
                    pending = false;
                    return ((SingleValueList)element).value;
                }
            default:
                if (!pending) {
                    throw new NoSuchElementException();
                } else {
                    pending = false;
                    return element;
                }
        }
    }

    @Override
    public void remove() {
        // Removal throws for every kind; only the message differs, with kind 0 giving a read-only
        // collection message.
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException();
        }
    }
}
