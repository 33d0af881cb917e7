package app.validation;

import java.util.Iterator;

/**
 * Iterable view that forwards to a replaceable ValueList.
 */
public abstract class ValueListWrapper implements Iterable, kotlin.jvm.internal.markers.KMappedMarker {

    /**
     * Must be set before isEmpty or iterator is called, since both use it directly; a null list
     * makes them throw NullPointerException.
     */
    public ValueList list;

    public final boolean isEmpty() {
        return list.getSize() == 0;
    }

    public final Iterator iterator() {
        return list.iterator();
    }
}
