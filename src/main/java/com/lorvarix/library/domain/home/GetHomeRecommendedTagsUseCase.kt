/*
 * Concrete use case, with no interface, returning the repository's recommended-tags flow directly
 * with no dispatcher change.
 */
package com.lorvarix.library.domain.home

import com.lorvarix.library.data.home.HomeRepository
import kotlinx.coroutines.flow.Flow

class GetHomeRecommendedTagsUseCase(private val homeRepository: HomeRepository) {

    fun getHomeRecommendedTags(): Flow<*> {
        return homeRepository.getHomeRecommendedTags()
    }

}
