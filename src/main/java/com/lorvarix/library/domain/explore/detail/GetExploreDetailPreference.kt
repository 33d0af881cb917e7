/*
 * Declares reading the cached explore-detail preference as a flow that may emit null.
 */
package com.lorvarix.library.domain.explore.detail

import com.lorvarix.library.data.core.explore.ExploreDetailPreference
import kotlinx.coroutines.flow.Flow

interface GetExploreDetailPreference {
    operator fun invoke(): Flow<ExploreDetailPreference?>
}
