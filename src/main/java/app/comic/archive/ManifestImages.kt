package app.comic.archive

/**
 * What ComicArchive.parseManifest collects from an episode manifest (kind 17 of
 * app.comics.deserialization.ComicsHolder, moved here unchanged): [first] maps each image path to
 * its size, in the order found; [second] lists the sizes of page-like items by position.
 */
class ManifestImages {
    val first: Any? = LinkedHashMap<Any?, Any?>()
    val second: Any? = ArrayList<Any?>()
}
