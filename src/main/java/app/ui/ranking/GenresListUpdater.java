/*
 * Coroutine lambda that takes a genre list and shows it in the owning GenresFragment's GenresView,
 * then installs a genre click handler. For each call, create makes a fresh copy that holds the
 * list in its genres field, and invoke runs that copy's invokeSuspend at once. The body never
 * suspends and returns Unit.
 */
package app.ui.ranking;

import kotlin.ResultKt;
import com.lorvarix.core.design_system_lds.ui_kit.genres.GenresView;

import app.binding.GenresFragmentBinding;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;

import java.util.List;

import kotlin.Unit;

public final class GenresListUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements TwoArgFunction {
    public Object genres;
    public final GenresFragment owner;

    public GenresListUpdater(GenresFragment owner, Continuation completion) {
        // Arity 2 matches the list argument plus the continuation.
        super(2, completion);
        this.owner = owner;
    }

    public final Continuation create(Object genres, Continuation continuation) {
        // A fresh instance per call keeps separate emissions from sharing the genres field.
        GenresListUpdater updater = (new GenresListUpdater(this.owner, continuation));
        updater.genres = genres;
        return (Continuation) updater;
    }

    public final Object invoke(Object param1, Object param2) {
        return ((GenresListUpdater) this.create(param1, (Continuation) param2))
            .invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure when the resumed result is a failed Result.
        ResultKt.throwOnFailure(result);
        List genres = (List) this.genres;
        // A null list, binding or view makes the call a no-op.
        if (genres != null) {
            GenresFragmentBinding binding = this.owner.binding;
            if (binding != null) {
                GenresView genresView = binding.genresView;
                if (genresView != null) {
                    genresView.setGenres(genres);
                    // A new UiEventHandler with case 1 is set on every update and replaces the
                    // previous click handler.
                    genresView.setOnGenreClick(new UiEventHandler(this.owner, 1));
                }
            }
        }

        return Unit.INSTANCE;
    }
}
