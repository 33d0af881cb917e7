/*
 * Screen key with two fixed strings; tags appears only as the tag value.
 */
package app.request.key

data class TagDetail(val tags: String) : Screen(
    "tag_detail",
    "태그상세",
    "tag=$tags"
)
