/*
 * Holds the state of a suspended EpisodeDownloadManager.handleEpisode call. The manager, episode
 * and action fields keep that state across suspension, next to the result and label. On resume,
 * invokeSuspend re-enters handleEpisode with this object.
 */
package app.ui.download;

public final class EpisodeSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public app.ui.download.EpisodeDownloadManager manager;
    public com.lorvarix.library.data.core.comic.Episode episode;
    public app.transfer.DownloadAction action;
    public final app.ui.download.EpisodeDownloadManager this$0;

    public EpisodeSuspendContinuation(
            final app.ui.download.EpisodeDownloadManager this$0,
            final kotlin.coroutines.jvm.internal.ContinuationImpl continuation
    ) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label before handleEpisode is called again with null for both
        // arguments and this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return app.ui.download.EpisodeDownloadManager.handleEpisode(this.this$0, null, null, this);
    }
}
