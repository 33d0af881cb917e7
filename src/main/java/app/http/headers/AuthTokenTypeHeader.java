/*
 * Fixed header naming the auth token type, shared through the static field authTokenType.
 */
package app.http.headers;

public final class AuthTokenTypeHeader extends Header {
    public static final AuthTokenTypeHeader authTokenType = new AuthTokenTypeHeader("Auth-Token-Type", "HMAC");

    public AuthTokenTypeHeader(String str, String str2) {
        super(str, str2);
    }
}
