/*
 * Empty class that stands for the module behind the episode removal use case.
 */
package com.lorvarix.library.domain.comic.episode.di

class RemoveComicEpisodeModule
