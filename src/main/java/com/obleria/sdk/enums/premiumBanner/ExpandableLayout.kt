package com.obleria.sdk.enums.premiumBanner

/**
 * Layout of an expanded premium banner (read only as a layout value).
 */
enum class ExpandableLayout
