/*
 * Immutable value made of four floats, a top point and a bottom point, with value-based equality,
 * hashing and a readable toString. ZERO is one shared instance with all four values at 0.
 */
package viewer;


public final class CurlEdge {
    public static final CurlEdge ZERO = new CurlEdge(0.0f, 0.0f, 0.0f, 0.0f);

    public final float topX;
    public final float topY;
    public final float bottomX;
    public final float bottomY;

    public CurlEdge(float topX, float topY, float bottomX, float bottomY) {
        this.topX = topX;
        this.topY = topY;
        this.bottomX = bottomX;
        this.bottomY = bottomY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurlEdge)) {
            return false;
        }
        CurlEdge curlEdge = (CurlEdge) obj;
        // Float.compare is used instead of ==, so NaN equals NaN, while 0.0f and -0.0f count as
        // different.
        return Float.compare(this.topX, curlEdge.topX) == 0 && Float.compare(this.topY, curlEdge.topY) == 0 && Float.compare(this.bottomX, curlEdge.bottomX) == 0 && Float.compare(this.bottomY, curlEdge.bottomY) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the four hashes with multiplier 31 in the order topX, topY, bottomX, bottomY, so
        // hashes follow the same fields that equals compares.
        return Float.hashCode(this.bottomY) + (Float.hashCode(this.bottomX) + (Float.hashCode(this.topY) + Float.hashCode(this.topX) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CurlEdge(topX=");
        sb.append(this.topX);
        sb.append(", topY=");
        sb.append(this.topY);
        sb.append(", bottomX=");
        sb.append(this.bottomX);
        sb.append(", bottomY=");
        sb.append(this.bottomY);
        sb.append(")");
        return sb.toString();
    }
}
