/*
 * Declares the Room queries for a table holding the default payment method id, where the stored
 * row is looked up by key 1.
 */
package com.lorvarix.library.data.cache.billing

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvarix.library.data.cache.billing.model.DefaultPaymentMethodIdEntity

@Dao
interface DefaultPaymentMethodIdCacheDataAccessObject {
    /**
     * Returns null when no row has key 1.
     */
    @Query("SELECT * FROM DefaultPaymentMethodIdEntities WHERE default_payment_method_id = 1")
    suspend fun getDefaultPaymentMethodId(): DefaultPaymentMethodIdEntity?

    @Query("DELETE FROM DefaultPaymentMethodIdEntities")
    suspend fun removeDefaultPaymentMethodId()

    /**
     * REPLACE overwrites a row with a conflicting key instead of failing, so saving again under
     * key 1 replaces the earlier id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDefaultPaymentMethodId(model: DefaultPaymentMethodIdEntity)
}
