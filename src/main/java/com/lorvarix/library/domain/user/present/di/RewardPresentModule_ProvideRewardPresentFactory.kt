/*
 * Creates a fresh DefaultRewardPresent on each get() call, resolving its PresentRepository through
 * the constructor's provider.
 */
package com.lorvarix.library.domain.user.present.di

import com.lorvarix.library.data.user.present.PresentRepository
import com.lorvarix.library.domain.user.present.DefaultRewardPresent
import dagger.internal.Factory
import javax.inject.Provider

public class RewardPresentModule_ProvideRewardPresentFactory(
  private val module: RewardPresentModule,
  private val repositoryProvider: Provider<*>
) : Factory<Any> {
  public override fun get(): Any {
    // The cast throws ClassCastException if the provider returns a different type.
    return DefaultRewardPresent(repositoryProvider.get() as PresentRepository)
  }
}
