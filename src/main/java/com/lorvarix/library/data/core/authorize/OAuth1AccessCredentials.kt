/*
 * Optional access token and secret, usable wherever SocialOAuth is expected.
 */
package com.lorvarix.library.data.core.authorize

import com.lorvarix.library.data.core.user.social.SocialOAuth

data class OAuth1AccessCredentials(
    val token: String? = null,
    val tokenSecret: String? = null
) : SocialOAuth
