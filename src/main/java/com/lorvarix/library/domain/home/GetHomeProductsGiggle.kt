/*
 * Contract for turning an auth token into a flow of nullable values.
 */
package com.lorvarix.library.domain.home

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface GetHomeProductsGiggle {
    fun execute(token: AuthToken): Flow<Any?>
}
