/*
 * Singleton result for code -71008 with a fixed message. Because equals tests only the class, an
 * instance constructed with different values still equals INSTANCE, and hashCode is constant.
 */
package comment.result;

public final class UnauthorizedDeletion extends CommentResult {
    public static final UnauthorizedDeletion INSTANCE = new UnauthorizedDeletion(-71008, "내 댓글, 대댓글 작성자가 아닌데 삭제시");

    public UnauthorizedDeletion(int i, String str) {
        super(i, str);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof UnauthorizedDeletion;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1468115485;
    }

    @Override
    public String toString() {
        return "UnauthorizedDeletion";
    }
}
