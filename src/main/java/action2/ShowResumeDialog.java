/*
 * Immutable EpisodeListUiEvent that carries one episode id; equality, hashing and the text form
 * depend on that id only.
 */
package action2;


public final class ShowResumeDialog implements EpisodeListUiEvent {
    public final long episodeId;

    public ShowResumeDialog(long episodeId) {
        this.episodeId = episodeId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowResumeDialog)) {
            return false;
        }
        // Null and objects of any other class fail the instanceof test above, so they compare
        // unequal before this line runs.
        boolean sameEpisode = ((ShowResumeDialog) obj).episodeId == this.episodeId;
        return sameEpisode;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.episodeId);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ShowResumeDialog(episodeId=");
        // Id 7 gives ShowResumeDialog(episodeId=7).
        return builder.append(this.episodeId).append(")").toString();
    }
}
