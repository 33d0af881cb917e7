/*
 * Lists client platforms, each with a value that matches its Gson serialized name.
 */
package com.lorvarix.api.common.enums

import android.content.Context

import com.lorvarix.comics.plus.R

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Since

@Since(2.0)
enum class Platform(val value: String) {
  @SerializedName("android") ANDROID("android"),
  @SerializedName("web") WEB("web"),
  @SerializedName("mweb") MOBILE_WEB("mweb"),
  @SerializedName("appweb") APP_WEB("appweb"),
  @SerializedName("ios") IOS("ios");

  /**
   * Returns a localized name from string resources for ANDROID, WEB and IOS only; MOBILE_WEB and
   * APP_WEB give an empty string.
   */
  fun toString(context: Context): String = when(this) {
    ANDROID -> context.getString(R.string.platform_name)
    WEB -> context.getString(R.string.platform_name_web)
    IOS -> context.getString(R.string.platform_name_ios)
    else -> ""
  }
}
