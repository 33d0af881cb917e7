/*
 * Holds code -71007 with its message in a shared INSTANCE. Equality is by type alone, and the
 * fixed hashCode matches that, so any instance works as the same map key.
 */
package comment.result;

public final class CommentingDisabled extends CommentResult {
    public static final CommentingDisabled INSTANCE = new CommentingDisabled(-71007, "작품 댓글 설정 비허용시");

    public CommentingDisabled(int i, String str) {
        super(i, str);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof CommentingDisabled;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -3787590;
    }

    @Override
    public String toString() {
        return "CommentingDisabled";
    }
}
