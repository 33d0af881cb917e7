package comic.source;

import comic.source.d_2;
import comic.source.f;

public final class ReadFlags extends d_2 {

    public static final ReadFlags instance = new ReadFlags();
    // Keeps the k mask bits while clearing every bit of the i and j masks.
    public static final int flags = ~(f.j | f.i) & f.k;

    /**
     * Returns the same precomputed mask on every call.
     */
    @Override
    public final int a() {
        return flags;
    }
}
