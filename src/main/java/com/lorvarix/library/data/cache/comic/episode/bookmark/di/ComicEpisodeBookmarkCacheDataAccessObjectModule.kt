package com.lorvarix.library.data.cache.comic.episode.bookmark.di

/**
 * Declares an empty class, which the bookmark DAO factory receives as its module argument.
 */
class ComicEpisodeBookmarkCacheDataAccessObjectModule
