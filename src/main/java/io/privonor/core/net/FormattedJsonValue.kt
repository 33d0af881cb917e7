package io.privonor.core.net

import org.json.JSONException
import org.json.JSONObject

/**
 * A [JsonSerializable] wrapper for a string which has already been formatted.
 */
class FormattedJsonValue(val formatted: String) : JsonSerializable {
    /**
     * The result holds the single key "formatted" with the string unchanged.
     */
    @Throws(JSONException::class)
    override fun toJson(): JSONObject {
        return JSONObject()
            .put("formatted", formatted)
    }
}
