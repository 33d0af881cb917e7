/*
 * Screen key for a collection entry; comic fills every placeholder in all three strings.
 */
package app.request.key

data class ComicCollections(val comic: String = "") : Screen(
    "collections>${comic}",
    "내서재>소장작품>${comic}",
    "comicId=$comic&comicAlias=$comic"
)
