package range;

/**
 * Represents a range of values (for example, numbers or comparable objects).
 * This is a closed range, which means that both its [start] and [endInclusive] are included in the range.
 */

public interface ComparableClosedRange<T> extends ClosedRange<T> {

}
