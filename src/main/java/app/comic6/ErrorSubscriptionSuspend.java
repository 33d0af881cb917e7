/*
 * Handles a failed subscription change. Each invoke makes a fresh copy with the throwable from its
 * second argument and runs it at once. The body posts an Error state to subscriptionLoadState,
 * whose retry calls setSubscribed with the same flag. It then puts the comic's stored subscription
 * back into favoriteData, replacing any flag written there earlier, such as by PostFlagSuspend.
 */
package app.comic6;

import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.Continuation;
import app.coroutine.ThreeArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.util4.AppUtils;
import kotlin.ResultKt;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.comic.episode.ComicEpisode;

public final class ErrorSubscriptionSuspend extends SuspendLambda implements ThreeArgFunction {

    public final EpisodeViewModel viewModel;
    public final ComicEpisode episode;

    /**
     * The subscription value the failed request asked for; the retry sends it again unchanged.
     */
    public final boolean bol;

    public Throwable error;

    public ErrorSubscriptionSuspend(EpisodeViewModel episodeViewModel, ComicEpisode episode, boolean b, Continuation continuation) {
        super(3, continuation);
        this.viewModel = episodeViewModel;
        this.episode = episode;
        this.bol = b;

    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ErrorSubscriptionSuspend lambda = new ErrorSubscriptionSuspend(this.viewModel, this.episode, this.bol, (Continuation) p3);
        lambda.error = (Throwable) p2;
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        final Throwable throwable = this.error;
        // The error state's retry asks the view model for the same subscription again.
        final EpisodeViewModel retryTarget = this.viewModel;
        final boolean subscribed = this.bol;
        AppUtils.postIfChanged(this.viewModel.subscriptionLoadState, new CoroutineState.Error(throwable,
                () -> { retryTarget.setSubscribed(subscribed); return Unit.INSTANCE; }));

        MutableLiveData mutableLiveData = this.viewModel.favoriteData;
        // A null subscription is posted as false, so favoriteData never receives null here.
        Boolean sub = this.episode.getComic().getSubscription();
        boolean bol = sub != null ? sub : false;
        mutableLiveData.postValue(bol);
        return Unit.INSTANCE;
    }
}
