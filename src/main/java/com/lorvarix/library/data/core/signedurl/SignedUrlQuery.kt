/*
 * Holds signed URL parameters, where Gson maps three fields to the capitalized names given and
 * expiredAt keeps its own name.
 */
package com.lorvarix.library.data.core.signedurl

import com.google.gson.annotations.SerializedName

data class SignedUrlQuery(
  @SerializedName("Policy")
  val policy: String,
  @SerializedName("Signature")
  val signature: String,
  @SerializedName("Key-Pair-Id")
  val keyPairId: String,
  val expiredAt: Long
)
