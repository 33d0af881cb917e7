/*
 * Holds the comic-level details saved alongside a download; every field has a default, and DEFAULT
 * is one shared instance built from those defaults.
 */
package app.transfer

data class ComicDownloadMeta(
  val comicId: Long = 0,
  val comicTitle: String = "",
  val comicAlias: String = "",
  val thumbnailId: String = "",
  val thumbnailUpdatedAt: Long = 0,
  val badges: String = "",
  val episodeDescription: String = "",
  val genreId: String? = null,
  val artistKeys: List<String> = emptyList(),
  val isAdult: Boolean = false,
  val isRevised: Boolean = false,
  val isCuttoon : Boolean = false,
) {
  companion object {
    val DEFAULT = ComicDownloadMeta()
  }
}
