/*
 * Empty marker interface that SocialOAuth2 implements, with no members of its own.
 */
package com.lorvarix.library.data.core.user.social

interface SocialOAuth
