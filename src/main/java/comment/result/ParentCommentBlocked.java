/*
 * Result for code -71010, held in INSTANCE with its message. Any two ParentCommentBlocked objects
 * are equal even if built with different codes, and hashCode is constant to match.
 */
package comment.result;

public final class ParentCommentBlocked extends CommentResult {
    public static final ParentCommentBlocked INSTANCE = new ParentCommentBlocked(-71010, "원댓글이 신고로 블라인드 처리 댓글 입력시");

    public ParentCommentBlocked(int i, String str) {
        super(i, str);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof ParentCommentBlocked;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1259541266;
    }

    @Override
    public String toString() {
        return "ParentCommentBlocked";
    }
}
