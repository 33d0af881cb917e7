/*
 * A single User-Agent header, built once from the Android release and the sanitized device model.
 */
package app.http.headers

import android.os.Build

internal class UserAgentHeader(name: String, value: String) : Header(name, value) {
    companion object {
        val instance = UserAgentHeader(
            "User-Agent",
            "ComicsApp/2026.9.0p (Linux; Android ${Build.VERSION.RELEASE}; ${HeaderUtils.sanitizeDeviceModel()}) gzip",
        )
    }
}
