/*
 * Coroutine body that flips a boolean filter. When run, it reads the saved state from the owner
 * fragment's shared view model and asks the owner's own view model to select the opposite filter
 * value. create builds a fresh instance bound to the same owner, and invoke runs that instance
 * straight through and returns Unit.
 */
package app.browse;

import app.booklist.HostState;
import app.booklist.SavedState;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

public final class FlagToggleContinuation extends SuspendLambda implements TwoArgFunction {
    public final AllProductFragment owner;

    public FlagToggleContinuation(AllProductFragment owner, Continuation continuation) {
        // Arity 2 matches the two-argument invoke below.
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is ignored; only the owner carries over to the new instance.
        return new FlagToggleContinuation(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object compl, Object completion) {
        // A non-null first argument that is not Unit throws ClassCastException here.
        FlagToggleContinuation continuation = (FlagToggleContinuation) this.create((Unit) compl, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its result is dropped and Unit is returned directly.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons cs = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before any state is read.
        ResultKt.throwOnFailure(value);
        // The shared view model must be a HostState, or this cast throws before anything is
        // toggled.
        SavedState mybe = ((HostState)this.owner.getSharedViewModel()).getState().getValue();
        // Nothing changes when the saved state or its filter is null. A stored true leads to
        // selectFilter(false).
        if (mybe != null) {
            Boolean currentFlagEnabled = mybe.getFilter(); // the current flag state
            if (currentFlagEnabled  != null) {
                this.owner.getViewModel().selectFilter(!currentFlagEnabled.booleanValue()); // toggle flag
            }
        }
        return Unit.INSTANCE;
    }

}
