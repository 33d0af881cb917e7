/*
 * Collects a flow of strings and drops every item, returning Unit at once; a non-String item fails
 * the cast. One shared object is kept in instance.
 */
package app.subscriptions;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class NoOpCollector implements FlowCollector {

    @Override
    public final Object emit(Object o0, Continuation result) {
        String value = (String) o0;
        return Unit.INSTANCE;
    }

    public static final NoOpCollector instance;

    public NoOpCollector() {

    }

    static {
        NoOpCollector var = new NoOpCollector();

        instance = var;
    }

}
