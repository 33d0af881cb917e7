/*
 * Three-argument suspend lambda that holds an order captured at construction. When invoked, it
 * posts that order to RecentOriginalViewModel's mutableOrder, and it does nothing if the order is
 * null.
 */
package app.recent2;

import kotlin.ResultKt;
import com.lorvarix.library.data.core.original.recent.RecentOriginalComicPreference;

import kotlin.coroutines.Continuation;
import app.coroutine.ThreeArgFunction;
import kotlin.Unit;

public final class OrderPostLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements ThreeArgFunction {
    public final RecentOriginalComicPreference.Order order;
    public final RecentOriginalViewModel viewModel;

    public OrderPostLambda(RecentOriginalComicPreference.Order order, RecentOriginalViewModel viewModel, Continuation completion) {
        super(3, completion);
        this.order = order;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object collector, Object cause, Object completion) {
        // Each call passes the captured order and view model into a new instance and runs it
        // immediately with Unit; the collector and cause are ignored.
        OrderPostLambda lambda = new OrderPostLambda(order, viewModel, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        RecentOriginalComicPreference.Order orderVal = order;
        // A null order leaves mutableOrder unchanged rather than posting null to its observers.
        if (orderVal != null) {
            viewModel.mutableOrder.postValue(orderVal);
        }
        return Unit.INSTANCE;
    }
}
