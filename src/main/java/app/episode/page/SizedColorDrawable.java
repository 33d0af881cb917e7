/*
 * Solid-color drawable that reports a fixed intrinsic width and height taken from the given Size,
 * so layout gives it that size.
 */
package app.episode.page;

public final class SizedColorDrawable extends android.graphics.drawable.ColorDrawable {

    public final android.util.Size size;

    public SizedColorDrawable(android.util.Size size, int color) {
        super(color);
        this.size = size;
    }

    @Override
    public final int getIntrinsicHeight() {
        // Both intrinsic sizes come from the Size passed at construction and do not change.
        return this.size.getHeight();
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.size.getWidth();
    }
}
