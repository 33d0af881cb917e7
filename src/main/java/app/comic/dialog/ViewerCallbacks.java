package app.comic.dialog;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import app.episode.EpisodeViewModel;
import app.comic.permission.ComicEpisodePermissionParameter;

/**
 * Host-side callbacks for episode download events, each keyed by the permission parameter. It also
 * exposes the context, the snackbar views (a Pair), lifecycle owner and view model.
 */
public interface ViewerCallbacks {

    void onDownloadCanceled(ComicEpisodePermissionParameter comicEpisodePermissionParameter);

    void onDownloadCleared(ComicEpisodePermissionParameter comicEpisodePermissionParameter);

    void onDownloadCompleted(ComicEpisodePermissionParameter comicEpisodePermissionParameter);

    EpisodeViewModel getDownloadInfo();

    void onDownloadPaused(ComicEpisodePermissionParameter comicEpisodePermissionParameter);

    void onDownloadQueued(ComicEpisodePermissionParameter comicEpisodePermissionParameter);

    void onDownloadRemoved(ComicEpisodePermissionParameter comicEpisodePermissionParameter);

    Context getAppContext();

    /**
     * Error, failure, retry-failure and cancel-failure each have their own callback. Implementations
     * must handle all four.
     */
    void onDownloadError(ComicEpisodePermissionParameter comicEpisodePermissionParameter, Throwable throwable);

    kotlin.Pair getCoroutineScope();

    void onDownloadFailed(ComicEpisodePermissionParameter comicEpisodePermissionParameter, Throwable throwable);

    void onDownloadResumed(ComicEpisodePermissionParameter comicEpisodePermissionParameter);

    LifecycleOwner getLifecycleOwner2();

    /**
     * Sets the paused state directly. It is separate from the onDownloadPaused and
     * onDownloadResumed notifications.
     */
    void setDownloadPaused(ComicEpisodePermissionParameter comicEpisodePermissionParameter, boolean paused);

    void onDownloadStarted(ComicEpisodePermissionParameter comicEpisodePermissionParameter);

    /**
     * progress is a boxed Integer, so check it for null before unboxing.
     */
    void onDownloadProgress(ComicEpisodePermissionParameter comicEpisodePermissionParameter, Integer progress);

    void onDownloadRetryFailed(ComicEpisodePermissionParameter comicEpisodePermissionParameter, Throwable throwable);

    void setVisible(boolean visible);

    void onDownloadCancelFailed(ComicEpisodePermissionParameter comicEpisodePermissionParameter, Throwable throwable);
}
