/*
 * Supplies GetCouponDescription: the constructor takes the repository source as a Dagger Factory
 * and keeps it as a Provider, and get() wraps the repository in a new DefaultGetCouponDescription.
 */
package com.lorvarix.library.domain.coupon.di

import com.lorvarix.library.data.coupon.CouponRepository
import com.lorvarix.library.domain.coupon.DefaultGetCouponDescription
import com.lorvarix.library.domain.coupon.GetCouponDescription
import dagger.internal.Factory
import javax.inject.Provider

class GetCouponDescriptionModule_ProvideGetCouponDescriptionFactory(
  private val module: GetCouponDescriptionModule,
  repositoryProvider: Factory<CouponRepository>
) : Factory<GetCouponDescription> {
  /**
   * Storing a Factory in a Provider field compiles because dagger.internal.Factory extends
   * javax.inject.Provider.
   */
  private val repositoryProvider: Provider<CouponRepository> = repositoryProvider

  override fun get(): GetCouponDescription {
    val repository = repositoryProvider.get()

    return DefaultGetCouponDescription(repository)
  }
}
