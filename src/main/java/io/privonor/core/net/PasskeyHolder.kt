package io.privonor.core.net

import io.privonor.passkey.PasskeyData
import io.privonor.storage.Storage

/**
 * Holds the current [PasskeyData] loaded from [Storage].
 */
class PasskeyHolder(val storage: Storage) {
    /**
     * Read once from the "rcp" key when constructed; later storage writes are not seen here.
     */
    var passkeyData: PasskeyData? =
        storage.getObject("rcp", PasskeyData::class.java, false)

}
