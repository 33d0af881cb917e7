/*
 * Defines agreement access as Flows; set's flags default to null, which the default implementation
 * leaves out of the update request.
 */
package com.lorvarix.library.data.remote.user.agreement

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.UserAgreements
import kotlinx.coroutines.flow.Flow

interface UserAgreementRemoteDataSource {
    fun get(token: AuthToken, userId: Long): Flow<UserAgreements>
    fun getNullable(token: AuthToken, userId: Long): Flow<UserAgreements?>
    fun set(token: AuthToken, userId: Long, marketingEmail: Boolean? = null, timer: Boolean? = null, subscription: Boolean? = null): Flow<UserAgreements>
}
