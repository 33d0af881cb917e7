/*
 * Coroutine block that applies a map from episode id to integer progress onto the view model's
 * episode list UI state. Each matched episode is copied with its progress set to the value divided
 * by 100. The UI state is rebuilt only if the list changed, and it is written with compareAndSet,
 * recomputing from a fresh read when another writer changed it first. create puts the map on a new
 * instance, and invoke runs that instance's body directly.
 */
package offline.episodelist;

import kotlinx.coroutines.flow.MutableStateFlow;

import action2.EpisodeListUiState;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import app.download.model.DownloadedEpisodeItem;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

import java.util.ArrayList;
import java.util.Map;

public final class ProgressUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements TwoArgFunction {

    public final DownloadedEpisodeListViewModel viewModel;
    /**
     * Map given to create; keys are episode ids and values are integer progress figures.
     */
    public Object progress;

    public ProgressUpdater(Continuation continuationCallback, DownloadedEpisodeListViewModel downloadedEpisodeListViewModel) {
        super(2, continuationCallback);
        this.viewModel = downloadedEpisodeListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        ProgressUpdater progressUpdater = new ProgressUpdater(continuationCallback, this.viewModel);
        progressUpdater.progress = obj;
        return progressUpdater;
    }

    @Override // app.coroutine.TwoArgFunction
    public final Object invoke(Object a10, Object a11) {
        ProgressUpdater progressUpdater = (ProgressUpdater) create((Map) a10, (Continuation) a11);
        // The body never suspends, so its return value is ignored and Unit is returned directly.
        progressUpdater.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        EpisodeListUiState episodeListUiStateCopy;
        ArrayList arrayListCopy;
        boolean z3;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(obj);
        Map map = (Map) this.progress;
        // An empty map leaves the state flow untouched, with no read or write.
        if (!map.isEmpty()) {
            MutableStateFlow mutableStateFlow = this.viewModel.uiState;
            // Retry until the state flow accepts the updated state.
            while (true) {
                Object value = mutableStateFlow.getValue();
                EpisodeListUiState episodeListUiState = (EpisodeListUiState) value;
                Iterable<DownloadedEpisodeItem> iterable = episodeListUiState.episodes;
                arrayListCopy = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (DownloadedEpisodeItem downloadedEpisodeItemCopy : iterable) {
                    // Keys must be Long and values Integer; a value of another type fails this
                    // cast.
                    Integer num = (Integer) map.get(new Long(downloadedEpisodeItemCopy.episodeId));
                    if (num != null) {
                        // Progress is stored as a fraction, so 45 becomes 0.45f and 100 becomes
                        // 1.0f. Unlike the state updater, the item is copied whenever an entry
                        // exists, even if its progress is unchanged.
                        downloadedEpisodeItemCopy = downloadedEpisodeItemCopy.copy(downloadedEpisodeItemCopy.episodeId, downloadedEpisodeItemCopy.displayName, downloadedEpisodeItemCopy.episodeTitle, downloadedEpisodeItemCopy.downloadState, downloadedEpisodeItemCopy.getFileSizeBytes(), num.intValue() / 100.0f, downloadedEpisodeItemCopy.getCreatedAt(), downloadedEpisodeItemCopy.getCompletedAt(), downloadedEpisodeItemCopy.getErrorMessage(), downloadedEpisodeItemCopy.getSequence(), downloadedEpisodeItemCopy.genreId, downloadedEpisodeItemCopy.artistKeys, downloadedEpisodeItemCopy.isAdult, downloadedEpisodeItemCopy.isRevised, downloadedEpisodeItemCopy.isCuttoon, downloadedEpisodeItemCopy.leftToRight);
                    }
                    arrayListCopy.add(downloadedEpisodeItemCopy);
                }
                // When every copy equals its original, z3 is false and the state read above is
                // written back as it is.
                z3 = !arrayListCopy.equals(episodeListUiState.episodes);
                episodeListUiStateCopy = episodeListUiState;
                if (z3) {
                    // Only the episodes list is replaced; the title, sort order, edit mode,
                    // selection and loading flag come from the value just read.
                    episodeListUiStateCopy = episodeListUiState.copy(episodeListUiState.comicTitle, arrayListCopy, episodeListUiState.sortOrder, episodeListUiState.isEditMode(), episodeListUiState.getSelectedIds(), episodeListUiState.isLoading());
                }
                // The write succeeds only if the flow still holds the value read above; otherwise
                // the loop recomputes from the newer value, so a concurrent update is not lost.
                if (mutableStateFlow.compareAndSet(value, episodeListUiStateCopy)) {
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
