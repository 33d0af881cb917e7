/*
 * HTTP header carrying a numeric content grade under X-LZ-Adult, compared and hashed by that grade
 * alone.
 */
package app.http.headers;

public final class AdultHeader extends Header {
    public final int contentGrade;

    /**
     * The grade is sent as its decimal string, so a grade of 3 gives the header value "3".
     */
    public AdultHeader(int i) {
        super("X-LZ-Adult", String.valueOf(i));
        this.contentGrade = i;
    }

    /**
     * Only the grade is compared, which is enough because the inherited name is fixed and the
     * value is derived from the grade.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdultHeader)) {
            return false;
        }
        return this.contentGrade == ((AdultHeader) obj).contentGrade;
    }

    public final int hashCode() {
        return Integer.hashCode(this.contentGrade);
    }

    public final String toString() {
        return app.compose.util.ComposeHelpersKt.appendIntAndSuffix(new StringBuilder("Adult(contentGrade="), ")", this.contentGrade);
    }
}
