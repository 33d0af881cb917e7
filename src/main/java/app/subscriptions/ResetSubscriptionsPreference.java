/*
 * Resets the subscriptions preference by posting a default preference, paired with false, to the
 * preference view model's removeSubscriptions. Invoked with a collector, a throwable and a
 * continuation, it builds a new instance on that continuation and runs its body at once.
 */
package app.subscriptions;

import kotlin.ResultKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import app.coroutine.ThreeArgFunction;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResetSubscriptionsPreference extends SuspendLambda implements ThreeArgFunction {

    @Override
    public final Object invoke(Object o0, Object o1, Object o2) {
        FlowCollector collector = (FlowCollector) o0;
        Throwable x1 = (Throwable) o1;
        Continuation result = (Continuation) o2;
        // Neither the collector nor the throwable affects the result, so every invocation posts
        // the same default.
        ResetSubscriptionsPreference resume = new ResetSubscriptionsPreference(viewModel, result);

        return resume.invokeSuspend(Unit.INSTANCE);
    }

    public final SubscriptionsPreferenceViewModel viewModel;

    public ResetSubscriptionsPreference(SubscriptionsPreferenceViewModel param,
                                        Continuation result) {
        super(3, result);

        this.viewModel = param;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows if the resume result is a failure, before anything is posted.
        ResultKt.throwOnFailure(result);
        // falls back to the default preference
        viewModel.removeSubscriptions.postValue(new Pair(new SubscriptionsPreference(SubscriptionsPreference.Filter.All, SubscriptionsPreference.Order.Updates), false));

        return Unit.INSTANCE;
    }

}
