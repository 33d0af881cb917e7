/*
 * Response body carrying an optional coupon description, null by default.
 */
package com.lorvarix.library.data.remote.coupon.model

data class CouponDescriptionResponse(val description: String? = null)
