package app.dialog2;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

// Coroutine body that dismisses the dialog once it runs.
public final class DialogDismissContinuation extends SuspendLambda implements TwoArgFunction {
    public final LegalInfoDialog dialog;

    public DialogDismissContinuation(LegalInfoDialog dialog, Continuation continuation) {
        // Arity 2 matches invoke(Object, Object), the only entry point that takes two arguments.
        super(2, continuation);
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DialogDismissContinuation(this.dialog, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs the body at once. The first
        // argument must be a Unit (what clicks() emits) or the cast throws.
        return ((DialogDismissContinuation) create((kotlin.Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs before dismiss, so the dialog is dismissed only when this call returns normally.
        MiscUtilsKt.throwIfFailure($result);
        // The body never suspends; it dismisses and returns Unit in one step.
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
