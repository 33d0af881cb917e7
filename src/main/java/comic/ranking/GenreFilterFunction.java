/*
 * Suspending three-argument function that filters a genre list by the user's selected genres,
 * sign-in and adult status, and the language. Each call to invoke builds a new instance that holds
 * the two inputs and runs it at once, so one instance's fields never serve two calls. The result
 * is whatever Genre.Companion.process returns.
 */
package comic.ranking;

import kotlin.coroutines.Continuation;
import app.coroutine.ThreeArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

import com.lorvarix.library.data.core.genre.Genre;
import com.lorvarix.library.data.core.user.genre.UserGenres;

import java.util.List;

public final class GenreFilterFunction extends SuspendLambda implements ThreeArgFunction {
    public final RankingViewModel viewModel;
    public UserGenres userGenres;
    public List genres;
    public final String language;

    public GenreFilterFunction(RankingViewModel viewModel, String language, Continuation continuation) {
        // The arity 3 passed to super matches the three arguments of invoke: user genres, genre
        // list and continuation.
        super(3, continuation);
        this.viewModel = viewModel;
        this.language = language;
    }

    @Override
    public final Object invoke(Object userGenres, Object genres, Object continuation) {
        UserGenres selectedGenres = (UserGenres) userGenres;
        List genreList = (List) genres;
        GenreFilterFunction function = new GenreFilterFunction(viewModel, language, (Continuation) continuation);
        function.userGenres = selectedGenres;
        function.genres = genreList;
        return function.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the resume value carries a failure, before any filtering
        // happens.
        ResultKt.throwOnFailure(result);

        // When no UserGenres is present, process receives null as the selection list, not an empty
        // list.
        List userGenres = this.userGenres != null ? this.userGenres.getGenres() : null;
        RankingViewModel viewModel = this.viewModel;
        // Login state and agreement are read when this runs, not when the function is created.
        // Signed in = a stored user; adult genres stay only for an adult user (as FetchComicsByGenre reads them).
        return Genre.Companion.process(genres, userGenres, viewModel.userState.getLegacyUser() != null, viewModel.userState.isAdult(), language);
    }
}
