/*
 * Singleton result with code -35001 and a fixed Korean message. equals checks only the type and
 * ignores code and message, so the constant hashCode stays consistent with it.
 */
package comment.result;

public final class AlreadyPurchaseEpisodes extends CommentResult {
    public static final AlreadyPurchaseEpisodes INSTANCE = new AlreadyPurchaseEpisodes(-35001, "이미 구매한 에피소드가 포함되어 있습니다");

    public AlreadyPurchaseEpisodes(int i, String str) {
        super(i, str);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof AlreadyPurchaseEpisodes;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1713626988;
    }

    @Override
    public String toString() {
        return "AlreadyPurchaseEpisodes";
    }
}
