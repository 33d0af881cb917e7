/*
 * Resets the view model's preference to a newly constructed one, storing it in the state before
 * emitting PreferenceReady.
 */
package explore.detail

import com.lorvarix.library.data.core.explore.ExploreDetailPreference

suspend fun ExploreDetailViewModel.clearPreference() {
    val emptyPreference = ExploreDetailPreference()
    mutableState.emit(
        mutableState.value.copy(preference = emptyPreference)
    )
    eventChannel.emit(PreferenceReady(emptyPreference))
}
