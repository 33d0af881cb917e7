/*
 * Declares an empty class with no members, constructor or behavior.
 */
package com.lorvarix.library.data.remote.comic.episode.di

class EpisodeRemoteApiActivityModule
