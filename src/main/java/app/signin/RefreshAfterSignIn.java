package app.signin;

import app.billing.flow.FlowCollector;
import app.coroutine.TwoArgFunction;
import app.continuation.ContinuationCallback;
import app.coroutine3.SuspendLambda;
import app.unit.UnitValue;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.util7.MiscUtilsKt;

/**
 * Sets loading to true and does nothing else. The collector is cast but never read.
 */
public final class RefreshAfterSignIn extends SuspendLambda implements TwoArgFunction {
    public final AccountRepository viewModel;

    public RefreshAfterSignIn(AccountRepository accountRepository, ContinuationCallback continuationCallback) {
        super(2, continuationCallback);
        this.viewModel = accountRepository;
    }

    @Override
    public final ContinuationCallback create(Object obj, ContinuationCallback continuationCallback) {
        return new RefreshAfterSignIn(this.viewModel, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Anything other than a FlowCollector throws ClassCastException here; the result of
        // invokeSuspend is dropped.
        RefreshAfterSignIn refreshAfterSignIn = (RefreshAfterSignIn) create((FlowCollector) obj, (ContinuationCallback) continuation);
        UnitValue unit = UnitValue.instance;
        refreshAfterSignIn.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Checked before the state change, so if it throws, the loading flag stays as it was.
        MiscUtilsKt.throwIfFailure(obj);
        AccountRepository accountRepository = this.viewModel;
        // SignInStateSwitch is the shown code that sets this back to false.
        accountRepository.setLoading(true);
        return UnitValue.instance;
    }
}
