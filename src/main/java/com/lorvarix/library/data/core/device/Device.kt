/*
 * Holds a device identifier and chooses which one to expose: id() returns the stored hash while
 * hashEnabled is true, otherwise the fixed TEST key.
 */
package com.lorvarix.library.data.core.device

data class Device (val hash: String = DEFAULT_HASH, val hashEnabled: Boolean = true) {
    fun id(): String {
        return when (hashEnabled) {
            true -> hash
            false -> DEFAULT_HASH
        }
    }

    companion object Companion {
        /*
            used for testing
         */
        const val TEST = "EXAMPLEAPP-ANDROID-TEST-DEVICE-KEY"

        private const val DEFAULT_HASH = TEST
    }
}
