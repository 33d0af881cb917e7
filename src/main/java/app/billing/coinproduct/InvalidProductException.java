/*
 * Unchecked error for an invalid product. It drops the message and cause it is built with, so
 * every instance reports null for both, equals any other instance and hashes to 0.
 */
package app.billing.coinproduct;

public final class InvalidProductException extends Error {

    public InvalidProductException(String message, Throwable cause) {
        super(message, cause);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof InvalidProductException;
    }

    @Override
    public String getMessage() {
        return null;
    }

    @Override
    public Throwable getCause() {
        return null;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "InvalidProduct(message=null, cause=null)";
    }
}
