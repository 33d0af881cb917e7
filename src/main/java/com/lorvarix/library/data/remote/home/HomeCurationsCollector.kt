/*
 * Turns each upstream value, a list of curation responses, into exactly one HomeCurations
 * emission. Every set's contents become CurationComic values. A set is dropped if it ends up with
 * no contents or its type is not recognised, and a response is dropped if none of its sets are
 * kept. The ordered key and set lists, together with the LinkedHashMaps, keep the same order as
 * the responses. A missing required field throws IllegalStateException, which stops the
 * collection.
 */
package com.lorvarix.library.data.remote.home

import com.lorvarix.library.data.core.comic.CurationComic
import com.lorvarix.library.data.core.comic.ViewCountIcon
import com.lorvarix.library.data.core.home.HomeCuration
import com.lorvarix.library.data.core.home.HomeCurationType
import com.lorvarix.library.data.core.home.HomeCurations
import com.lorvarix.library.data.remote.home.model.HomeCurationsResponse
import kotlinx.coroutines.flow.FlowCollector

internal class HomeCurationsCollector<T>(private val downstream: FlowCollector<HomeCurations>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Only the List part of this cast is checked at runtime, so an element that is not a
        // response fails later, when its fields are read.
        val responses = value as List<HomeCurationsResponse>

        val keys = ArrayList<String>()
        val curations = LinkedHashMap<String, HomeCuration>()
        responses.forEach { response ->

            val sets = ArrayList<String>()
            val setNames = LinkedHashMap<String, String>()
            val setTypes = LinkedHashMap<String, HomeCurationType>()
            val setComics = LinkedHashMap<String, ArrayList<CurationComic>>()
            response.sets?.forEach {
                val contents = ArrayList<CurationComic>()
                it.contents?.forEach {
                    // Adult comics get an "a" badge suffix unless they already end with one.
                    val badge = StringBuilder(it.badge.orEmpty()).also { builder ->
                        if (it.isAdult == true && !builder.endsWith("a", ignoreCase = true)) {
                            // For example, an adult comic with badge "new" becomes "newa", while
                            // "NA" is left unchanged.
                            builder.append("a")
                        }
                    }.toString()
                    // Because the null checks run in argument order, the first missing field
                    // decides which message is thrown.
                    val viewCount = CurationComic(
                        it.id ?: throw IllegalStateException("Home curation comic id could not be null."),
                        it.alias ?: throw IllegalStateException("Home curation comic alias could not be null."),
                        it.title ?: throw IllegalStateException("Home curation comic title could not be null."),
                        badge,
                        it.updatedAt ?: throw IllegalStateException("Home curation comic updatedAt could not be null."),
                        it.viewCount ?: 0,
                        ViewCountIcon.from(it.viewCountIcon)
                    )
                    contents.add(viewCount)
                }
                val type = HomeCurationType.find(it.type)
                // The title is only required for sets that pass this check.
                if (contents.isNotEmpty() && type != null) {
                    // If an id repeats, it is added to sets twice, but the maps keep only the last
                    // entry.
                    val setId = it.id.toString()
                    sets.add(setId)
                    setNames[setId] = it.title ?: throw IllegalStateException("Home curation title could not be null.")
                    setTypes[setId] = type
                    setComics[setId] = contents
                }
            }

            if (setComics.isNotEmpty()) {
                // The key is only required when the response kept at least one set.
                val curationKey = response.key ?: throw IllegalStateException("Home curation key could not be null.")
                keys.add(curationKey)
                curations[curationKey] = HomeCuration(sets, setNames, setTypes, setComics)
            }
        }

        // This emits even when every response was dropped, giving empty keys and curations.
        downstream.emit(HomeCurations(keys, curations))
    }

}
