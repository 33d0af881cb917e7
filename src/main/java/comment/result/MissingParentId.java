/*
 * Result for code -71003 with its message, shared through INSTANCE. equals compares the class only
 * and hashCode is a fixed value, which keeps the two consistent.
 */
package comment.result;

public final class MissingParentId extends CommentResult {
    public static final MissingParentId INSTANCE = new MissingParentId(-71003, "답글 작성 시 parentId 정보 부족");

    public MissingParentId(int i, String str) {
        super(i, str);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof MissingParentId;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1712858928;
    }

    @Override
    public String toString() {
        return "MissingParentId";
    }
}
