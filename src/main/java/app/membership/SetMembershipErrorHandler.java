/*
 * A suspend lambda that takes a collector and a throwable and posts a CoroutineState.Error to the
 * view model's retryTrigger. A SetMembershipRemoteError whose code is RestartMembershipExpired is
 * replaced by a RestartExpiredError. Any other failure, remote or not, is wrapped unchanged.
 */
package app.membership;

import androidx.lifecycle.MutableLiveData;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.remote.membership.model.SetMembershipRemoteError;

import kotlin.Unit;

public final class SetMembershipErrorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public Throwable error;
    public final MembershipViewModel viewModel;

    public SetMembershipErrorHandler(MembershipViewModel membershipViewModel, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.viewModel = membershipViewModel;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        // Each failure gets its own instance holding the throwable. The collector argument is
        // ignored.
        SetMembershipErrorHandler setMembershipErrorHandler = new SetMembershipErrorHandler(this.viewModel, (kotlin.coroutines.Continuation) continuation);
        setMembershipErrorHandler.error = (Throwable) throwable;
        return setMembershipErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        Throwable throwable = this.error;
        MutableLiveData retryTrigger = this.viewModel.retryTrigger;
        boolean isSetMembershipError = throwable instanceof SetMembershipRemoteError;
        CoroutineState coroutineState;
        if (!isSetMembershipError) {
            coroutineState = new CoroutineState.Error(throwable, null);
        } else {
            // For example, a remote error with code RestartMembershipExpired posts
            // Error(RestartExpiredError), and the original throwable is not kept. Any other code
            // posts Error(throwable).
            switch (((SetMembershipRemoteError) throwable).getCode()) {
                case RestartMembershipExpired:
                    coroutineState = new CoroutineState.Error(new RestartExpiredError(null), null);
                    break;
                default:
                    coroutineState = new CoroutineState.Error(throwable, null);
                    break;
            }
        }
        // postValue hands the state to the main thread later, so this can run from a background
        // coroutine.
        retryTrigger.postValue(coroutineState);
        return Unit.INSTANCE;
    }
}
