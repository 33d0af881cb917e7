/*
 * Empty module type whose instance the matching provider factory takes but never reads.
 */
package com.lorvarix.library.data.cache.comic.episodes.di

internal class ComicCollectionsPreferenceCacheDataAccessObjectModule
