package com.lorvarix.api.common.enums

import android.content.Context

import com.lorvarix.comics.plus.R

import com.google.gson.annotations.SerializedName as b_2
import com.google.gson.annotations.Since as c_2

@c_2(2.0)
enum class Platform(val value: String) {
  @b_2("android") ANDROID("android"),
  @b_2("web") WEB("web"),
  @b_2("mweb") MOBILE_WEB("mweb"),
  @b_2("appweb") APP_WEB("appweb"),
  @b_2("ios") IOS("ios");

  /**
   * Only ANDROID, WEB and IOS have string resources. MOBILE_WEB and APP_WEB return an empty
   * string.
   */
  fun toString(context: Context): String = when(this) {
    ANDROID -> context.getString(R.string.platform_name)
    WEB -> context.getString(R.string.platform_name_web)
    IOS -> context.getString(R.string.platform_name_ios)
    else -> ""
  }
}
