package json

import org.json.JSONObject

/**
 * The object's top-level entries as query-ready strings: a JSON null becomes null, any other value
 * (nested objects and arrays included) its JSON text.
 */
fun JSONObject.toMap(): Map<String, String?> =
    keys().asSequence().associateWith { key -> if (isNull(key)) null else get(key).toString() }
