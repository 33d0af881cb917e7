package app.tabs;

import app.unit.D_2;

public final class ResetConsentCoroutine extends sf.i implements Af.m_2 {
    public final LocaleTabsFragment fragment;

    public ResetConsentCoroutine(LocaleTabsFragment localeTabsFragment, qf.d_2 continuation) {
        super(2, continuation);
        this.fragment = localeTabsFragment;
    }

    @Override
    public final qf.d_2 create(Object obj, qf.d_2 continuation) {
        // The new instance keeps the same fragment and binds only the new continuation.
        return new ResetConsentCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetConsentCoroutine) create((D_2) obj, (qf.d_2) obj2)).invokeSuspend(D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rf.a_2 coroutineSingletons = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(obj);
        // applyConsent takes no value, so the result depends entirely on what the UI state already
        // holds.
        this.fragment.getUiState().applyConsent();
        return D_2.a;
    }
}
