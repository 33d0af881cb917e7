package scrollbar;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.Dp;

/**
 * Scrollbar track (background) configuration
 */
public final class ScrollbarTrackConfig {
    /**
     * Track background color
     */
    public final long color;
    
    /**
     * Track width
     */
    public final float width;
    
    /**
     * Track corner radius
     */
    public final float cornerRadius;

    /**
     * This is the only constructor, so all instances are equal. The 8dp width matches the thumb's
     * default width.
     */
    public ScrollbarTrackConfig() {
        // An int literal selects the Color(Int) ARGB overload. An alpha byte of 0x26 (38/255)
        // gives about 15% opacity.
        long color = ColorKt.Color(0x26767676); // Default semi-transparent gray
        float width = Dp.constructor_impl(8); // Default 8dp width
        float cornerRadius = Dp.constructor_impl(4); // Default 4dp corner radius
        this.color = color;
        this.width = width;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ScrollbarTrackConfig)) {
            return false;
        } else {
            ScrollbarTrackConfig that = (ScrollbarTrackConfig) other;
            // The fields hold packed Color and Dp values, so they are compared through the
            // inline-class helpers.
            if (!Color.equals_impl0(this.color, that.color)) {
                return false;
            } else if (!Dp.equals_impl0(this.width, that.width)) {
                return false;
            } else {
                return Dp.equals_impl0(this.cornerRadius, that.cornerRadius);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Color.hashCode_impl(this.color);
        // Hashes the same three fields that equals compares, in the same order.
        return (result * 31 + Dp.hashCode_impl(this.width)) * 31 + Dp.hashCode_impl(this.cornerRadius);
    }

    @Override
    public final String toString() {
        String colorText = Color.toString_impl(this.color);
        String widthText = Dp.toString_impl(this.width);
        String cornerRadiusText = Dp.toString_impl(this.cornerRadius);
        return "ScrollbarTrackConfig(color=" + colorText + ", width=" + widthText + ", cornerRadius=" + cornerRadiusText + ')';
    }
}
