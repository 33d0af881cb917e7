/*
 * Deferred action with three behaviors chosen by variant, using Object-typed fields whose meaning
 * depends on which constructor set them. Variants 0 and 1 pass a DownloadActionRunner for the same
 * id to navigateOrShowSnackbar, together with the context and three states; the runner retries for
 * 0 and resumes for 1. The second constructor fixes variant 2, in which invoke builds and returns
 * a CommentPagingSource from five strings, the comment API held by an Analytics object, and the
 * id.
 */
package offline.episodelist;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.comment.paging.CommentPagingSource;
import app.coroutine.NoArgFunction;
import kotlin.Unit;
import app.video.Analytics;

import com.lorvarix.library.data.remote.comment.CommentRemoteApi;

public final class EpisodeActions implements NoArgFunction {
    public final int variant;
    public final long id;
    /**
     * With the first constructor these fields hold states, the view model and a Context; with the
     * second they hold strings and an Analytics.
     */
    public final Object dialogState;
    public final Object model;
    public final Object host;
    public final Object firstState;
    public final Object secondState;
    public final Object thirdState;

    public EpisodeActions(long j5, MutableState mutableState, DownloadedEpisodeListViewModel downloadedEpisodeListViewModel, Context context, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, int i10) {
        this.variant = i10;
        this.id = j5;
        this.dialogState = mutableState;
        this.model = downloadedEpisodeListViewModel;
        this.host = context;
        this.firstState = mutableState2;
        this.secondState = mutableState3;
        this.thirdState = mutableState4;
    }

    public EpisodeActions(String str, String str2, String str3, String str4, String str5, Analytics analytics, long j5) {
        // Always variant 2, so invoke returns a paging source instead of Unit.
        this.variant = 2;
        this.dialogState = str;
        this.firstState = str2;
        this.secondState = str3;
        this.thirdState = str4;
        this.model = str5;
        this.host = analytics;
        this.id = j5;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((MutableState) this.dialogState).setValue(null);
                // The dialog state has just been cleared, before the runner is built and handed
                // on.
                DownloadedEpisodeListViewModel downloadedEpisodeListViewModel = (DownloadedEpisodeListViewModel) this.model;
                // The runner's variant matches this branch, 0 here and 1 below, so
                // DownloadActionRunner chooses retry or resume accordingly.
                DownloadActionRunner downloadActionRunner = new DownloadActionRunner(downloadedEpisodeListViewModel, this.id, 0);
                DownloadedEpisodeListScreenKt.navigateOrShowSnackbar((Context) this.host, downloadedEpisodeListViewModel, (MutableState) this.firstState, (MutableState) this.secondState, (MutableState) this.thirdState, this.id, downloadActionRunner);
                return Unit.INSTANCE;
            case 1:
                ((MutableState) this.dialogState).setValue(null);
                DownloadedEpisodeListViewModel downloadedEpisodeListViewModel2 = (DownloadedEpisodeListViewModel) this.model;
                DownloadActionRunner downloadActionRunner2 = new DownloadActionRunner(downloadedEpisodeListViewModel2, this.id, 1);
                DownloadedEpisodeListScreenKt.navigateOrShowSnackbar((Context) this.host, downloadedEpisodeListViewModel2, (MutableState) this.firstState, (MutableState) this.secondState, (MutableState) this.thirdState, this.id, downloadActionRunner2);
                return Unit.INSTANCE;
            default:
                Analytics analytics = (Analytics) this.host;
                // Every variant other than 0 or 1 ends up here and needs the fields set by the
                // second constructor; values from the first constructor would fail these casts.
                return new CommentPagingSource((String) this.dialogState, (String) this.firstState, (String) this.secondState, (String) this.thirdState, (String) this.model, (CommentRemoteApi) analytics.commentApi, this.id);
        }
    }
}
