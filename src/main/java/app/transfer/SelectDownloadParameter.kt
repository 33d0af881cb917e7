/*
 * Pairs a chosen episode's details with its parent comic's download metadata.
 */
package app.transfer

data class SelectDownloadParameter(
  val episodeId: Long,
  val episodeTitle: String,
  val episodeDescription: String,
  val leftToRight: Boolean,
  val episodeSequence: Int,
  val comicMeta: ComicDownloadMeta,
)
