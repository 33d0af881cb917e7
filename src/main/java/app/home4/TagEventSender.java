/*
 * Coroutine body that wraps a captured Tag in a new TagClick and sends it to the title holder's
 * onUiEvent callback; create copies the holder and tag to a fresh instance and invoke runs it
 * once.
 */
package app.home4;

import app.base2.TagClick;
import kotlin.ResultKt;

import com.lorvarix.library.data.core.tag.Tag;

public final class TagEventSender extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ComicTitleHolder viewModel;
    public final Tag tag;

    /**
     * The tag given here is the one every run reports.
     */
    public TagEventSender(ComicTitleHolder comicTitleHolder, Tag tag, kotlin.coroutines.Continuation continuationCallback) {
        super(2, continuationCallback);
        this.viewModel = comicTitleHolder;
        this.tag = tag;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuationCallback) {
        Tag tag = this.tag;
        return new TagEventSender(this.viewModel, tag, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the arguments to Unit and Continuation; other types throw ClassCastException.
        TagEventSender tagEventSender = (TagEventSender) create((kotlin.Unit) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        tagEventSender.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComicTitleHolder comicTitleHolder = this.viewModel;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A new TagClick is allocated on every run, unlike the singleton events sent by the other
        // holders.
        comicTitleHolder.getOnUiEvent().invoke(new TagClick(this.tag));
        return kotlin.Unit.INSTANCE;
    }
}
