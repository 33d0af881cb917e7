package explore.detail

import com.lorvarix.library.data.core.explore.ExploreDetailPreference

/**
 * Sent after a new filter is stored, with the stored preference.
 */
data class PreferenceFilterReady(val preference: ExploreDetailPreference) : UiEvent()
