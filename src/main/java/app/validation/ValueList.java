package app.validation;

import java.util.Iterator;

/**
 * Indexed value store with a fixed size contract per subclass.
 */
public abstract class ValueList implements Iterable, Bf.a_2 {

    public abstract int getSize();

    public abstract Object get(int index);

    @Override
    public abstract Iterator iterator();

    public abstract void set(int index, Fg.h value);
}
