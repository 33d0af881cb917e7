/*
 * Maps one-letter episode type codes to constants, for Gson through SerializedName and by hand
 * through value and find.
 */
package com.lorvarix.api.common.enums

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Since

@Since(2.0)
enum class EpisodeType {
  @SerializedName("g") GENERAL,
  @SerializedName("p") PROLOGUE,
  @SerializedName("e") EPILOGUE,
  @SerializedName("n") NOTICE,
  @SerializedName("s") SIDE_STORY,
  @SerializedName("x") EXTRA,
  @SerializedName("b") BUNDLE;

  val value: String
    get() = when(this) {
      GENERAL -> "g"
      PROLOGUE -> "p"
      EPILOGUE -> "e"
      NOTICE -> "n"
      SIDE_STORY -> "s"
      EXTRA -> "x"
      BUNDLE -> "b"
    }

  companion object {
    /**
     * Accepts the same codes that value produces; null or an unknown code such as "z" falls back
     * to GENERAL instead of failing.
     */
    fun find(type: String?): EpisodeType = when(type) {
      "b" -> BUNDLE
      "e" -> EPILOGUE
      "g" -> GENERAL
      "n" -> NOTICE
      "p" -> PROLOGUE
      "s" -> SIDE_STORY
      "x" -> EXTRA
      else -> GENERAL
    }
  }
}
