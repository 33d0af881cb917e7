package app.signin;

import app.billing.flow.FlowCollector;
import app.coroutine.TwoArgFunction;
import app.continuation.ContinuationCallback;
import app.coroutine3.SuspendLambda;
import app.unit.UnitValue;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.util7.MiscUtilsKt;

/**
 * Only sets loading to true. The collector argument is cast and then ignored.
 */
public final class ReloadAfterSignIn extends SuspendLambda implements TwoArgFunction {
    public final AccountRepository viewModel;

    public ReloadAfterSignIn(AccountRepository accountRepository, ContinuationCallback continuationCallback) {
        super(2, continuationCallback);
        this.viewModel = accountRepository;
    }

    @Override
    public final ContinuationCallback create(Object obj, ContinuationCallback continuationCallback) {
        return new ReloadAfterSignIn(this.viewModel, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The cast rejects anything but a FlowCollector; null passes. The result of invokeSuspend
        // is discarded.
        ReloadAfterSignIn reloadAfterSignIn = (ReloadAfterSignIn) create((FlowCollector) obj, (ContinuationCallback) continuation);
        UnitValue unit = UnitValue.instance;
        reloadAfterSignIn.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs before setLoading, so a throw leaves the loading flag unchanged.
        MiscUtilsKt.throwIfFailure(obj);
        AccountRepository accountRepository = this.viewModel;
        // Stays true until SignInStateSwitch, the shown code that clears it, runs.
        accountRepository.setLoading(true);
        return UnitValue.instance;
    }
}
