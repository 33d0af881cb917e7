/*
 * Unchecked exception that carries a numeric status alongside its message.
 */
package io.privonor.core.net;

public final class StatusCodeException extends RuntimeException {

    public final int statusCode;

    public StatusCodeException(String message, int statusCode) {
        super(message);
        this.statusCode = statusCode;
    }

    public StatusCodeException(int statusCode, String message, Throwable cause) {
        super(message, cause);
        this.statusCode = statusCode;
    }

    public StatusCodeException(int statusCode, Exception cause) {
        super(cause);
        this.statusCode = statusCode;
    }

    @Override
    public String getLocalizedMessage() {
        return "statusCode:" + statusCode + ", message: " + super.getMessage();
    }
}
