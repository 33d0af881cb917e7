/*
 * Shared FlowCollector singleton whose emit discards every value and returns Unit at once without
 * suspending.
 */
package app.episodedownload;

public final class IgnoringStringCollector implements kotlinx.coroutines.flow.FlowCollector {
    public static final IgnoringStringCollector INSTANCE = new IgnoringStringCollector();

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
