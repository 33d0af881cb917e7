/*
 * Holds a drop shadow's radius, offset and ARGB color, and applies them to an AlphaPaint scaled by
 * a parent alpha. multiplyAlpha and transformBy change the stored values in place. The copy
 * constructor duplicates the four values without sharing the scratch vector.
 */
package app.lottie;

import android.graphics.Color;
import android.graphics.Matrix;

import app.ui.paint.AlphaPaint;

public final class ShadowProperties {

    public float radius;

    public float dx;

    public float dy;

    public int color;

    public float[] vector;

    public ShadowProperties() {
        this.radius = 0.0f;
        this.dx = 0.0f;
        this.dy = 0.0f;
        this.color = 0;
    }

    public final void applyTo(int parentAlpha, AlphaPaint alphaPaint) {
        int colorAlpha = Color.alpha(this.color);
        int clampedAlpha = MiscUtils.clampAlpha(parentAlpha);
        Matrix matrix = MatrixListener.sharedMatrix;
        // Multiplies the two alphas as fractions and truncates. Color alpha 255 with parent alpha
        // 0 gives 0, which clears the shadow instead of drawing it.
        int shadowAlpha = (int) (colorAlpha / 255.0f * clampedAlpha / 255.0f * 255.0f);
        if (shadowAlpha > 0) {
            int shadowColor = this.color;
            // The radius is kept above 0 because Paint.setShadowLayer removes the shadow layer
            // when the radius is 0.
            alphaPaint.setShadowLayer(Math.max(this.radius, Float.MIN_VALUE), this.dx, this.dy, Color.argb(shadowAlpha, Color.red(shadowColor), Color.green(shadowColor), Color.blue(shadowColor)));
        } else {
            alphaPaint.clearShadowLayer();
        }
    }

    public final void multiplyAlpha(int alpha) {
        int colorAlpha = Color.alpha(this.color);
        // Scales the color's alpha with rounding and keeps the RGB: color alpha 200 with alpha 128
        // gives 128*200/255 = 100.4, stored as 100.
        this.color = Color.argb(Math.round((MiscUtils.clampAlpha(alpha) * colorAlpha) / 255.0f), Color.red(this.color), Color.green(this.color), Color.blue(this.color));
    }

    public final void transformBy(Matrix matrix) {
        if (this.vector == null) {
            // Allocated on first use and reused as scratch by later transforms.
            this.vector = new float[2];
        }
        float[] offset = this.vector;
        offset[0] = this.dx;
        offset[1] = this.dy;
        // mapVectors applies the matrix without its translation, so translating does not shift the
        // shadow offset.
        matrix.mapVectors(offset);
        float[] mapped = this.vector;
        this.dx = mapped[0];
        this.dy = mapped[1];
        this.radius = matrix.mapRadius(this.radius);
    }

    public ShadowProperties(ShadowProperties shadowProperties) {
        this.radius = 0.0f;
        this.dx = 0.0f;
        this.dy = 0.0f;
        this.color = 0;
        this.radius = shadowProperties.radius;
        this.dx = shadowProperties.dx;
        this.dy = shadowProperties.dy;
        this.color = shadowProperties.color;
        this.vector = null;
    }
}
