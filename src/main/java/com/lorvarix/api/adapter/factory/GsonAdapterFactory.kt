/*
 * Lets Gson use custom adapters for five types. On each lookup, create tests the requested raw
 * type against each listed class in turn and returns the adapter built by that type's companion.
 * It returns null when nothing matches, so Gson keeps searching its other factories.
 */
package com.lorvarix.api.adapter.factory

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.lorvarix.api.common.enums.ContentGrade
import com.lorvarix.api.common.enums.Currency
import com.lorvarix.api.common.model.event.EventMedia
import com.lorvarix.api.common.model.event.EventResource
import com.lorvarix.api.common.model.presubscribe.PreSubscription

class GsonAdapterFactory : TypeAdapterFactory {

    /**
     * isAssignableFrom also matches subclasses and implementers of each listed type, and the first
     * matching branch wins. The adapter returned by each typeAdapter call reaches Gson through an
     * unchecked cast to the caller's expected type.
     */
    override fun <T : Any> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val rawType = type.rawType
        return if (ContentGrade::class.java.isAssignableFrom(rawType)) {
            ContentGrade.typeAdapter(gson)
        } else if (Currency::class.java.isAssignableFrom(rawType)) {
            Currency.typeAdapter(gson)
        } else if (PreSubscription::class.java.isAssignableFrom(rawType)) {
            PreSubscription.typeAdapter(gson)
        } else if (EventResource::class.java.isAssignableFrom(rawType)) {
            EventResource.typeAdapter(gson)
        } else if (EventMedia::class.java.isAssignableFrom(rawType)) {
            EventMedia.typeAdapter(gson)
        } else {
            null
        }
    }
}
