package app.home4

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.binding.HeaderBinding4
import app.locale.ExploreMenuItem
import com.lorvarix.comics.R

/**
 * The shortcuts of the home explore section (layout home_order_explore_item).
 */
class OrderExploreAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val actionCallback: (ExploreMenuItem) -> Unit
) : ListAdapter<ExploreMenuItem, OrderExploreViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderExploreViewHolder {
        val binding = DataBindingUtil.inflate<HeaderBinding4>(
            LayoutInflater.from(parent.context), R.layout.home_order_explore_item, parent, false
        )
        return OrderExploreViewHolder(binding, lifecycleOwner, actionCallback)
    }

    override fun onBindViewHolder(holder: OrderExploreViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private companion object {
        // Shortcuts are enum constants, so identity and content are the same.
        val DIFF = object : DiffUtil.ItemCallback<ExploreMenuItem>() {
            override fun areItemsTheSame(oldItem: ExploreMenuItem, newItem: ExploreMenuItem) = oldItem == newItem
            override fun areContentsTheSame(oldItem: ExploreMenuItem, newItem: ExploreMenuItem) = oldItem == newItem
        }
    }
}
