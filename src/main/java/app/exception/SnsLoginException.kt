package app.exception

import com.lorvarix.library.data.core.user.SNS

/**
 * A social login failure, wrapped with the provider so a crash report names it.
 */
class SnsLoginException(val sns: SNS, cause: Throwable) : Exception("Login with $sns failed", cause)
