package app.ui.empty

import android.view.View
import app.chips.ChipView
import app.recent4.RecentBooksFragment
import com.lorvarix.library.core.coroutines.CoroutineState

/**
 * Kinds 8 and 16 of ClickListener, moved here verbatim: nothing in the tree constructs ClickListener
 * with these kinds (ChipView wires its own root-layout click, RecentBooksFragment its own retry),
 * and both belong to other versions: ChipView.clickListener takes a View (not the Boolean passed
 * here), RecentBooksViewModel has no firstState/secondState. Left out of the build.
 */
class ClickListenerOtherVersion constructor(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            8 -> {
                val chip = (target as ChipView)
                // This passes the selection the chip would take, the inverse of its current state.
                // Whether it is applied is left to the listener.
                chip.clickListener?.invoke(!chip.rootLayout.isSelected)
            }
            // The two states are retried in order. A null state is skipped.
            16 -> {
                val fragment: RecentBooksFragment = (target as RecentBooksFragment)
                (fragment.sharedViewModel.firstState.value as? CoroutineState.Error)?.retry?.invoke()
                (fragment.sharedViewModel.secondState.value as? CoroutineState.Error)?.retry?.invoke()
            }
        }
    }
}
