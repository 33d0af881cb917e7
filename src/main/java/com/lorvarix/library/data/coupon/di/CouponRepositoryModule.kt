/*
 * Empty class with no members or constructor parameters; the coupon factory keeps an instance.
 */
package com.lorvarix.library.data.coupon.di

class CouponRepositoryModule
