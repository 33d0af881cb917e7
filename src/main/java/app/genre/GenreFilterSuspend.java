/*
 * Runs as a three-argument suspend lambda that filters genres for one user. invoke copies the
 * UserGenres and list arguments into a fresh instance and runs its body at once. The body has no
 * suspension point and returns Genre.Companion.process's result, built from the list, the user's
 * genres, whether the current user is a user, the stored preference and the captured userId.
 */
package app.genre;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.ResultKt;

import com.lorvarix.library.data.core.genre.Genre;
import com.lorvarix.library.data.core.user.genre.UserGenres;

import java.util.List;

public final class GenreFilterSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public final GenreViewModel2 vm;

    public final String userId;

    public UserGenres genres;

    public List list;

    public GenreFilterSuspend(GenreViewModel2 vm, String userId, Continuation completion) {
        super(3, completion);
        this.vm = vm;
        this.userId = userId;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // A new instance per call keeps each call's genres and list apart, so concurrent
        // invocations never share these fields.
        GenreFilterSuspend continuation = new GenreFilterSuspend(vm, userId, (Continuation) p3);
        continuation.genres = (UserGenres) p1;
        continuation.list = (List) p2;

        return continuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_singletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failed result is rethrown here before any filtering runs.
        ResultKt.throwOnFailure(result);

        UserGenres userGenres = genres;
        List list = this.list;

        Genre.Companion companion = Genre.Companion;
        // With no UserGenres, process receives a null genre list instead of failing here.
        List<Genre> genreList = userGenres != null ? userGenres.getGenres() : null;

        return companion.process(
                list,
                genreList,
                vm.userState.currentUser().isUser(),
                vm.userState.preference.get(),
                userId
        );
    }
}
