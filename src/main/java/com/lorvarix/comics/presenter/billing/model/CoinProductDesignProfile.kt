/*
 * Parcelable colour and badge styling for a coin product.
 */
package com.lorvarix.comics.presenter.billing.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CoinProductDesignProfile(
    val descriptionColor: String?,
    @SerializedName("badgeImage")
    private val badgeImageUrl: String?,
    val badgeImageAltText: String?
) : Parcelable {

    fun getBadgeImageUrl(): String? {
        return badgeImageUrl
    }
}
