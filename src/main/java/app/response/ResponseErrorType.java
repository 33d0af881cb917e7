/*
 * Four categories of response failure: invalid response, invalid signature, server-reported error,
 * and any other error.
 */
package app.response;

public enum ResponseErrorType {
    ERROR_INVALID_RESPONSE,
    ERROR_INVALID_RESPONSE_SIGNATURE,
    SERVER_RETURNED_ERROR,
    ERROR_OTHER;
}
