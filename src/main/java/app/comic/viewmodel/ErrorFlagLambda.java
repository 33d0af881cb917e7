/*
 * Handles a flow failure for one comic id. Given a collector, a Throwable and a continuation, it
 * posts an error state with a retry task to errorData, then Pair(FALSE, error) to descriptionData.
 * It completes in one step and never returns the suspended marker.
 */
package app.comic.viewmodel;

import app.action.DispatchTask;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import app.coroutine.ThreeArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Pair;
import kotlin.Unit;
import app.util4.AppUtils;
import kotlin.ResultKt;

import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ErrorFlagLambda extends SuspendLambda implements ThreeArgFunction {
    public final CouponViewModel viewModel;
    public final String comicId;
    /**
     * Set by invoke on a fresh instance just before invokeSuspend reads it. Each call makes its
     * own instance, so separate failures do not overwrite each other's throwable.
     */
    public Throwable error;

    public ErrorFlagLambda(CouponViewModel viewModel, String comicId, Continuation continuation) {
        super(3, continuation);
        this.viewModel = viewModel;
        this.comicId = comicId;
    }

    @Override
    public Object invoke(Object o1, Object o2, Object o3) {
        FlowCollector fc = (FlowCollector) o1;
        Throwable t = (Throwable) o2;
        Continuation cont = (Continuation) o3;
        ErrorFlagLambda lambda = new ErrorFlagLambda(viewModel, comicId, cont);
        lambda.error = t;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure, so the posts below run only on a normal
        // start.
        ResultKt.throwOnFailure(result);
        // The retry task is a DispatchTask built from 14, this view model and comicId, so the
        // error state carries the comic id along with the view model.
        viewModel.errorData.postValue(new CoroutineState.Error(error, new DispatchTask(14, viewModel, comicId)));
        AppUtils.postIfChanged(viewModel.descriptionData, new Pair<>(Boolean.FALSE, error));
        return Unit.INSTANCE;
    }
}
