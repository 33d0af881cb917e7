/*
 * Value list holding one value at one fixed index.
 */
package app.validation;

import java.util.Iterator;

public final class SingleValueList extends ValueList {

    public final int index;

    public final Fg.h value;

    public SingleValueList(int index, Fg.h value) {
        this.value = value;
        this.index = index;
    }

    @Override
    public int getSize() {
        return 1;
    }

    @Override
    public Object get(int index) {
        // Only the stored index returns the value; any other index returns null, even though the
        // size is 1.
        if (index == this.index) {
            return value;
        }
        return null;
    }

    @Override
    public Iterator iterator() {
        // Kind 0 makes the iterator yield the stored value instead of this list.
        return new SingleElementIterator(this, 0);
    }

    @Override
    public void set(int index, Fg.h value) {
        // The list cannot be changed; every write throws.
        throw new IllegalStateException();
    }
}
