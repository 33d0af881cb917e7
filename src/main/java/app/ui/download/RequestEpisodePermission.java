/*
 * A download UI event naming one episode by id. Two events are equal exactly when their ids match,
 * and the hash follows the id alone. toString passes the id, a closing ")" and a builder already
 * holding the prefix to appendLongAndSuffix.
 */
package app.ui.download;

public final class RequestEpisodePermission implements app.ui.download.DownloadUiEvent {
    public final long episodeId;

    public RequestEpisodePermission(final long episodeId) {
        this.episodeId = episodeId;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof app.ui.download.RequestEpisodePermission)) {
            return false;
        }
        final app.ui.download.RequestEpisodePermission other = (app.ui.download.RequestEpisodePermission) obj;
        return this.episodeId == other.episodeId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.episodeId);
    }

    @Override
    public final java.lang.String toString() {
        final java.lang.StringBuilder sb = new java.lang.StringBuilder("RequestEpisodePermission(episodeId=");
        return app.compose.util.ComposeHelpersKt.appendLongAndSuffix(
                this.episodeId,
                ")",
                sb
        );
    }
}
