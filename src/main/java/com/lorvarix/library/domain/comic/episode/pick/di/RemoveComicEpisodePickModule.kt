/*
 * Empty class; the matching provide factory takes an instance as a constructor argument.
 */
package com.lorvarix.library.domain.comic.episode.pick.di

class RemoveComicEpisodePickModule
