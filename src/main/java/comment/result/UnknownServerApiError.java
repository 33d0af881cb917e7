/*
 * Singleton with code 0, shared with EmptyData and NetworkError, so the code alone cannot identify
 * it. equals and hashCode depend only on the class.
 */
package comment.result;

public final class UnknownServerApiError extends CommentResult {
    public static final UnknownServerApiError INSTANCE = new UnknownServerApiError(0, "알 수 없는 서버 오류입니다");

    public UnknownServerApiError(int i, String str) {
        super(i, str);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof UnknownServerApiError;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1555873692;
    }

    @Override
    public String toString() {
        return "UnknownServerApiError";
    }
}
