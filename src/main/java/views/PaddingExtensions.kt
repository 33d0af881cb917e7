package views

import android.view.View
import app.util2.MathUtils

/** Converts [dp] to pixels with this view's display density. */
fun View.dpToPx(dp: Int): Int = MathUtils.dpToPx(dp, context)

/** Sets the padding from a list of dp values in the order left, top, right, bottom. */
fun View.applyPadding(paddings: List<Int>) {
    setPadding(dpToPx(paddings[0]), dpToPx(paddings[1]), dpToPx(paddings[2]), dpToPx(paddings[3]))
}
