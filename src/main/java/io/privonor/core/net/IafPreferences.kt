/*
 * Reads the "iaf" flag from storage, defaulting to false, when the object is constructed.
 */
package io.privonor.core.net

import io.privonor.storage.Storage

class IafPreferences(val storage: Storage) {

    init {
        storage.get("iaf", false)
    }
}
