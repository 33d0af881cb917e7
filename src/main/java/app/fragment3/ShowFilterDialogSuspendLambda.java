/*
 * Suspend-lambda that opens a new LanguageFragment dialog over the recents fragment through its
 * child fragment manager, and completes without suspending.
 */
package app.fragment3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ShowFilterDialogSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecentsFragment fragment;

    public ShowFilterDialogSuspendLambda(RecentsFragment recentsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = recentsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each create yields a fresh lambda for the same fragment.
        ShowFilterDialogSuspendLambda showFilterDialogSuspendLambda = new ShowFilterDialogSuspendLambda(this.fragment, continuation);
        return showFilterDialogSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowFilterDialogSuspendLambda) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Class<LanguageFragment> cls = LanguageFragment.class;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Any Throwable from show, such as the IllegalStateException raised after state is saved,
        // is swallowed, so the coroutine still returns Unit.
        try {
            // A new dialog is built on each run and tagged with the simple class name,
            // "LanguageFragment".
            new LanguageFragment().show(this.fragment.getChildFragmentManager(), cls.getSimpleName());
        } catch (Throwable ignored) {
        }
        return Unit.INSTANCE;
    }
}
