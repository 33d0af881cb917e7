package io.privonor.core.net

import org.json.JSONArray
import org.json.JSONObject

/**
 * Small helpers for org.json values.
 */
object JsonUtils {
    /** Packages of the platform and its libraries: frames in them are not the app's own. */
    private val SYSTEM_MODULE_PREFIXES = listOf(
        "java.", "javax.", "jdk.", "sun.", "android.", "androidx.", "com.android.", "dalvik.",
        "libcore.", "kotlin.", "kotlinx.", "org.json.", "org.apache.",
    )

    /** Each item as its toJson() object, in the collection's order. */
    @JvmStatic
    fun toJsonArray(items: Collection<JsonSerializable>): JSONArray {
        val array = JSONArray()
        for (item in items) {
            array.put(item.toJson())
        }
        return array
    }

    /** The number under [name], or null when it is missing, null or not a number. */
    @JvmStatic
    fun optFloat(json: JSONObject, name: String): Double? {
        if (!json.has(name) || json.isNull(name)) return null
        val value = json.optDouble(name)
        return if (value.isNaN()) null else value
    }

    /** Whether a frame of class [moduleName] belongs to the platform rather than the app. */
    @JvmStatic
    fun isSystemModule(moduleName: String): Boolean =
        SYSTEM_MODULE_PREFIXES.any { moduleName.startsWith(it) }
}
