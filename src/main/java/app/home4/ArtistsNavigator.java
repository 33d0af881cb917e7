package app.home4;

import android.content.Context;
import android.content.Intent;

import app.util7.MiscUtilsKt;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.view.artist.ArtistsActivity;

/**
 * Starts ArtistsActivity through the holder's onStartActivity callback, building the intent from
 * the text view's context.
 */
public final class ArtistsNavigator extends sf.i implements Af.m_2 {
    public final MaterialTextView view;
    public final StartActivityHolder viewModel;

    public ArtistsNavigator(MaterialTextView materialTextView, StartActivityHolder startActivityHolder, qf.d_2 continuationCallback) {
        super(2, continuationCallback);
        this.view = materialTextView;
        this.viewModel = startActivityHolder;
    }

    @Override
    public final qf.d_2 create(Object obj, qf.d_2 continuationCallback) {
        // The first argument is ignored, so every copy shares the same view and holder.
        return new ArtistsNavigator(this.view, this.viewModel, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ArtistsNavigator artistsNavigator = (ArtistsNavigator) create((app.unit.D_2) obj, (qf.d_2) obj2);
        app.unit.D_2 unitValue = app.unit.D_2.a;
        artistsNavigator.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rf.a_2 coroutineSingletons = rf.a_2.COROUTINE_SUSPENDED;
        // This runs first, so if it throws, nothing is started.
        MiscUtilsKt.throwIfFailure(obj);
        Context context = this.view.getContext();
        // A view without a context skips the launch entirely.
        if (context != null) {
            // Reading the static field makes sure ArtistsActivity is initialized.
            int initialValue = ArtistsActivity.INITIAL_VALUE;
            this.viewModel.onStartActivity.invoke(new Intent(context, (Class<?>) ArtistsActivity.class));
        }
        return app.unit.D_2.a;
    }
}
