/*
 * Writes a page index into the view model's pageIndexFlow from a Result. A Success supplies its
 * numeric value and any other result gives 0. create stores the incoming Result in value, so
 * invoke must receive a Result; anything else throws ClassCastException.
 */
package app.comic.episodes;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.result.Result;
import app.result.Success;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ResultStateLambda extends SuspendLambda implements TwoArgFunction {
    public final ComicEpisodesViewModel2 viewModel;
    public Object value;

    public ResultStateLambda(ComicEpisodesViewModel2 comicEpisodesViewModel2, Continuation d2) {
        super(2, d2);
        this.viewModel = comicEpisodesViewModel2;
    }

    @Override
    public final Continuation create(Object object, Continuation d2) {
        ResultStateLambda lambda = new ResultStateLambda(this.viewModel, d2);
        lambda.value = object;
        return lambda;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ((ResultStateLambda)this.create((Result)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // The cast to Result happens here. A null value passes the cast and, not being a Success,
        // leads to index 0.
        Result result = (Result)this.value;
        MutableStateFlow flow = this.viewModel.pageIndexFlow;
        Object expected;
        int pageIndex;
        // retry until the page index is swapped atomically
        do {
            Object current;
            expected = current = flow.getValue();
            ((Number) current).intValue();
            Success success;
            if (result instanceof Success) {
                success = (Success) result;
            } else {
                success = null;
            }
            // Worked case: Success with value 3 gives 3, and any non-Success result gives 0. The
            // Success value must be a Number or the cast throws.
            pageIndex = success != null ? ((Number) success.value).intValue() : 0;
        } while (!flow.compareAndSet(expected, new Integer(pageIndex)));
        return Unit.INSTANCE;
    }
}
