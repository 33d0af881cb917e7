/*
 * Result singleton for code -10603 with a fixed message. equals ignores code and message and
 * matches any InvalidCurrentPassword, which is consistent with the constant hashCode.
 */
package comment.result;

public final class InvalidCurrentPassword extends CommentResult {
    public static final InvalidCurrentPassword INSTANCE = new InvalidCurrentPassword(-10603, "기존 비밀번호가 틀렸습니다.");

    public InvalidCurrentPassword(int i, String str) {
        super(i, str);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof InvalidCurrentPassword;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1320638484;
    }

    @Override
    public String toString() {
        return "InvalidCurrentPassword";
    }
}
