/*
 * Immutable base pairing an integer result code with a message string; it defines no equality of
 * its own.
 */
package comment.result;

public abstract class CommentResult {
    public final int code;
    public final String message;

    public CommentResult(int i, String str) {
        this.code = i;
        this.message = str;
    }
}
