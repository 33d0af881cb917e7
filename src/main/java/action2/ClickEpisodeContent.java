/*
 * Immutable EpisodeAction carrying one episode id; two instances are equal exactly when their ids
 * match, and the hash and text form come from that id alone.
 */
package action2;


public final class ClickEpisodeContent implements EpisodeAction {
    public final long episodeId;

    public ClickEpisodeContent(long episodeId) {
        this.episodeId = episodeId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickEpisodeContent)) {
            return false;
        }
        boolean sameEpisode = ((ClickEpisodeContent) obj).episodeId == this.episodeId;
        return sameEpisode;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the upper and lower 32 bits of the id together with XOR.
        return Long.hashCode(this.episodeId);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ClickEpisodeContent(episodeId=");
        // For id 42 this yields ClickEpisodeContent(episodeId=42).
        return builder.append(this.episodeId).append(")").toString();
    }
}
