package com.obleria.sdk.enums.premiumBanner

/**
 * Where a premium banner expands (read only as a layout value).
 */
enum class ExpandablePosition
