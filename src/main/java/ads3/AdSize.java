/*
 * Width and height pair for an ad. Particular negative pairs stand for size modes instead of real
 * dimensions, and the predicates test for exactly those pairs.
 */
package ads3;

public final class AdSize {

    public static final AdSize ADAPTIVE;

    public final int width;
    public final int height;

    // Negative sizes are sentinels: -3/-4 is fluid, -5/-6 is full screen.
    public final boolean isFluid() {
        return this.width == -3 && this.height == -4;
    }

    public final boolean isAdaptive() {
        // -1/-2 is the same pair that the ADAPTIVE constant holds.
        return this.width == -1 && this.height == -2;
    }

    public final boolean isFullScreen() {
        return this.width == -5 && this.height == -6;
    }

    public AdSize(int width, int height) {
        // Any value down to -7 is accepted. Example: (-7, -7) is stored, while (-8, 50) throws.
        if (width >= -7 && height >= -7) {
            this.width = width;
            this.height = height;
        } else {
            throw new IllegalArgumentException("width and height should be positive integer");
        }
    }

    static {
        new AdSize(-3, -4);
        ADAPTIVE = new AdSize(-1, -2);
        new AdSize(-5, -6);
    }
}
