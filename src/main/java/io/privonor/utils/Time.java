package io.privonor.utils;

/**
 * A span or point of time, held in milliseconds.
 */
public final class Time implements Comparable<Time> {
    private final long millis;

    public Time(long millis) {
        this.millis = millis;
    }

    public long toMillis() {
        return millis;
    }

    @Override
    public int compareTo(Time other) {
        return Long.compare(millis, other.millis);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Time && ((Time) other).millis == millis;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(millis);
    }

    @Override
    public String toString() {
        return millis + "ms";
    }
}
