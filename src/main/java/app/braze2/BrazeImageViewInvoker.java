/*
 * Defers one of two static BrazeImageUtils calls on a stored ImageView until invoke runs, and
 * returns that call's result.
 */
package app.braze2;

import android.widget.ImageView;

import app.coroutine.NoArgFunction;

import com.braze.support.BrazeImageUtils;

public final class BrazeImageViewInvoker implements NoArgFunction {
    public final int variant;
    public final ImageView imageView;

    public BrazeImageViewInvoker(ImageView imageView, int i) {
        this.variant = i;
        this.imageView = imageView;
    }

    @Override
    public final Object invoke() {
        // Only variant 0 selects l; every other value, negative ones included, selects q.
        switch (this.variant) {
            case 0:
                return BrazeImageUtils.l(this.imageView);
            default:
                return BrazeImageUtils.q(this.imageView);
        }
    }
}
