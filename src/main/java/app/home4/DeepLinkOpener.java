/*
 * Coroutine body that asks the header holder to start a deep-link Intent for a fixed in-app comic
 * URI, built by MainIntents.newDeepLinkIntent from the captured Activity. The start itself is
 * delegated to the holder's onStartActivity callback, and create and invoke follow the usual
 * copy-then-run pattern.
 */
package app.home4;

import android.app.Activity;
import android.net.Uri;

import app.main.MainIntents;
import kotlin.ResultKt;


public final class DeepLinkOpener extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Activity activity;
    public final ComicHeaderHolder viewModel;

    /**
     * The Activity may be null; the body checks it before use.
     */
    public DeepLinkOpener(Activity activity, ComicHeaderHolder comicHeaderHolder, kotlin.coroutines.Continuation continuationCallback) {
        super(2, continuationCallback);
        this.activity = activity;
        this.viewModel = comicHeaderHolder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuationCallback) {
        Activity activity = this.activity;
        return new DeepLinkOpener(activity, this.viewModel, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeepLinkOpener deepLinkOpener = (DeepLinkOpener) create((kotlin.Unit) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        deepLinkOpener.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Any Throwable from parsing, building the Intent or running the callback is swallowed, so
        // the coroutine always completes with Unit.
        try {
            Activity activity = this.activity;
            // A null Activity skips the launch entirely.
            if (activity != null) {
                this.viewModel.getOnStartActivity().invoke(MainIntents.newDeepLinkIntent(activity, Uri.parse("comicsapp://homes/comic")));
            }
        } catch (Throwable th) {
        }
        return kotlin.Unit.INSTANCE;
    }
}
