package com.lorvarix.library.domain.user.email

import kotlinx.coroutines.Dispatchers
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.user.email.EmailRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultSendEmailVerificationCode(private val repository: EmailRepository) : SendEmailVerificationCode {
  /**
   * flowOn moves only the repository flow's work onto Dispatchers.IO; whoever collects keeps its own
   * context.
   */
  override fun sendVerificationCode(token: AuthToken, userId: Long, email: String?): Flow<*> =
      repository
          .sendEmailVerificationCode(token, userId, email)
          .flowOn(Dispatchers.IO)

  companion object
}
