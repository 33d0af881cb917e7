/*
 * Parcelable data holder for an episode record, with an optional DisplayInfo and plain coin, point
 * and time values.
 */
package com.lorvarix.api.common.model.episode

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code, so DisplayInfo must itself be parcelable.
 */
@Parcelize
data class TransferEpisode(val id: String,
                           val alias: String,
                           val displayInfo: DisplayInfo?,
                           val coin: Int,
                           val point: Int,
                           val freedAt: Long,
                           val updatedAt: Long) : Parcelable
