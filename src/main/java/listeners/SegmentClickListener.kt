package listeners

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.lorvarix.ui.challenge.widget.SegmentLayout
import com.lorvarix.ui.challenge.widget.TagLayout

/**
 * A tap on button [index] of a segment row (one choice) or of a tag row (several choices). The
 * adapter decides whether the choice is taken; the buttons then show what is chosen.
 */
class SegmentClickListener private constructor(
    private val button: AppCompatButton,
    private val index: Int,
    private val segments: SegmentLayout.SegmentAdapter?,
    private val tags: TagLayout.TagAdapter?,
) : View.OnClickListener {
    constructor(button: AppCompatButton, adapter: SegmentLayout.SegmentAdapter, index: Int) : this(button, index, adapter, null)
    constructor(adapter: TagLayout.TagAdapter, button: AppCompatButton, index: Int) : this(button, index, null, adapter)

    override fun onClick(v: View) {
        segments?.let { adapter ->
            if (adapter.isSelected(index)) {
                val layout = adapter.layout ?: return
                for (i in 0 until layout.childCount) {
                    layout.getChildAt(i).isSelected = layout.getChildAt(i) === button
                }
            }
        }
        tags?.let { adapter ->
            val selected = !button.isSelected
            if (adapter.isSelectable(index, selected)) {
                button.isSelected = selected
                if (adapter.firstButtonAdded) {
                    adapter.layout?.getChildAt(0)?.isSelected = adapter.selectedIndices.isEmpty()
                }
            }
        }
    }
}
