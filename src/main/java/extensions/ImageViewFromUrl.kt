package extensions

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import app.extensions.loadImage

/**
 * Shows the image at [url] in this view: the item's top, bottom and side spacings (the list's
 * use_case_recycler_comic_item_* dimensions) inset the picture inside the view, and [placeholder]
 * shows while loading and on failure.
 */
fun ImageView.setImageResourceFromUrl(
    url: Uri,
    spacingTop: Int,
    spacingBottom: Int,
    spacingSide: Int,
    placeholder: Drawable? = null,
) {
    setPadding(spacingSide, spacingTop, spacingSide, spacingBottom)
    loadImage(url, placeHolder = placeholder)
}
