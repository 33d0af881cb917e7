package com.obleria.sdk.enums.premiumBanner

/**
 * Kind of expansion of a premium banner (read only as a layout value).
 */
enum class ExpandableType
