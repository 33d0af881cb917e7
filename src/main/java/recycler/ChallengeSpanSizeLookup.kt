package recycler

import androidx.recyclerview.widget.GridLayoutManager
import com.lorvarix.ui.challenge.widget.ChallengeAdapter

/** In a grid of [spanCount] columns, the adapter's header and loading rows take a whole row, each item one column. */
class ChallengeSpanSizeLookup(private val adapter: ChallengeAdapter<*>, private val spanCount: Int) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = if (adapter.isItem(position)) 1 else spanCount
}
