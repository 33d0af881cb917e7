/*
 * Shows a fixed list of SNS entries as icon thumbnails, and clicking an entry runs
 * ExternalLinkAction through a debounced click flow. Click collections run in the given lifecycle
 * owner's scope and are tracked per view holder. Rebinding a recycled holder therefore replaces
 * its listener instead of adding a second one.
 */
package app.arcade.attendance

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.ThumbnailBaseBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.lorvarix.common.LocaleSettings
import ui.list.BindingViewHolder
import ui.list.HolderAdapter
import kotlinx.coroutines.flow.debounce
import app.flow.clicks

class SnsAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val locale: LocaleSettings,
    private val items: List<SnsType>
) : HolderAdapter() {

    /**
     * Keyed by holder instance, with at most one live job per holder. Entries are overwritten on
     * rebind, and nothing in this adapter removes them.
     */
    private val clickJobs = mutableMapOf<BindingViewHolder, Job>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(
        holder: BindingViewHolder,
        position: Int
    ) {
        (holder as SnsItemViewHolder).apply {
            // position comes from the range set by getItemCount, which is items.size, so it always
            // indexes within items.
            items[position].let { data ->
                thumbnail.setImageResource(data.iconRes())

                // This collection runs in lifecycleOwner's scope, so it ends when that owner is
                // destroyed or when the holder is bound again.
                clickJobs[holder]?.cancel()
                // debounce(1000) delivers a click only after a full second with no further click
                // on this holder. The action receives this holder together with the entry bound at
                // the moment of binding.
                clickJobs[holder] = actionView
                    .clicks()
                    .debounce(1000)
                    .onEach(
                        ExternalLinkAction(
                            this,
                            data,
                            null
                        ) as suspend (Unit) -> Unit
                    )
                    .launchIn(this@SnsAdapter.lifecycleOwner.lifecycleScope)
            }
        }
    }

    /**
     * Every view type inflates the same thumbnail layout and wraps it in an SnsItemViewHolder,
     * which is the type onBindViewHolder casts holders to.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int) = ThumbnailBaseBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    ).run {
        SnsItemViewHolder(
            this,
            this@SnsAdapter.lifecycleOwner,
            locale
        )
    }
}
