/*
 * Empty module class whose instance the bookmark-time DAO factory receives.
 */
package com.lorvarix.library.data.cache.comic.episode.bookmark.di

class ComicEpisodeBookmarkTimeCacheDataAccessObjectModule
