/*
 * Suspend lambda that shows a number on the viewer's comment badge. invoke boxes the int argument,
 * builds a fresh instance through create carrying that count, and runs invokeSuspend at once with
 * Unit. The update therefore happens synchronously on the caller's thread and never suspends.
 */
package app.viewer2;

import android.view.View;
import kotlin.ResultKt;
import app.binding.ViewerLayoutBinding;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.util7.DisplayFormatsKt;

import com.google.android.material.textview.MaterialTextView;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class EpisodeCountCoroutine extends SuspendLambda implements TwoArgFunction {
    /**
     * Zero on the instance built by the constructor; create copies the incoming value here.
     */
    public int count;
    public final EpisodeViewerFragment fragment;

    public EpisodeCountCoroutine(EpisodeViewerFragment episodeViewerFragment, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.fragment = episodeViewerFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        EpisodeCountCoroutine episodeCountCoroutine = new EpisodeCountCoroutine(this.fragment, continuationCallback);
        // Cast through Number so any boxed numeric argument works; a Long 1234 becomes the int
        // 1234.
        episodeCountCoroutine.count = ((Number) obj).intValue();
        return episodeCountCoroutine;
    }

    @Override // app.coroutine.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        // Each call works on a new instance, so separate calls never share a count.
        EpisodeCountCoroutine episodeCountCoroutine = (EpisodeCountCoroutine) create(Integer.valueOf(intValue), (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        episodeCountCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result; Unit passes through.
        ResultKt.throwOnFailure(obj);
        ViewerLayoutBinding velnoRioBinding = this.fragment.getBinding();
        // A null binding or a null badge skips the update silently.
        if (velnoRioBinding != null) {
            MaterialTextView materialTextView = velnoRioBinding.commentBadge;
            if (materialTextView != null) {
                // The view is shown before its text is set, so a hidden counter
                // appears on the first update.
                materialTextView.setVisibility(View.VISIBLE);
                materialTextView.setText(DisplayFormatsKt.formatWithSeparators(this.count));
            }
        }
        return Unit.INSTANCE;
    }
}
