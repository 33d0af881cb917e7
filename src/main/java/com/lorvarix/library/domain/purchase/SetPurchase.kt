/*
 * Contract taking a token, an id, a type and string ids; the result's element type is left
 * unspecified.
 */
package com.lorvarix.library.domain.purchase

import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

interface SetPurchase {
    fun setPurchase(token: AuthToken, id: Long, type: Int, ids: Array<String>): Flow<*>
}
