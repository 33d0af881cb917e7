/*
 * A coroutine body that sets the processing flag on the captured fragment's UI state to true.
 * create ties a fresh copy to a continuation, and invoke runs it with Unit.
 */
package app.tabs;

import kotlin.Unit;

public final class EnableConsentCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LocaleTabsFragment fragment;

    public EnableConsentCoroutine(LocaleTabsFragment localeTabsFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = localeTabsFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new EnableConsentCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be Unit or the cast throws ClassCastException; the copy runs
        // with Unit.INSTANCE.
        return ((EnableConsentCoroutine) create((Unit) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // DisableConsentCoroutine sets the same flag back to false. With no suspension point, the
        // body finishes in one call.
        this.fragment.getUiState().setProcessing(true);
        return Unit.INSTANCE;
    }
}
