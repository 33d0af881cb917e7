package app.extensions

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Loads [url] (a String or Uri) into this view with Glide. A [width]/[height] of 0 keeps the
 * view's size and a [cornerRadius] above 0 rounds the corners. [placeHolder] shows while loading;
 * on failure [error] shows, or else [placeHolder].
 */
fun ImageView.loadImage(
    url: Any?,
    width: Int = 0,
    height: Int = 0,
    cornerRadius: Int = 0,
    placeHolder: Drawable? = null,
    error: Drawable? = null,
) {
    var request = Glide.with(this).load(url)
    if (placeHolder != null) {
        request = request.placeholder(placeHolder)
    }
    val errorDrawable = error ?: placeHolder
    if (errorDrawable != null) {
        request = request.error(errorDrawable)
    }
    if (width > 0 && height > 0) {
        request = request.override(width, height)
    }
    if (cornerRadius > 0) {
        request.transform(RoundedCorners(cornerRadius)).into(this)
    } else {
        request.into(this)
    }
}
