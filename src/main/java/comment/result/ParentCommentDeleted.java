/*
 * Singleton result for code -71009. equals checks identity first and then falls back to an
 * instanceof test, so equality never looks at code or message.
 */
package comment.result;

public final class ParentCommentDeleted extends CommentResult {
    public static final ParentCommentDeleted INSTANCE = new ParentCommentDeleted(-71009, "원댓글이 삭제된 댓글 입력시");

    public ParentCommentDeleted(int i, String str) {
        super(i, str);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof ParentCommentDeleted;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1463525057;
    }

    @Override
    public String toString() {
        return "ParentCommentDeleted";
    }
}
