/*
 * Decides from an ImageRequest's scale mode whether the request may be served at a size other than
 * the one requested. It also holds one shared SizeResolver that is created when the class loads.
 */
package app.lifecycle2;

import app.ui.dimension.ScaleMode;
import app.ui.dimension.ViewSizeResolver;
import request.ImageRequest;
import request.SizeResolver;
import ui.IllegalStateException;

public abstract class SizeModeChecks {

    public static final SizeResolver defaultInstance = new SizeResolver();

    /**
     * Return true if the request may be served at a size other than the one requested.
     */
    public static final boolean needsInexactSizing(ImageRequest imageRequest) {
        ScaleMode scale = imageRequest.scale;
        switch (scale) {
            case EXACT:
                return false;
            case INEXACT:
                return true;
            case AUTOMATIC:
                // AUTOMATIC allows inexact sizing only when no fallback is set and the resolver is
                // a ViewSizeResolver; a set fallback or any other resolver gives false.
                return imageRequest.options.fallback == null && imageRequest.sizeResolver instanceof ViewSizeResolver;
            default:
                // Reached only for a ScaleMode constant not handled by the cases above.
                throw new IllegalStateException(0);
        }
    }
}
