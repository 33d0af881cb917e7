/*
 * Mutable float width and height, both 0 by field defaults, with value equality.
 */
package episode.list;

public final class Size2 {
    public float width;
    public float height;

    public Size2() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Size2) {
            Size2 size = (Size2) obj;
            // Float.compare: NaN equals NaN, and 0.0f differs from -0.0f.
            return Float.compare(this.width, size.width) == 0 && Float.compare(this.height, size.height) == 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.height) + (Float.hashCode(this.width) * 31);
    }

    @Override
    public final String toString() {
        // Printed with the name Size, not Size2.
        return "Size(width=" + this.width + ", height=" + this.height + ')';
    }
}
