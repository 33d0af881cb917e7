/*
 * Finishes a subscription step in the agreements view model when invoked with a collector, a
 * throwable and a continuation: it clears subscriptionJob and posts a CoinStateInput built from
 * the stored key and flag. Each invoke makes a new instance with the same view model, key and flag
 * and runs its body without suspending.
 */
package app.subscriptions;

import kotlin.ResultKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import app.coroutine.ThreeArgFunction;
import app.unit.CoinStateInput;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PostStateAction extends SuspendLambda implements ThreeArgFunction {

    @Override
    public final Object invoke(Object o0, Object o1, Object o2) {
        FlowCollector collector = (FlowCollector) o0;
        Throwable x1 = (Throwable) o1;
        Continuation result = (Continuation) o2;
        PostStateAction resume = new PostStateAction(viewModel, key, flag, result);

        // The throwable is ignored, so the same state is posted whether it is null or not.
        return resume.invokeSuspend(Unit.INSTANCE);
    }

    public final AgreementsViewModel viewModel;
    public final String key;
    public final boolean flag;

    public PostStateAction(AgreementsViewModel param,
                           String param2,
                           boolean flag,
                           Continuation result) {
        super(3, result);

        this.viewModel = param;
        this.key = param2;
        this.flag = flag;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(result);
        viewModel.subscriptionJob = null;
        viewModel.unsubscribeResultInput.postValue(new CoinStateInput(key, flag, false));
        return Unit.INSTANCE;
    }

}
