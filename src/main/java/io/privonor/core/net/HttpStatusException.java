package io.privonor.core.net;

import io.privonor.johttp.HttpError;
import org.jetbrains.annotations.NonNls;

public final class HttpStatusException extends Exception {
    /**
     * The HTTP status code returned by a request.
     */
    public final int code;
    /**
     * The error response from the server.
     */
    public String errorBody;

    /**
     * See {@link #errorBody}
     */
    public HttpStatusException(String errorBody, int code, int ignored) {
        // The third argument is not used. Only this constructor sets errorBody, so the others
        // leave it null.
        super("Http Error");
        this.errorBody = errorBody;
        this.code = code;
    }

    /**
     * Constructs HttpStatusException with a custom error message.
     */
    public HttpStatusException(String errorMessage, int code) {
        super(errorMessage);
        this.code = code;
    }

    /**
     * Constructs HttpStatusException caused by the given network error.
     * The code is always -998.
     */
    public HttpStatusException(HttpError.Network networkError) {
        super(networkError);
        this.code = -998;
    }

    /**
     * Constructs HttpStatusException with a custom error message.
     */
    public HttpStatusException(String errorMessage, Exception cause, int code) {
        super(errorMessage, cause);
        this.code = code;
    }

    @NonNls
    @Override
    public final String toString() {
        // Example output: HttpStatusException{code=500, errorBody='x'}' followed by
        // super.toString(). A null body prints as 'null'.
        return "HttpStatusException{" +
                "code=" + code +
                ", errorBody='" + errorBody + "'}'" +
                super.toString();
    }
}
