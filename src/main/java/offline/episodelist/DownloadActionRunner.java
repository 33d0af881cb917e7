/*
 * Retries or resumes the download of one episode, identified by its episode id, on behalf of the
 * downloaded-episode list view model. Each branch first finds the episode in the current UI
 * state's list, and does nothing if no item matches. Variant 0 tracks an episode event and asks
 * the download manager to update the episode with a RETRY action plus comic metadata built from
 * the view model and the item. Any other variant tracks the event and sends a RESUME action
 * through AppUtilsKt.sendWithCallback.
 */
package offline.episodelist;

import kotlinx.coroutines.flow.MutableStateFlow;

import action2.EpisodeListUiState;
import app.artist3.AppUtilsKt;
import app.coroutine.NoArgFunction;
import app.download.model.DownloadedEpisodeItem;
import app.transfer.ComicDownloadMeta;
import app.transfer.DownloadAction;
import kotlin.Unit;

import java.util.Iterator;

public final class DownloadActionRunner implements NoArgFunction {
    public final int variant;
    public final DownloadedEpisodeListViewModel viewModel;
    /**
     * Episode id to act on; it is compared with DownloadedEpisodeItem.episodeId.
     */
    public final long itemId;

    public DownloadActionRunner(DownloadedEpisodeListViewModel downloadedEpisodeListViewModel, long j5, int i10) {
        this.variant = i10;
        this.viewModel = downloadedEpisodeListViewModel;
        this.itemId = j5;
    }

    @Override
    public final Object invoke() {
        long j5 = this.itemId;
        DownloadedEpisodeListViewModel downloadedEpisodeListViewModel = this.viewModel;
        switch (this.variant) {
            case 0: {
                MutableStateFlow uiState = downloadedEpisodeListViewModel.uiState;
                // Linear search that stops at the first matching id, so later duplicates in the
                // list are never used.
                Iterator it = ((EpisodeListUiState) uiState.getValue()).episodes.iterator();
                DownloadedEpisodeItem item = null;
                while (it.hasNext()) {
                    DownloadedEpisodeItem next = (DownloadedEpisodeItem) it.next();
                    if (next.episodeId == j5) {
                        item = next;
                        break;
                    }
                }
                if (item != null) {
                    // Tracking runs before the download request in both branches.
                    downloadedEpisodeListViewModel.trackEpisodeEvent(item);
                    DownloadAction downloadAction = DownloadAction.RETRY;
                    long j10 = downloadedEpisodeListViewModel.contentId;
                    // The title is read from uiState again here rather than from the list walked
                    // above, so a state update in between can supply a newer title.
                    String str = ((EpisodeListUiState) uiState.getValue()).comicTitle;
                    String str2 = downloadedEpisodeListViewModel.contentAlias;
                    long j11 = downloadedEpisodeListViewModel.contentId;
                    // A contentId of 0 counts as absent. For example, 0 becomes null and then the
                    // empty string, while 42 becomes "42".
                    Long lValueOf = j11 == 0L ? null : Long.valueOf(j11);
                    String contentIdText = lValueOf != null ? lValueOf.toString() : null;
                    String str3 = contentIdText == null ? "" : contentIdText;
                    // contentId fills the first field and, as text, the fourth. The fifth to
                    // seventh fields are fixed to 0 and empty strings, and the rest come from the
                    // found item.
                    ComicDownloadMeta comicDownloadMeta = new ComicDownloadMeta(j10, str, str2, str3, 0L, "", "", item.genreId, item.artistKeys, item.isAdult, item.isRevised, item.isCuttoon);
                    downloadedEpisodeListViewModel.downloadManager.updateEpisode(j5, item.episodeTitle, item.displayName, item.leftToRight, item.getSequence(), downloadAction, comicDownloadMeta);
                }
                return Unit.INSTANCE;
            }
            default: {
                Iterator it2 = downloadedEpisodeListViewModel.uiState.getValue().episodes.iterator();
                DownloadedEpisodeItem item2 = null;
                while (it2.hasNext()) {
                    DownloadedEpisodeItem next2 = (DownloadedEpisodeItem) it2.next();
                    if (next2.episodeId == j5) {
                        item2 = next2;
                        break;
                    }
                }
                if (item2 != null) {
                    downloadedEpisodeListViewModel.trackEpisodeEvent(item2);
                    DownloadAction downloadAction2 = DownloadAction.RESUME;
                    // Unlike the retry branch, resume sends only the id, the episode title and the
                    // action, with no comic metadata.
                    AppUtilsKt.sendWithCallback(downloadedEpisodeListViewModel.downloadManager, j5, item2.episodeTitle, downloadAction2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
