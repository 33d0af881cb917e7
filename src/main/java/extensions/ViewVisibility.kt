package extensions

import android.view.View
import app.util4.setVisibleOrGone

/** Shows the view when [visible], else removes it from the layout ([setVisibleOrGone] under this package's name). */
fun View.visible(visible: Boolean) = setVisibleOrGone(visible)
