/*
 * Declares EpisodeRepositoryActivityModule as a class with no members or constructor parameters.
 */
package com.lorvarix.library.data.comic.episode.di

class EpisodeRepositoryActivityModule {
}
