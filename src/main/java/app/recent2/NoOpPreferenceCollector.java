/*
 * Stateless shared collector that accepts RecentOriginalPreference values and discards them; the
 * cast in emit still throws ClassCastException for any other non-null type.
 */
package app.recent2;

import com.lorvarix.library.data.core.original.recent.RecentOriginalPreference;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class NoOpPreferenceCollector implements kotlinx.coroutines.flow.FlowCollector {
    public static final NoOpPreferenceCollector INSTANCE = new NoOpPreferenceCollector();

    @Override
    public final Object emit(Object value, Continuation completion) {
        RecentOriginalPreference pref = (RecentOriginalPreference) value;
        return Unit.INSTANCE;
    }
}
