/*
 * Declares one method that takes a token, id and bannerId and returns Flow<Unit>.
 */
package com.lorvarix.library.domain.comic.pickbanner

import com.lorvarix.api.common.model.AuthToken
import kotlinx.coroutines.flow.Flow

interface RemovePickBanner {

    fun removePickBanner(token: AuthToken, id: Long, bannerId: Long): Flow<Unit>
}
