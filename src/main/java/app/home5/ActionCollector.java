package app.home5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Runs the action on each emission and ignores the value. Kinds 0 and 1 expect String; the others
 * take any value (the episode removals that use them emit Unit).
 */
public final class ActionCollector implements FlowCollector {
    public final Function0 $action;
    public final int kind;

    public ActionCollector(Function0 noArgFunction, int i) {
        this.kind = i;
        this.$action = noArgFunction;
    }

    @Override
    public final Object emit(Object obj, Continuation continuationCallback) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                // Kinds 0 and 1 need a non-null action.
                this.$action.invoke();
                return Unit.INSTANCE;
            case 1:
                String str2 = (String) obj;
                this.$action.invoke();
                return Unit.INSTANCE;
            case 2:
                Function0 noArgFunction = this.$action;
                // Kinds 2 and 3 skip a null action.
                if (noArgFunction != null) {
                    noArgFunction.invoke();
                }
                return Unit.INSTANCE;
            default:
                Function0 noArgFunction2 = this.$action;
                if (noArgFunction2 != null) {
                    noArgFunction2.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
