/*
 * Immutable record of a list position and a float ratio, with value equality.
 */
package episode.list;

public final class ScrollRestore {
    public final int position;
    public final float ratioInItem;

    public ScrollRestore(int position, float ratioInItem) {
        this.position = position;
        this.ratioInItem = ratioInItem;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScrollRestore)) return false;
        ScrollRestore scrollRestore = (ScrollRestore) o;
        // Float.compare makes NaN ratios equal and separates 0.0f from -0.0f.
        return this.position == scrollRestore.position && Float.compare(this.ratioInItem, scrollRestore.ratioInItem) == 0;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * position + hash(ratio): position 2 with ratio 0f hashes to 62.
        return Float.hashCode(this.ratioInItem) + (Integer.hashCode(this.position) * 31);
    }

    @Override
    public final String toString() {
        return "ScrollRestore(position=" + this.position + ", ratioInItem=" + this.ratioInItem + ')';
    }
}
