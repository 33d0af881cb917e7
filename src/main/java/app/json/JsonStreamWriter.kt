package app.json

/**
 * The Ignite service's version as SharedUtils.parseIgniteVersion reads it from the service's JSON
 * answer: the igniteVersion string and whether its features list a GET_PROPERTY entry. A service
 * that is not connected or answers unreadably gives (false, "").
 */
class JsonStreamWriter(
    @JvmField val hasGetProperty: Boolean,
    @JvmField val version: String
)
