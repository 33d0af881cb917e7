package range;

import kotlin.ranges.ClosedRange;
import kotlin.ranges.IntProgression;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IntRange2 extends IntProgression implements ClosedRange<Integer> {

    /**
     * An empty range of values.
     */
    public static final IntRange2 EMPTY = new IntRange2(1, 0, 1);

    /**
     * Checks if a given [value] belongs to this range.
     */
    public boolean contains(int value) {
        // Both ends are inclusive and the step is not consulted.
        return getFirst() <= value && value <= getLast();
    }

    @Override
    public boolean contains(@NotNull Integer value) {
        return contains(value.intValue());
    }

    @Override
    public Integer getStart() {
        return getFirst();
    }

    @Override
    public Integer getEndInclusive() {
        return getLast();
    }

    /**
     * Checks if the range is empty.
     *
     * The range is empty if its start value is greater than the end value.
     */
    @Override
    public boolean isEmpty() {
        // EMPTY is 1..0, which satisfies this.
        return getFirst() > getLast();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // All empty ranges are equal to each other; the step never takes part in equality.
        return other instanceof IntRange2 && (isEmpty() && ((IntRange2) other).isEmpty() ||
                getFirst() == ((IntRange2) other).getFirst() && getLast() == ((IntRange2) other).getLast());
    }

    @Override
    public int hashCode() {
        // Every empty range hashes to -1, consistent with equals.
        if (isEmpty())
            return -1;
        // e.g. 1..3 hashes to 31 * 1 + 3 = 34.
        return 31 * getFirst() + getLast();
    }

    @NotNull
    @Override
    public String toString() {
        return getFirst() + ".." + getLast();
    }

    /**
     * step goes to IntProgression; contains, equals and hashCode here ignore it.
     */
    public IntRange2(int start, int end, int step) {
        super(start, end, step);
    }
}
