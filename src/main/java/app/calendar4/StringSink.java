/*
 * Flow collector singleton that drops every emitted value and returns Unit without suspending.
 */
package app.calendar4;

public final class StringSink implements kotlinx.coroutines.flow.FlowCollector {
    public static final StringSink INSTANCE = new StringSink();

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
