package io.privonor.core.net

import org.json.JSONException
import org.json.JSONObject

/**
 * A value that writes itself as a JSON object, e.g. for error reports.
 */
interface JsonSerializable {
    @Throws(JSONException::class)
    fun toJson(): JSONObject
}
