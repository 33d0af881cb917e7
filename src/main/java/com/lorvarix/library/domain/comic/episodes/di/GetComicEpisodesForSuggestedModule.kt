/*
 * Empty class; the matching provide factory takes an instance as a constructor argument.
 */
package com.lorvarix.library.domain.comic.episodes.di

class GetComicEpisodesForSuggestedModule
