/*
 * Display values for one tag row; toString labels them Model.
 */
package app.tag2

data class TagItemModel(
    val tag: String,
    val genre: String,
    val adult: Boolean
) {
    override fun toString(): String = "Model(tag=$tag, genre=$genre, adult=$adult)"
}
