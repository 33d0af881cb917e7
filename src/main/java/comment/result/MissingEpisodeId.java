/*
 * Singleton result for code -71002. Equality depends only on the class, so hashCode returns a
 * constant and every instance lands in the same hash bucket.
 */
package comment.result;

public final class MissingEpisodeId extends CommentResult {
    public static final MissingEpisodeId INSTANCE = new MissingEpisodeId(-71002, "에피소드 식별 정보 부족");

    public MissingEpisodeId(int i, String str) {
        super(i, str);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof MissingEpisodeId;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1775822741;
    }

    @Override
    public String toString() {
        return "MissingEpisodeId";
    }
}
