/*
 * HTTP header sending a boolean flag under X-LZ-AllowAdult, compared and hashed by that flag
 * alone.
 */
package app.http.headers;

public final class AllowAdultHeader extends Header {
    public final boolean allowAdult;

    /**
     * The header value is the literal string "true" or "false", as produced by String.valueOf.
     */
    public AllowAdultHeader(boolean z) {
        super("X-LZ-AllowAdult", String.valueOf(z));
        this.allowAdult = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllowAdultHeader)) {
            return false;
        }
        return this.allowAdult == ((AllowAdultHeader) obj).allowAdult;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.allowAdult);
    }

    public final String toString() {
        return "AllowAdult(allowAdult=" + this.allowAdult + ")";
    }
}
