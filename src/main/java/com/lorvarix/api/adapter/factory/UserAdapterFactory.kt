/*
 * Supplies UserContentLogGsonTypeAdapter for UserContentLog and its subtypes, building a fresh
 * adapter per call, and returns null for all other types so Gson asks its next factory.
 */
package com.lorvarix.api.adapter.factory

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.lorvarix.api.adapter.UserContentLogGsonTypeAdapter
import com.lorvarix.api.common.model.UserContentLog

class UserAdapterFactory : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        @Suppress("UNCHECKED_CAST")
        return when {
            UserContentLog::class.java.isAssignableFrom(type.rawType) ->
                UserContentLogGsonTypeAdapter(gson)
            else -> null
        } as? TypeAdapter<T>
    }
}
