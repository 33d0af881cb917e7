/*
 * Singleton result carrying code -71012 and its message. Every AuthorBlocked instance equals every
 * other whatever its fields, which is why hashCode returns one constant.
 */
package comment.result;

public final class AuthorBlocked extends CommentResult {
    public static final AuthorBlocked INSTANCE = new AuthorBlocked(-71012, "원댓글 작성자를 대댓글 작성자가 차단 입력시");

    public AuthorBlocked(int i, String str) {
        super(i, str);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof AuthorBlocked;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 328987910;
    }

    @Override
    public String toString() {
        return "AuthorBlocked";
    }
}
