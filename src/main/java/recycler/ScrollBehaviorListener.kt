package recycler

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout

/** Opens the app bar [layout] again when the list is scrolled back to its top. */
class ScrollBehaviorListener(private val layout: AppBarLayout) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(-1)) {
            layout.setExpanded(true, true)
        }
    }
}
