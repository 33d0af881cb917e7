/*
 * Accepts String emissions and discards them; the shared instance holds no state, and a non-String
 * value throws ClassCastException.
 */
package app.episode;

public final class NoOpStringCollector implements kotlinx.coroutines.flow.FlowCollector {
    public static final NoOpStringCollector instance = new NoOpStringCollector();

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        String str = (String) value;
        return kotlin.Unit.INSTANCE;
    }
}
