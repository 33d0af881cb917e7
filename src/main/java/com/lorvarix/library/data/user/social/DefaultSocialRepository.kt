/*
 * Forwards a user's social-service update to SocialRemoteDataSource, with the upstream of the
 * returned flow run on Dispatchers.Default.
 */
package com.lorvarix.library.data.user.social

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.data.core.user.social.SocialOAuth
import com.lorvarix.library.data.remote.user.social.SocialRemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultSocialRepository(
        private val remote: SocialRemoteDataSource
) : SocialRepository {

    /**
     * auth and enabled are both nullable and reach the remote unchanged, so a caller may send
     * either one, both or neither.
     */
    override fun setSocial(token: AuthToken, userId: Long, service: User.Social, auth: SocialOAuth?, enabled: Boolean?): Flow<*> {
        return remote.setSocial(token, userId, service, auth, enabled).flowOn(Dispatchers.Default)
    }

    companion object

}
