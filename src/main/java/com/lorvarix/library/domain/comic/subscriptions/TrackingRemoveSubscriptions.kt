/*
 * Wraps DefaultRemoveSubscriptions so that every list its removal flow emits also sends one CRM
 * favorite-update event for each comic in it, marked Remove with isFavorite false. The delegate's
 * values pass through unchanged. onEach sends the events just before each list reaches the
 * collector, so a flow that fails or emits nothing sends no events.
 */
package com.lorvarix.library.domain.comic.subscriptions

import app.analytics2.AnalyticsTracker
import app.artist.ComicArtistIds
import app.comment.CommentUtils
import app.crm.events.ChangeType
import app.crm.events.FavoriteUpdatedEvent
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class TrackingRemoveSubscriptions(
    delegate: DefaultRemoveSubscriptions
) : RemoveSubscriptions {
    private val delegate: RemoveSubscriptions = delegate

    override fun removeSubscriptions(
        token: AuthToken,
        authUserId: Long,
        comics: List<Comic>
    ): Flow<List<Comic>> = delegate.removeSubscriptions(token, authUserId, comics)
        .onEach {
            // An empty list sends no events, and isAdult is taken from the comic's badges.
            it.forEach { comic ->
                AnalyticsTracker.sendCrmEvent(
                    FavoriteUpdatedEvent(
                        contentId = comic.id,
                        action = ChangeType.Remove,
                        isFavorite = false,
                        isAdult = CommentUtils.isAdult(comic.badges),
                        artistKeys = ComicArtistIds.getArtistIds(comic)
                    )
                )
            }
        }
}
