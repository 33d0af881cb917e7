/*
 * Forwards a change to one social link of a user to the repository and moves the upstream of the
 * returned flow onto the IO dispatcher.
 */
package com.lorvarix.library.domain.user.social

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.data.core.user.social.SocialOAuth
import com.lorvarix.library.data.user.social.SocialRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultSetSocial
constructor(private val repository: SocialRepository) : SetSocial {

    // The null defaults for auth and enabled come from the SetSocial declaration, because an
    // override cannot restate them.
    override fun setSocial(
        token: AuthToken,
        userId: Long,
        service: User.Social,
        auth: SocialOAuth?,
        enabled: Boolean?
    ): Flow<*> {
        return repository
                .setSocial(token, userId, service, auth, enabled)
                .flowOn(Dispatchers.IO)
    }

    companion object

}
