/*
 * Suspendable predicate that keeps a downloaded comic only when its id is absent from a captured
 * set. invoke copies the lambda onto the item and evaluates it immediately, without suspending.
 */
package app.comicdata;

import app.download.model.DownloadedComicItem;
import kotlin.ResultKt;
import java.util.Set;

public final class NotInSetFilter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object item;

    public final Set id;

    public NotInSetFilter(Set id, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.id = id;
    }

    /**
     * Returns a new instance per item that shares the set, so concurrent tests never overwrite one
     * another's item.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object item, kotlin.coroutines.Continuation completion) {
        NotInSetFilter filter = new NotInSetFilter(id, completion);
        filter.item = item;
        return filter;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NotInSetFilter) create((DownloadedComicItem) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(p1);
        DownloadedComicItem comicItem = (DownloadedComicItem) this.item;
        long comicId = comicItem.getComicId();
        // With an empty set every item passes; with {5L}, id 5 is dropped and id 6 kept.
        Long boxedId = new Long(comicId);
        // Keeps only items whose comic id is not in the set
        return !this.id.contains(boxedId);
    }
}
