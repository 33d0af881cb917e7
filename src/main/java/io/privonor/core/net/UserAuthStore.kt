package io.privonor.core.net

import io.privonor.storage.Storage

/**
 * User authentication state.
 *
 * Tracks whether the SDK is currently authenticated.
 */
class UserAuthStore(val storage: Storage) {
    /**
     * The initial value comes from the "iua" key, defaulting to false.
     */
    var authenticated: Boolean = storage.get("iua", false)
}
