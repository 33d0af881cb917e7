/*
 * Wraps one Android SharedPreferences file, opened by name in private mode, behind typed get/set
 * operators and Moshi JSON helpers. Primitives and string sets go straight into the preferences.
 * Lists, string-keyed maps and single objects are turned into JSON by a Moshi adapter and stored
 * through the String setter. Each JSON reader comes in two forms: one returns the caller's default
 * on a missing key, JSON null or a parse failure, and the other returns null and logs only when
 * report is true. Writes use apply, except removeKeys, which commits and warns on failure; nothing
 * is logged without a LogConfig.
 */
package io.privonor.storage

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import io.privonor.logger.LogConfig

class Storage(
    private val context: Context,
    private val name: String,
    private val logConfig: LogConfig?,
    private val moshi: Moshi,
) {

    /**
     * Lazy, so building a Storage does not open the preferences file; the first get, set or remove
     * opens it.
     */
    private val preferences = lazy {
        context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    operator fun get(key: String): String? {
        return preferences.value.getString(key, null)
    }

    operator fun get(
        key: String,
        defaultValue: String,
    ): String {
        // The elvis keeps the declared non-null return type even if the platform call yields null.
        return preferences.value.getString(key, defaultValue) ?: defaultValue
    }

    operator fun set(
        key: String,
        value: String,
    ) {
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // failed write is not reported to the caller.
        preferences.value.edit().putString(key, value).apply()
    }

    operator fun get(
        key: String,
        defaultValue: Int,
    ): Int {
        // If the key holds a value of another type, the preferences call throws ClassCastException
        // instead of returning the default; the same holds for the other primitive getters.
        return preferences.value.getInt(key, defaultValue)
    }

    operator fun set(
        key: String,
        value: Int,
    ) {
        return preferences.value.edit().putInt(key, value).apply()
    }

    operator fun get(
        key: String,
        defaultValue: Float,
    ): Float {
        return preferences.value.getFloat(key, defaultValue)
    }

    operator fun set(
        key: String,
        value: Float,
    ) {
        preferences.value.edit().putFloat(key, value).apply()
    }

    operator fun get(
        key: String,
        defaultValue: Long,
    ): Long {
        return preferences.value.getLong(key, defaultValue)
    }

    operator fun set(
        key: String,
        value: Long,
    ) {
        preferences.value.edit().putLong(key, value).apply()
    }

    operator fun get(
        key: String,
        defaultValue: Boolean,
    ): Boolean {
        return preferences.value.getBoolean(key, defaultValue)
    }

    operator fun set(
        key: String,
        value: Boolean,
    ) {
        preferences.value.edit().putBoolean(key, value).apply()
    }

    operator fun get(
        key: String,
        defaultValue: Set<String>,
    ): Set<String> {
        // The default is copied into a mutable set because the platform call takes one; the
        // caller's own set is never handed to the preferences.
        return preferences.value.getStringSet(key, defaultValue.toMutableSet()) ?: defaultValue
    }

    operator fun set(
        key: String,
        value: Set<String>,
    ) {
        // Storing a fresh copy means later changes to the caller's set do not alter what was
        // saved.
        preferences.value.edit().putStringSet(key, value.toMutableSet()).apply()
    }

    fun getAllKeys(): Set<String> {
        // Keys of every stored entry, whatever its type, including JSON entries written by the
        // object helpers.
        return preferences.value.all.keys
    }

    fun has(key: String): Boolean {
        return preferences.value.contains(key)
    }

    fun remove(key: String) {
        preferences.value.edit().remove(key).apply()
    }

    fun removeKeys(vararg keys: String) {
        val edit = preferences.value.edit()
        for (key in keys) {
            edit.remove(key)
        }
        // commit blocks and returns false when the write fails; this is the only removal path that
        // detects and reports failure.
        if (!edit.commit()) {
            val data = "Keys" to keys
            val logConfig = this.logConfig
            if (logConfig != null) {
                val log = logConfig.logger.warn("Error trying to remove stored data")
                log.withTag(logConfig.logTag)
                log.withData(data)
                log.log()
            }
        }
    }

    fun <T> getObjectList(
        key: String,
        elementClass: Class<T>,
        default: List<T>,
    ): List<T> {
        try {
            val json = preferences.value.getString(key, null)
            if (json != null) {
                // Builds the type List<elementClass> so Moshi picks a list adapter; for example, a
                // User class gives an adapter for List<User>.
                val type = Types.newParameterizedType(List::class.java, elementClass)
                val list =
                    moshi.adapter<List<T>>(type)
                        .lenient()
                        .fromJson(json)

                // fromJson returns null for the JSON literal null; that case also falls through to
                // the default.
                if (list != null) {
                    return list
                }
            }
        } catch (e: Exception) {
            // Any exception, including a ClassCastException when the key holds a non-string value,
            // is logged and ends in the default.
            logError("Cached list deserialization error", "Key" to key, e)
        }

        return default
    }

    fun <T> setObjectList(
        key: String,
        value: List<T>,
        elementClass: Class<T>,
    ) {
        val type = Types.newParameterizedType(List::class.java, elementClass)
        val json = moshi.adapter<List<T>>(type).toJson(value)
        // Goes through the String set operator, so get(key) returns the raw JSON text.
        this[key] = json
    }

    fun <T> getObjectMap(
        key: String,
        valueClass: Class<T>,
        default: Map<String, T>,
    ): Map<String, T> {
        try {
            val json = preferences.value.getString(key, null)
            if (json != null) {
                // JSON object keys are strings, so the map type is always keyed by String and only
                // the value class varies.
                val type = Types.newParameterizedType(Map::class.java, String::class.java, valueClass)
                val map =
                    moshi.adapter<Map<String, T>>(type)
                        .lenient()
                        .fromJson(json)

                if (map != null) {
                    return map
                }
            }
        } catch (e: Exception) {
            logError("Cached map deserialization error", "Key" to key, e)
        }

        return default
    }

    fun <T> setObjectMap(
        key: String,
        value: Map<String, T>,
        valueClass: Class<T>,
    ) {
        val type = Types.newParameterizedType(Map::class.java, String::class.java, valueClass)
        val json = moshi.adapter<Map<String, T>>(type).toJson(value)
        this[key] = json
    }

    fun <T> getObject(
        key: String,
        objectClass: Class<T>,
        default: T,
    ): T {
        try {
            val json = preferences.value.getString(key, null)
            if (json != null) {
                // A fresh lenient adapter is made on every call; lenient parsing accepts JSON that
                // strict mode rejects.
                val adapter = moshi.adapter(objectClass).lenient()
                val obj = adapter.fromJson(json)

                if (obj != null) {
                    return obj
                }
            }
        } catch (e: Exception) {
            logError("Cached object deserialization error", "Key" to key, e)
        }
        return default
    }

    /**
     * Called with only a key and a class, this nullable overload is chosen, because its third
     * parameter has a default. A null result can mean a missing key, JSON null or a caught
     * failure.
     */
    fun <T> getObjectList(
        key: String,
        elementClass: Class<T>,
        report: Boolean = true,
    ): List<T>? {
        try {
            // The elvis returns null from the whole function before any adapter is built.
            val json = preferences.value.getString(key, null) ?: return null
            val type = Types.newParameterizedType(List::class.java, elementClass)
            return moshi.adapter<List<T>>(type)
                .lenient()
                .fromJson(json)
        } catch (e: Exception) {
            // When report is false, failures are dropped silently, so callers can probe a key
            // whose format may have changed.
            if (report) {
                logError("Cached list deserialization error", "Key" to key, e)
            }
            return null
        }
    }

    fun <T> getObjectMap(
        key: String,
        valueClass: Class<T>,
        report: Boolean = true,
    ): Map<String, T>? {
        try {
            val json = preferences.value.getString(key, null) ?: return null
            val type = Types.newParameterizedType(Map::class.java, String::class.java, valueClass)

            return moshi.adapter<Map<String, T>>(type)
                .lenient()
                .fromJson(json)
        } catch (e: Exception) {
            if (report) {
                logError("Cached map deserialization error", "Key" to key, e)
            }
            return null
        }
    }

    /**
     * Same contract as the nullable list and map readers: null for a missing key, JSON null or
     * failure.
     */
    fun <T> getObject(
        key: String,
        objectClass: Class<T>,
        report: Boolean = true,
    ): T? {
        try {
            val json = preferences.value.getString(key, null) ?: return null
            return moshi.adapter(objectClass)
                .lenient()
                .fromJson(json)
        } catch (e: Exception) {
            if (report) {
                logError("Cached object deserialization error", "Key" to key, e)
            }
            return null
        }
    }

    fun <T> setObject(
        key: String,
        value: T,
        type: Class<T>,
    ) {
        // Unlike trySetObject, exceptions from adapter lookup or serialization reach the caller,
        // and nothing is stored.
        val json = moshi.adapter(type).toJson(value)
        this[key] = json
    }

    /**
     * Only the toJson call sits inside the try; a failure to create the adapter still throws. On a
     * caught failure the stored value is left untouched.
     */
    fun <T : Any> trySetObjectList(
        key: String,
        value: List<T>,
        elementClass: Class<T>,
        logErrors: Boolean = false,
    ) {
        val type = Types.newParameterizedType(List::class.java, elementClass)
        val adapter = moshi.adapter<List<T>>(type)
        val json =
            try {
                adapter.toJson(value)
            } catch (ex: Exception) {
                if (logErrors) {
                    logError("List serialization error", "Key" to key, ex)
                }
                // This return leaves the whole function, so the write below is skipped.
                return
            }
        this[key] = json
    }

    /**
     * Same flow as trySetObjectList, but for string-keyed maps.
     */
    fun <T : Any> trySetObjectMap(
        key: String,
        value: Map<String, T>,
        valueClass: Class<T>,
        logErrors: Boolean = false,
    ) {
        val type = Types.newParameterizedType(Map::class.java, String::class.java, valueClass)
        val adapter = moshi.adapter<Map<String, T>>(type)
        val json =
            try {
                adapter.toJson(value)
            } catch (ex: Exception) {
                if (logErrors) {
                    logError("Map serialization error", "Key" to key, ex)
                }
                return
            }
        this[key] = json
    }

    /**
     * Nullable element bounds differ from the list and map variants: T is unbounded here, so a
     * null value is passed to the adapter as is.
     */
    fun <T> trySetObject(
        key: String,
        value: T,
        type: Class<T>,
        logErrors: Boolean = false,
    ) {
        val adapter = moshi.adapter(type)
        val json =
            try {
                adapter.toJson(value)
            } catch (ex: Exception) {
                if (logErrors) {
                    logError("Object serialization error", "Key" to key, ex)
                }
                return
            }
        this[key] = json
    }

    private fun logError(
        message: String,
        data: Pair<String, Any?>,
        error: Exception,
    ) {
        // Without a LogConfig every reported error is dropped.
        val logConfig = this.logConfig ?: return
        val log = logConfig.logger.error(message)
        log.withTag(logConfig.logTag)
        log.withData(data)
        log.withError(error)
        log.log()
    }

    /**
     * The supplied adapter is used as given, not made lenient, so strict or lenient parsing is up
     * to the caller.
     */
    fun <T> getObject(
        key: String,
        jsonAdapter: JsonAdapter<T>,
        default: T,
    ): T {
        try {
            val json = preferences.value.getString(key, null)
            if (json != null) {
                // A JSON null gives a null value, which leads to the default like a missing key.
                val value = jsonAdapter.fromJson(json)
                if (value != null) {
                    return value
                }
            }
        } catch (e: Exception) {
            logError("Cached object deserialization error", "Key" to key, e)
        }
        return default
    }

    /**
     * Serialization exceptions from the supplied adapter propagate; nothing is written in that
     * case.
     */
    fun <T> setObject(
        key: String,
        value: T,
        jsonAdapter: JsonAdapter<T>,
    ) {
        this[key] = jsonAdapter.toJson(value)
    }

    /**
     * Chosen when only a key and an adapter are passed, since report has a default.
     */
    fun <T> getObject(
        key: String,
        jsonAdapter: JsonAdapter<T>,
        report: Boolean = true,
    ): T? {
        try {
            val json = preferences.value.getString(key, null) ?: return null
            return jsonAdapter.fromJson(json)
        } catch (e: Exception) {
            if (report) {
                logError("Cached object deserialization error", "Key" to key, e)
            }
            return null
        }
    }

    /**
     * Same as the class-based trySetObject, but the adapter is supplied, so there is no adapter
     * lookup that could throw.
     */
    fun <T> trySetObject(
        key: String,
        value: T,
        jsonAdapter: JsonAdapter<T>,
        logErrors: Boolean = false,
    ) {
        val json =
            try {
                jsonAdapter.toJson(value)
            } catch (ex: Exception) {
                if (logErrors) {
                    logError("Object serialization error", "Key" to key, ex)
                }
                return
            }
        this[key] = json
    }
}
