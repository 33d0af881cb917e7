/*
 * Glide view target with two modes, chosen by the constructor. In drawable mode the image goes to
 * the view and then to an optional callback, with a fallback drawable on failure. In bitmap mode
 * it sets the bitmap and reports true or false to a callback. Every callback branches on kind, and
 * target and extra hold different objects in each mode, so the casts depend on which constructor
 * was used.
 */
package app.ui.support

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

class ImageViewTarget : CustomViewTarget<ImageView, Any> {
    // 0: drawable load with a fallback drawable, 1: bitmap load reporting success
    private val kind: Int
    private val target: Any?
    private val extra: Any?

    constructor(
        view: ImageView, onLoaded: Function1<*, Unit>?,
        errorDrawable: Drawable?
    ) : super(view) {
        this.kind = 0
        this.target = onLoaded
        this.extra = errorDrawable
    }

    constructor(view: ImageView, onComplete: Function1<*, Unit>?) : super(view) {
        this.kind = 1
        this.target = view
        this.extra = onComplete
    }

    override fun onResourceReady(resource: Any, transition: Transition<in Any>?) {
        if (kind == 0) {
            val d = resource as Drawable
            this.view.setImageDrawable(d)
            (target as Function1<Drawable?, Unit?>?)?.invoke(d)
        } else {
            val bmp = resource as Bitmap
            (target as ImageView).setImageBitmap(bmp)
            (extra as Function1<Boolean, Unit?>?)?.invoke(true)
        }
    }

    override fun onLoadFailed(error: Drawable?) {
        if (kind == 0) {
            // Glide's error drawable is used when present; the fallback from the constructor is
            // shown only when Glide passes null.
            this.view.setImageDrawable(error ?: extra as Drawable?)
        } else {
            (extra as Function1<Boolean, Unit?>?)?.invoke(false)
        }
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        if (kind == 0) this.view.setImageDrawable(placeholder)
        else (target as ImageView).setImageDrawable(null)
    }
}
