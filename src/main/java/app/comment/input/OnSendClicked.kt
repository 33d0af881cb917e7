/*
 * Gathers what sending a comment needs: the text, spoiler flag, entry position, content ids or
 * aliases, and locale details.
 */
package app.comment.input

import base.AppContainer

/**
 * The id and alias pairs are nullable, so any of them may be absent.
 */
internal data class OnSendClicked(
  val displayText: String,
  val enterIndex: Int?,
  val enterRatio: Float?,
  val isSpoilerOn: Boolean,
  val comicId: String?,
  val episodeId: String?,
  val comicAlias: String?,
  val episodeAlias: String?,
  val uuid: String,
  val topic: String,
  val lang: String,
  val locale: String,
  val countryCode: String,
  val xApiSecretKey: String = "YOUR_X_API_SECRET_KEY",
  val appVersion: String = "2026.9.0p",
) : AppContainer()
