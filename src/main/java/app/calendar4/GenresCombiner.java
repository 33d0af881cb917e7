/*
 * Turns a UserGenres value and a list into the genre result the calendar uses, as a three-argument
 * suspend function. The two inputs and the continuation arrive through invoke.
 * Genre.Companion.process gets the list, the user's genres, two flags read from the view model's
 * user state source, and the genre id fixed at construction. Nothing in invokeSuspend suspends, so
 * one call yields the result.
 */
package app.calendar4;

import app.util7.MiscUtilsKt;

import com.lorvarix.library.data.core.genre.Genre;
import com.lorvarix.library.data.core.user.genre.UserGenres;

import java.util.List;

public final class GenresCombiner extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final String genreId;
    public UserGenres p$1;
    public List p$2;
    public final CalendarViewModel viewModel;

    public GenresCombiner(CalendarViewModel calendarViewModel, String str, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.viewModel = calendarViewModel;
        this.genreId = str;
    }

    @Override
    public final Object invoke(Object o, Object p2, Object p3) {
        // A new instance per call keeps p$1 and p$2 from being shared between invocations.
        GenresCombiner combiner = new GenresCombiner(this.viewModel, this.genreId, (kotlin.coroutines.Continuation) p3);
        combiner.p$1 = (UserGenres) o;
        combiner.p$2 = (List) p2;
        return combiner.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure($result);
        UserGenres userGenres = this.p$1;
        List process = this.p$2;
        Genre.Companion companion = Genre.Companion;
        // A null UserGenres passes null genres on instead of throwing.
        List genres = userGenres != null ? userGenres.getGenres() : null;
        // Both flags are read on each invocation, so changes in the user state source show up in
        // the next result.
        boolean isUser = this.viewModel.userStateSource.getState().isUser();
        boolean isEnabled = this.viewModel.userStateSource.config.isEnabled();
        String selectedGenreId = this.genreId;
        return companion.process(process, genres, isUser, isEnabled, selectedGenreId);
    }
}
