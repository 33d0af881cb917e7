/*
 * Result singleton for code -71005 with its message. equals returns true for any
 * EpisodeServiceClosed, and hashCode returns one fixed constant to match.
 */
package comment.result;

public final class EpisodeServiceClosed extends CommentResult {
    public static final EpisodeServiceClosed INSTANCE = new EpisodeServiceClosed(-71005, "에피소드 서비스 종료시");

    public EpisodeServiceClosed(int i, String str) {
        super(i, str);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof EpisodeServiceClosed;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 522090369;
    }

    @Override
    public String toString() {
        return "EpisodeServiceClosed";
    }
}
