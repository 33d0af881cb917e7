/*
 * The class body is empty: it has no members, annotations or constructor parameters.
 */
package com.lorvarix.library.data.remote.comic.comicAndEpisodes.di

class ComicAndEpisodesRemoteDataSourceModule
