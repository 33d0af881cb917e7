/*
 * Combines the user's genre settings with a loaded genre list into the list that
 * Genre.Companion.process returns, matched against a query fixed at construction. Each call builds
 * a fresh instance holding that pair of inputs and returns the body's result, unlike the sibling
 * handlers, which return Unit.
 */
package app.browse.viewmodel;

import com.lorvarix.library.data.core.genre.Genre;
import com.lorvarix.library.data.core.user.genre.UserGenres;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

import java.util.List;

public final class GenreFilterLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public List genres;
    public final GenreViewModel2 owner;
    public final String query;
    public UserGenres userGenres;

    public GenreFilterLambda(GenreViewModel2 genreViewModel2, String query, Continuation continuation) {
        super(3, continuation);
        this.owner = genreViewModel2;
        this.query = query;
    }

    public final Object invoke(Object userGenresArg, Object genresArg, Object continuationArg) {
        UserGenres newUserGenres = (UserGenres) userGenresArg;
        List list = (List) genresArg;
        Continuation continuation = (Continuation) continuationArg;
        String query = this.query;
        GenreFilterLambda genreFilterLambda = new GenreFilterLambda(this.owner, query, continuation);
        genreFilterLambda.userGenres = newUserGenres;
        genreFilterLambda.genres = list;
        return genreFilterLambda.invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        UserGenres currentUserGenres = this.userGenres;
        // A null UserGenres passes null as the user's genre list. The legacy-user and adult checks
        // read owner.userState at the moment of each call, so a later change of user state applies
        // to the next pair without rebuilding this object.
        return Genre.Companion.process(this.genres, currentUserGenres != null ? currentUserGenres.getGenres() : null, this.owner.userState.getLegacyUser() != null, this.owner.userState.isAdult(), this.query);
    }
}
