/*
 * Adapts a no-argument DispatchFunction to the one-argument Function1 interface.
 */
package app.ui.dialogs;

import app.calendar.DispatchFunction;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Both $r8$classId branches run the same DispatchFunction, ignore the argument and return
 * Unit.INSTANCE.
 */
public final class ErrorCallback implements Function1 {
    public final /* synthetic */ int $r8$classId;
    /**
     * Called synchronously on each invoke, so any exception it throws propagates out of invoke and
     * no Unit is returned.
     */
    public final /* synthetic */ DispatchFunction owner;

    public /* synthetic */ ErrorCallback(DispatchFunction dispatchFunction, int i) {
        this.$r8$classId = i;
        this.owner = dispatchFunction;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.$r8$classId;
        DispatchFunction dispatchFunction = this.owner;
        switch (i) {
            case 0:
                dispatchFunction.invoke();
                return Unit.INSTANCE;
            default:
                dispatchFunction.invoke();
                return Unit.INSTANCE;
        }
    }
}
