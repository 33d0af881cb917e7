/*
 * Holds a comic's preference values, each nullable, so any absent value is null.
 */
package com.lorvarix.library.data.remote.comic.preference.model

data class ComicPreferencesResponse(
  val subscribed: Boolean?,
  val notification: Boolean?,
  val purchased: List<String>?,
  val latestViewedEpisode: String?,
  val history: List<String>?,
  val preferred: String?
)
