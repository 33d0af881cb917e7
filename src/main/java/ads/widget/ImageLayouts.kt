package ads.widget

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/** Scales the image to cover the whole view, cropping what does not fit. */
fun ImageView.setupCenterCropImage() {
    scaleType = ImageView.ScaleType.CENTER_CROP
}

/** Makes the view fill its parent in both directions. */
fun View.toFullScreen() {
    val params = layoutParams
    params.width = ViewGroup.LayoutParams.MATCH_PARENT
    params.height = ViewGroup.LayoutParams.MATCH_PARENT
    layoutParams = params
}

/**
 * Makes the view span its parent's width at its own content height, with [horizontal] margins on
 * both sides and a [bottom] margin. The top margin is kept.
 */
fun View.toWrapMargin(horizontal: Int, bottom: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.width = ViewGroup.LayoutParams.MATCH_PARENT
    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
    params.setMargins(horizontal, params.topMargin, horizontal, bottom)
    layoutParams = params
}
