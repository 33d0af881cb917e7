/*
 * Mutable pair of float coordinates, both starting at 0, with value equality.
 */
package episode.list;

public final class Position {
    public float x;
    public float y;

    public Position() {
        this.x = 0.0f;
        this.y = 0.0f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Position) {
            Position position = (Position) obj;
            // Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f, unlike ==.
            return Float.compare(this.x, position.x) == 0 && Float.compare(this.y, position.y) == 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(x) + hash(y); the default Position hashes to 0.
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        return "Position(x=" + this.x + ", y=" + this.y + ')';
    }
}
