/*
 * Receives a Glide bitmap load aimed at a container view and hands the bitmap to a callback once
 * it is ready. On failure or clear it empties the image views in a LinearLayout container, then
 * runs the failure action or the transformation callable.
 */
package velnorio

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.children
import app.braze.callables.BrazeStaticCallable
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import app.comic.episodes.DeferredAction
import app.episode.page.EpisodeLambda

class BitmapImageTarget(
    view: View,
    private val transformation: BrazeStaticCallable,
    private val onBitmapReady: EpisodeLambda,
    private val onLoadFailed: DeferredAction
) : CustomViewTarget<View, Bitmap>(view) {

    /**
     * Runs the transformation callable when the load starts, after the base target has done its
     * own start handling.
     */
    override fun onStart() {
        super.onStart()
        transformation.invoke()
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        onBitmapReady.invoke(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        clearImages()
        onLoadFailed.invoke()
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        clearImages()

        transformation.invoke()
    }

    /**
     * Only direct AppCompatImageView children of a LinearLayout are cleared; any other view is
     * left as it is.
     */
    private fun clearImages() {
        (view as? LinearLayout)?.run {
            children.forEach { view ->
                (view as? AppCompatImageView)?.setImageDrawable(null)
            }
        }
    }
}
