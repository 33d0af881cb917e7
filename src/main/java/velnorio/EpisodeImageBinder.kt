/*
 * Serves as the image callback for one episode item. Given a page uri, a theme and sizes, it
 * clears the item's image views and starts a Glide bitmap load into a BitmapImageTarget on the
 * holder's container. A non-null theme adds a MosaicTransform. An error thrown while building or
 * starting the request is logged to Crashlytics and shows the retry button; each binder is made
 * per bind by EpisodeContentsItemViewHolder.
 */
package velnorio

import android.annotation.SuppressLint
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.braze.callables.BrazeStaticCallable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.comic.episodes.DeferredAction
import list.item.ImageBytesItem
import app.episode.page.EpisodeLambda
import app.shared.SharedUtils
import app.viewer2.MosaicTransform

@SuppressLint("CheckResult")
class EpisodeImageBinder(
    private val binding: ImageBytesItem,
    private val viewHolder: EpisodeContentsItemViewHolder
): (Int, Uri, String?, Int, Int?) -> Unit {

    override fun invoke(position: Int, uri: Uri, theme: String?, anchorHeight: Int, currentWidth: Int?) {
        val path = SharedUtils.normalizePath(uri)
        // Clears one child per content entry, by index, so earlier bitmaps are not shown while the
        // new load runs; missing or non-image children are skipped.
        binding.contents.mapIndexed { index, _ ->
            (viewHolder.imageContainer.getChildAt(index) as? AppCompatImageView)?.let { img ->
                img.setImageDrawable(null)
            }
        }
        try {
            // Decodes at original size in ARGB_8888, caches the decoded resource on disk and keeps
            // the memory cache in use.
            Glide.with(viewHolder.fragment).asBitmap().load(path)
                .apply(
                    RequestOptions()
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                        .skipMemoryCache(false)
                )
                .override(Target.SIZE_ORIGINAL)
                .let { builder ->
                    if (theme !=null) {
                        builder.transform(MosaicTransform(theme))
                    } else {
                        builder
                    }
                }
                .into(
                    BitmapImageTarget(
                        viewHolder.imageContainer,
                        BrazeStaticCallable(1),
                        EpisodeLambda(binding,viewHolder,position,2),
                        DeferredAction(viewHolder,15)
                    )
                )
        } catch (error: Throwable) {
            val message = "[ComicEpisodeContentsScrollFragment.ItemViewHolder.BitmapTarget] ${binding.uri}"
            // Each Crashlytics call has its own guard, so a failure while logging the message
            // still lets the exception be recorded, and neither call can stop the retry button
            // from showing.
            try {
                FirebaseCrashlytics.getInstance().log(message)
            } catch (e: Throwable) {
            }
            try {
                FirebaseCrashlytics.getInstance().recordException(error)
            } catch (e: Throwable) {
            }
            viewHolder.retryButton.visibility = View.VISIBLE
        }
    }
}
