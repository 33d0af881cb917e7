/*
 * Lists Banner items as UndefinedBannerViewHolder rows inflated from ThumbnailBinding2 and
 * compares them with the BannerDiffCallback from app.home.section. identifier is passed unchanged
 * to every holder, which keeps it as a field.
 */
package app.home4

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ThumbnailBinding2
import app.home.section.BannerDiffCallback
import app.lorvarix.common.ServerProvider
import com.lorvarix.library.data.core.banner.Banner

class UndefinedBannerAdapter(val server: ServerProvider,
                             private val owner: LifecycleOwner,
                             private val identifier: String,
): ListAdapter<Banner, RecyclerView.ViewHolder>(BannerDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return UndefinedBannerViewHolder(
            ThumbnailBinding2.inflate(LayoutInflater.from(parent.context), parent, false),
            server,
            this.owner,
            this.identifier,
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because only UndefinedBannerViewHolder is created; a Throwable from
        // getItem or bind is dropped, and the row stays as it was.
        val bannerHolder = holder as UndefinedBannerViewHolder
        // Failures while binding a single item are ignored
        try {
            val banner = getItem(position)
            bannerHolder.bind(banner)
        } catch (e: Throwable) {
        }
    }

}
