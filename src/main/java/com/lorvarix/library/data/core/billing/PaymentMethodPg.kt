/*
 * Holds a pgCompany and weight pair that Gson reads from same-named JSON keys, each defaulting to
 * null.
 */
package com.lorvarix.library.data.core.billing

import com.google.gson.annotations.SerializedName

data class PaymentMethodPg(@SerializedName("pgCompany") val pgCompany: String? = null,
                           @SerializedName("weight") val weight: Int? = null)
