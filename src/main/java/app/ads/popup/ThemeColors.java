package app.ads.popup;

import android.graphics.Color;

import app.cache.evict.ContextHolder;
import app.comics.deserialization.ComicsHolder;
import app.util.AppHelpers;
import app.util2.MathUtils;

import java.util.Set;

/**
 * Color theme configuration.
 * Provides colors with fallback defaults and validation.
 */
public final class ThemeColors {
    public String backgroundColor; // #F1F1F1, Hex color string
    public String textColor; // #000000, Hex color string
    public Integer cornerRadius; // Clamped to 0..20, default 8
    public String title;
    public String subtitle;
    public String titleColor;
    public String borderColor;
    public String highlightColor;
    public String shadowColor;
    public String iconTint;
    public String dividerColor;
    public Integer paddingStart;
    public Integer paddingTop;
    public Integer paddingEnd;
    public Integer paddingBottom;

    public final ComicsHolder analytics;
    public final AppHelpers layoutPolicy;

    public ThemeColors(
            String title,
            String subTitle,
            AppHelpers layoutPolicy,
            ComicsHolder analytics
    ){
        this.title = title;
        this.subtitle = subTitle;

        // Every color starts as null, so each check below fails and each field takes its fallback.
        // iconTint remains null.
        this.titleColor = null;
        this.backgroundColor = null;
        this.borderColor = null;
        this.textColor = null;
        this.highlightColor = null;
        this.shadowColor = null;
        this.iconTint = null;
        this.dividerColor = null;
        this.paddingStart = null;
        this.paddingTop = null;
        this.paddingEnd = null;
        this.paddingBottom = null;
        // This value always passes the clamp below unchanged.
        this.cornerRadius = 8;

        this.layoutPolicy = layoutPolicy;

        this.analytics = analytics;

        // Reused by every check below. Each block only reads one field before the fallback is
        // chosen.
        boolean s;

        {
            s = isValidColorHex(this.backgroundColor);
        }

        this.backgroundColor = s ? this.backgroundColor : "#F1F1F1";

        {
            String borderColor = this.borderColor;
            s = this.isValidColorHex(borderColor);
        }

        // The block's local is out of scope here, so this line writes the field directly.
        borderColor = s ? this.borderColor : "#F1F1F1";

        this.borderColor = borderColor;

        {
            String textColor = this.textColor;
            s = this.isValidColorHex(textColor);
        }

        textColor = s ? this.textColor : "#000000";

        this.textColor = textColor;

        {
            String highlightColor = this.highlightColor;
            s = this.isValidColorHex(highlightColor);
        }

        highlightColor = s ? this.highlightColor : "#F1F1F1";

        this.highlightColor = highlightColor;

        {
            String shadowColor = this.shadowColor;
            s = this.isValidColorHex(shadowColor);
        }

        shadowColor = s ? this.shadowColor : "#000000";

        this.shadowColor = shadowColor;

        {
            String iconTint = this.iconTint;
            s = this.isValidColorHex(iconTint);
        }

        // Unlike the other colors, an invalid icon tint has no default and stays null.
        iconTint = s ? this.iconTint : null;

        this.iconTint = iconTint;

        {
            String dividerColor = this.dividerColor;
            s = this.isValidColorHex(dividerColor);
        }

        dividerColor = s ? this.dividerColor : "#B1B1B1";

        this.dividerColor = dividerColor;

        Integer cornerRadius = this.cornerRadius;
        if (cornerRadius != null) {
            int n = cornerRadius.intValue();
            // Clamps to at most 20 and at least 0, for example 25 becomes 20 and -3 becomes 0.
            cornerRadius =
                    MathUtils.clamp(n, 0, 20
                    );
        } else {
            cornerRadius = Integer.valueOf(8);
        }

        this.cornerRadius = cornerRadius;

    }


    /**
     * A null hex string is invalid. So is any string that Color.parseColor rejects, because every
     * exception it throws is caught and turned into false.
     */
    private boolean isValidColorHex(String hex) {
        Set<?> entries = ContextHolder.entries;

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
