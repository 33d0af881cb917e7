/*
 * Creates the CredentialProvider, always an AndroidKeyStoreLogKeyProvider bound to the given
 * context.
 */
package io.privonor.foundation

import android.content.Context

internal object CredentialProviders {
    fun create(appContext: Context): CredentialProvider =
        AndroidKeyStoreLogKeyProvider(appContext)
}
