/*
 * Singleton for code -35003 with a fixed message. equals accepts any instance of this class
 * whatever its code or message, and hashCode returns a matching constant.
 */
package comment.result;

public final class NoAvailablePaidEpisodes extends CommentResult {
    public static final NoAvailablePaidEpisodes INSTANCE = new NoAvailablePaidEpisodes(-35003, "구매 가능한 유료 회차가 없습니다.");

    public NoAvailablePaidEpisodes(int i, String str) {
        super(i, str);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof NoAvailablePaidEpisodes;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 2119896039;
    }

    @Override
    public String toString() {
        return "NoAvailablePaidEpisodes";
    }
}
