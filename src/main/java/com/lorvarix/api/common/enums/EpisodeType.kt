package com.lorvarix.api.common.enums

import com.google.gson.annotations.SerializedName as b_2
import com.google.gson.annotations.Since as c_2

@c_2(2.0)
enum class EpisodeType {
  @b_2("g") GENERAL,
  @b_2("p") PROLOGUE,
  @b_2("e") EPILOGUE,
  @b_2("n") NOTICE,
  @b_2("s") SIDE_STORY,
  @b_2("x") EXTRA,
  @b_2("b") BUNDLE;

  /**
   * Keep these letters equal to the annotation codes and to find, so that find(value) returns the
   * same entry.
   */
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
     * A null or unknown code falls back to GENERAL instead of failing.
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
