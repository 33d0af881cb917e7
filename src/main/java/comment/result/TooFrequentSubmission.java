/*
 * Result singleton carrying code -71004 and its message. equals matches any TooFrequentSubmission
 * regardless of fields, and hashCode returns a constant consistent with that.
 */
package comment.result;

public final class TooFrequentSubmission extends CommentResult {
    public static final TooFrequentSubmission INSTANCE = new TooFrequentSubmission(-71004, "동일 계정 15초 이내 입력");

    public TooFrequentSubmission(int i, String str) {
        super(i, str);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof TooFrequentSubmission;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 2128083795;
    }

    @Override
    public String toString() {
        return "TooFrequentSubmission";
    }
}
