/*
 * Declares one method that takes a token, id, contentType and count and returns PickBanner lists
 * as a Flow.
 */
package com.lorvarix.library.domain.comic.pickbanner

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.PickBanner
import kotlinx.coroutines.flow.Flow

interface GetPickBanners {

    fun getPickBanners(token: AuthToken, id: Long, contentType: String, count: Int): Flow<List<PickBanner>>
}
