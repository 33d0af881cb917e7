package explore.detail

import com.lorvarix.library.data.core.explore.ExploreDetailPreference

/**
 * Sent after a new order is stored, with the stored preference.
 */
data class PreferenceOrderReady(val preference: ExploreDetailPreference) : UiEvent()
