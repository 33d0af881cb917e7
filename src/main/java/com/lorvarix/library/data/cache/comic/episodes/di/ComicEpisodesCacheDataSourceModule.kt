/*
 * Empty module type whose instance the data source factory stores without reading it.
 */
package com.lorvarix.library.data.cache.comic.episodes.di

internal class ComicEpisodesCacheDataSourceModule
