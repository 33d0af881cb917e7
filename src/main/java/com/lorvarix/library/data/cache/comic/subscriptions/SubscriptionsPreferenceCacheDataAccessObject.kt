/*
 * Declares suspend operations that read, store and wipe the single cached subscriptions
 * preference.
 */
package com.lorvarix.library.data.cache.comic.subscriptions

import androidx.room.Dao
import com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsPreferenceEntity

@Dao
public interface SubscriptionsPreferenceCacheDataAccessObject {

    public suspend fun getPreference(): SubscriptionsPreferenceEntity?

    public suspend fun insert(preference: SubscriptionsPreferenceEntity)

    public suspend fun deleteAll()

}
