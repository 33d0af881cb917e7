/*
 * Maps each CollectionsPreference.Filter ordinal to a fixed case number for switch statements:
 * Comics is 1, Novels 2, Invisibles 3, and any other constant 0.
 */
package app.collections;

import com.lorvarix.library.data.core.comic.collections.CollectionsPreference;

/** Ordinal lookup table for switches over {@link CollectionsPreference.Filter}. */
public abstract class CollectionsFilterMapping {

    public static final int[] $SwitchMap$com$lorvarix$library$data$core$comic$collections$CollectionsPreference$Filter;

    static {
        int[] ordinals = new int[CollectionsPreference.Filter.values().length];
        // Each entry has its own try block, so a constant missing from the enum at run time only
        // leaves its own slot at 0.
        try {
            ordinals[CollectionsPreference.Filter.Comics.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CollectionsPreference.Filter.Novels.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CollectionsPreference.Filter.Invisibles.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$comic$collections$CollectionsPreference$Filter = ordinals;
    }
}
