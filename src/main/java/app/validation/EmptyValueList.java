/*
 * Value list with no elements.
 */
package app.validation;

import java.util.Iterator;

public final class EmptyValueList extends ValueList {
    public static final EmptyValueList INSTANCE = new EmptyValueList();

    @Override
    public int getSize() {
        return 0;
    }

    @Override
    public Object get(int index) {
        // Returns null for any index, so null here cannot be told apart from a stored null.
        return null;
    }

    @Override
    public Iterator iterator() {
        return new EmptyIterator();
    }

    @Override
    public void set(int index, Fg.h value) {
        // The list cannot be changed; every write throws.
        throw new IllegalStateException();
    }
}
