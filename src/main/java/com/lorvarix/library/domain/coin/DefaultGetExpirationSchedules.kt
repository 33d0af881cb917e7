/*
 * Forwards the token, user id, type, offset and limit unchanged to
 * CoinRepository.getExpirationSchedules and runs the returned stream's upstream on Dispatchers.IO.
 * The star-projected Flow<*> gives callers no element type, so they must check or cast what they
 * receive.
 */
package com.lorvarix.library.domain.coin

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.library.data.coin.CoinRepository
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow

class DefaultGetExpirationSchedules(private val repository: CoinRepository) : GetExpirationSchedules {
    override fun getExpirationSchedules(token: AuthToken, userId: Long, type: String, offset: Int, limit: Int): Flow<*> {
        return repository.getExpirationSchedules(token, userId, type, offset, limit).flowOn(Dispatchers.IO)
    }

    companion object
}
