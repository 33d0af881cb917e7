/*
 * A two-argument suspend lambda that posts each value it receives, cast to Map, to
 * getEpisodeSelectionLiveData() on an EpisodeListViewModel2. create copies the value into a new
 * instance tied to the continuation, and invoke runs that instance right away and returns Unit.
 */
package app.comic.episodes;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FavoriteMapLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final EpisodeListViewModel2 viewModel;

    public FavoriteMapLambda(EpisodeListViewModel2 viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    public final Continuation create(Object obj, Continuation cont) {
        FavoriteMapLambda lambda = new FavoriteMapLambda(this.viewModel, cont);
        lambda.value = obj;
        return lambda;
    }

    /**
     * Running a copy keeps value out of the instance that receives the call, so separate
     * invocations do not overwrite each other's value.
     */
    public final Object invoke(Object obj, Object cont) {
        FavoriteMapLambda lambda = (FavoriteMapLambda) create(obj, (Continuation) cont);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Any non-Map value throws ClassCastException here, and null passes through to postValue.
        Map map = (Map) this.value;
        this.viewModel.getEpisodeSelectionLiveData().postValue(map);
        return Unit.INSTANCE;
    }
}
