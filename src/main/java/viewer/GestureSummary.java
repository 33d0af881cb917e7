/*
 * Immutable record of one finished gesture: whether it was a tap, the x and y movement, the
 * horizontal velocity and a curlDriving flag. equals, hashCode and toString each cover all five
 * fields.
 */
package viewer;

import app.compose.util.ComposeHelpersKt;

public final class GestureSummary {
    public final boolean isTap;
    public final float dx;
    public final float dy;
    public final float velocityX;
    public final boolean curlDriving;

    /**
     * The constructor takes isTap fourth, after the three floats, while equals and toString list
     * it first, so callers must follow this argument order.
     */
    public GestureSummary(float dx, float dy, float velocityX, boolean isTap, boolean curlDriving) {
        this.isTap = isTap;
        this.dx = dx;
        this.dy = dy;
        this.velocityX = velocityX;
        this.curlDriving = curlDriving;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GestureSummary)) {
            return false;
        }
        GestureSummary gestureSummary = (GestureSummary) obj;
        // Floats are compared with Float.compare, so NaN matches NaN, while 0.0f and -0.0f differ.
        return this.isTap == gestureSummary.isTap && Float.compare(this.dx, gestureSummary.dx) == 0 && Float.compare(this.dy, gestureSummary.dy) == 0 && Float.compare(this.velocityX, gestureSummary.velocityX) == 0 && this.curlDriving == gestureSummary.curlDriving;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.curlDriving) + (((Boolean.hashCode(this.isTap) * 31 + Float.hashCode(this.dx)) * 31 + Float.hashCode(this.dy)) * 31 + Float.hashCode(this.velocityX)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GestureSummary(isTap=");
        sb.append(this.isTap);
        sb.append(", dx=");
        sb.append(this.dx);
        sb.append(", dy=");
        sb.append(this.dy);
        sb.append(", velocityX=");
        sb.append(this.velocityX);
        sb.append(", curlDriving=");
        // appendBooleanAndSuffix receives the builder, the flag and the closing parenthesis, and
        // its result is the returned string.
        return ComposeHelpersKt.appendBooleanAndSuffix(sb, this.curlDriving, ")");
    }
}
