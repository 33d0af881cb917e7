/*
 * Suspend lambda that turns the user's saved genres and the full genre list into the processed
 * genre result for the current query. invoke builds a new instance bound to the same view model
 * and query, stores both arguments in fields and runs invokeSuspend at once. The work does not
 * suspend: it returns Genre.Companion.process's result directly, adding login and adult flags read
 * from the view model's userState.
 */
package app.genre.detail2;

import java.util.List;

import kotlin.ResultKt;

import com.lorvarix.library.data.core.genre.Genre;
import com.lorvarix.library.data.core.user.genre.UserGenres;

public final class GenreProcessor extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final String $query;
    public List genreList;
    public UserGenres userGenres;
    public final GenreDetailViewModel viewModel;

    public GenreProcessor(GenreDetailViewModel genreDetailViewModel, String str, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.viewModel = genreDetailViewModel;
        this.$query = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UserGenres userGenres = (UserGenres) obj;
        List list = (List) obj2;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
        String str = this.$query;
        // A new instance per call keeps each call's arguments apart, because they live in fields
        // rather than being passed to invokeSuspend.
        GenreProcessor genreProcessor = new GenreProcessor(this.viewModel, str, continuation);
        genreProcessor.userGenres = userGenres;
        genreProcessor.genreList = list;
        return genreProcessor.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // This rethrows if the resume value is a failed Result; invoke passes Unit, so that path
        // goes through.
        ResultKt.throwOnFailure(obj);
        UserGenres userGenres = this.userGenres;
        List list = this.genreList;
        Genre.Companion companion = Genre.Companion;
        // A null UserGenres yields null user genres rather than failing; the login flag is true
        // only when getLegacyUser returns non-null.
        return companion.process(list, userGenres != null ? userGenres.getGenres() : null, this.viewModel.userState.getLegacyUser() != null, this.viewModel.userState.isAdult(), this.$query);
    }
}
