/*
 * Applies a loaded episode to OfflineViewerViewModel exactly once. The first run sets isReady,
 * copies the captured ids, texts, episode list and navigation flags into the view model, and puts
 * the new episode id and title into uiState. It then calls trackViewed and launches
 * LoadEpisodesJob on the main dispatcher. Any later run finds isReady set and returns Unit without
 * changing anything.
 */
package offline.viewer;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import app.util7.MiscUtilsKt;
import app.viewer3.OfflineViewerUiState;

import java.util.List;

public final class LoadStateUpdater extends SuspendLambda implements TwoArgFunction {
    public final String $body;
    public final long $currentId;
    public final long $episodeId;
    public final List $episodeList;
    public final String $genre;
    public final boolean $hasNext;
    public final boolean $hasPrevious;
    public final String $pendingTitle;
    public final String $thumbnail;
    public final String $title;
    public final OfflineViewerViewModel this$0;

    public LoadStateUpdater(OfflineViewerViewModel offlineViewerViewModel, long episodeId, long currentId, String title, String body, String genre, String pendingTitle, String thumbnail, List episodeList, boolean hasPrevious, boolean hasNext, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.this$0 = offlineViewerViewModel;
        this.$episodeId = episodeId;
        this.$currentId = currentId;
        this.$title = title;
        this.$body = body;
        this.$genre = genre;
        this.$pendingTitle = pendingTitle;
        this.$thumbnail = thumbnail;
        this.$episodeList = episodeList;
        this.$hasPrevious = hasPrevious;
        this.$hasNext = hasNext;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        return new LoadStateUpdater(this.this$0, this.$episodeId, this.$currentId, this.$title, this.$body, this.$genre, this.$pendingTitle, this.$thumbnail, this.$episodeList, this.$hasPrevious, this.$hasNext, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadStateUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(result);
        // isReady is set before anything else is copied, so a second run takes the early exit.
        if (!this.this$0.isReady) {
            this.this$0.isReady = true;
            this.this$0.contentId = this.$currentId;
            this.this$0.contentTitle = this.$title;
            // Several captured values go into view-model fields with different names: $body into
            // contentAlias, $genre into episodeName, $pendingTitle into episodeTitle and
            // $thumbnail into pendingTitle.
            this.this$0.contentAlias = this.$body;
            this.this$0.episodeName = this.$genre;
            this.this$0.episodeTitle = this.$pendingTitle;
            this.this$0.episodeId = this.$episodeId;
            this.this$0.pendingTitle = this.$thumbnail;
            this.this$0.episodeList = this.$episodeList;
            this.this$0.hasPrevious = this.$hasPrevious;
            this.this$0.hasNext = this.$hasNext;
            MutableStateFlow<OfflineViewerUiState> $this$update$iv;
            Object value;
            OfflineViewerUiState it;
            // Compare-and-set loop: it reads the current state, builds a copy with only the
            // episode id and title replaced, and retries if another writer changed uiState in the
            // meantime. All other state fields are carried over from the value that was read.
            do {
                $this$update$iv = this.this$0.uiState;
                value = $this$update$iv.getValue();
                it = (OfflineViewerUiState) value;
            } while (!$this$update$iv.compareAndSet(it, it.copy(this.$episodeId, this.$title, it.getImages(), it.isLoading(), it.getErrorType(), it.getErrorMessage(), it.getHasPreviousEpisode(), it.getHasNextEpisode(), it.getViewerMode(), it.getCurrentPage(), it.getSeekToPage(), it.isAutoScrolling(), it.getAutoScrollSpeed(), it.isSettingsSheetVisible(), it.isMenuVisible(), it.isCrossView(), it.getLeftToRight(), it.getDoublePage(), it.getPageTurnEffect(), it.isCuttoon(), it.getShowNavigationGuide(), it.getNavigationConfirmed())));
            // trackViewed runs only after the fields and uiState hold the new episode.
            this.this$0.trackViewed();
            final LoadEpisodesJob job = new LoadEpisodesJob(this.this$0, this.$episodeId);
            // The job runs in viewModelScope, so it is cancelled when the view model is cleared,
            // and this body does not wait for it.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this.this$0), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> job.run((Continuation) continuation));
        }
        return Unit.INSTANCE;
    }
}
