package explore.detail

import com.lorvarix.library.data.core.explore.ExploreDetailPreference

/**
 * Sent when the preference is ready, after it is stored in the state.
 */
data class PreferenceReady(val preference: ExploreDetailPreference) : UiEvent()
