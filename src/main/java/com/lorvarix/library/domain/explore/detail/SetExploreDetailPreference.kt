package com.lorvarix.library.domain.explore.detail

import com.lorvarix.library.data.core.explore.ExploreDetailPreference
import kotlinx.coroutines.flow.Flow

interface SetExploreDetailPreference {
    /**
     * Callers must collect the returned flow to obtain the saved preference.
     */
    fun setPreference(preference: ExploreDetailPreference): Flow<ExploreDetailPreference>
}
