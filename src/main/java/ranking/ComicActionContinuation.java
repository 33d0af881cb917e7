/*
 * Wraps one click on a comic as a two-argument suspending lambda. create copies the view holder
 * and comic into a new instance bound to the caller's continuation. invoke builds that instance
 * and runs it at once. invokeSuspend hands the comic to the holder's click callback.
 */
package ranking;

import com.lorvarix.library.data.core.comic.Comic;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ComicActionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComicViewHolder viewHolder;
    public final Comic comic;

    public ComicActionContinuation(ComicViewHolder viewHolder, Comic comic, Continuation uCont) {
        super(2, uCont);
        this.viewHolder = viewHolder;
        this.comic = comic;
    }

    @Override
    public final Continuation create(Object value, Continuation uCont) {
        ComicViewHolder viewHolder = this.viewHolder;
        Comic comic = this.comic;
        return new ComicActionContinuation(viewHolder, comic, uCont);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ComicActionContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before the callback runs. With no suspension
        // point the callback runs synchronously, and Unit is returned instead of
        // COROUTINE_SUSPENDED.
        ResultKt.throwOnFailure(obj);
        viewHolder.getOnClickItem().invoke(comic);
        return Unit.INSTANCE;
    }
}
