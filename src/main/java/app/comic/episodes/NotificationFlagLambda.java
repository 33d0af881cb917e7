/*
 * A two-argument suspend lambda that writes each Boolean it receives into getFilterEnabled() on an
 * EpisodeListViewModel2. create stores the unboxed value in a new instance, and invoke runs that
 * instance at once and returns Unit, ignoring its result.
 */
package app.comic.episodes;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NotificationFlagLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EpisodeListViewModel2 viewModel;
    public boolean flag;

    public NotificationFlagLambda(EpisodeListViewModel2 viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    public final Continuation create(Object obj, Continuation cont) {
        NotificationFlagLambda lambda = new NotificationFlagLambda(this.viewModel, cont);
        // Unboxing here throws NullPointerException for null and ClassCastException for a
        // non-Boolean.
        lambda.flag = ((Boolean) obj).booleanValue();
        return lambda;
    }

    public final Object invoke(Object obj, Object cont) {
        NotificationFlagLambda lambda = (NotificationFlagLambda) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) cont);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Boolean.valueOf boxes the flag back, so true and false always map to the shared
        // Boolean.TRUE and Boolean.FALSE.
        this.viewModel.getFilterEnabled().setValue(Boolean.valueOf(this.flag));
        return Unit.INSTANCE;
    }
}
