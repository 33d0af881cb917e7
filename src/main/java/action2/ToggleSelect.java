/*
 * Immutable EpisodeAction carrying one episode id; instances with the same id are equal and hash
 * alike, whichever object created them.
 */
package action2;


public final class ToggleSelect implements EpisodeAction {
    public final long episodeId;

    public ToggleSelect(long episodeId) {
        this.episodeId = episodeId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleSelect)) {
            return false;
        }
        boolean sameEpisode = ((ToggleSelect) obj).episodeId == this.episodeId;
        return sameEpisode;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.episodeId);
    }

    @Override
    public final String toString() {
        // For id 10 this builds ToggleSelect(episodeId=10).
        StringBuilder builder = new StringBuilder("ToggleSelect(episodeId=");
        return builder.append(this.episodeId).append(")").toString();
    }
}
