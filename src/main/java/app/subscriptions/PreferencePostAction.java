/*
 * Posts the stored SubscriptionsPreference, paired with false, to the preference view model's
 * removeSubscriptions when invoked with a collector, a throwable and a continuation. invoke copies
 * the view model and preference into a new instance bound to the given continuation and runs its
 * body straight away, so the call completes without suspending and returns Unit.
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

public final class PreferencePostAction extends SuspendLambda implements ThreeArgFunction {

    @Override
    public final Object invoke(Object o0, Object o1, Object o2) {
        int kind = this.kind;
        FlowCollector collector = (FlowCollector) o0;
        Throwable x1 = (Throwable) o1;
        Continuation result = (Continuation) o2;
        // Kind 0 stays 0 and any other kind is stored as 1 in the new instance; the collector and
        // throwable are not used.
        switch (kind) {
            case 0:
                PreferencePostAction resume = new PreferencePostAction(viewModel, preference, result, 0);

                return resume.invokeSuspend(Unit.INSTANCE);
            default:
                resume = new PreferencePostAction(viewModel, preference, result, 1);

                return resume.invokeSuspend(Unit.INSTANCE);
        }

    }

    /**
     * Only 0 and 1 come from invoke, but the constructor accepts any int, and invokeSuspend treats
     * every non-zero value alike.
     */
    public final int kind;
    public final SubscriptionsPreferenceViewModel viewModel;
    public final SubscriptionsPreference preference;

    public PreferencePostAction(SubscriptionsPreferenceViewModel param,
                                SubscriptionsPreference param2,
                                Continuation result,
                                int kind) {
        super(3, result);

        this.kind = kind;
        this.viewModel = param;
        this.preference = param2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value = Unit.INSTANCE;

        SubscriptionsPreference local0 = preference;
        SubscriptionsPreferenceViewModel local1 = viewModel;
        // Both branches post Pair(preference, false), so kind chooses a branch but not the value
        // posted; throwOnFailure first rethrows if the resume result holds a failure.
        switch (kind) {
            case 0:
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

                ResultKt.throwOnFailure(result);
                local1.removeSubscriptions.postValue(new Pair(local0, false));
                value = Unit.INSTANCE;
                return value;
            default:
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

                ResultKt.throwOnFailure(result);
                local1.removeSubscriptions.postValue(new Pair(local0, false));
                value = Unit.INSTANCE;
        }
        return value;
    }

}
