package guide

import android.app.Activity
import com.google.android.material.snackbar.Snackbar
import com.lorvarix.comics.plus.R

/** The novel viewer's first-time guide: how to move between episodes, in the reading [Direction]. */
object ViewerSnackbars {
    enum class Direction { LTR, RTL }

    fun make(activity: Activity, containerId: Int, direction: Direction): Snackbar = Snackbar.make(
        activity.findViewById<android.view.View>(containerId)!!,
        if (direction == Direction.LTR) R.string.novel_viewer_guide_ltr else R.string.novel_viewer_guide_rtl,
        Snackbar.LENGTH_LONG
    )
}
