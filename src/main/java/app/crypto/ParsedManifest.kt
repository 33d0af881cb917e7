package app.crypto

/**
 * Image sizes read from an archive's manifest: descriptors by normalized path, sizes by page
 * position.
 */
data class ParsedManifest(
    val descriptors: Map<String, ImageSize>,
    val sizes: List<ImageSize>,
) {
    companion object {
        /**
         * No sizes known; every image falls back to 0x0.
         */
        @JvmField
        val EMPTY = ParsedManifest(emptyMap(), emptyList())
    }
}
