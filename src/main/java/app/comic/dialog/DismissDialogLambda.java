/*
 * Suspend block that dismisses the dialog of an EpisodeRentalDialog fragment; invoke builds a
 * fresh instance through create and runs it once, ignoring the value it receives.
 */
package app.comic.dialog;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class DismissDialogLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final EpisodeRentalDialog fragment;

    public DismissDialogLambda(EpisodeRentalDialog fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DismissDialogLambda(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The incoming value is cast to Unit, so this block expects Unit as its first argument;
        // anything else throws ClassCastException before the dialog is touched.
        DismissDialogLambda lambda = (DismissDialogLambda) create((Unit) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // getDialog may return null when the fragment has no dialog; then the block does nothing
        // and still returns Unit.
        Dialog dialog = this.fragment.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
