/*
 * Supplies PaymentGsonTypeAdapter to Gson for Payment and any subtype of it, and returns null for
 * every other type so Gson keeps searching its other factories.
 */
package com.lorvarix.api.adapter.factory

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.lorvarix.api.adapter.PaymentGsonTypeAdapter
import com.lorvarix.api.common.model.Payment

class PurchaseTypeAdapterFactory : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        @Suppress("UNCHECKED_CAST")
        return when {
            Payment::class.java.isAssignableFrom(type.rawType) ->
                PaymentGsonTypeAdapter(gson)
            else -> null
        } as? TypeAdapter<T>
    }
}
