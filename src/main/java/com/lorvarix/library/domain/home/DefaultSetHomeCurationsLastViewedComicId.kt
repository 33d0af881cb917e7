package com.lorvarix.library.domain.home

import com.lorvarix.library.data.home.HomeRepository
import concurrency.ExecutionContexts
import concurrency.StreamOps
import stream.DataStream

/**
 * Records the last viewed curation comic through HomeRepository.
 */
class DefaultSetHomeCurationsLastViewedComicId(private val repository: HomeRepository) : SetHomeCurationsLastViewedComicId {
    override fun setLastViewedComicId(comicId: Long): DataStream<Long> {
        // comicId is forwarded without any range check. Zero or negative ids reach the repository
        // as given.
        return StreamOps.runOn(repository.setLastViewedComicId(comicId), ExecutionContexts.SHARED)
    }

    companion object {}
}
