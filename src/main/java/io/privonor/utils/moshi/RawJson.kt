package io.privonor.utils.moshi

/**
 * JSON text carried as it is: written into a body unchanged and read from one without parsing it
 * into fields. [RawJsonAdapterFactory] gives its adapter.
 */
class RawJson(val json: String) {
    override fun equals(other: Any?): Boolean = other is RawJson && other.json == json

    override fun hashCode(): Int = json.hashCode()

    override fun toString(): String = json
}
