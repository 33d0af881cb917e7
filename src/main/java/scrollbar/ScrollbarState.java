/*
 * Immutable snapshot of scroll metrics with value equality, so two snapshots built from the same
 * numbers compare equal and hash alike. Equality, hashing and toString all use all five fields.
 */
package scrollbar;

/**
 * Scrollbar state calculated from scroll position
 */
public final class ScrollbarState {
    /**
     * Total count of items in the list
     */
    public final int totalItemsCount;
    
    /**
     * Average height of an item (or grid row including spacing) in pixels
     */
    public final float averageItemHeight;
    
    /**
     * Normalized scroll progress (0f to 1f)
     * 0f = top of list, 1f = bottom of list
     */
    public final float scrollProgress;
    
    /**
     * Maximum scrollable offset in pixels
     */
    public final float maxScrollOffset;
    
    /**
     * Whether scrolling is currently possible
     */
    public final boolean isScrollable;

    /**
     * The parameter order differs from the field order: the item count comes fourth, after the
     * three floats, so positional calls must follow this list.
     */
    public ScrollbarState(float averageItemHeight, float scrollProgress, float maxScrollOffset, int totalItemsCount, boolean isScrollable) {
        this.totalItemsCount = totalItemsCount;
        this.averageItemHeight = averageItemHeight;
        this.scrollProgress = scrollProgress;
        this.maxScrollOffset = maxScrollOffset;
        this.isScrollable = isScrollable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ScrollbarState)) {
            return false;
        } else {
            ScrollbarState that = (ScrollbarState) other;
            if (this.totalItemsCount != that.totalItemsCount) {
                return false;
            } else if (Float.compare(this.averageItemHeight, that.averageItemHeight) != 0) {
                return false;
            } else if (Float.compare(this.scrollProgress, that.scrollProgress) != 0) {
                return false;
            } else if (Float.compare(this.maxScrollOffset, that.maxScrollOffset) != 0) {
                return false;
            } else {
                return this.isScrollable == that.isScrollable;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.totalItemsCount);
        // The usual 31-multiplier combination, seeded with the item count and folding in the
        // floats and the flag in declaration order.
        return (((result * 31 + Float.hashCode(this.averageItemHeight)) * 31 + Float.hashCode(this.scrollProgress)) * 31 + Float.hashCode(this.maxScrollOffset)) * 31 + Boolean.hashCode(this.isScrollable);
    }

    @Override
    public final String toString() {
        // Renders the fields in declaration order, for example ScrollbarState(totalItemsCount=10,
        // averageItemHeight=108.0, scrollProgress=0.5, maxScrollOffset=156.0, isScrollable=true).
        StringBuilder builder = new StringBuilder("ScrollbarState(totalItemsCount=");
        builder.append(this.totalItemsCount);
        builder.append(", averageItemHeight=");
        builder.append(this.averageItemHeight);

        builder.append(", scrollProgress=");
        builder.append(this.scrollProgress);
        builder.append(", maxScrollOffset=");
        builder.append(this.maxScrollOffset);
        builder.append(", isScrollable=");
        builder = builder.append(this.isScrollable);
        builder.append(')');

        return builder.toString();
    }
}
