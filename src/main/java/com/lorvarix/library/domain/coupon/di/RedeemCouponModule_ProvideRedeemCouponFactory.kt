/*
 * Supplies RedeemCoupon: get() obtains a CouponRepository from the stored provider and returns a
 * new DefaultRedeemCoupon that wraps it.
 */
package com.lorvarix.library.domain.coupon.di

import com.lorvarix.library.data.coupon.CouponRepository
import com.lorvarix.library.domain.coupon.DefaultRedeemCoupon
import com.lorvarix.library.domain.coupon.RedeemCoupon
import dagger.internal.Factory
import javax.inject.Provider

class RedeemCouponModule_ProvideRedeemCouponFactory(
  private val module: RedeemCouponModule,
  repositoryProvider: Factory<CouponRepository>
) : Factory<RedeemCoupon> {
  /**
   * The constructor accepts a Factory, which fits this Provider-typed field because Dagger's
   * Factory extends Provider.
   */
  private val repositoryProvider: Provider<CouponRepository> = repositoryProvider

  override fun get(): RedeemCoupon {
    val repository = repositoryProvider.get()

    return DefaultRedeemCoupon(repository)
  }
}
