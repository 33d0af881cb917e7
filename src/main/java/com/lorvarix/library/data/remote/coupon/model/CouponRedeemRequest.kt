/*
 * Request body pairing the redeeming user's ID with the coupon ID.
 */
package com.lorvarix.library.data.remote.coupon.model

data class CouponRedeemRequest(val userId: Long, val couponId: String)
