/*
 * Runs a click on a collection entry as a coroutine body: it holds the clicked content and the
 * item holder's callbacks, and sends comics and novels to their own click actions. invoke builds a
 * fresh copy through create with the given continuation and runs invokeSuspend straight away, so
 * the body finishes without suspending and returns Unit.
 */
package app.collections.ui;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

import com.lorvarix.library.data.core.comic.Comic;
import com.lorvarix.library.data.core.novel.Content;
import com.lorvarix.library.data.core.novel.Novel;

public final class ContentDispatchLambda extends SuspendLambda implements TwoArgFunction {
    public final Content $content;
    public final CollectionsItemHolder $callbacks;

    public ContentDispatchLambda(Content content, CollectionsItemHolder collectionsItemHolder, Continuation continuationCallback) {
        // Arity 2 matches invoke's two arguments: the Unit input and the continuation.
        super(2, continuationCallback);
        this.$content = content;
        this.$callbacks = collectionsItemHolder;
    }

    @Override // app.coroutine3.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation completion) {
        return new ContentDispatchLambda(this.$content, this.$callbacks, completion);
    }

    @Override // app.coroutine.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        return ((ContentDispatchLambda) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.coroutine3.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any callback runs.
        ResultKt.throwOnFailure(obj);
        Content $this$content_u24lambda_u242 = this.$content;
        boolean isComic = $this$content_u24lambda_u242 instanceof Comic;
        CollectionsItemHolder collectionsItemHolder = this.$callbacks;
        // Comic is tested first; content that is neither a Comic nor a Novel triggers no callback.
        if (isComic) {
            collectionsItemHolder.getOnClickComicAction().invoke($this$content_u24lambda_u242);
        }
        else if ($this$content_u24lambda_u242 instanceof Novel) {
            collectionsItemHolder.getOnClickNovelAction().invoke($this$content_u24lambda_u242);
        }
        return Unit.INSTANCE;
    }
}
