/*
 * A two-argument suspend lambda that asks the view model's getPaymentMethods for payment methods
 * each time it receives a Boolean. It does not use the Boolean's value. invoke makes a fresh copy
 * through create and runs it at once, so no state carries over between calls.
 */
package app.membership;

import kotlin.Unit;

public final class EnableStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MembershipViewModel viewModel;

    public EnableStateCollector(MembershipViewModel membershipViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = membershipViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new EnableStateCollector(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object enabled, Object continuation) {
        // Unboxing the argument throws on null or a non-Boolean before anything runs; create then
        // drops the reboxed value.
        return ((EnableStateCollector) create(Boolean.valueOf(((Boolean) enabled).booleanValue()), (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The incoming flag is not forwarded: the call always passes true and null, and its result
        // is returned as is.
        return this.viewModel.getPaymentMethods.getPaymentMethods(true, null);
    }
}
