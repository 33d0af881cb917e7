/*
 * Returns the platform Android Keystore, already loaded with a null parameter so its entries can
 * be read.
 */
package io.privonor.foundation

import java.security.KeyStore

internal object AndroidKeyStoreLoader : () -> KeyStore {
    override fun invoke(): KeyStore =
        KeyStore
            .getInstance("AndroidKeyStore")
            .apply {
                load(null)
            }
}
