/*
 * Tells Gson which hand-written adapter to use for the four challenge model types. Each request
 * builds a new adapter bound to the given Gson; every other type gets null, so Gson falls back to
 * its other factories.
 */
package com.lorvarix.api.adapter.factory

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.lorvarix.api.common.model.challenge.ChallengeContent
import com.lorvarix.api.common.model.challenge.ChallengeEpisode
import com.lorvarix.api.common.model.challenge.ChallengeGenre
import com.lorvarix.api.common.model.challenge.ChallengeImage

class ChallengeAdapterFactory : TypeAdapterFactory {
    @Suppress("UNCHECKED_CAST")
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // Each branch matches the requested class or any subclass of it, and the first match wins.
        return when {
            ChallengeGenre::class.java.isAssignableFrom(type.rawType) -> ChallengeGenre.GsonTypeAdapter(gson)
            ChallengeContent::class.java.isAssignableFrom(type.rawType) -> ChallengeContent.GsonTypeAdapter(gson)
            ChallengeEpisode::class.java.isAssignableFrom(type.rawType) -> ChallengeEpisode.GsonTypeAdapter(gson)
            ChallengeImage::class.java.isAssignableFrom(type.rawType) -> ChallengeImage.GsonTypeAdapter(gson)
            else -> null
        } as? TypeAdapter<T>
    }
}
