/*
 * Immutable EpisodeListUiEvent carrying a single episode id, with equals, hashCode and toString
 * derived from that id alone.
 */
package action2;


public final class ShowRetryDialog implements EpisodeListUiEvent {
    public final long episodeId;

    public ShowRetryDialog(long episodeId) {
        this.episodeId = episodeId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowRetryDialog)) {
            return false;
        }
        boolean sameEpisode = ((ShowRetryDialog) obj).episodeId == this.episodeId;
        return sameEpisode;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the two 32-bit halves, so id 1 and id 4294967296 both hash to 1 while
        // still comparing unequal.
        return Long.hashCode(this.episodeId);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ShowRetryDialog(episodeId=");
        return builder.append(this.episodeId).append(")").toString();
    }
}
