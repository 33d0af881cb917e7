/*
 * Builds a cold flow that saves an episode's viewer preference under the given alias. It also
 * copies page turn effect and double page into the global viewer DataStore, then emits one Unit.
 */
package com.lorvarix.library.data.cache.comic.episode

import androidx.datastore.preferences.core.edit
import app.prefs.ViewerPreferences
import app.prefs.ViewerGlobalRepository
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodePreferenceEntity
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePreference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun DefaultComicEpisodeCacheDataSource.setPreferenceFlow(
    alias: String,
    preference: ComicEpisodePreference
): Flow<Unit> = flow {
    // The row is written first, so if this insert throws, the global DataStore is left unchanged.
    daoPreference.insertPreference(
        ComicEpisodePreferenceEntity(
            alias,
            preference.scroll,
            preference.lorvarixPass,
            preference.commentPreview,
            preference.positionRemember,
            preference.pageTurnEffect.code,
            preference.doublePage
        )
    )

    (viewerGlobalPreference as ViewerGlobalRepository).preferences.dataStore.edit { it[ViewerPreferences.pageTurnEffectKey] = preference.pageTurnEffect.code }
    (viewerGlobalPreference as ViewerGlobalRepository).preferences.dataStore.edit { it[ViewerPreferences.doublePageKey] = preference.doublePage }

    // Unit follows both DataStore edits, and each edit is its own transaction, so if the second
    // fails, the first stays applied and nothing is emitted.
    emit(Unit)
}
