/*
 * Immutable holder for one long value fixed at construction.
 */
package app.select;

public final class TimestampHolder {
    public final long value;

    public TimestampHolder(long value) {
        this.value = value;
    }
}
