/*
 * Handles two kinds of events for TagSearchFragment, chosen by the kind passed in. Kind 0 receives
 * a list of tags. When that list is non-empty and the binding and its list view exist, it installs
 * a TagListAdapter whose rows report clicks to a new handler of kind 1. Any other kind treats the
 * value as one clicked Tag. It launches a DeviceSearchLoader in the view model's scope with the
 * device UUID and the tag label, then opens the tag detail screen for that label.
 */
package app.tag2

import androidx.lifecycle.viewModelScope
import app.artist3.getDeviceUuid
import app.pribeto.DeviceSearchLoader
import app.deeplink.DeeplinkIntents
import com.lorvarix.library.data.core.tag.Tag
import kotlinx.coroutines.launch

class TagClickHandler(
    private val fragment: TagSearchFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val searchFragment = fragment
        when (kind) {
            0 -> {
                // A null or empty list leaves the current adapter unchanged.
                val tags = value as List<Tag>?
                if (tags != null && !tags.isEmpty()) {
                    val binding = searchFragment.binding
                    if (binding != null) {
                        val recyclerView = binding.listView
                        if (recyclerView != null) {
                            val viewLifecycle = searchFragment.viewLifecycleOwner
                            recyclerView.adapter = TagListAdapter(viewLifecycle, tags, TagClickHandler(searchFragment, 1))
                        }
                    }
                }
            }
            else -> {
                // The value must be a Tag here, or the cast throws ClassCastException.
                val tag = value as Tag
                val context = searchFragment.context
                // Without a context, the fragment is detached and the click is ignored.
                if (context != null) {
                    val viewModel = searchFragment.viewModel
                    val deviceUuid = context.getDeviceUuid()
                    val label = tag.label
                    viewModel.viewModelScope.launch(block = DeviceSearchLoader(viewModel, deviceUuid, label))
                    context.startActivity(DeeplinkIntents.tagDetailIntent(context, tag.label))
                }
            }
        }
    }
}
