/*
 * Passes its five arguments unchanged and in the same order to BehaviorRepository.sendBehavior and
 * returns that stream with flowOn(Dispatchers.IO). The stream's upstream work then runs on the IO
 * dispatcher, while the collector keeps its own context.
 */
package com.lorvarix.library.domain.behavior

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.behavior.BehaviorRepository
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

class DefaultSetViewEpisode(private val repository: BehaviorRepository) : SetViewEpisode {
    override fun setViewEpisode(
        token: AuthToken,
        locale: String,
        contentId: String,
        refresh: Boolean,
        episodeId: String
    ): Flow<Unit> = repository.sendBehavior(
            token,
            locale,
            contentId,
            refresh,
            episodeId
        ).flowOn(Dispatchers.IO)

    companion object
}
