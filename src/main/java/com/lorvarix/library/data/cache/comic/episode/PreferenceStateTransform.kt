/*
 * Builds the domain preference from a cached entity: the scroll, pass, comment-preview and
 * position flags come from the entity, while page-turn effect and double-page come from the
 * viewer's global state.
 */
package com.lorvarix.library.data.cache.comic.episode

import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodePreferenceEntity
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePreference
import app.prefs.ViewerGlobalState

fun ComicEpisodePreferenceEntity.toComicEpisodePreference(viewer: ViewerGlobalState): ComicEpisodePreference =
        ComicEpisodePreference(
                scroll,
                lorvarixPass,
                commentPreview,
                positionRemember,
                viewer.pageTurnEffect,
                viewer.doublePage)
