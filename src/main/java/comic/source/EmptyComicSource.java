/*
 * Singleton o_2 whose b, e and g overrides each return the same D_2.a set, with no state and no
 * input.
 */
package comic.source;

import java.util.Set;

import app.collections3.D_2;
import comic.source.o_2;

public final class EmptyComicSource extends o_2 {

    public static final EmptyComicSource instance = new EmptyComicSource();

    @Override
    public final Set b() {
        return D_2.a;
    }

    @Override
    public final Set e() {
        return D_2.a;
    }

    @Override
    public final Set g() {
        return D_2.a;
    }
}
