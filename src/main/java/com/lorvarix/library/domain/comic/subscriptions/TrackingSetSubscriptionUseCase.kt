/*
 * Wraps DefaultSetSubscriptionUseCase and sends a CRM favorite-update event for each value its
 * flow emits. The event is built from the call's arguments, not from the emitted value. A delegate
 * flow that fails or emits nothing sends no event, and each emission sends exactly one.
 */
package com.lorvarix.library.domain.comic.subscriptions

import app.analytics2.AnalyticsTracker
import app.crm.events.ChangeType
import app.crm.events.FavoriteUpdatedEvent
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class TrackingSetSubscriptionUseCase(delegate: DefaultSetSubscriptionUseCase) : SetSubscriptionUseCase {
    private val delegate: SetSubscriptionUseCase = delegate

    override fun setSubscription(
        token: AuthToken,
        authUserId: Long,
        comicId: String,
        checked: Boolean,
        isAdult: Boolean,
        artistKeys: List<String>?
    ): Flow<*> = delegate.setSubscription(token, authUserId, comicId, checked, isAdult, artistKeys)
        .onEach {
            // The delegate emits Unit once the request succeeds, so the action follows checked.
            val changeType: ChangeType = if (checked) ChangeType.Add else ChangeType.Remove
            // For example, checked = false gives action Remove with isFavorite false, and a null
            // artistKeys is sent as an empty list.
            AnalyticsTracker.sendCrmEvent(
                FavoriteUpdatedEvent(
                    contentId = comicId,
                    action = changeType,
                    isFavorite = checked,
                    isAdult = isAdult,
                    artistKeys = artistKeys.orEmpty(),
                )
            )
        }
}
