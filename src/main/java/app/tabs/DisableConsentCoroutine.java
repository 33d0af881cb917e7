package app.tabs;

import app.unit.D_2;

public final class DisableConsentCoroutine extends sf.i implements Af.m_2 {
    public final LocaleTabsFragment fragment;

    public DisableConsentCoroutine(LocaleTabsFragment localeTabsFragment, qf.d_2 continuation) {
        super(2, continuation);
        this.fragment = localeTabsFragment;
    }

    @Override
    public final qf.d_2 create(Object obj, qf.d_2 continuation) {
        // The new instance keeps the same fragment and binds only the new continuation.
        return new DisableConsentCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DisableConsentCoroutine) create((D_2) obj, (qf.d_2) obj2)).invokeSuspend(D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rf.a_2 coroutineSingletons = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(obj);
        // Consent is set to false. The body never suspends, so the coroutine completes in a single
        // step.
        this.fragment.getUiState().setConsent(false);
        return D_2.a;
    }
}
