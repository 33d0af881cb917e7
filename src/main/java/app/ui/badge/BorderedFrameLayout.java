/*
 * Serves as a base FrameLayout for badge views. Its constructor builds a GradientDrawable from the
 * indicator option's background color, border color, opacity and corner radius, and keeps it for
 * subclasses to use.
 */
package app.ui.badge;

import app.comment2.CommentUi;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;

import kotlin.math.MathKt;

import options.NumberIndicatorOption;

public abstract class BorderedFrameLayout extends FrameLayout {

    public final GradientDrawable backgroundDrawable;

    public BorderedFrameLayout(Context context, NumberIndicatorOption numberIndicatorOption) {
        super(context, null, 0);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.parseColor(numberIndicatorOption.getBackgroundColor()));
        gradientDrawable.setStroke(CommentUi.dpToPx(this, 0), Color.parseColor(numberIndicatorOption.getBorderColor()));
        // Opacity is treated as a fraction and scaled to 0..255 with rounding: 0.5 becomes 127.5,
        // which rounds to 128.
        gradientDrawable.setAlpha(MathKt.roundToInt(numberIndicatorOption.getOpacity() * 255));
        // getBorderRadius is called during construction, so an override runs before the subclass's
        // own fields are set.
        gradientDrawable.setCornerRadius(getBorderRadius());
        this.backgroundDrawable = gradientDrawable;
    }

    public final GradientDrawable getBackgroundDrawable() {
        return this.backgroundDrawable;
    }

    public float getBorderRadius() {
        // Converts 50 dp to pixels: at density 2.0 that is 100 px.
        return 50 * getResources().getDisplayMetrics().density;
    }
}
