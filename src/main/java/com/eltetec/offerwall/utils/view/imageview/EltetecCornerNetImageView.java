/*
 * An image view that, when given a bitmap, optionally stretches it to a preset size, clips it to
 * rounded corners and fades it in over a color background. setTargetSize and setRound only store
 * values that setImageBitmap reads later, so they must be set before the bitmap arrives.
 * roundCorners draws a rounded rectangle into a fresh ARGB_8888 bitmap and paints the source
 * through it with SRC_IN, so only pixels inside the rectangle survive.
 */
package com.eltetec.offerwall.utils.view.imageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import resource.ResourceUtils;

import com.eltetec.offerwall.utils.loader.image.view.EltetecNetImageView;

public class EltetecCornerNetImageView extends EltetecNetImageView {
    /**
     * Milliseconds for the fade from the color layer to the bitmap layer.
     */
    private static final int TRANSITION_DURATION = 250;
    private final Context context;
    /**
     * In dp, converted to pixels in roundCorners; 0 gives square corners.
     */
    private int roundRadius = 0;
    /**
     * Read only for the FIT_XY scale type; createScaledBitmap throws for zero or negative sizes,
     * so setTargetSize must come first in that case.
     */
    private int targetWidth = 0;
    private int targetHeight = 0;

    public EltetecCornerNetImageView(Context context) {
        super(context);
        this.context = context;
    }

    public EltetecCornerNetImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public EltetecCornerNetImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public void setTargetSize(int targetWidth, int targetHeight) {
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel: density 2.625 and 10 dp give 26.25
     * + 0.5 = 26.75, so 26.
     */
    public int dpToPx(int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) ((float) dp * density + 0.5f);
    }

    @Override
    public void setImageBitmap(Bitmap _bitmap) {
        // A null bitmap skips scaling and rounding but still gets the transition, with an empty
        // bitmap layer.
        if (_bitmap != null) {
            if (this.getScaleType() == ImageView.ScaleType.FIT_XY) {
                _bitmap = Bitmap.createScaledBitmap(_bitmap, this.targetWidth, this.targetHeight, true);
            }
            _bitmap = roundCorners(_bitmap, this.roundRadius);
        }
        Drawable[] layers = new Drawable[2];
        // Bottom layer is a color looked up by resource name; the bitmap layer fades in over it.
        layers[0] = new ColorDrawable(ResourceUtils.getColor(context, context.getResources(), "eltetec_default_transparent", "color", context.getResources()));
        layers[1] = new BitmapDrawable(getContext().getResources(), _bitmap);
        TransitionDrawable transitionDrawable = new TransitionDrawable(layers);
        setImageDrawable(transitionDrawable);
        //animate background transition
        transitionDrawable.startTransition(TRANSITION_DURATION);
    }

    public void setRound(int _round) {
        this.roundRadius = _round;
    }

    /**
     * Returns a new bitmap the same size as the source; for example radius 8 at density 2 gives a
     * 16 px corner arc.
     */
    public Bitmap roundCorners(Bitmap _src, int _round) {
        Bitmap rbitmap = Bitmap.createBitmap(_src.getWidth(),
                _src.getHeight(), Bitmap.Config.ARGB_8888);
        float roundPx = dpToPx(_round);
        Canvas canvas = new Canvas(rbitmap);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, _src.getWidth(), _src.getHeight());
        RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        // Clears to fully transparent so pixels outside the rounded rectangle stay transparent
        // after SRC_IN.
        canvas.drawARGB(0, 0, 0, 0);
        // Only the opaque alpha matters, since SRC_IN keeps source color wherever this shape has
        // alpha.
        paint.setColor(0xff424242);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Same rect for source and destination, so the image is not scaled, only clipped to the
        // rounded shape.
        canvas.drawBitmap(_src, rect, rect, paint);
        return rbitmap;
    }
}
