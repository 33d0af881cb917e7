/*
 * Lookup table for switching on Store, indexed by ordinal: GooglePlay maps to 1, and every other
 * constant stays 0, so it matches no case.
 */
package app.product2;

import com.lorvarix.library.data.core.store.Store;

public abstract class StoreOrdinalMap {

    public static final int[] $SwitchMap$com$lorvarix$library$data$core$store$Store;

    static {
        int[] map = new int[Store.values().length];
        try {
            map[Store.GooglePlay.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant absent at runtime; leave it unmapped
        }
        $SwitchMap$com$lorvarix$library$data$core$store$Store = map;
    }
}
