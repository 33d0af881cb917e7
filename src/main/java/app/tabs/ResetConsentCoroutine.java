package app.tabs;

import app.unit.D_2;

public final class ResetConsentCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final LocaleTabsFragment fragment;

    public ResetConsentCoroutine(LocaleTabsFragment localeTabsFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = localeTabsFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The new instance keeps the same fragment and binds only the new continuation.
        return new ResetConsentCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetConsentCoroutine) create((D_2) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.z(obj);
        // applyConsent takes no value, so the result depends entirely on what the UI state already
        // holds.
        this.fragment.getUiState().applyConsent();
        return D_2.a;
    }
}
