/*
 * Declares one call that takes an auth token, a user id and a User.Social and returns a Flow of
 * User.Social. The credentials and flag arguments both default to null.
 */
package com.lorvarix.library.data.remote.user.social

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.data.core.user.social.SocialOAuth

interface SocialRemoteDataSource {
  fun setSocial(token: AuthToken, userId: Long, service: User.Social, credentials: SocialOAuth? = null, socialOnlyForClearSocial: Boolean? = null): Flow<User.Social>
}
