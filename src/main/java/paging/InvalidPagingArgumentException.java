/*
 * IllegalArgumentException subtype for paging arguments that carries only a message.
 */
package paging;

public final class InvalidPagingArgumentException extends IllegalArgumentException {
    public InvalidPagingArgumentException(String str) {
        super(str);
    }
}
