/*
 * Asks the logging service for its log encryptor at call time. The result may be null, so callers
 * must handle that case.
 */
package io.privonor.foundation

import io.privonor.logging.SDKLoggingService
import io.privonor.logging.crypto.LogEncryptor

internal class LogEncryptorResolver(
    private val service: SDKLoggingService,
) : () -> LogEncryptor? {
    override fun invoke(): LogEncryptor? {
        return service.resolveLogEncryptor()
    }
}
