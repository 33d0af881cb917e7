package extensions

import android.view.View
import app.util4.setVisibleOrGone

/** Shows the view when [visible], else removes it from the layout ([setVisibleOrGone] under this package's name). */
fun View.visible(visible: Boolean) = setVisibleOrGone(visible)

/** Whether the view is shown (VISIBLE), as the novel viewer asks of its chrome. */
fun View.isVisible(): Boolean = visibility == View.VISIBLE
