/*
 * Result singleton with code -37002. Equality is by class alone, so the fixed hashCode makes equal
 * instances hash alike.
 */
package comment.result;

public final class NotOwned extends CommentResult {
    public static final NotOwned INSTANCE = new NotOwned(-37002, "에피소드 미소장 상태");

    public NotOwned(int i, String str) {
        super(i, str);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof NotOwned;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 503318955;
    }

    @Override
    public String toString() {
        return "NotOwned";
    }
}
