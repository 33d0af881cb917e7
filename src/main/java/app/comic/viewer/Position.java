/*
 * Mutable x/y pair with value equality; equals uses Float.compare, so NaN equals NaN and 0.0
 * differs from -0.0.
 */
package app.comic.viewer;

public final class Position {
    public float positionX = 0.0f;
    public float positionY = 0.0f;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Position)) {
            return false;
        }
        Position position = (Position) obj;
        if (Float.compare(this.positionX, position.positionX) != 0) {
            return false;
        }
        return Float.compare(this.positionY, position.positionY) == 0;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines as 31 * hash(x) + hash(y); changing a field after the object is stored as a
        // hash key changes this value.
        return Float.hashCode(this.positionY) + (Float.hashCode(this.positionX) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Position(x=" + this.positionX + ", y=" + this.positionY + ")";
    }
}
