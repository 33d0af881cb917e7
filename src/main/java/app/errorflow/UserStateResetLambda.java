/*
 * Reset step for UserBalanceViewModel, shaped as a collector-and-throwable handler. It ignores
 * both arguments and posts a default value: false to loadingLiveData for index 0, and a new
 * UserBalance to balanceLiveData for any other. These indexes match UserStateCollector's, so each
 * reset targets the LiveData that the same-index collector fills.
 */
package app.errorflow;

import app.util4.AppUtils;
import app.util7.MiscUtilsKt;
import com.lorvarix.library.data.core.user.UserBalance;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class UserStateResetLambda extends SuspendLambda implements Function3<FlowCollector, Throwable, Continuation, Object> {
    public final int index;
    public final UserBalanceViewModel viewModel;

    public UserStateResetLambda(UserBalanceViewModel userBalanceViewModel, Continuation continuationCallback, int index) {
        super(3, continuationCallback);
        this.index = index;
        this.viewModel = userBalanceViewModel;
    }

    @Override
    public final Object invoke(FlowCollector flowCollector, Throwable throwable, Continuation continuationCallback) {
        // Builds a fresh instance per run; any index other than 0 becomes 1, which acts the same
        // as every other non-zero index.
        switch (this.index) {
            case 0:
                return new UserStateResetLambda(this.viewModel, continuationCallback, 0).invokeSuspend(Unit.INSTANCE);
            default:
                return new UserStateResetLambda(this.viewModel, continuationCallback, 1).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.index) {
            // Runs synchronously after the resume check and never suspends.
            case 0:
                MiscUtilsKt.throwIfFailure(result);
                AppUtils.postIfChanged(this.viewModel.loadingLiveData, Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                MiscUtilsKt.throwIfFailure(result);
                // A freshly constructed UserBalance is the reset value, so balanceLiveData never
                // holds null here.
                AppUtils.postIfChanged(this.viewModel.balanceLiveData, new UserBalance());
                return Unit.INSTANCE;
        }
    }
}
