/*
 * Contract for reading and updating a user's agreements; every operation takes a token and a user
 * id and returns a flow.
 */
package com.lorvarix.library.data.user.agreement

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.UserAgreements
import kotlinx.coroutines.flow.Flow

interface UserAgreementRepository {

    fun get(token: AuthToken, userId: Long): Flow<UserAgreements>

    /**
     * Nullable counterpart of get, whose flow may emit null.
     */
    fun getNullable(token: AuthToken, userId: Long): Flow<UserAgreements?>

    fun set(token: AuthToken, userId: Long, agreed1: Boolean?, agreed2: Boolean?, agreed3: Boolean?): Flow<UserAgreements>
}
