/*
 * Immutable value pairing an item count with an enabled flag; equality, hashing and the text form
 * all use both fields.
 */
package app.error;

public final class Download extends CountedState {

    /**
     * Item count.
     */
    public final int count;

    /**
     * Whether this state is enabled.
     */
    public final boolean enabled;

    public Download(int count, boolean enabled) {
        this.count = count;
        this.enabled = enabled;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, and a Purchase2 with the same fields is not equal.
        if (!(other instanceof Download)) {
            return false;
        }
        Download download = (Download) other;
        if (count != download.count) {
            return false;
        }
        return enabled == download.enabled;
    }

    @Override
    public int hashCode() {
        // Count hash times 31 plus flag hash, e.g. count 2, enabled true: 2*31 + 1231 = 1293.
        int result = Integer.hashCode(count);
        result = (result * 31) + Boolean.hashCode(enabled);
        return result;
    }

    @Override
    public String toString() {
        return "Download(count=" + count + ", isEnabled=" + enabled + ")";
    }
}
