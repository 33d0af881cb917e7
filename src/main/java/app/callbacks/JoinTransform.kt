package app.callbacks

/**
 * The element transform of a joinToString, picked by [kind]. Kinds 20 and 21 (the comic card's artist
 * line, app/comic2/ComicCardViewHolder) pass each artist name through unchanged, as every other
 * artistsNames join in the app does (`{ it }`).
 */
class JoinTransform(val kind: Int) : (String) -> CharSequence {
    override fun invoke(name: String): CharSequence = name
}
