/*
 * Mutable width and height pair with value equality through Float.compare and a hash of 31 *
 * hash(width) + hash(height).
 */
package app.comic.viewer;

public final class Size2 {
    public float height;
    public float width;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Size2)) {
            return false;
        }
        Size2 size2 = (Size2) obj;
        // Width is compared first; NaN matches NaN and 0.0 differs from -0.0.
        if (Float.compare(this.width, size2.width) != 0) {
            return false;
        }
        return Float.compare(this.height, size2.height) == 0;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Float.hashCode(this.height) + (Float.hashCode(this.width) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }
}
