package app.signin;

import app.continuation.ContinuationCallback;
import app.coroutine3.SuspendLambda;
import app.billing.flow.FlowCollector;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import reflection.KProperty;
import app.unit.UnitValue;
import app.util7.MiscUtilsKt;

/**
 * Coroutine body that takes a flow collector and marks the repository as loading. It never
 * suspends.
 */
public final class LoadingToggleSuspend1 extends SuspendLambda implements TwoArgFunction {

    public final AccountRepository repository;

    public LoadingToggleSuspend1(AccountRepository accountRepository, ContinuationCallback continuationCallback) {
        super(2, continuationCallback);
        this.repository = accountRepository;
    }

    @Override
    public final ContinuationCallback create(Object obj, ContinuationCallback completion) {
        return new LoadingToggleSuspend1(this.repository, completion);
    }

    @Override // app.coroutine.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.instance;
        // Each call builds a fresh instance so runs share no state. The body's result is discarded
        // and Unit is returned.
        LoadingToggleSuspend1 invokeSuspend = (LoadingToggleSuspend1) create((FlowCollector) obj, (ContinuationCallback) obj2);
        invokeSuspend.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before the flag is touched.
        MiscUtilsKt.throwIfFailure(obj);
        KProperty[] kPropertyArr = AccountRepository.delegatedProperties;
        this.repository.setLoading(true);
        return UnitValue.instance;
    }
}
