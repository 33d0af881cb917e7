/*
 * Bundles a push token with a device id and a timezone string.
 */
package com.lorvarix.api.common.model

data class PushTokenRequest(
    val token: String,
    val deviceId: String,
    val timezone: String
)
