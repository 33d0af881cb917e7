/*
 * Bundles the content, episode, user, device, locale and app values that travel together as one
 * object between screens.
 */
package app.comment.nav

import app.comment2.ContentScope
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization lets the whole object be encoded and decoded as one value; only
 * contentAlias and episodeDisplayName may be omitted, defaulting to null.
 */
@Serializable
data class NavigationArguments(
    val listType: ContentScope,
    val contentId: String,
    val contentTitle: String,
    val contentAlias: String? = null,
    val episodeId: String,
    val episodeDisplayName: String? = null,
    val episodeType: String,
    val episodeAlias: String,
    val userId: Long,
    val nickname: String,
    val userType: String,
    val locale: String,
    val deviceId: String,
    val topic: String,
    val lang: String,
    val countryCode: String,
    val xApiSecretKey: String,
    val appVersion: String,
)
