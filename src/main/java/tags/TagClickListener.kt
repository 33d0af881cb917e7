package tags

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.lorvarix.ui.challenge.widget.TagLayout

/**
 * A tap on a tag row's leading button ("all"): the adapter is asked to drop every choice (index
 * -1); when it does, only the leading button shows as chosen.
 */
class TagClickListener(
    private val adapter: TagLayout.TagAdapter,
    private val firstButton: AppCompatButton,
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (adapter.isSelectable(-1, true)) {
            val layout = adapter.layout ?: return
            for (i in 0 until layout.childCount) {
                layout.getChildAt(i).isSelected = layout.getChildAt(i) === firstButton
            }
        }
    }
}
