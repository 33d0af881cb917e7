/*
 * Suspend lambda over a Boolean that builds the genre sync flow for a fixed user id. Each run
 * comes from create, which copies the view model and id into a new instance.
 */
package app.errorflow;

import app.tagsearch.SuspendFlowLambda;
import app.util7.MiscUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SyncGenresLambda extends SuspendLambda implements Function2<Boolean, Continuation, Object> {
    public final GenreEditViewModel viewModel;
    public final long $userId;

    public SyncGenresLambda(GenreEditViewModel genreEditViewModel, long userId, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.viewModel = genreEditViewModel;
        this.$userId = userId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuationCallback) {
        // The incoming value is not stored, so the Boolean never affects the flow built.
        return new SyncGenresLambda(this.viewModel, this.$userId, continuationCallback);
    }

    /**
     * Builds a fresh instance and runs it with Unit; the true or false given here is discarded.
     */
    public final Object invoke(boolean value, Continuation continuationCallback) {
        return ((SyncGenresLambda) create(Boolean.valueOf(value), continuationCallback)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Unboxes before delegating, so a null Boolean throws NullPointerException at booleanValue.
     */
    @Override
    public final Object invoke(Boolean bool, Continuation continuationCallback) {
        return invoke(bool.booleanValue(), continuationCallback);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The stored $userId is passed as the third argument of syncUserGenres, after the
        // signed-in user's id.
        MiscUtilsKt.throwIfFailure(result);
        GenreEditViewModel genreEditViewModel = this.viewModel;
        // The auth token and user id are read from userState at call time, not at construction.
        // The sync result goes to combine with getGenres output and a UserGenreLabels, and
        // SuspendFlowLambda index 11 is attached to it.
        return kotlinx.coroutines.flow.FlowKt.E(kotlinx.coroutines.flow.FlowKt.combine(genreEditViewModel.syncUserGenres.syncUserGenres(genreEditViewModel.userState.getAuthToken(), this.viewModel.userState.getUserId(), this.$userId), this.viewModel.getGenres.invoke(), new UserGenreLabels(3)), new SuspendFlowLambda(null, this.viewModel, 11));
    }
}
