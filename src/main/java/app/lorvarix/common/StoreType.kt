package app.lorvarix.common

/**
 * The store that a build is distributed through, by the store variant code of the build ("G",
 * "T" or "P", as com.lorvarix.library.data.core.store.Store reads them).
 */
enum class StoreType(val variantCode: String) {
    PlayStore("G"),
    OneStore("T"),
    LorvarixDistribution("P");

    companion object {
        /** The variant code of this build; the store header and the web client send the same. */
        const val BUILD_VARIANT_CODE = "P"

        /** The store of this build. */
        @JvmStatic
        fun current(): StoreType = entries.first { it.variantCode == BUILD_VARIANT_CODE }
    }
}
