package app.episode.page

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import app.coroutine.NoArgFunction
import app.coroutine.ThreeArgFunction
import app.coroutine.TwoArgFunction
import app.comic.viewer.ComicEpisodeContentsFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

/**
 * Loads page images into image views with Glide. fetch is called with (page, onLoaded, onFailure);
 * onLoaded receives the page's (Uri, key). count is the binding generation: a result that arrives
 * after count changed belongs to an earlier binding and is dropped.
 */
class GlideImageLoader(
    val fragment: ComicEpisodeContentsFragment,
    val fetch: ThreeArgFunction,
) {
    @JvmField
    var count: Int = 0

    fun loadImage(imageView: ImageView, page: Int, callback: (Boolean) -> Any?) {
        val generation = count
        imageView.setImageDrawable(null)
        val onLoaded = object : TwoArgFunction {
            override fun invoke(uri: Any?, key: Any?): Any? {
                if (generation != count) return Unit
                try {
                    Glide.with(fragment)
                        .load(uri as Uri)
                        .apply(RequestOptions().format(DecodeFormat.PREFER_ARGB_8888))
                        .listener(ResultListener(generation, callback))
                        .into(imageView)
                } catch (e: Throwable) {
                    callback(false)
                }
                return Unit
            }
        }
        val onFailure = object : NoArgFunction {
            override fun invoke(): Any? {
                if (generation == count) callback(false)
                return Unit
            }
        }
        fetch.invoke(page, onLoaded, onFailure)
    }

    fun clearImages(vararg imageViews: ImageView) {
        for (imageView in imageViews) {
            Glide.with(fragment).clear(imageView)
            imageView.setImageDrawable(null)
        }
    }

    /** Reports the Glide result, unless the binding it was started for is gone. */
    private inner class ResultListener(
        private val generation: Int,
        private val callback: (Boolean) -> Any?,
    ) : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            if (generation == count) callback(false)
            return false
        }

        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            if (generation == count) callback(true)
            return false
        }
    }
}
