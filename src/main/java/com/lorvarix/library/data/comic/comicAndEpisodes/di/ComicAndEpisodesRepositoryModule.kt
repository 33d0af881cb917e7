/*
 * Declares ComicAndEpisodesRepositoryModule as a class with no members or constructor parameters.
 */
package com.lorvarix.library.data.comic.comicAndEpisodes.di

class ComicAndEpisodesRepositoryModule {
}
