/*
 * The error SetMembershipErrorHandler substitutes for the RestartMembershipExpired code. All
 * instances are equal, hash to 0 and report a null message, whatever text the constructor got.
 */
package app.membership;

public final class RestartExpiredError extends Error {

    public RestartExpiredError(String message) {
        super(message);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof RestartExpiredError);
    }

    @Override
    public final String getMessage() {
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "RestartExpired(message=null)";
    }
}
