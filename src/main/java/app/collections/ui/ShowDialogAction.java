/*
 * A coroutine step that opens a new CollectionsFragment through the bound CollectionsFragment2's
 * child fragment manager, tagged with its simple class name. Like the other actions here, it runs
 * synchronously from invoke and returns Unit.
 */
package app.collections.ui;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ShowDialogAction extends SuspendLambda implements TwoArgFunction {
    public final CollectionsFragment2 $fragment;

    public ShowDialogAction(CollectionsFragment2 fragment2, Continuation continuation) {
        super(2, continuation);
        this.$fragment = fragment2;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowDialogAction(this.$fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ShowDialogAction action = (ShowDialogAction) create((Unit) scope, (Continuation) completion);
        Unit value = Unit.INSTANCE;
        action.invokeSuspend(value);
        return value;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown outside the try below, so it reaches the caller instead of
        // being caught.
        ResultKt.throwOnFailure(result);
        // Any Throwable from show is caught and dropped. In that case no dialog appears, but the
        // step still completes normally with Unit.
        try {
            new CollectionsFragment().show(this.$fragment.getChildFragmentManager(), CollectionsFragment.class.getSimpleName());
        } catch (Throwable t) {
        }
        return Unit.INSTANCE;
    }
}
