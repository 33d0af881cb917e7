/*
 * Receives the URI and size that fetchImage delivers and loads that image into one view through
 * Glide, but only while the holder still shows the same spread. Both the result and any exception
 * thrown while the request is built reach PageViewHolder.onImageLoaded.
 */
package app.episode.page

import android.net.Uri
import android.util.Size
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class SpreadImageCallback(
    private val spread: IntRange,
    private val holder: PageViewHolder,
    private val size: Size?,
    private val imageView: ImageView,
) : (Uri, Int, Int) -> Unit {

    override fun invoke(uri: Uri, width: Int, height: Int) {
        // A holder that has been rebound or recycled has a different spread, and then the
        // delivered URI is ignored.
        if (holder.spread == spread) {
            imageView.setImageDrawable(null)
            try {
                // The decode is limited to the width and height delivered with the URI, and
                // hardware bitmaps are disallowed.
                Glide.with(holder.fragment)
                    .load(uri)
                    .apply(
                        RequestOptions()
                            .format(DecodeFormat.PREFER_ARGB_8888)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .skipMemoryCache(false)
                            .disallowHardwareConfig()
                    )
                    .override(width, height)
                    .listener(SpreadRequestListener(spread, holder, size, imageView))
                    .into(imageView)
            } catch (e: Throwable) {
                // A failure while the request is built or started is reported the same way as a
                // failed load.
                holder.onImageLoaded(spread, false)
            }
        }
    }
}
