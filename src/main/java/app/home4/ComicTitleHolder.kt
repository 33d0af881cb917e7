package app.home4

import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.FlexTagsBinding
import app.collections3.findActivity
import app.home3.HomeEventHandler
import app.http.headers.DeepLinkUtils

/**
 * Title row for the flex tags binding; onUiEvent and onStartActivity are kept as properties.
 */
class ComicTitleHolder(
        val binding: FlexTagsBinding,
        val lifecycleOwner: LifecycleOwner,
        val onUiEvent: HomeEventHandler,
        val onStartActivity: HomeEventHandler): RecyclerView.ViewHolder(binding.root) {

    /**
     * The recommended tags' "more": opens the tag search through its deep link, as the home
     * screen's NavigateToTags does. With no activity, or no intent resolved, the tap does nothing.
     */
    fun onMoreClick() {
        val activity = findActivity(binding.root.context)
        val intent = DeepLinkUtils.resolveIntent(activity, Uri.parse("lorvarix://tags"))
        if (intent != null && activity != null) {
            onStartActivity(intent)
        }
    }
}
