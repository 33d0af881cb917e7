package constraints

import androidx.constraintlayout.widget.ConstraintSet
import com.lorvarix.ui.challenge.widget.TagLayout

/** Applies the rows that the tag layout's rebuild worked out to its buttons. */
class TagLayoutRunnable(private val constraintSet: ConstraintSet, private val layout: TagLayout) : Runnable {
    override fun run() = constraintSet.applyTo(layout)
}
