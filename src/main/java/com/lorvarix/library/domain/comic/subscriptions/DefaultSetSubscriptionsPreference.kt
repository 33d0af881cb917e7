package com.lorvarix.library.domain.comic.subscriptions

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.comic.subscriptions.SubscriptionsRepository
import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference

class DefaultSetSubscriptionsPreference(
    private val repository: SubscriptionsRepository
) : SetSubscriptionsPreference {
    companion object {}
    
    override fun setSubscriptionsPreference(preference: SubscriptionsPreference): Flow<*> {
        // The preference goes to observePreference. That result is returned without the
        // flowOn wrap, unlike most sibling classes.
        return repository.observePreference(preference)
    }
}
