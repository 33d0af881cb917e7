package com.lorvarix.library.domain.comic.subscriptions

import app.analytics2.AnalyticsTracker
import app.crm.events.ChangeType
import app.crm.events.FavoriteUpdatedEvent
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * Decorates setting a subscription and sends one event per emitted result, before downstream
 * receives that result.
 */
class TrackingSetSubscriptionUseCase(delegate: DefaultSetSubscriptionUseCase) : SetSubscriptionUseCase {
    private val delegate: SetSubscriptionUseCase = delegate

    override operator fun invoke(
        token: AuthToken,
        authUserId: Long,
        comicId: String,
        checked: Boolean,
        isAdult: Boolean,
        artistKeys: List<String>
    ): Flow<Boolean> = delegate.invoke(token, authUserId, comicId, checked, isAdult, artistKeys)
        .onEach {
            // The action follows the emitted value, not checked: if false is emitted, the event is
            // Remove even when checked was true.
            val changeType: ChangeType = if (it) ChangeType.Add else ChangeType.Remove
            AnalyticsTracker.sendCrmEvent(
                FavoriteUpdatedEvent(
                    contentId = comicId,
                    action = changeType,
                    isFavorite = it,
                    isAdult = isAdult,
                    artistKeys = artistKeys,
                )
            )
        }
}
