package app.ixvafen;

import com.lorvarix.library.data.core.comic.Comic;

import kotlin.jvm.functions.Function2;
import app.util7.MiscUtilsKt;
import app.unit.D_2;
import app.continuation.d_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutine3.i;

/**
 * Runs the holder's primary-action callback once for the comic captured at construction; the body
 * has no suspension point.
 */
public final class ComicPrimaryAction extends i implements Function2 {
    public final Comic $comic;
    public final ComicViewHolder this$0;

    public ComicPrimaryAction(ComicViewHolder comicViewHolder, Comic comic, d_2 continuation) {
        super(2, continuation);
        this.this$0 = comicViewHolder;
        this.$comic = comic;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new ComicPrimaryAction(this.this$0, this.$comic, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every call builds a fresh copy through create, so one instance can be launched again
        // without sharing state.
        return ((ComicPrimaryAction) create((D_2) obj, (d_2) obj2)).invokeSuspend(D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        this.this$0.onPrimaryAction.invoke(this.$comic);
        return D_2.a;
    }
}
