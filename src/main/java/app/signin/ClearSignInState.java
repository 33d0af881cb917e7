package app.signin;

import app.billing.flow.FlowCollector;
import app.coroutine.TwoArgFunction;
import app.continuation.ContinuationCallback;
import app.coroutine3.SuspendLambda;
import app.unit.UnitValue;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.util7.MiscUtilsKt;

/**
 * Despite its name, this sets loading to true and does nothing more. The collector is unused.
 */
public final class ClearSignInState extends SuspendLambda implements TwoArgFunction {
    public final AccountRepository viewModel;

    public ClearSignInState(AccountRepository accountRepository, ContinuationCallback continuationCallback) {
        super(2, continuationCallback);
        this.viewModel = accountRepository;
    }

    @Override
    public final ContinuationCallback create(Object obj, ContinuationCallback continuationCallback) {
        return new ClearSignInState(this.viewModel, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The cast fails for a non-FlowCollector; null passes. Callers always get Unit back.
        ClearSignInState clearSignInState = (ClearSignInState) create((FlowCollector) obj, (ContinuationCallback) continuation);
        UnitValue unit = UnitValue.instance;
        clearSignInState.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs first, so a throw here leaves loading untouched.
        MiscUtilsKt.throwIfFailure(obj);
        AccountRepository accountRepository = this.viewModel;
        // SignInStateSwitch, in the shown code, is what returns this flag to false.
        accountRepository.setLoading(true);
        return UnitValue.instance;
    }
}
