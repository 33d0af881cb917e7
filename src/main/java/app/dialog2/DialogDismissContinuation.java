package app.dialog2;

import app.continuation.ContinuationCallback;
import app.coroutine.TwoArgFunction;
import app.coroutine.state.CoroutineSingletons;
import app.coroutine3.SuspendLambda;
import app.unit.UnitValue;
import app.util7.MiscUtilsKt;

// Coroutine body that dismisses the dialog once it runs.
public final class DialogDismissContinuation extends SuspendLambda implements TwoArgFunction {
    public final LegalInfoDialog dialog;

    public DialogDismissContinuation(LegalInfoDialog dialog, ContinuationCallback continuation) {
        // Arity 2 matches invoke(Object, Object), the only entry point that takes two arguments.
        super(2, continuation);
        this.dialog = dialog;
    }

    @Override
    public final ContinuationCallback create(Object obj, ContinuationCallback continuation) {
        return new DialogDismissContinuation(this.dialog, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs the body at once. The first
        // argument must be a UnitValue or the cast throws.
        return ((DialogDismissContinuation) create((UnitValue) obj, (ContinuationCallback) obj2)).invokeSuspend(UnitValue.instance);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs before dismiss, so the dialog is dismissed only when this call returns normally.
        MiscUtilsKt.throwIfFailure($result);
        // The body never suspends; it dismisses and returns Unit in one step.
        this.dialog.dismiss();
        return UnitValue.instance;
    }
}
