/*
 * Dismisses the captured ImagePreviewDialog each time a Unit event arrives. invoke creates a fresh
 * instance bound to the same dialog and the given continuation, then runs invokeSuspend directly
 * with Unit.
 */
package app.episodes;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

public final class DismissDialogAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements TwoArgFunction {
    public final ImagePreviewDialog $this_dismissEvent;

    public DismissDialogAction(ImagePreviewDialog imagePreviewDialog, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.$this_dismissEvent = imagePreviewDialog;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DismissDialogAction(this.$this_dismissEvent, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Casting p1 to Unit limits the event type to Unit. A different payload raises
        // ClassCastException.
        return ((DismissDialogAction) create((Unit) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The prior result is checked before dismiss is called.
        MiscUtilsKt.throwIfFailure($result);
        this.$this_dismissEvent.dismiss();
        return Unit.INSTANCE;
    }
}
