/*
 * Result singleton for code -71006 with its message. equals returns true for the same object or
 * any other WorkServiceClosed, and the constant hashCode agrees.
 */
package comment.result;

public final class WorkServiceClosed extends CommentResult {
    public static final WorkServiceClosed INSTANCE = new WorkServiceClosed(-71006, "작품 서비스 종료 시");

    public WorkServiceClosed(int i, String str) {
        super(i, str);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof WorkServiceClosed;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -318477931;
    }

    @Override
    public String toString() {
        return "WorkServiceClosed";
    }
}
