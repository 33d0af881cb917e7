/*
 * A suspend lambda that passes its captured comic to the view holder's click callback and returns
 * Unit without suspending. invoke makes a new instance through create with the given continuation
 * and runs invokeSuspend on that instance, not on the receiver.
 */
package home.action;

import com.lorvarix.library.data.core.comic.Comic;

import kotlin.jvm.functions.Function2;
import app.util7.MiscUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class HomeComicAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Comic $comic;
    public final ComicViewHolder this$0;

    public HomeComicAction(ComicViewHolder comicViewHolder, Comic comic, Continuation continuation) {
        super(2, continuation);
        this.this$0 = comicViewHolder;
        this.$comic = comic;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HomeComicAction(this.this$0, this.$comic, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast accepts only Unit or null as the first argument; anything else throws
        // ClassCastException.
        return ((HomeComicAction) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs before the click callback, so if it throws on the resume value, getOnClick is never
        // invoked.
        MiscUtilsKt.throwIfFailure(obj);
        this.this$0.getOnClick().invoke(this.$comic);
        return Unit.INSTANCE;
    }
}
