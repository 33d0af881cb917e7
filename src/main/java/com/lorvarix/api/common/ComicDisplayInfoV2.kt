/*
 * Holds five text fields shown for a comic, parcelled by the Parcelize plugin.
 */
package com.lorvarix.api.common

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ComicDisplayInfoV2(
    val title: String,
    val schedule: String,
    val synopsis: String,
    val editorComment: String,
    val notice: String
) : Parcelable
