package app.sort;

/**
 * Immutable pair of long bounds, start and end, set once in the constructor.
 */
public final class TimeRange {
    public final long start;
    public final long end;

    public TimeRange(long start, long end, int flags) {
        this.start = start;
        this.end = end;
    }
}
