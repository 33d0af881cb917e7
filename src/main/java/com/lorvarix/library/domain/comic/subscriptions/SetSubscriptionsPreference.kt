package com.lorvarix.library.domain.comic.subscriptions

import kotlinx.coroutines.flow.Flow as i
import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference

/**
 * The preference goes to the repository's observePreference.
 */
interface SetSubscriptionsPreference {
    fun setSubscriptionsPreference(preference: SubscriptionsPreference): i<*>
}
