/*
 * Holds the popup's button texts, colors, insets and corner radius, and resolves each color at
 * construction. A value that Color.parseColor accepts is kept; otherwise a fixed default is used.
 * Every color field is set to null just before its check, so construction always ends with the
 * defaults, a null right button border, null insets and a corner radius of 8. The fields stay
 * public and mutable, and later writes are not checked again.
 */
package app.ads.popup;

import android.graphics.Color;

import app.comics.deserialization.ComicsHolder;
import app.util.AppHelpers;
import app.util2.MathUtils;
import options.CarouselOption;


/**
 * Color theme configuration.
 * Provides colors with fallback defaults and validation.
 */
public final class ThemeColors {
    public String leftButtonBackgroundColor; // #F1F1F1, Hex color string
    public String leftButtonTextColor; // #000000, Hex color string
    public Integer cornerRadius; // Clamped to 0..20, default 8
    public String leftButtonText;
    public String rightButtonText;
    /**
     * Never passed through isValidColorHex, so it stays null after construction.
     */
    public String backgroundColor;
    public String leftButtonBorderColor;
    public String rightButtonTextColor;
    public String rightButtonBackgroundColor;
    public String rightButtonBorderColor;
    public String borderColor;
    public Integer insetLeft;
    public Integer insetTop;
    public Integer insetRight;
    public Integer insetBottom;
    // Set by a caller that wants the popup's creatives to slide; null keeps the default carousel.
    public CarouselOption carousel;

    public final ComicsHolder analytics;
    public final AppHelpers layoutPolicy;

    public ThemeColors(
            String leftButtonText,
            String subTitle,
            AppHelpers layoutPolicy,
            ComicsHolder analytics
    ){
        this.leftButtonText = leftButtonText;
        // The second constructor argument becomes the right button's text, while layoutPolicy and
        // analytics are stored as given.
        this.rightButtonText = subTitle;

        // Every color starts as null, so each check below fails and each field takes its fallback.
        // rightButtonBorderColor remains null.
        this.backgroundColor = null;
        this.leftButtonBackgroundColor = null;
        this.leftButtonBorderColor = null;
        this.leftButtonTextColor = null;
        this.rightButtonTextColor = null;
        this.rightButtonBackgroundColor = null;
        this.rightButtonBorderColor = null;
        this.borderColor = null;
        this.insetLeft = null;
        this.insetTop = null;
        this.insetRight = null;
        this.insetBottom = null;
        this.cornerRadius = 8;

        this.layoutPolicy = layoutPolicy;

        this.analytics = analytics;

        boolean s;

        {
            s = isValidColorHex(this.leftButtonBackgroundColor);
        }

        this.leftButtonBackgroundColor = s ? this.leftButtonBackgroundColor : "#F1F1F1";

        {
            String leftButtonBorderColor = this.leftButtonBorderColor;
            s = this.isValidColorHex(leftButtonBorderColor);
        }

        // The bare name here is the field, because the block's local of the same name went out of
        // scope at the closing brace. The same holds for each color assignment below.
        leftButtonBorderColor = s ? this.leftButtonBorderColor : "#F1F1F1";

        this.leftButtonBorderColor = leftButtonBorderColor;

        {
            String leftButtonTextColor = this.leftButtonTextColor;
            s = this.isValidColorHex(leftButtonTextColor);
        }

        leftButtonTextColor = s ? this.leftButtonTextColor : "#000000";

        this.leftButtonTextColor = leftButtonTextColor;

        {
            String rightButtonTextColor = this.rightButtonTextColor;
            s = this.isValidColorHex(rightButtonTextColor);
        }

        // The right button defaults to light text on a #000000 background, the reverse of the left
        // button's dark text on #F1F1F1.
        rightButtonTextColor = s ? this.rightButtonTextColor : "#F1F1F1";

        this.rightButtonTextColor = rightButtonTextColor;

        {
            String rightButtonBackgroundColor = this.rightButtonBackgroundColor;
            s = this.isValidColorHex(rightButtonBackgroundColor);
        }

        rightButtonBackgroundColor = s ? this.rightButtonBackgroundColor : "#000000";

        this.rightButtonBackgroundColor = rightButtonBackgroundColor;

        {
            String rightButtonBorderColor = this.rightButtonBorderColor;
            s = this.isValidColorHex(rightButtonBorderColor);
        }

        // Unlike the other colors, an invalid right button border color has no default and stays null.
        rightButtonBorderColor = s ? this.rightButtonBorderColor : null;

        this.rightButtonBorderColor = rightButtonBorderColor;

        {
            String borderColor = this.borderColor;
            s = this.isValidColorHex(borderColor);
        }

        borderColor = s ? this.borderColor : "#B1B1B1";

        this.borderColor = borderColor;

        Integer cornerRadius = this.cornerRadius;
        // The clamp bounds are 0 and 20. With 8 assigned above, 8 passes through unchanged, while
        // 25 would become 20 and -3 would become 0.
        if (cornerRadius != null) {
            int n = cornerRadius.intValue();
            cornerRadius =
                    MathUtils.clamp(n, 0, 20
                    );
        } else {
            // Reached only if cornerRadius were null, which the constructor never leaves it.
            cornerRadius = Integer.valueOf(8);
        }

        this.cornerRadius = cornerRadius;

    }


    /**
     * Returns true only when hex is non-null and Color.parseColor accepts it. Any exception
     * parseColor throws for a malformed string is caught and reported as false.
     */
    private boolean isValidColorHex(String hex) {
        if (hex != null) {
            try {
                Color.parseColor(hex);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

}
