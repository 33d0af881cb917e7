/*
 * Singleton result using code 0, which NetworkError and UnknownServerApiError also use, so callers
 * must tell these apart by type. Equality is by type only.
 */
package comment.result;

public final class EmptyData extends CommentResult {
    public static final EmptyData INSTANCE = new EmptyData(0, "데이터가 없습니다");

    public EmptyData(int i, String str) {
        super(i, str);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof EmptyData;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1388431648;
    }

    @Override
    public String toString() {
        return "EmptyData";
    }
}
