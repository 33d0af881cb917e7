/*
 * Singleton for code -71013 and its message. Equality is decided by class alone, which is why
 * hashCode can return one fixed number.
 */
package comment.result;

public final class SelfBlocking extends CommentResult {
    public static final SelfBlocking INSTANCE = new SelfBlocking(-71013, "내 댓글을 차단할때");

    public SelfBlocking(int i, String str) {
        super(i, str);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof SelfBlocking;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1045380060;
    }

    @Override
    public String toString() {
        return "SelfBlocking";
    }
}
