/*
 * Single shared collector that takes each TagSearchPreference from a flow, drops it and finishes
 * with Unit; a value of another type throws ClassCastException.
 */
package app.tagsearch;

import com.lorvarix.library.data.core.tag.search.TagSearchPreference;

public final class PreferenceCollector implements kotlinx.coroutines.flow.FlowCollector {
    public static final PreferenceCollector INSTANCE = new PreferenceCollector();

    @Override
    public final Object emit(final Object o, final kotlin.coroutines.Continuation $completion) {
        final TagSearchPreference it = (TagSearchPreference) o;
        return kotlin.Unit.INSTANCE;
    }
}
