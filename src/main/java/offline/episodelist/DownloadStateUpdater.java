/*
 * Coroutine block that applies a map from episode id to DownloadState onto the view model's
 * episode list UI state. An episode is copied only when its incoming state is present, not IDLE
 * and different from its current state. The UI state is rebuilt only if the list actually changed,
 * and it is written with compareAndSet, recomputing from a fresh read when another writer changed
 * it first. create puts the map on a new instance, and invoke runs that instance's body directly.
 */
package offline.episodelist;

import kotlinx.coroutines.flow.MutableStateFlow;

import action2.EpisodeListUiState;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import app.download.model.DownloadedEpisodeItem;
import kotlin.Unit;
import app.util7.MiscUtilsKt;
import playback.DownloadState;

import java.util.ArrayList;
import java.util.Map;

public final class DownloadStateUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements TwoArgFunction {

    public final DownloadedEpisodeListViewModel viewModel;
    /**
     * The id-to-state map given to create; invokeSuspend reads it once.
     */
    public Object progress;

    public DownloadStateUpdater(Continuation continuationCallback, DownloadedEpisodeListViewModel downloadedEpisodeListViewModel) {
        super(2, continuationCallback);
        this.viewModel = downloadedEpisodeListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        DownloadStateUpdater downloadStateUpdater = new DownloadStateUpdater(continuationCallback, this.viewModel);
        // The argument is stored on the new instance, so each invocation works on its own lambda
        // object.
        downloadStateUpdater.progress = obj;
        return downloadStateUpdater;
    }

    @Override // app.coroutine.TwoArgFunction
    public final Object invoke(Object a10, Object a11) {
        DownloadStateUpdater downloadStateUpdater = (DownloadStateUpdater) create((Map) a10, (Continuation) a11);
        // The body never suspends, so its return value is ignored and Unit is returned directly.
        downloadStateUpdater.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        EpisodeListUiState episodeListUiStateCopy;
        ArrayList arrayListCopy;
        boolean z3;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        Map<Long, DownloadState> map = (Map) this.progress;
        // An empty map leaves the state flow untouched, with no read or write.
        if (!map.isEmpty()) {
            MutableStateFlow mutableStateFlow = this.viewModel.uiState;
            // Retry until the state flow accepts the updated state.
            while (true) {
                Object value = mutableStateFlow.getValue();
                EpisodeListUiState episodeListUiState = (EpisodeListUiState) value;
                Iterable<DownloadedEpisodeItem> iterable = episodeListUiState.episodes;
                // Presized to the episode count when the list is a Collection, otherwise to 10.
                arrayListCopy = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (DownloadedEpisodeItem downloadedEpisodeItemCopy : iterable) {
                    // The id is boxed as a Long for the lookup, so the map keys must be Long; an
                    // id with no entry keeps its item as it is.
                    DownloadState downloadState = map.get(new Long(downloadedEpisodeItemCopy.episodeId));
                    // IDLE updates are ignored, and an unchanged state skips the copy. For
                    // example, a DOWNLOADING item with incoming PAUSED is copied, but with
                    // incoming IDLE or DOWNLOADING it is kept.
                    if (downloadState != null && downloadState != DownloadState.IDLE && downloadState != downloadedEpisodeItemCopy.downloadState) {
                        downloadedEpisodeItemCopy = downloadedEpisodeItemCopy.copy(downloadedEpisodeItemCopy.episodeId, downloadedEpisodeItemCopy.displayName, downloadedEpisodeItemCopy.episodeTitle, downloadState, downloadedEpisodeItemCopy.getFileSizeBytes(), downloadedEpisodeItemCopy.getProgress(), downloadedEpisodeItemCopy.getCreatedAt(), downloadedEpisodeItemCopy.getCompletedAt(), downloadedEpisodeItemCopy.getErrorMessage(), downloadedEpisodeItemCopy.getSequence(), downloadedEpisodeItemCopy.genreId, downloadedEpisodeItemCopy.artistKeys, downloadedEpisodeItemCopy.isAdult, downloadedEpisodeItemCopy.isRevised, downloadedEpisodeItemCopy.isCuttoon, downloadedEpisodeItemCopy.leftToRight);
                    }
                    arrayListCopy.add(downloadedEpisodeItemCopy);
                }
                // If no item was replaced, the new list equals the old one, so the state read
                // above is written back unchanged rather than a new copy.
                z3 = !arrayListCopy.equals(episodeListUiState.episodes);
                episodeListUiStateCopy = episodeListUiState;
                if (z3) {
                    // Only the episodes list is replaced; title, sort order, edit mode, selection
                    // and the loading flag are carried over from the value just read.
                    episodeListUiStateCopy = episodeListUiState.copy(episodeListUiState.comicTitle, arrayListCopy, episodeListUiState.sortOrder, episodeListUiState.isEditMode(), episodeListUiState.getSelectedIds(), episodeListUiState.isLoading());
                }
                // The write succeeds only if the flow still holds the value read above; otherwise
                // the loop starts again from the newer value, so a concurrent update is not
                // overwritten.
                if (mutableStateFlow.compareAndSet(value, episodeListUiStateCopy)) {
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
