/*
 * Room table row holding one default payment method id string, keyed by an integer column whose
 * default value is the constant ID.
 */
package com.lorvarix.library.data.cache.billing.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = DefaultPaymentMethodIdEntity.TABLE)
data class DefaultPaymentMethodIdEntity(
    @PrimaryKey
    @ColumnInfo(name = DEFAULT_PAYMENT_METHOD_ID)
    val id: Int = ID,
    @ColumnInfo(name = DEFAULT_PAYMENT_ID)
    val defaultPaymentId: String = ""
) {
    companion object {
        const val TABLE = "DefaultPaymentMethodIdEntities"
        const val DEFAULT_PAYMENT_METHOD_ID = "default_payment_method_id"
        const val DEFAULT_PAYMENT_ID = "default_payment_id"
        /**
         * Fixed key 1, so every row built with the default id shares one primary key.
         */
        const val ID = 1
    }
}
