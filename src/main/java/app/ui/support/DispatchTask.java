package app.ui.support;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import androidx.appcompat.widget.AppCompatImageView;





/**
 * The behaviour depends on kind. 0 fits an image (app/video/CardViewHolder, the only caller). Kinds
 * 1 (hands a banner item to a handler), 2 (drains a BoundedDispatcher queue) and any other value
 * (resolves a service version) ran library internals that no caller builds; they are in
 * DispatchTaskLibraryRepeats.
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public Object payload;
    public final Object target;

    public DispatchTask(int selector, Object promise, Object context) {
        this.kind = selector;
        this.payload = promise;
        this.target = context;
    }

    /**
     * This constructor fills the same fields as the other one; only the parameter order differs.
     */
    public DispatchTask(int selector, Object targetView, Runnable runnable) {
        this.kind = selector;
        this.target = targetView;
        this.payload = runnable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AppCompatImageView imageView = (AppCompatImageView) this.target;
                Drawable drawable = imageView.getDrawable();
                if (drawable != null) {
                    float imageViewWidth = (float) imageView.getWidth();
                    float imageViewHeight = (float) imageView.getHeight();
                    float drawableWidth = drawable.getIntrinsicWidth();
                    float drawableHeight = drawable.getIntrinsicHeight();
                    // A zero size for the view or the drawable (before layout, or an intrinsic
                    // size of -1) leaves the matrix untouched and avoids a division by zero.
                    if (!(imageViewWidth <= 0.0F) && !(imageViewHeight <= 0.0F) && !(drawableWidth <= 0.0F) && !(drawableHeight <= 0.0F)) {
                        // The larger ratio makes the drawable cover the whole view, so one axis
                        // may overflow.
                        float scaleFactor = Math.max(imageViewWidth / drawableWidth, imageViewHeight / drawableHeight);
                        Matrix matrix = new Matrix();
                        matrix.setScale(scaleFactor, scaleFactor);
                        // Shifting by the full overflow pins the bottom-right corners together.
                        // For example, a 100x200 view with a 50x50 drawable gives scale 4, a
                        // 200x200 image and a shift of (-100, 0).
                        matrix.postTranslate(imageViewWidth - drawableWidth * scaleFactor, imageViewHeight - drawableHeight * scaleFactor);
                        imageView.setImageMatrix(matrix);
                    }
                }
                return;
        }
    }
}
