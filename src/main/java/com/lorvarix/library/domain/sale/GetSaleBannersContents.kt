/*
 * Contract for sale-banner fetching; the Flow<*> result leaves the element type open.
 */
package com.lorvarix.library.domain.sale

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetSaleBannersContents {
    fun getSaleBannersContents(token: AuthToken, store: String, isFree: Boolean): Flow<*>
}
