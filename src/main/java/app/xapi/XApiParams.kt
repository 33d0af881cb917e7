/*
 * Holds the fields for a request on a topic: device, user, language and locale details, app
 * version, SNS and a secret key.
 */
package app.xapi

import com.lorvarix.library.data.core.user.SNS

data class XApiParams(
    val deviceId: String,
    val userId: Long,
    val topic: String,
    val xApiSecretKey: String = "YOUR_X_API_SECRET_KEY",
    val lang: String,
    val locale: String,
    val countryCode: String,
    val appVersion: String = "2026.9.0p",
    val sns: SNS?,
)
