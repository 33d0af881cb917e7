/*
 * A suspend lambda that takes a collector and a throwable and routes the failure by its type.
 * invoke builds a fresh instance that holds the throwable in error, then runs invokeSuspend once
 * with Unit, so it neither suspends nor emits to the collector.
 */
package app.membership;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.remote.response.error.HttpError;

import kotlin.Unit;

/**
 * Unauthorized becomes an Error state on pendingPurchase. Every other failure posts an empty list to
 * membershipsData and clears loading.
 */
public final class UnauthorizedErrorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public Throwable error;
    public final MembershipViewModel viewModel;

    public UnauthorizedErrorHandler(MembershipViewModel membershipViewModel, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.viewModel = membershipViewModel;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        UnauthorizedErrorHandler unauthorizedErrorHandler = new UnauthorizedErrorHandler(this.viewModel, (kotlin.coroutines.Continuation) continuation);
        unauthorizedErrorHandler.error = (Throwable) throwable;
        // A separate instance per failure keeps each throwable apart from this one. The collector
        // argument is not used.
        return unauthorizedErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        Throwable throwable = this.error;
        // For example, an HttpError.Unauthorized leaves membershipsData and loading untouched. Any
        // other throwable, other HttpError kinds included, takes the else branch.
        if (throwable instanceof HttpError.Unauthorized) {
            this.viewModel.pendingPurchase.postValue(new CoroutineState.Error(throwable, null));
        } else {
            // The empty list is posted before setLoading(false) is called, so list observers see
            // an empty list, not a stale one.
            this.viewModel.membershipsData.postValue(kotlin.collections.CollectionsKt.emptyList());
            this.viewModel.setLoading(false);
        }
        return Unit.INSTANCE;
    }
}
