/*
 * Empty module class taken by the image-meta DAO factory.
 */
package com.lorvarix.library.data.cache.comic.episode.di

class ComicEpisodeImageMetaCacheDataAccessObjectModule
