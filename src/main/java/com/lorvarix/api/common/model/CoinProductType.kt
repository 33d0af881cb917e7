/*
 * Sealed base type shared by the BannerType and BottomType list entries.
 */
package com.lorvarix.api.common.model

sealed class CoinProductType
