/*
 * Suspend lambda that sets the shared view model's order to Popular on the RecentBooksFragment it
 * holds. invoke copies itself through create, keeping the same fragment, and runs invokeSuspend at
 * once; nothing suspends, so setOrder has finished before invoke returns Unit.
 */
package app.recent4;

import com.lorvarix.library.data.core.comic.book.recent.RecentBooksComicOrder;

import kotlin.Unit;

public final class PopularOrderCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final RecentBooksFragment repository;

    public PopularOrderCoroutine(RecentBooksFragment repository, kotlin.coroutines.Continuation continuationCallback) {
        // Arity 2, matching the Function2 it implements.
        super(2, continuationCallback);
        this.repository = repository;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuationCallback) {
        return new PopularOrderCoroutine(this.repository, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.coroutines.Continuation continuationCallback = (kotlin.coroutines.Continuation) obj2;
        // The first argument must be a Unit; its value is otherwise unused.
        Unit unitValue = (Unit) obj;
        // Each call creates a new instance and runs it at once, returning Unit.INSTANCE.
        PopularOrderCoroutine popularOrderCoroutine = (PopularOrderCoroutine) create(unitValue, continuationCallback);
        Unit unitValue2 = Unit.INSTANCE;
        popularOrderCoroutine.invokeSuspend(unitValue2);
        return unitValue2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if obj is a failed Result; invoke passes Unit.INSTANCE, so this step
        // passes.
        kotlin.ResultKt.throwOnFailure(obj);
        // Any earlier order is replaced with Popular; a second call sets the same value again.
        this.repository.getSharedViewModel().setOrder(RecentBooksComicOrder.Popular);
        return Unit.INSTANCE;
    }
}
