/*
 * Result singleton for code -71011 with its message. equals is true for any ParentCommentHidden,
 * including ones built with other values, and the constant hashCode follows that rule.
 */
package comment.result;

public final class ParentCommentHidden extends CommentResult {
    public static final ParentCommentHidden INSTANCE = new ParentCommentHidden(-71011, "원댓글이 관리자 미노출 처리 댓글 입력시");

    public ParentCommentHidden(int i, String str) {
        super(i, str);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof ParentCommentHidden;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -2145996860;
    }

    @Override
    public String toString() {
        return "ParentCommentHidden";
    }
}
