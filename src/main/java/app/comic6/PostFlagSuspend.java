/*
 * Start step of a subscription change. It posts Start to subscriptionLoadState and writes the
 * requested flag into favoriteData at once, before any result arrives. create copies the view
 * model and the flag into a new instance for each collection, and invoke runs that copy
 * immediately with Unit. ErrorSubscriptionSuspend posts to the same two holders when the change
 * fails.
 */
package app.comic6;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.util4.AppUtils;
import kotlin.ResultKt;

import com.lorvarix.library.core.coroutines.CoroutineState;

public final class PostFlagSuspend extends SuspendLambda implements TwoArgFunction {

    public final EpisodeViewModel viewModel;
    public final boolean flag;

    public PostFlagSuspend(EpisodeViewModel episodeViewModel, boolean b, Continuation continuation) {
        super(2, continuation);
        this.viewModel = episodeViewModel;
        this.flag = b;

    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PostFlagSuspend(this.viewModel, this.flag, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PostFlagSuspend) this.create((FlowCollector)p1, (Continuation)p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The Start state goes to subscriptionLoadState before the flag is written.
        AppUtils.postIfChanged(this.viewModel.subscriptionLoadState, CoroutineState.Start.INSTANCE);
        // postValue hands the value to the main thread, so observers see it after this call
        // returns, not during it.
        this.viewModel.favoriteData.postValue(this.flag);
        return Unit.INSTANCE;
    }
}
