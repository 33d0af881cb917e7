/*
 * Builds a new DefaultSendEmailVerificationCode on every get() call from the EmailRepository that
 * the wrapped provider returns at that moment.
 */
package com.lorvarix.library.domain.user.email.di

import com.lorvarix.library.data.user.email.EmailRepository
import com.lorvarix.library.domain.user.email.DefaultSendEmailVerificationCode
import dagger.internal.Factory
import javax.inject.Provider

public class SendEmailVerificationCodeModule_ProvideSendEmailVerificationCodeFactory(
  private val module: SendEmailVerificationCodeModule,
  repositoryProvider: Factory<*>
) : Factory<Any> {
  /**
   * A Factory is a Provider, so the argument is kept under the wider Provider type.
   */
  private val repositoryProvider: Provider<*> = repositoryProvider

  public override fun get(): Any {
    return DefaultSendEmailVerificationCode(repositoryProvider.get() as EmailRepository)
  }
}
