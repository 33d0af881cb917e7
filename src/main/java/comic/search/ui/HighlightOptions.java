/*
 * Immutable value object with four independent boolean options: title, artists, publishers and
 * tags. It can be built from booleans or from a bit mask. Equality and hashing cover all four
 * flags, so instances with equal flags behave as the same map key.
 */
package comic.search.ui;

public final class HighlightOptions {
    public final boolean artists;
    public final boolean publishers;
    public final boolean tags;
    public final boolean title;

    /**
     * Parameters come in the order title, artists, publishers, tags, which differs from the field
     * declaration order.
     */
    public HighlightOptions(boolean title, boolean artists, boolean publishers, boolean tags) {
        super();
        this.title = title;
        this.artists = artists;
        this.publishers = publishers;
        this.tags = tags;
    }

    // A set bit in the mask turns the matching option off.
    public HighlightOptions(int mask) {
        // Example: mask 5 sets bits 1 and 4, giving title false, artists true, publishers false
        // and tags true; mask 0 turns every option on.
        this((mask & 1) == 0, (mask & 2) == 0, (mask & 4) == 0, (mask & 8) == 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HighlightOptions)) {
            return false;
        } else {

            boolean result;
            HighlightOptions options = (HighlightOptions) other;
            if (this.title == options.title) {

                result = true;
                if (this.artists == options.artists && this.publishers == options.publishers) {
                    if (this.tags == options.tags) {
                        result = true;
                    } else {
                        result = false;
                    }
                } else {

                    result = false;
                }

            } else {
                result = false;
            }
            return result;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the flags as ((title*31 + artists)*31 + publishers)*31 + tags, using
        // Boolean.hashCode values of 1231 for true and 1237 for false, so all-true hashes to
        // 37895104.
        int titleHash = Boolean.hashCode(this.title) * 31;
        int artistsHash = (Boolean.hashCode(this.artists) + titleHash) * 31;
        int publishersHash = (Boolean.hashCode(this.publishers) + artistsHash) * 31;
        return Boolean.hashCode(this.tags) + publishersHash;
    }

    @Override
    public final String toString() {
        return "HighlightOptions(title=" + this.title + ", artists=" + this.artists + ", publishers=" + this.publishers + ", tags=" + this.tags + ")";
    }
}
