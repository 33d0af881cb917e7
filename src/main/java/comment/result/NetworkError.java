/*
 * Singleton using code 0, the same code as EmptyData and UnknownServerApiError, so only the type
 * identifies it. equals matches any NetworkError.
 */
package comment.result;

public final class NetworkError extends CommentResult {
    public static final NetworkError INSTANCE = new NetworkError(0, "네트워크 요청 중 예외가 발생했습니다.");

    public NetworkError(int i, String str) {
        super(i, str);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof NetworkError;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 841936209;
    }

    @Override
    public String toString() {
        return "NetworkError";
    }
}
