package com.lorvarix.library.domain.comic.subscriptions

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference

/**
 * The preference goes to the repository's observePreference.
 */
interface SetSubscriptionsPreference {
    fun setSubscriptionsPreference(preference: SubscriptionsPreference): Flow<*>
}
