/*
 * Parcelable payment banner data with a title, an image and an id. Only targetUrl and position may
 * be null.
 */
package com.lorvarix.comics.presenter.billing.model

import android.os.Parcelable
import app.billing.coinproduct.PaymentPosition
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentBanner(
    val id: String,
    val title: String,
    val imageUrl: String,
    val targetUrl: String?,
    val position: PaymentPosition?
) : Parcelable
