package range;

/**
 * Represents a range of values (for example, numbers or comparable objects).
 * This is a closed range, which means that both its [start] and [endInclusive] are included in the range.
 */
public interface ClosedRange<T> {

    /**
     * Minimum value of the range.
     */
    T getStart();

    /**
     * Maximum value of the range.
     */
    T getEndInclusive();

}
