/*
 * Closed float interval that stores its bounds as primitives and boxes them in the ClosedRange
 * getters. Any empty range equals every other empty range and hashes to -1; non-empty ranges
 * compare bound by bound.
 */
package range;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A range of values of type [Float].
 */
public final class FloatRange implements ComparableClosedRange<Float> {

    public final float start;
    public final float endInclusive;

    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public Float getStart() {
        return start;
    }

    @Override
    public Float getEndInclusive() {
        return endInclusive;
    }

    /**
     * Casts both to Number, so other Comparables throw ClassCastException; NaN on either side
     * gives false.
     */
    public boolean lessOrEqual(Comparable a, Comparable b) {
        Number an = ((Number) a);
        Number bn = ((Number) b);
        return an.floatValue() <= bn.floatValue();
    }

    public boolean isEmpty() {
        // Negated so that NaN bounds count as empty: 2..1 and NaN..1 are both empty.
        return !(start <= endInclusive);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (other instanceof FloatRange) {
            return isEmpty() && ((FloatRange) other).isEmpty() ||
                    start == ((FloatRange) other).start &&
                            endInclusive == ((FloatRange) other).endInclusive;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (isEmpty())
            return -1;
        return 31 * Float.hashCode(start) + Float.hashCode(endInclusive);
    }

    @NotNull
    @Override
    public String toString() {
        return start + ".." + endInclusive;
    }
}
