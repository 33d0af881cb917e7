/*
 * An unchanging pair of a response error category and its message, exposed as an implementation of
 * the vn.a_2 interface.
 */
package app.response;

import com.fyber.fairbid.vn;

public final class ResponseErrorHolder implements vn.a_2 {
    public final ResponseErrorType type;
    public final String message;

    public ResponseErrorHolder(ResponseErrorType type, String message) {
        this.type = type;
        this.message = message;
    }
}
