package io.privonor.core.net

/**
 * The hosts the SDK talks to. Each comes from a system property, read on each call, so the
 * application, a run or a test can point the SDK at another machine; given as scheme and host
 * without a trailing slash:
 * - privonor.backend.url: the SDK backend (default https://prod.backend.example)
 * - privonor.api.url: the passkey API (default https://api.example)
 * - privonor.media.url: the media host that relative media paths resolve against (default
 *   https://prod.media.example)
 */
object PrivonorHosts {
    const val PROPERTY_BACKEND_URL = "privonor.backend.url"
    const val PROPERTY_API_URL = "privonor.api.url"
    const val PROPERTY_MEDIA_URL = "privonor.media.url"

    private fun setting(key: String, fallback: String): String {
        val value = System.getProperty(key)?.trim()
        if (value.isNullOrEmpty()) return fallback
        return value.trimEnd('/')
    }

    @JvmStatic
    fun backendUrl(): String = setting(PROPERTY_BACKEND_URL, "https://prod.backend.example")

    @JvmStatic
    fun apiUrl(): String = setting(PROPERTY_API_URL, "https://api.example")

    @JvmStatic
    fun mediaUrl(): String = setting(PROPERTY_MEDIA_URL, "https://prod.media.example")
}
