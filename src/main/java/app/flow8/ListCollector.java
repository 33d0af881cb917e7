/*
 * Singleton flow collector that ignores each value it receives and finishes at once with Unit.
 */
package app.flow8;

public final class ListCollector implements kotlinx.coroutines.flow.FlowCollector {
    public static final ListCollector INSTANCE = new ListCollector();

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
