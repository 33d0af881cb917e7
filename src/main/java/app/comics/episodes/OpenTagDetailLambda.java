/*
 * Suspend block that opens the tag detail screen for the captured tag name from the captured
 * fragment. It runs once per invocation and completes without suspending.
 */
package app.comics.episodes;

import android.content.Context;

import kotlin.ResultKt;
import app.deeplink.DeeplinkIntents;
import kotlin.Unit;

public final class OpenTagDetailLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ComicEpisodesFragment fragment;
    public final String tagName;

    public OpenTagDetailLambda(ComicEpisodesFragment comicEpisodesFragment, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = comicEpisodesFragment;
        this.tagName = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new OpenTagDetailLambda(this.fragment, this.tagName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be Unit; a new instance is created and run at once.
        return ((OpenTagDetailLambda) create((Unit) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The fragment may have no context, for example when detached; in that case nothing is
        // started.
        Context context = this.fragment.getContext();
        if (context != null) {
            // The intent comes from DeeplinkIntents.tagDetailIntent, built with the fragment's
            // context and the stored tag name.
            this.fragment.startActivity(DeeplinkIntents.tagDetailIntent(context, this.tagName));
        }
        return Unit.INSTANCE;
    }
}
