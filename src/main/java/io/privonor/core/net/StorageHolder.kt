/*
 * Holds a single Storage instance as a property and adds no other behaviour.
 */
package io.privonor.core.net

import io.privonor.storage.Storage

internal class StorageHolder(val storage: Storage) {
}
