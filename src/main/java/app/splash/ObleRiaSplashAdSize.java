/*
 * Immutable pair of a width and a height in pixels, with value equality, a hash built from both
 * fields and a readable toString.
 */
package app.splash;

import app.compose.util.ComposeHelpersKt;

public final class ObleRiaSplashAdSize {
    public final int heightPx;
    public final int widthPx;

    public ObleRiaSplashAdSize(int i, int i2) {
        // The first constructor argument is the width and the second is the height.
        this.widthPx = i;
        this.heightPx = i2;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The helper receives the builder, the closing parenthesis and heightPx to finish the text
        // after the width part.
        return ComposeHelpersKt.appendIntAndSuffix(new StringBuilder("ObleRiaSplashAdSize(widthPx=").append(this.widthPx).append(", heightPx="), ")", this.heightPx);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so width 2 and height 3 give 3 + 2 * 31 = 65.
        return Integer.hashCode(this.heightPx) + (Integer.hashCode(this.widthPx) * 31);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObleRiaSplashAdSize)) {
            return false;
        }
        ObleRiaSplashAdSize obleRiaSplashAdSize = (ObleRiaSplashAdSize) obj;
        int i = obleRiaSplashAdSize.widthPx;
        int i2 = this.widthPx;
        return i2 == i && this.heightPx == obleRiaSplashAdSize.heightPx;
    }
}
