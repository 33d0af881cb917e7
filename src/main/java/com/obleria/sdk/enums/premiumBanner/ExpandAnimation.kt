package com.obleria.sdk.enums.premiumBanner

/**
 * Animation of an expanding premium banner (read only as a layout value).
 */
enum class ExpandAnimation
