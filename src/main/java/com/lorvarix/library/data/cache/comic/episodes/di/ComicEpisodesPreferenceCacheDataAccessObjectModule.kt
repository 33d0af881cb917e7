/*
 * Empty module type whose instance the episodes DAO provider factory stores but never reads.
 */
package com.lorvarix.library.data.cache.comic.episodes.di

internal class ComicEpisodesPreferenceCacheDataAccessObjectModule
