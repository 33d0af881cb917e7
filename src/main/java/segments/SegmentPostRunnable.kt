package segments

import com.lorvarix.ui.challenge.widget.SegmentLayout

/** Lays the row out again once its rebuilt buttons are added (the rebuild pass placed none). */
class SegmentPostRunnable(private val layout: SegmentLayout) : Runnable {
    override fun run() = layout.requestLayout()
}
