/*
 * Shows rows that carry no data (Unit items) from a PanelBinding3 layout and turns clicks on each
 * row's panel into calls of the BackPressAction it was built with. Each holder is created with the
 * adapter's owner and callback, and each bind starts a click collection in that owner's
 * lifecycleScope.
 */
package billing.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.PanelBinding3
import app.flow.throttleFirst
import app.flow.clicks
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CoinInfoActionAdapter(val owner: LifecycleOwner, val callback:BackPressAction):
    ListAdapter<Unit, RecyclerView.ViewHolder>(UnitDiffCallback()) {
    /**
     * One click job per holder; a rebind cancels the old job before starting the new one, so a
     * holder never runs two collections at once.
     */
    private val clickJobs = HashMap<RecyclerView.ViewHolder, Job>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val from = LayoutInflater.from(parent.context)
        val inflate = PanelBinding3.inflate(from, parent, false)


        return CoinInfoActionViewHolder(inflate, owner, callback)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binder = holder as CoinInfoActionViewHolder
        val item = try {
            getItem(position)
        } catch (e: Throwable) {
            null
        }
        // If getItem throws, the row counts as having no item and no click job starts.
        if(item == null) return

        clickJobs[holder]?.cancel()
        clickJobs[holder] = binder.container.clicks()
            .throttleFirst(1000L)
            .onEach {
                binder.actionCallback.invoke()
            }.launchIn(binder.owner.lifecycleScope)
    }


}
