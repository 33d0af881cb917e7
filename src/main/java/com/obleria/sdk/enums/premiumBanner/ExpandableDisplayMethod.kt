package com.obleria.sdk.enums.premiumBanner

/**
 * How an expandable premium banner is shown (read only as a layout value).
 */
enum class ExpandableDisplayMethod
