package com.lorvarix.library.domain.comic.subscriptions

import kotlinx.coroutines.flow.Flow as i
import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference

/**
 * The preference argument is nullable, so null is a valid input.
 */
interface SetSubscriptionsPreference {
    fun setSubscriptionsPreference(preference: SubscriptionsPreference?): i<*>
}
