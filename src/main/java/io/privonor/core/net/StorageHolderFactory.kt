/*
 * Produces a new StorageHolder wrapping SdkState's storage value on each invoke; DEFAULT is a
 * shared zero-argument instance.
 */
package io.privonor.core.net

import kotlin.jvm.internal.Lambda

internal class StorageHolderFactory : Lambda<StorageHolder>, () -> StorageHolder {
    constructor() : super(0)

    constructor(arity: Int) : super(arity)

    override fun invoke(): StorageHolder {
        return StorageHolder(SdkState.storage.value)
    }

    companion object {
        @JvmField
        val DEFAULT = StorageHolderFactory(0)
    }
}
