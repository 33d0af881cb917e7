package scrollbar;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.Dp;

/**
 * Scrollbar thumb (draggable part) configuration
 */
public final class ScrollbarThumbConfig {
    /**
     * Thumb color
     */
    public final long color;
    
    /**
     * Thumb width
     */
    public final float width;
    
    /**
     * Thumb height
     */
    public final float height;
    
    /**
     * Thumb corner radius
     */
    public final float cornerRadius;

    /**
     * This is the only constructor, so every instance carries the same defaults and all instances
     * are equal.
     */
    public ScrollbarThumbConfig() {
        // The long is read as 0xAARRGGBB. An alpha byte of 0x96 (150/255) gives about 59% opacity.
        long color = ColorKt.Color(0x96454C55L); // Default semi-transparent dark gray
        float width = Dp.constructor_impl(8); // Default 8dp width
        float height = Dp.constructor_impl(56); // Default 56dp height
        float cornerRadius = Dp.constructor_impl(4); // Default 4dp corner radius
        this.color = color;
        this.width = width;
        this.height = height;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ScrollbarThumbConfig)) {
            return false;
        } else {
            ScrollbarThumbConfig that = (ScrollbarThumbConfig) other;
            // The fields hold raw packed Color and Dp values, so they are compared through the
            // inline-class helpers rather than equals on boxed objects.
            if (!Color.equals_impl0(this.color, that.color)) {
                return false;
            } else if (!Dp.equals_impl0(this.width, that.width)) {
                return false;
            } else if (!Dp.equals_impl0(this.height, that.height)) {
                return false;
            } else {
                return Dp.equals_impl0(this.cornerRadius, that.cornerRadius);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Color.hashCode_impl(this.color);
        // Hashes the same four fields that equals compares, in the same order.
        return ((result * 31 + Dp.hashCode_impl(this.width)) * 31 + Dp.hashCode_impl(this.height)) * 31 + Dp.hashCode_impl(this.cornerRadius);
    }

    @Override
    public final String toString() {
        String colorText = Color.toString_impl(this.color);
        String widthText = Dp.toString_impl(this.width);
        String heightText = Dp.toString_impl(this.height);
        String cornerRadiusText = Dp.toString_impl(this.cornerRadius);
        return "ScrollbarThumbConfig(color=" + colorText + ", width=" + widthText + ", height=" + heightText + ", cornerRadius=" + cornerRadiusText + ')';
    }
}
