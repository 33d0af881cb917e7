/*
 * A two-argument suspend lambda that posts each value it receives, cast to Map, to stateData on a
 * ComicEpisodesViewModel3. create copies the value into a new instance bound to the given
 * continuation. invoke runs that copy at once and returns Unit.
 */
package app.comic.episodes;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ErrorMessageLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final ComicEpisodesViewModel3 viewModel;

    public ErrorMessageLambda(ComicEpisodesViewModel3 viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    public final Continuation create(Object obj, Continuation cont) {
        ErrorMessageLambda lambda = new ErrorMessageLambda(this.viewModel, cont);
        lambda.value = obj;
        return lambda;
    }

    public final Object invoke(Object obj, Object cont) {
        ErrorMessageLambda lambda = (ErrorMessageLambda) create(obj, (Continuation) cont);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure receives Unit from invoke, so it does not throw on that path.
        ResultKt.throwOnFailure(result);
        // A null value passes the cast and reaches postValue as null, while a non-Map throws
        // ClassCastException.
        Map map = (Map) this.value;
        this.viewModel.stateData.postValue(map);
        return Unit.INSTANCE;
    }
}
