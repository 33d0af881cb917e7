/*
 * A download UI event carrying a list of episode ids. Equality and hash come from ArrayList, so
 * order matters: [1, 2] does not equal [2, 1]. The list is stored by reference, so changing it
 * later changes both the hash and the equality.
 */
package app.ui.download;

public final class RequestSelectDownloadEpisodePermission implements app.ui.download.DownloadUiEvent {
    public final java.util.ArrayList episodeIds;

    public RequestSelectDownloadEpisodePermission(final java.util.ArrayList episodeIds) {
        this.episodeIds = episodeIds;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof app.ui.download.RequestSelectDownloadEpisodePermission) {
            final app.ui.download.RequestSelectDownloadEpisodePermission other = (app.ui.download.RequestSelectDownloadEpisodePermission) obj;
            return this.episodeIds.equals(other.episodeIds);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.episodeIds.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        return "RequestSelectDownloadEpisodePermission(episodeIds=" + this.episodeIds + ")";
    }
}
