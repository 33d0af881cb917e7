/*
 * Parcelable metadata for a coin product, such as highlight and timer flags and start and end
 * values; every field may be null.
 */
package com.lorvarix.comics.presenter.billing.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CoinProductMeta(
    val rcmdInappProductId: String?,
    val highlight: Boolean?,
    val timer: Boolean?,
    val startedAt: Long?,
    val endedAt: Long?,
    val expiredType: String?
) : Parcelable
