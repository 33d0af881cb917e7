/*
 * Declares one call that sets a User.Social service for a user, with optional OAuth data and an
 * optional enabled flag.
 */
package com.lorvarix.library.data.user.social

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.data.core.user.social.SocialOAuth
import kotlinx.coroutines.flow.Flow

interface SocialRepository {

    fun setSocial(token: AuthToken, userId: Long, service: User.Social, auth: SocialOAuth?, enabled: Boolean?): Flow<*>

}
