package locale

/**
 * The service region the app runs for. It is picked by the system property "lorvarix.region" (a
 * country code such as KR, JP or US), like the server in ServerProvider; KR when it is unset or
 * names no region.
 */
enum class Region {
    KR,
    JP,
    US;

    companion object {
        const val PROPERTY_REGION = "lorvarix.region"

        @JvmStatic
        fun current(): Region {
            val name = System.getProperty(PROPERTY_REGION)?.trim() ?: return KR
            return entries.firstOrNull { it.name.equals(name, ignoreCase = true) } ?: KR
        }
    }
}
