/*
 * Holds three HashMaps in final fields; the constructor keeps the references it is given, so the
 * maps themselves can still change.
 */
package app.reflect.meta;

import java.util.HashMap;

public final class LookupTables {
    public final HashMap byName;
    public final HashMap byKey;
    public final HashMap byOffset;

    public LookupTables(HashMap byName, HashMap byKey, HashMap byOffset) {
        this.byName = byName;
        this.byKey = byKey;
        this.byOffset = byOffset;
    }
}
