/*
 * Describes a device by platform, store and version, each optional and null when unset.
 */
package com.lorvarix.api.xapi.model

data class XApiDevice(
    val platform: String? = null,
    val store: String? = null,
    val version: String? = null
)
