/*
 * Same shape as Download: an immutable count and enabled flag with value equality over both
 * fields.
 */
package app.error;

public final class Purchase2 extends CountedState {

    /**
     * Item count.
     */
    public final int count;

    /**
     * Whether this state is enabled.
     */
    public final boolean enabled;

    public Purchase2(int count, boolean enabled) {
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
        // A Download with identical fields is still unequal, since the class check comes first.
        if (!(other instanceof Purchase2)) {
            return false;
        }
        Purchase2 purchase = (Purchase2) other;
        if (count != purchase.count) {
            return false;
        }
        return enabled == purchase.enabled;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(count);
        // e.g. count 0, enabled false: 0*31 + 1237 = 1237.
        result = (result * 31) + Boolean.hashCode(enabled);
        return result;
    }

    @Override
    public String toString() {
        // The printed name is Purchase, not the class name, so log text won't match the class.
        return "Purchase(count=" + count + ", isEnabled=" + enabled + ")";
    }
}
