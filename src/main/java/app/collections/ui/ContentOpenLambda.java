/*
 * Coroutine body that passes a click on a comic to the item holder's purchased-item action unless
 * told to skip. invoke copies the captured flag, content and callbacks into a new instance through
 * create and runs it at once, returning Unit without suspending.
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

public final class ContentOpenLambda extends SuspendLambda implements TwoArgFunction {
    /**
     * When this is true the body does nothing; it is fixed at construction and carried over by
     * create.
     */
    public final boolean $skipDispatch;
    public final Content $content;
    public final CollectionsItemHolder $callbacks;

    public ContentOpenLambda(boolean z, Content content, CollectionsItemHolder collectionsItemHolder, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.$skipDispatch = z;
        this.$content = content;
        this.$callbacks = collectionsItemHolder;
    }

    @Override // app.coroutine3.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation completion) {
        return new ContentOpenLambda(this.$skipDispatch, this.$content, this.$callbacks, completion);
    }

    @Override // app.coroutine.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        return ((ContentOpenLambda) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.coroutine3.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (!this.$skipDispatch) {
            Content $this$content_u24lambda_u245 = this.$content;
            // Only comics reach onClickPurchasedAction; novels and any other content are ignored
            // even when dispatch is enabled.
            if ($this$content_u24lambda_u245 instanceof Comic) {
                this.$callbacks.getOnClickPurchasedAction().invoke($this$content_u24lambda_u245);
            }
        }
        return Unit.INSTANCE;
    }
}
