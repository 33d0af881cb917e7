/*
 * Singleton for code -71001. Because equals tests the class rather than code or message, an
 * EmptyContent built with other values still equals INSTANCE.
 */
package comment.result;

public final class EmptyContent extends CommentResult {
    public static final EmptyContent INSTANCE = new EmptyContent(-71001, "공백입력");

    public EmptyContent(int i, String str) {
        super(i, str);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof EmptyContent;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1069665959;
    }

    @Override
    public String toString() {
        return "EmptyContent";
    }
}
