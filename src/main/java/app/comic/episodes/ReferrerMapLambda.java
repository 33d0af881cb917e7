/*
 * A two-argument suspend lambda that posts each value it receives, cast to Map, to
 * getEpisodeSummariesLiveData() on an EpisodeListViewModel2. create copies the value into a new
 * instance for the continuation, and invoke runs that instance at once and returns Unit.
 */
package app.comic.episodes;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReferrerMapLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final EpisodeListViewModel2 viewModel;

    public ReferrerMapLambda(EpisodeListViewModel2 viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    /**
     * The instance holding only viewModel serves as a template, and each value lands in its own
     * copy.
     */
    public final Continuation create(Object obj, Continuation cont) {
        ReferrerMapLambda lambda = new ReferrerMapLambda(this.viewModel, cont);
        lambda.value = obj;
        return lambda;
    }

    public final Object invoke(Object obj, Object cont) {
        ReferrerMapLambda lambda = (ReferrerMapLambda) create(obj, (Continuation) cont);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The raw cast lets null and any Map through, and any other type throws ClassCastException
        // before postValue.
        Map map = (Map) this.value;
        this.viewModel.getEpisodeSummariesLiveData().postValue(map);
        return Unit.INSTANCE;
    }
}
