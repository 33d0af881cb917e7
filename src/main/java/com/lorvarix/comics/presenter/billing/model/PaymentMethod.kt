/*
 * Parcelable description of one payment method: label, image, description, a string map of params,
 * an ordering seq, and new and default flags. No field may be null.
 */
package com.lorvarix.comics.presenter.billing.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentMethod(
    val id: String,
    val method: String,
    val label: String,
    val type: String,
    val params: HashMap<String, String>,
    val seq: Int,
    val image: String,
    val isNew: Boolean,
    val isDefault: Boolean,
    val description: String
) : Parcelable
