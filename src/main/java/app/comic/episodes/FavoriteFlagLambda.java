/*
 * A two-argument suspend lambda that writes each Boolean it receives into getOrderEnabled() on an
 * EpisodeListViewModel2. create unboxes the argument into the flag of a new instance, and invoke
 * runs that instance at once and returns Unit.
 */
package app.comic.episodes;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FavoriteFlagLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EpisodeListViewModel2 viewModel;
    public boolean flag;

    public FavoriteFlagLambda(EpisodeListViewModel2 viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    public final Continuation create(Object obj, Continuation cont) {
        FavoriteFlagLambda lambda = new FavoriteFlagLambda(this.viewModel, cont);
        lambda.flag = ((Boolean) obj).booleanValue();
        return lambda;
    }

    public final Object invoke(Object obj, Object cont) {
        // The argument is unboxed and boxed again before create, so null throws
        // NullPointerException here, before any instance is built.
        FavoriteFlagLambda lambda = (FavoriteFlagLambda) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) cont);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Each call fetches the holder through the getter rather than keeping a reference to it.
        this.viewModel.getOrderEnabled().setValue(Boolean.valueOf(this.flag));
        return Unit.INSTANCE;
    }
}
