/*
 * Immutable EpisodeAction holding a single episode id; equals, hashCode and toString all depend on
 * that id only, so instances with the same id are interchangeable as map keys.
 */
package action2;


public final class ClickEpisodeStatus implements EpisodeAction {
    public final long episodeId;

    public ClickEpisodeStatus(long episodeId) {
        this.episodeId = episodeId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickEpisodeStatus)) {
            return false;
        }
        // The class is final, so passing the instanceof test above means the other object is a
        // ClickEpisodeStatus and only the ids remain to compare.
        boolean sameEpisode = ((ClickEpisodeStatus) obj).episodeId == this.episodeId;
        return sameEpisode;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.episodeId);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ClickEpisodeStatus(episodeId=");
        return builder.append(this.episodeId).append(")").toString();
    }
}
