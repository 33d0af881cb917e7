/*
 * A three-argument suspend lambda that handles a failure for a ComicEpisodesViewModel2. It posts
 * the throwable to errorLive as a CoroutineState.Error carrying a retry action, then passes two
 * flags of the stored comic to the view model. invoke builds a copy with the same view model,
 * request, episodes and refresh flag, stores the throwable in it, and runs it at once.
 */
package app.comic.episodes;

import androidx.lifecycle.MutableLiveData;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import app.util4.AppUtils;
import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodes;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class SubscriptionErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final Function2 request;
    public final ComicEpisodes episodes;
    public final ComicEpisodesViewModel2 viewModel;
    public final boolean refresh;
    /**
     * Set only on the copy made in invoke, so the instance that first receives the call keeps it
     * null.
     */
    public Throwable error;

    public SubscriptionErrorHandler(ComicEpisodesViewModel2 viewModel, Function2 request, ComicEpisodes episodes, Continuation cont, boolean refresh) {
        super(3, cont);
        this.viewModel = viewModel;
        this.episodes = episodes;
        this.refresh = refresh;
        this.request = request;
    }

    /**
     * The first argument is ignored. The second must be a Throwable or null, or the cast throws
     * ClassCastException.
     */
    public final Object invoke(Object collector, Object throwable, Object cont) {
        SubscriptionErrorHandler subscriptionErrorHandler = new SubscriptionErrorHandler(this.viewModel, this.request, this.episodes, (Continuation) cont, this.refresh);
        subscriptionErrorHandler.error = (Throwable) throwable;
        return subscriptionErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Throwable th = this.error;
        // The retry action captures the same refresh flag and request, so a retry repeats the call
        // that failed (setFavorite, as NavigateBackAction type 1 does; written out here).
        final ComicEpisodesViewModel2 retryViewModel = this.viewModel;
        final boolean retryRefresh = this.refresh;
        final Function2 retryRequest = this.request;
        AppUtils.postIfChanged((MutableLiveData) this.viewModel.errorLive, new CoroutineState.Error(th, (kotlin.jvm.functions.Function0<Unit>) () -> {
            retryViewModel.setFavorite(retryRefresh, retryRequest);
            return Unit.INSTANCE;
        }));
        ComicEpisodesViewModel2 comicEpisodesViewModel2 = this.viewModel;
        // setLoading gets the comic's subscription flag and setEditing its notification flag, each
        // with null read as false. For example, subscription true with notification null gives
        // setLoading(true) and setEditing(false).
        Boolean subscription = this.episodes.getComic().getSubscription();
        comicEpisodesViewModel2.setLoading(subscription != null ? subscription.booleanValue() : false);
        ComicEpisodesViewModel2 comicEpisodesViewModel22 = this.viewModel;
        Boolean notification = this.episodes.getComic().getNotification();
        comicEpisodesViewModel22.setEditing(notification != null ? notification.booleanValue() : false);
        return Unit.INSTANCE;
    }
}
