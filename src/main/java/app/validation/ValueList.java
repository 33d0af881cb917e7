/*
 * Contract for a value list: a size, reads by index, iteration, and a set method that
 * implementations here reject.
 */
package app.validation;

import java.util.Iterator;

public abstract class ValueList implements Iterable, kotlin.jvm.internal.markers.KMappedMarker {

    public abstract int getSize();

    public abstract Object get(int index);

    @Override
    public abstract Iterator iterator();

    public abstract void set(int index, Fg.h value);
}
