/*
 * Empty, stateless class the settings-writer factory takes as module.
 */
package com.lorvarix.library.domain.comic.episode.bookmark.di

class SetComicEpisodeBookmarkSettingsModule {
}
