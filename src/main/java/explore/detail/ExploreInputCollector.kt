/*
 * Feeds values from a flow into ExploreDetailViewModel. A preference is merged into the current UI
 * state, and a tag list replaces tags and puts the state back to TagsInitializing. Each update
 * writes the state before it emits an event on eventChannel, so the state is already set when the
 * event goes out. A value of the wrong type for the kind throws ClassCastException.
 */
package explore.detail

import com.lorvarix.library.data.core.explore.ExploreDetailPreference
import com.lorvarix.library.data.core.tag.Tag
import kotlinx.coroutines.flow.FlowCollector

// Kind 0 receives the explore preference; any other kind receives the tag list.
class ExploreInputCollector(
    private val viewModel: ExploreDetailViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> handlePreference(value as ExploreDetailPreference)
            else -> handleTags(value as List<Tag>)
        }
    }

    private suspend fun handlePreference(preference: ExploreDetailPreference) {
        with(viewModel) {
            mutableState.emit(mutableState.value.copy(preference = preference))
            eventChannel.emit(PreferenceReady(preference))
        }
    }

    private suspend fun handleTags(list: List<Tag>) {
        with(viewModel) {
            tags.value = list
            // Clearing error and tagId means no earlier failure or tag selection carries over to
            // the new list.
            mutableState.emit(mutableState.value.copy(state = LoadState2.TagsInitializing, error = null, tagId = null))
            eventChannel.emit(TagsUpdatedEvent)
        }
    }
}
