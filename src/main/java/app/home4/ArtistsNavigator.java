/*
 * Coroutine body that reads the Context from a text view and, when one is present, passes an
 * explicit Intent for ArtistsActivity to the holder's onStartActivity callback, which does the
 * actual start. invoke makes a fresh instance via create and runs it with Unit, and the body never
 * suspends.
 */
package app.home4;

import android.content.Context;
import android.content.Intent;

import kotlin.ResultKt;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.view.artist.ArtistsActivity;

public final class ArtistsNavigator extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MaterialTextView view;
    public final StartActivityHolder viewModel;

    public ArtistsNavigator(MaterialTextView materialTextView, StartActivityHolder startActivityHolder, kotlin.coroutines.Continuation continuationCallback) {
        super(2, continuationCallback);
        this.view = materialTextView;
        this.viewModel = startActivityHolder;
    }

    /**
     * Copies the view and holder into a new instance tied to the supplied continuation.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuationCallback) {
        return new ArtistsNavigator(this.view, this.viewModel, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ArtistsNavigator artistsNavigator = (ArtistsNavigator) create((kotlin.Unit) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        artistsNavigator.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A view whose getContext returns null makes the run a no-op; no Intent is built and the
        // callback is not called.
        Context context = this.view.getContext();
        if (context != null) {
            this.viewModel.getOnStartActivity().invoke(new Intent(context, (Class<?>) ArtistsActivity.class));
        }
        return kotlin.Unit.INSTANCE;
    }
}
