/*
 * An empty class handed to the coupon redeem provide factory.
 */
package com.lorvarix.library.domain.coupon.di

class RedeemCouponModule
