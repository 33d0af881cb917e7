package app.serialization

import kotlinx.serialization.json.Json

/**
 * The one Json that the comment navigation arguments are written with (Base64 query value
 * "navArgs") and read back with.
 */
object JsonProvider {
    @JvmStatic
    val json: Json = Json.Default
}
