/*
 * Runs as a coroutine body that hands the captured Comic $it to the ComicViewHolder's action
 * callback once and returns Unit. create rebuilds the lambda with the same holder and comic for
 * each run. A failed resume value is rethrown before the callback is reached.
 */
package app.ranking;

import kotlin.ResultKt;
import com.lorvarix.library.data.core.comic.Comic;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ComicSelectionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Comic $it;
    public final ComicViewHolder this$0;

    public ComicSelectionJob(
            final ComicViewHolder comicViewHolder,
            final Comic $it,
            final Continuation continuation) {
        super(2, continuation);
        this.this$0 = comicViewHolder;
        this.$it = $it;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new ComicSelectionJob(this.this$0, this.$it, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((ComicSelectionJob) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        // The callback runs on whatever dispatcher started this coroutine, and its result is
        // ignored.
        this.this$0.getActionCallback().invoke(this.$it);
        return Unit.INSTANCE;
    }
}
