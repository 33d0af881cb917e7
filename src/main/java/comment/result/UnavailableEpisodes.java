/*
 * Result singleton for code -35002 and its message. equals ignores both fields and matches any
 * UnavailableEpisodes, so hashCode returns a single constant to stay consistent.
 */
package comment.result;

public final class UnavailableEpisodes extends CommentResult {
    public static final UnavailableEpisodes INSTANCE = new UnavailableEpisodes(-35002, "구매할 수 없는 에피소드가 포함되어 있습니다");

    public UnavailableEpisodes(int i, String str) {
        super(i, str);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof UnavailableEpisodes;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -2117376829;
    }

    @Override
    public String toString() {
        return "UnavailableEpisodes";
    }
}
