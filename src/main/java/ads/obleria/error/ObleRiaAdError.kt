/*
 * Holds an integer code and message; toString renders both as a JSON object through this class's
 * generated serializer.
 */
package ads.obleria.error

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
@SerialName("com.obleria.sdk.model.error.ObleRiaAdError")
class ObleRiaAdError(
    val code: Int,
    val message: String,
) {
    override fun toString(): String {
        return Json.encodeToString(Companion.serializer(), this)
    }
}
