/*
 * Bundles the parameters of one comment list request; offset defaults to 0.
 */
package app.comment2

data class CommentQuery(
    val listType: ContentScope,
    val offset: Int = 0,
    val contentAlias: String?,
    val episodeAlias: String?,
    val userId: String?,
    val contentId: String?,
    val episodeId: String?,
    val sortType: SortType,
    val timeStamp: Long,
)
