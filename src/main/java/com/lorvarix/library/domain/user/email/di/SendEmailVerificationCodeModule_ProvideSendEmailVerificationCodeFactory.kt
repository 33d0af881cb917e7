package com.lorvarix.library.domain.user.email.di

import com.lorvarix.library.data.user.email.EmailRepository
import com.lorvarix.library.domain.user.email.DefaultSendEmailVerificationCode
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

public class SendEmailVerificationCodeModule_ProvideSendEmailVerificationCodeFactory(
  private val module: SendEmailVerificationCodeModule,
  repositoryProvider: b<*>
) : b<Any> {
  private val repositoryProvider: a_2<*> = repositoryProvider

  /**
   * Builds a new DefaultSendEmailVerificationCode on each call; the cast throws on a null or
   * non-EmailRepository.
   */
  public override fun get(): Any {
    return DefaultSendEmailVerificationCode(repositoryProvider.get() as EmailRepository)
  }
}
