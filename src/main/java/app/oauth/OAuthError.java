/*
 * OAuth error kinds, each tied to its protocol code string such as "access_denied"; getCode
 * returns that string.
 */
package app.oauth;

public enum OAuthError {

    AccessDenied("access_denied"),

    LoginRequired("login_required"),

    InvalidRequest("invalid_request"),

    ServerError("server_error");

    /**
     * An entries list built once from values() when the class loads.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    private final String code;

    OAuthError(String code) {
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }

}
