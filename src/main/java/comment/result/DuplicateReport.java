/*
 * Result type for code -71014, exposed through INSTANCE. equals and hashCode depend only on the
 * class, so comparing against INSTANCE succeeds even for separately constructed objects.
 */
package comment.result;

public final class DuplicateReport extends CommentResult {
    public static final DuplicateReport INSTANCE = new DuplicateReport(-71014, "이미 신고한 댓글 신고시");

    public DuplicateReport(int i, String str) {
        super(i, str);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof DuplicateReport;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1176011780;
    }

    @Override
    public String toString() {
        return "DuplicateReport";
    }
}
